/*
 * Holds five boolean flags inside the same status, message and numeric code layout that
 * DriverInfoBean uses, with the flags kept in a nested DataBean. Every accessor only stores or
 * returns a field, and both classes build a readable toString by concatenation.
 */
package com.solnelia.hunshimuwang.model;

/**
 * Uses no default values beyond Java's own: status, message and data start null and code starts 0,
 * so data must be set before its flags are read.
 */
public class DriverIntegralStatusBean {
    private String status;
    private String message;
    private int code;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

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

    /**
     * Concatenates the fields in the same order as DriverInfoBean's toString and renders data
     * through DataBean.toString, or as null when it is unset.
     */
    @Override
    public String toString() {
        return "DriverIntegralStatusBean{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", code=" + code +
                ", data=" + data +
                '}';
    }

    /**
     * Every flag is a primitive boolean that starts false. As a result, a flag that was never set
     * cannot be told apart from one that was explicitly set to false.
     */
    public static class DataBean {
        private boolean firstCompleteOrder;
        private boolean integral;
        private boolean book;
        private boolean firstReceiveOrder;
        private boolean firstOrder;

        /**
         * The getters use the is prefix, which JavaBeans naming allows for primitive boolean
         * properties, so the property names are firstCompleteOrder, integral and so on, without
         * the prefix.
         */
        public boolean isFirstCompleteOrder() {
            return firstCompleteOrder;
        }

        public void setFirstCompleteOrder(boolean firstCompleteOrder) {
            this.firstCompleteOrder = firstCompleteOrder;
        }

        public boolean isIntegral() {
            return integral;
        }

        public void setIntegral(boolean integral) {
            this.integral = integral;
        }

        public boolean isBook() {
            return book;
        }

        public void setBook(boolean book) {
            this.book = book;
        }

        public boolean isFirstReceiveOrder() {
            return firstReceiveOrder;
        }

        public void setFirstReceiveOrder(boolean firstReceiveOrder) {
            this.firstReceiveOrder = firstReceiveOrder;
        }

        public boolean isFirstOrder() {
            return firstOrder;
        }

        public void setFirstOrder(boolean firstOrder) {
            this.firstOrder = firstOrder;
        }

        /**
         * Prints the flags bare as true or false, in declaration order. For example, a fresh
         * instance prints DataBean{firstCompleteOrder=false, integral=false, book=false,
         * firstReceiveOrder=false, firstOrder=false}.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "firstCompleteOrder=" + firstCompleteOrder +
                    ", integral=" + integral +
                    ", book=" + book +
                    ", firstReceiveOrder=" + firstReceiveOrder +
                    ", firstOrder=" + firstOrder +
                    '}';
        }
    }
}
