/*
 * Holds a message, an int code and one DataBean with a name, card code, class, start and end dates
 * and its own message. The Gson annotation on the class field is the only part that is more than
 * plain storage.
 */
package com.solnelia.hunshimuwang.model;

import com.google.gson.annotations.SerializedName;

public class DriverCardBean {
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
        private String name;
        private String cardCode;
        /**
         * class is a Java keyword and cannot be a field name, so Gson reads and writes the key
         * "class" through the field class_.
         */
        @SerializedName("class")
        private String class_;
        private String startDate;
        private String endDate;
        /**
         * This message is separate from the outer message field, so a reader must pick which level
         * it means.
         */
        private String message;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCardCode() {
            return cardCode;
        }

        public void setCardCode(String cardCode) {
            this.cardCode = cardCode;
        }

        /**
         * The trailing underscore also keeps this accessor from clashing with Object.getClass,
         * which is final and cannot be overridden.
         */
        public String getClass_() {
            return class_;
        }

        public void setClass_(String class_) {
            this.class_ = class_;
        }

        /**
         * Both dates are kept as raw strings, so any comparison or date arithmetic needs the
         * caller to parse them first.
         */
        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
