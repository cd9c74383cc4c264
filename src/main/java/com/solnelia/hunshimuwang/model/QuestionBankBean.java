/*
 * Wraps a message, an integer code and a single DataBean holding an id and an answerName, both
 * strings.
 */
package com.solnelia.hunshimuwang.model;

public class QuestionBankBean {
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

    /**
     * data holds one DataBean, not a list, so each instance carries at most one id and answerName
     * pair; getData stays null until this setter runs.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String answerName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAnswerName() {
            return answerName;
        }

        public void setAnswerName(String answerName) {
            this.answerName = answerName;
        }
    }
}
