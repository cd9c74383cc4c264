/*
 * Holds a three-level result: a top-level status, message and code wrap one DataBean, which
 * carries a work status, a mobileLocate string, an int time, an order count, a volume sum and a
 * list of OrderListBean entries. Each OrderListBean describes one order with ids, site and contact
 * strings, several time strings, remarks and three nested lists: HsmwConstructionPositionsDTO
 * items from the sibling model, VehicleStatisticsVOSDTO items and PicturesBean paths. Callers
 * reach an order through getData().getOrderList(), and any level may be null until set. Nothing
 * here keeps the totals in step with the list.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class IngOrderBean {
    /**
     * A top-level status String next to the int code; nothing here ties the two together, so a
     * caller judging success may need to read both.
     */
    private String status;
    private String message;
    private int code;
    /**
     * Null until setData runs; getData().getOrderList() throws NullPointerException in that case,
     * so check the data first.
     */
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

    public static class DataBean {
        /**
         * A String like the top-level status, and the two are stored independently of each other.
         */
        private String workStatus;
        private String mobileLocate;
        /**
         * A primitive int unlike its String neighbours, so an unset value reads as 0; no unit is
         * defined here.
         */
        private int time;
        /**
         * orderCount and sumVolume are Strings set on their own and are not derived from
         * orderList; with three orders listed, orderCount still shows whatever text was set, which
         * could be something else.
         */
        private String orderCount;
        private String sumVolume;
        /**
         * Null until setOrderList runs; the setter keeps the caller's list, so changes made to it
         * later appear here too.
         */
        private List<OrderListBean> orderList;

        public String getWorkStatus() {
            return workStatus;
        }

        public void setWorkStatus(String workStatus) {
            this.workStatus = workStatus;
        }

        public String getMobileLocate() {
            return mobileLocate;
        }

        public void setMobileLocate(String mobileLocate) {
            this.mobileLocate = mobileLocate;
        }

        /**
         * Returns 0 both when time was set to 0 and when it was never set; the two cases cannot be
         * told apart here.
         */
        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public String getSumVolume() {
            return sumVolume;
        }

        public void setSumVolume(String sumVolume) {
            this.sumVolume = sumVolume;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        /**
         * Stores the reference as given; passing null clears the list and getOrderList then
         * returns null.
         */
        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * One order entry whose values are all independent, so nothing here checks that its ids,
         * times or lists agree with one another.
         */
        public static class OrderListBean {
            /**
             * Three separate id Strings; no code here links orderId, orderVehicleRelationId and
             * relaId, so each is read through its own getter.
             */
            private String orderId;
            private String orderVehicleRelationId;
            private String relaId;
            /**
             * A primitive int, so an entry whose version was never set reports 0.
             */
            private int version;
            /**
             * Status is a String; compare it with equals, since == checks object identity and can
             * fail for equal text.
             */
            private String orderStatus;
            /**
             * itemName and itemPosition are stored as given, with no trimming or empty check.
             */
            private String itemName;
            private String itemPosition;
            /**
             * constructionUnitName and constructionPosition are single Strings, separate from the
             * structured hsmwConstructionPositions list; nothing keeps the two in step.
             */
            private String constructionUnitName;
            private String constructionPosition;
            /**
             * Held as a String; summing volumes needs a parse, and the entries in
             * hsmwConstructionPositions carry their own expectVolume strings that nothing here
             * adds up to this value.
             */
            private String expectVolume;
            /**
             * lat and lng are separate Strings; turning them into numbers needs Double.parseDouble
             * or similar, which throws NumberFormatException on empty or non-numeric text.
             */
            private String lat;
            private String lng;
            /**
             * rangeNum and signRangeNum are Strings, so a numeric comparison between them needs
             * parsing first; comparing them as text would rank "10" below "9".
             */
            private String rangeNum;
            private String signRangeNum;
            /**
             * automatic and ifBizSign are String flags, not booleans; no allowed values are
             * enforced here, so callers compare text.
             */
            private String automatic;
            private String ifBizSign;
            /**
             * createUser with createUserTel and foremanLinkMan with foremanLinkTel form two
             * name-and-phone pairs stored independently; setting one does not set its partner.
             */
            private String createUser;
            private String createUserTel;
            private String foremanLinkMan;
            private String foremanLinkTel;
            private String avatar;
            /**
             * outsideLeasingFlag and exchangeFlag are also String flags with no value set enforced
             * here.
             */
            private String outsideLeasingFlag;
            private String ownCompanyName;
            /**
             * A String, so leading zeros or letters are kept exactly as given.
             */
            private String vehicleNum;
            private String exchangeFlag;
            private String cancelReason;
            /**
             * Every time field from here to completeTime is a String; none is parsed or ordered
             * here, so a setoutTime later than actualReachTime is stored without complaint.
             */
            private String orderTime;
            private String reachTime;
            private String estimateTime;
            private String receivingTime;
            private String setoutTime;
            private String actualReachTime;
            private String startWorkTime;
            private String endTime;
            private String completeTime;
            /**
             * remark, audioRemark, otherRemark and otherAudioRemark are four independent Strings;
             * setting one leaves the others as they were.
             */
            private String remark;
            private String audioRemark;
            private String otherRemark;
            private String otherAudioRemark;
            /**
             * Uses the sibling HsmwConstructionPositionsDTO type; null until set, and the setter
             * keeps the caller's list reference.
             */
            private List<HsmwConstructionPositionsDTO> hsmwConstructionPositions;
            /**
             * Element type VehicleStatisticsVOSDTO is reached only through this list's getter and
             * setter.
             */
            private List<VehicleStatisticsVOSDTO> vehicleStatisticsVOS;
            /**
             * Each PicturesBean holds one path String; an order with no pictures set has null here
             * rather than an empty list, so check before looping.
             */
            private List<PicturesBean> pictures;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderVehicleRelationId() {
                return orderVehicleRelationId;
            }

            public void setOrderVehicleRelationId(String orderVehicleRelationId) {
                this.orderVehicleRelationId = orderVehicleRelationId;
            }

            public String getRelaId() {
                return relaId;
            }

            public void setRelaId(String relaId) {
                this.relaId = relaId;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getItemPosition() {
                return itemPosition;
            }

            public void setItemPosition(String itemPosition) {
                this.itemPosition = itemPosition;
            }

            public String getConstructionUnitName() {
                return constructionUnitName;
            }

            public void setConstructionUnitName(String constructionUnitName) {
                this.constructionUnitName = constructionUnitName;
            }

            public String getConstructionPosition() {
                return constructionPosition;
            }

            public void setConstructionPosition(String constructionPosition) {
                this.constructionPosition = constructionPosition;
            }

            public String getExpectVolume() {
                return expectVolume;
            }

            public void setExpectVolume(String expectVolume) {
                this.expectVolume = expectVolume;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getRangeNum() {
                return rangeNum;
            }

            public void setRangeNum(String rangeNum) {
                this.rangeNum = rangeNum;
            }

            public String getSignRangeNum() {
                return signRangeNum;
            }

            public void setSignRangeNum(String signRangeNum) {
                this.signRangeNum = signRangeNum;
            }

            public String getAutomatic() {
                return automatic;
            }

            public void setAutomatic(String automatic) {
                this.automatic = automatic;
            }

            public String getIfBizSign() {
                return ifBizSign;
            }

            public void setIfBizSign(String ifBizSign) {
                this.ifBizSign = ifBizSign;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public String getCreateUserTel() {
                return createUserTel;
            }

            public void setCreateUserTel(String createUserTel) {
                this.createUserTel = createUserTel;
            }

            public String getForemanLinkMan() {
                return foremanLinkMan;
            }

            public void setForemanLinkMan(String foremanLinkMan) {
                this.foremanLinkMan = foremanLinkMan;
            }

            public String getForemanLinkTel() {
                return foremanLinkTel;
            }

            public void setForemanLinkTel(String foremanLinkTel) {
                this.foremanLinkTel = foremanLinkTel;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getOutsideLeasingFlag() {
                return outsideLeasingFlag;
            }

            public void setOutsideLeasingFlag(String outsideLeasingFlag) {
                this.outsideLeasingFlag = outsideLeasingFlag;
            }

            public String getOwnCompanyName() {
                return ownCompanyName;
            }

            public void setOwnCompanyName(String ownCompanyName) {
                this.ownCompanyName = ownCompanyName;
            }

            public String getVehicleNum() {
                return vehicleNum;
            }

            public void setVehicleNum(String vehicleNum) {
                this.vehicleNum = vehicleNum;
            }

            public String getExchangeFlag() {
                return exchangeFlag;
            }

            public void setExchangeFlag(String exchangeFlag) {
                this.exchangeFlag = exchangeFlag;
            }

            public String getCancelReason() {
                return cancelReason;
            }

            public void setCancelReason(String cancelReason) {
                this.cancelReason = cancelReason;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public String getReachTime() {
                return reachTime;
            }

            public void setReachTime(String reachTime) {
                this.reachTime = reachTime;
            }

            public String getEstimateTime() {
                return estimateTime;
            }

            public void setEstimateTime(String estimateTime) {
                this.estimateTime = estimateTime;
            }

            public String getReceivingTime() {
                return receivingTime;
            }

            public void setReceivingTime(String receivingTime) {
                this.receivingTime = receivingTime;
            }

            public String getSetoutTime() {
                return setoutTime;
            }

            public void setSetoutTime(String setoutTime) {
                this.setoutTime = setoutTime;
            }

            public String getActualReachTime() {
                return actualReachTime;
            }

            public void setActualReachTime(String actualReachTime) {
                this.actualReachTime = actualReachTime;
            }

            public String getStartWorkTime() {
                return startWorkTime;
            }

            public void setStartWorkTime(String startWorkTime) {
                this.startWorkTime = startWorkTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getCompleteTime() {
                return completeTime;
            }

            public void setCompleteTime(String completeTime) {
                this.completeTime = completeTime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAudioRemark() {
                return audioRemark;
            }

            public void setAudioRemark(String audioRemark) {
                this.audioRemark = audioRemark;
            }

            public String getOtherRemark() {
                return otherRemark;
            }

            public void setOtherRemark(String otherRemark) {
                this.otherRemark = otherRemark;
            }

            public String getOtherAudioRemark() {
                return otherAudioRemark;
            }

            public void setOtherAudioRemark(String otherAudioRemark) {
                this.otherAudioRemark = otherAudioRemark;
            }

            public List<HsmwConstructionPositionsDTO> getHsmwConstructionPositions() {
                return hsmwConstructionPositions;
            }

            public void setHsmwConstructionPositions(List<HsmwConstructionPositionsDTO> hsmwConstructionPositions) {
                this.hsmwConstructionPositions = hsmwConstructionPositions;
            }

            public List<VehicleStatisticsVOSDTO> getVehicleStatisticsVOS() {
                return vehicleStatisticsVOS;
            }

            public void setVehicleStatisticsVOS(List<VehicleStatisticsVOSDTO> vehicleStatisticsVOS) {
                this.vehicleStatisticsVOS = vehicleStatisticsVOS;
            }

            /**
             * Returns the stored list itself, so a caller that adds to it changes this entry.
             */
            public List<PicturesBean> getPictures() {
                return pictures;
            }

            public void setPictures(List<PicturesBean> pictures) {
                this.pictures = pictures;
            }

            /**
             * Wraps a single path String per picture; nothing here checks that the path exists.
             */
            public static class PicturesBean {
                private String picRealPath;

                public String getPicRealPath() {
                    return picRealPath;
                }

                public void setPicRealPath(String picRealPath) {
                    this.picRealPath = picRealPath;
                }
            }
        }
    }
}
