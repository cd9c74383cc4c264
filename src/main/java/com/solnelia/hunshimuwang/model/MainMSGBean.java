/*
 * Holds a message, an integer code and a DataBean that wraps a list of RecordsBean entries, each
 * with a message and a creation time. Reading a record goes through getData().getRecords(), where
 * both levels may be null until set.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class MainMSGBean {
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
        /**
         * Null until setRecords runs; the setter keeps the caller's list reference.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            private String message;
            /**
             * A String; nothing here parses it, so ordering records by it compares text.
             */
            private String createTime;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
