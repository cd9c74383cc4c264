/*
 * Holds a message, an int code and one DataDTO payload. DataDTO holds two ranking lists: one of
 * ScoreDTO and one of OrderCountDTO. Both element types store the same three strings, a driver
 * name, a head profile and scores, but they are separate classes. The file holds no ranking logic,
 * and list order is whatever the setter was given.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class DriverScoreRankingModel {
    private String message;
    private int code;
    /**
     * Null until set, so getData().getScore() throws NullPointerException on a fresh instance.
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
        /**
         * The two lists are independent; nothing here keeps their lengths or driver names in step.
         */
        private List<ScoreDTO> score;
        private List<OrderCountDTO> orderCount;

        public List<ScoreDTO> getScore() {
            return score;
        }

        public void setScore(List<ScoreDTO> score) {
            this.score = score;
        }

        public List<OrderCountDTO> getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(List<OrderCountDTO> orderCount) {
            this.orderCount = orderCount;
        }

        /**
         * Same three fields as OrderCountDTO, yet the types are distinct, so a List<ScoreDTO>
         * cannot be passed where a List<OrderCountDTO> is expected.
         */
        public static class ScoreDTO {
            private String driverName;
            private String headProfile;
            /**
             * Kept as text, so sorting numerically means parsing; as strings, "100" sorts before
             * "20".
             */
            private String scores;

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getHeadProfile() {
                return headProfile;
            }

            public void setHeadProfile(String headProfile) {
                this.headProfile = headProfile;
            }

            public String getScores() {
                return scores;
            }

            public void setScores(String scores) {
                this.scores = scores;
            }
        }

        public static class OrderCountDTO {
            private String driverName;
            private String headProfile;
            /**
             * In this type too the value field is named scores, so code reading either list calls
             * getScores.
             */
            private String scores;

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getHeadProfile() {
                return headProfile;
            }

            public void setHeadProfile(String headProfile) {
                this.headProfile = headProfile;
            }

            public String getScores() {
                return scores;
            }

            public void setScores(String scores) {
                this.scores = scores;
            }
        }
    }
}
