package com.tencent.ocr.sdk.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for the OCR SDK's ID card result, in the recognition service's JSON field names.
 */
public class IdCardOcrResult {

    @SerializedName("Name")
    private String name;
    @SerializedName("IdNum")
    private String idNum;

    public String getName() {
        return name;
    }

    public String getIdNum() {
        return idNum;
    }

    @Override
    public String toString() {
        return "IdCardOcrResult{Name='" + name + "', IdNum='" + idNum + "'}";
    }
}
