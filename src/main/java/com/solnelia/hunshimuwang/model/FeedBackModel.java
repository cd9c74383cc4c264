/*
 * Collects four String values and a list of string-to-string maps in one mutable holder. Each
 * setter stores its argument as given and each getter returns it, with no validation and no
 * toString override.
 */
package com.solnelia.hunshimuwang.model;

import java.util.HashMap;
import java.util.List;

public class FeedBackModel {
    private String complainDetail;
    private String classification;
    private String driverId;
    private String complainType;
    /**
     * Each list entry is a HashMap from String to String. The field starts null, not as an empty
     * list, and holds whatever list reference the caller passes in.
     */
    private List<HashMap<String, String>> picList;

    /**
     * Returns the stored list itself, so changes made to it or to its maps also change this model.
     */
    public List<HashMap<String, String>> getPicList() {
        return picList;
    }

    public void setPicList(List<HashMap<String, String>> picList) {
        this.picList = picList;
    }

    public String getComplainDetail() {
        return complainDetail;
    }

    public void setComplainDetail(String complainDetail) {
        this.complainDetail = complainDetail;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getComplainType() {
        return complainType;
    }

    public void setComplainType(String complainType) {
        this.complainType = complainType;
    }
}
