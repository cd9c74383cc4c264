/*
 * Weather alert response in which a message and an int code wrap a DataBean whose only content is
 * a list of alerts, each carrying just a name string. With no other field, a null or empty alert
 * list is how "no alert" shows here, and an alert holds no level, time or area.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class WeatherLevelBean {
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
        private List<AlertBean> alert;

        public List<AlertBean> getAlert() {
            return alert;
        }

        public void setAlert(List<AlertBean> alert) {
            this.alert = alert;
        }

        public static class AlertBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
