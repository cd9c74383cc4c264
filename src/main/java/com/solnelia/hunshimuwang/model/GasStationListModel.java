/*
 * Holds a message, an int code and a list of DataDTO rows, each with a single gasName string.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class GasStationListModel {
    private String message;
    private int code;
    /**
     * Null until set; an empty result and an unset one differ only in null versus an empty list.
     */
    private List<DataDTO> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String gasName;

        public String getGasName() {
            return gasName;
        }

        public void setGasName(String gasName) {
            this.gasName = gasName;
        }
    }
}
