/*
 * Wraps message, code and a DataDTO whose records list holds RecordsDTO entries of id, title and
 * url, all strings. Reaching a record means calling getData(), then getRecords(), then indexing
 * the list, and the first two calls return null until their setters have run.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class QuestionListModel {
    private String message;
    private int code;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private List<RecordsDTO> records;

        public List<RecordsDTO> getRecords() {
            return records;
        }

        /**
         * Stores the given list itself, so entries the caller adds to it later also appear through
         * getRecords.
         */
        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }

        public static class RecordsDTO {
            private String id;
            private String title;
            private String url;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            /**
             * url is stored as plain text; nothing checks its form.
             */
            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
