/*
 * Work progress response in which a message and an int code wrap one DataBean with an hour and a
 * percentage, both strings. The percentage is text, so drawing or comparing it needs parsing; for
 * example, Double.parseDouble("42.5") gives 42.5. Nothing here clamps it to 0 to 100.
 */
package com.solnelia.hunshimuwang.model;

public class WorkProgressInfoModel {
    private String message;
    private int code;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String hour;
        private String percentage;

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }
    }
}
