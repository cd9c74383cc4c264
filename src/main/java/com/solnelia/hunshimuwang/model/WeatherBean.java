/*
 * Hourly weather response in which a message and an int code wrap a list of DataBean entries, each
 * with an hour, a temperature and an icon field, all strings. Entries keep the order they were set
 * in and nothing sorts them by hour. Comparing temperatures needs parsing; for example,
 * Integer.parseInt("-3") gives -3.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class WeatherBean {
    private String message;
    private int code;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String hour;
        private String temp;
        private String iconDay;

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public String getIconDay() {
            return iconDay;
        }

        public void setIconDay(String iconDay) {
            this.iconDay = iconDay;
        }
    }
}
