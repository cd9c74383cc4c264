/*
 * Carries a message, an int code and a DataBean combining a boolean flag, a yesOrNo string and a
 * nested HsmwDriverAnswerBean with one answerName string. The boolean and the string are separate
 * fields with no link in code, so flag can be false while yesOrNo holds any text.
 */
package com.solnelia.hunshimuwang.model;

public class AnswerQuestionStatusBean {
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
         * A primitive boolean, so an unset flag reads false and cannot be told apart from an
         * explicit false.
         */
        private boolean flag;
        private String yesOrNo;
        private HsmwDriverAnswerBean hsmwDriverAnswer;

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getYesOrNo() {
            return yesOrNo;
        }

        public void setYesOrNo(String yesOrNo) {
            this.yesOrNo = yesOrNo;
        }

        public HsmwDriverAnswerBean getHsmwDriverAnswer() {
            return hsmwDriverAnswer;
        }

        public void setHsmwDriverAnswer(HsmwDriverAnswerBean hsmwDriverAnswer) {
            this.hsmwDriverAnswer = hsmwDriverAnswer;
        }

        /**
         * Single-field holder. getHsmwDriverAnswer returns null until one is set.
         */
        public static class HsmwDriverAnswerBean {
            private String answerName;

            public String getAnswerName() {
                return answerName;
            }

            public void setAnswerName(String answerName) {
                this.answerName = answerName;
            }
        }
    }
}
