/*
 * Holds one problem report for an order: the order id and the order status before it, an
 * order-vehicle relation id, a picture id plus a list of picture maps, an audio id and URL, and
 * free-text info. Values are plain Strings set and read through accessors with no checks, and
 * toString renders them as brace-wrapped text with bare keys.
 */
package com.solnelia.hunshimuwang.model;

import java.util.HashMap;
import java.util.List;

public class SubmitProblemVOBean {

    private String orderId;
    private String picId;
    private String problemAudioId;
    private String problemAudioUrl;
    private String problemInfo;
    private String orderStatusBefore;
    private String orderVehicleRelationId;

    public String getOrderStatusBefore() {
        return orderStatusBefore;
    }

    public void setOrderStatusBefore(String orderStatusBefore) {
        this.orderStatusBefore = orderStatusBefore;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderVehicleRelationId() {
        return orderVehicleRelationId;
    }

    public void setOrderVehicleRelationId(String orderVehicleRelationId) {
        this.orderVehicleRelationId = orderVehicleRelationId;
    }

    public String getPicId() {
        return picId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public List<HashMap<String, String>> getPicList() {
        return picList;
    }

    public void setPicList(List<HashMap<String, String>> picList) {
        this.picList = picList;
    }

    /**
     * Each map is one picture as String pairs; the list and its maps are stored by reference, so
     * later edits by the caller show through getPicList.
     */
    private List<HashMap<String,String>> picList;

    public String getProblemAudioId() {
        return problemAudioId;
    }

    public void setProblemAudioId(String problemAudioId) {
        this.problemAudioId = problemAudioId;
    }

    public String getProblemAudioUrl() {
        return problemAudioUrl;
    }

    public void setProblemAudioUrl(String problemAudioUrl) {
        this.problemAudioUrl = problemAudioUrl;
    }

    public String getProblemInfo() {
        return problemInfo;
    }

    public void setProblemInfo(String problemInfo) {
        this.problemInfo = problemInfo;
    }

    @Override
    public String toString() {
        // Single-quotes every String value, printing an unset one as 'null', but writes picList
        // bare using the list's own toString, e.g. picList:[{k=v}], or picList:null when it was
        // never set.
        return "{" +
                "orderId:'" + orderId + '\'' +
                ",orderStatusBefore:'" + orderStatusBefore + '\'' +
                ", orderVehicleRelationId:'" + orderVehicleRelationId+ '\'' +
                ", picId:'" + picId + '\'' +
                ", picList:" + picList +
                ", problemAudioId:'" + problemAudioId + '\'' +
                ", problemAudioUrl:'" + problemAudioUrl + '\'' +
                ", problemInfo:'" + problemInfo + '\'' +
                '}';
    }
}
