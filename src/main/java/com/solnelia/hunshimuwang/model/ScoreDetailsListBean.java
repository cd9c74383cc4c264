/*
 * Score detail response in which a message and an int code wrap a DataDTO holding two score totals
 * and a list of scoring records. The totals and each record's fields are all strings, so any sum
 * or comparison needs parsing first. Nothing here computes the totals or checks that they match
 * the records.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class ScoreDetailsListBean {
    private String message;
    private int code;
    /**
     * Stays null when no data was set, so callers check it before reading the totals or records.
     */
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
        private String sumScore;
        private String sumScoreByMonth;
        /**
         * May be null or empty; each entry holds a remark, a creation time and a change in score,
         * all as strings.
         */
        private List<HsmwScoringRecordsDTO> hsmwScoringRecords;

        public String getSumScore() {
            return sumScore;
        }

        public void setSumScore(String sumScore) {
            this.sumScore = sumScore;
        }

        public String getSumScoreByMonth() {
            return sumScoreByMonth;
        }

        public void setSumScoreByMonth(String sumScoreByMonth) {
            this.sumScoreByMonth = sumScoreByMonth;
        }

        public List<HsmwScoringRecordsDTO> getHsmwScoringRecords() {
            return hsmwScoringRecords;
        }

        public void setHsmwScoringRecords(List<HsmwScoringRecordsDTO> hsmwScoringRecords) {
            this.hsmwScoringRecords = hsmwScoringRecords;
        }

        public static class HsmwScoringRecordsDTO {
            private String remark;
            private String createTime;
            /**
             * Kept as text, so adding it to a total needs parsing: Integer.parseInt("-5") gives
             * -5, while a decimal such as "1.5" needs Double.parseDouble.
             */
            private String fluctuateScore;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getFluctuateScore() {
                return fluctuateScore;
            }

            public void setFluctuateScore(String fluctuateScore) {
                this.fluctuateScore = fluctuateScore;
            }
        }
    }
}
