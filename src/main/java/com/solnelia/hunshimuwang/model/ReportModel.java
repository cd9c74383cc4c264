/*
 * Gathers the values of one report for submission: amounts, litres, kilometres and volume as
 * Strings, the report type, driId and handlerId, handler names, audio remark and time, and a list
 * of picture maps. All state sits in plain fields behind getters and setters, with no checks and
 * no required call order, and toString renders the fields into one labelled string. The audio-time
 * and audit-time accessor pairs both work on the single audioTime field.
 */
package com.solnelia.hunshimuwang.model;

import java.util.HashMap;
import java.util.List;

public class ReportModel {
    private String amountSpent;
    private String audioRemark;
    private String audioTime;
    private String describes;
    /**
     * driId and handlerId exist here but not in ReportDetails.DataBean, which carries handler
     * names and an avatar instead.
     */
    private String driId;
    private String handlerId;
    private String handlerName;
    private String handlerUserName;
    private String refuelingLitres;
    private String refuelingLocation;
    private String reportType;
    private String chassisKilometers;
    private String sumVolume;
    private String vehicleNum;

    public String getViceRefuelingLitres() {
        return viceRefuelingLitres;
    }

    public void setViceRefuelingLitres(String viceRefuelingLitres) {
        this.viceRefuelingLitres = viceRefuelingLitres;
    }

    private String viceRefuelingLitres;


    public String getAudioTime() {
        return audioTime;
    }

    public void setAudioTime(String audioTime) {
        this.audioTime = audioTime;
    }

    public String getChassisKilometers() {
        return chassisKilometers;
    }

    public void setChassisKilometers(String chassisKilometers) {
        this.chassisKilometers = chassisKilometers;
    }

    public String getSumVolume() {
        return sumVolume;
    }

    public void setSumVolume(String sumVolume) {
        this.sumVolume = sumVolume;
    }

    /**
     * Each map in picList stands for one picture as String keys to String values; no keys are
     * fixed here, so whatever the caller puts in is passed on unchanged.
     */
    private List<HashMap<String,String>> picList;

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getAmountSpent() {
        return amountSpent;
    }

    public void setAmountSpent(String amountSpent) {
        this.amountSpent = amountSpent;
    }

    public String getAudioRemark() {
        return audioRemark;
    }

    public void setAudioRemark(String audioRemark) {
        this.audioRemark = audioRemark;
    }

    /**
     * Reads audioTime, the same field getAudioTime reads, so both getters always return the same
     * value.
     */
    public String getAuditTime() {
        return audioTime;
    }

    /**
     * Also writes audioTime, so setAuditTime replaces whatever setAudioTime stored and the other
     * way round; whichever was called last wins.
     */
    public void setAuditTime(String audioTime) {
        this.audioTime = audioTime;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getDriId() {
        return driId;
    }

    public void setDriId(String driId) {
        this.driId = driId;
    }

    public String getHandlerId() {
        return handlerId;
    }

    public void setHandlerId(String handlerId) {
        this.handlerId = handlerId;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getHandlerUserName() {
        return handlerUserName;
    }

    public void setHandlerUserName(String handlerUserName) {
        this.handlerUserName = handlerUserName;
    }

    public List<HashMap<String, String>> getPicList() {
        return picList;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list or its maps are visible
     * through getPicList.
     */
    public void setPicList(List<HashMap<String, String>> picList) {
        this.picList = picList;
    }

    public String getRefuelingLitres() {
        return refuelingLitres;
    }

    public void setRefuelingLitres(String refuelingLitres) {
        this.refuelingLitres = refuelingLitres;
    }

    public String getRefuelingLocation() {
        return refuelingLocation;
    }

    public void setRefuelingLocation(String refuelingLocation) {
        this.refuelingLocation = refuelingLocation;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null inside the quotes, e.g. an unset driId prints as
        // driId='null', while picList prints unquoted using the list's own toString, such as
        // [{k=v}] for one map with a single entry.
        return "ReportModel{" +
                "amountSpent='" + amountSpent + '\'' +
                ", audioRemark='" + audioRemark + '\'' +
                ", audioTime='" + audioTime + '\'' +
                ", describes='" + describes + '\'' +
                ", driId='" + driId + '\'' +
                ", reportType='" + reportType + '\'' +
                ", handlerId='" + handlerId + '\'' +
                ", handlerName='" + handlerName + '\'' +
                ", handlerUserName='" + handlerUserName + '\'' +
                ", picList=" + picList +
                ", refuelingLitres='" + refuelingLitres + '\'' +
                ", refuelingLocation='" + refuelingLocation + '\'' +
                ", vehicleNum='" + vehicleNum + '\'' +
                ", chassisKilometers='" + chassisKilometers + '\'' +
                ", sumVolume='" + sumVolume + '\'' +
                '}';
    }

    public static class PicListBean{
    }
}
