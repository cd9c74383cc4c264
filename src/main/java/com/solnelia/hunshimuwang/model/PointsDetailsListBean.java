/*
 * Nests three levels: the outer bean holds message, code and one DataBean, the DataBean holds a
 * list named hsmwPointsDetails, and each list entry holds type, createTime and an int
 * typeIntegral. Reaching an entry goes getData(), then getHsmwPointsDetails(), then get(i), and
 * either of the first two can return null if never set.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class PointsDetailsListBean {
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
        private List<HsmwPointsDetailsBean> hsmwPointsDetails;

        public List<HsmwPointsDetailsBean> getHsmwPointsDetails() {
            return hsmwPointsDetails;
        }

        public void setHsmwPointsDetails(List<HsmwPointsDetailsBean> hsmwPointsDetails) {
            this.hsmwPointsDetails = hsmwPointsDetails;
        }

        public static class HsmwPointsDetailsBean {
            private String type;
            private String createTime;
            /**
             * Unlike the string fields, typeIntegral is a primitive int, so it can't be null and
             * reads as 0 when never set; it has no range check, so negative values are kept as
             * given.
             */
            private int typeIntegral;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getTypeIntegral() {
                return typeIntegral;
            }

            public void setTypeIntegral(int typeIntegral) {
                this.typeIntegral = typeIntegral;
            }
        }
    }
}
