/*
 * Wraps a reply envelope of message, integer code and one DataBean around a large flat order
 * record of 34 string fields and five lists of nested objects. The outer wrapper does not
 * implement Serializable, while DataBean and its nested HsmwPicturesBean do, so the record can be
 * serialized on its own but the wrapper cannot. Every accessor is a plain read or write with no
 * checks, so unset strings and lists read as null and an unset code reads as 0.
 */
package com.solnelia.hunshimuwang.model;

import java.io.Serializable;
import java.util.List;

public class QueryOrderInfoById {
    private String message;
    private int code;
    /**
     * data is the only link from the wrapper to the order record; because this outer class is not
     * Serializable, code passing the record by Java serialization has to pass getData() rather
     * than this object.
     */
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * code is a primitive int, so an unset code cannot be told apart from one explicitly set to 0.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * A caller must null-check this result before reading any order field, since nothing sets data
     * except setData.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable but declares no serialVersionUID, so the JVM derives one from the
     * class structure; adding, removing or retyping a field changes that id, and bytes written
     * before such a change fail to deserialize afterwards. Serializing an instance also writes
     * every list field, so it succeeds only if each list object and each element in it is itself
     * Serializable.
     */
    public static class DataBean implements Serializable {
        /**
         * orderId, mainOrderId and relationId are three separate strings; nothing here links them
         * or checks that one is set when another is.
         */
        private String orderId;
        private String mainOrderId;
        private String relationId;
        private String itemName;
        private String itemPosition;
        private String constructionUnitName;
        private String constructionPosition;
        private String vehicleUnitName;
        /**
         * outsideLeasingFlag is text rather than a boolean, so its meaning rests on the exact
         * string stored and null is possible; compare it with equals, not ==.
         */
        private String outsideLeasingFlag;
        private String linkmanName;
        private String linkmanTelephone;
        private String avatar;
        /**
         * expectVolume, completeVolume and settlementVolume are strings, so no sum or comparison
         * happens here; a caller needing numbers must parse each one, and standard parsing such as
         * Double.parseDouble throws on null or non-numeric text.
         */
        private String expectVolume;
        private String completeVolume;
        private String settlementVolume;
        /**
         * chassisKilometers and moveCount are strings too, with the same need to parse before any
         * arithmetic.
         */
        private String chassisKilometers;
        private String moveCount;
        /**
         * The nine time fields from workTime through pumpTicketEndTime hold text as given; this
         * class does no date parsing and enforces no ordering between them.
         */
        private String workTime;
        private String orderTime;
        private String grabbTime;
        private String reachTime;
        private String setoutTime;
        private String startWorkTime;
        private String completeTime;
        private String pumpTicketStartTime;
        private String pumpTicketEndTime;
        /**
         * cancelOrderFlag, cancelOrderTime and cancelReason are independent fields; setting the
         * flag does not fill the time or reason, so any of them may be null while another is set.
         */
        private String cancelOrderFlag;
        private String cancelOrderTime;
        private String cancelReason;
        /**
         * exchangeFlag, like the other flags here, is a String whose allowed values this class
         * does not restrict.
         */
        private String exchangeFlag;
        /**
         * The four remark fields are independent strings; setting one leaves the others as they
         * were.
         */
        private String remark;
        private String audioRemark;
        private String otherRemark;
        private String otherAudioRemark;
        /**
         * hsmwPictures and pictures share the element type HsmwPicturesBean but are two separate
         * lists; filling one leaves the other null, so readers must null-check each list on its
         * own.
         */
        private List<HsmwPicturesBean> hsmwPictures;
        private List<HsmwPicturesBean> pictures;
        /**
         * Like the picture lists, these three are stored and returned by reference, so a caller
         * mutating the list returned by a getter changes this record too.
         */
        private List<HsmwConstructionPositionsDTO> hsmwConstructionPositions;
        private List<VehicleStatisticsVOSDTO> vehicleStatisticsVOS;
        private List<EditOrderVolumeDTO> recordDTOS;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getMainOrderId() {
            return mainOrderId;
        }

        public void setMainOrderId(String mainOrderId) {
            this.mainOrderId = mainOrderId;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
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

        public String getVehicleUnitName() {
            return vehicleUnitName;
        }

        public void setVehicleUnitName(String vehicleUnitName) {
            this.vehicleUnitName = vehicleUnitName;
        }

        public String getOutsideLeasingFlag() {
            return outsideLeasingFlag;
        }

        public void setOutsideLeasingFlag(String outsideLeasingFlag) {
            this.outsideLeasingFlag = outsideLeasingFlag;
        }

        public String getLinkmanName() {
            return linkmanName;
        }

        public void setLinkmanName(String linkmanName) {
            this.linkmanName = linkmanName;
        }

        public String getLinkmanTelephone() {
            return linkmanTelephone;
        }

        public void setLinkmanTelephone(String linkmanTelephone) {
            this.linkmanTelephone = linkmanTelephone;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getExpectVolume() {
            return expectVolume;
        }

        public void setExpectVolume(String expectVolume) {
            this.expectVolume = expectVolume;
        }

        public String getCompleteVolume() {
            return completeVolume;
        }

        public void setCompleteVolume(String completeVolume) {
            this.completeVolume = completeVolume;
        }

        public String getSettlementVolume() {
            return settlementVolume;
        }

        public void setSettlementVolume(String settlementVolume) {
            this.settlementVolume = settlementVolume;
        }

        public String getChassisKilometers() {
            return chassisKilometers;
        }

        public void setChassisKilometers(String chassisKilometers) {
            this.chassisKilometers = chassisKilometers;
        }

        public String getMoveCount() {
            return moveCount;
        }

        public void setMoveCount(String moveCount) {
            this.moveCount = moveCount;
        }

        public String getWorkTime() {
            return workTime;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getGrabbTime() {
            return grabbTime;
        }

        public void setGrabbTime(String grabbTime) {
            this.grabbTime = grabbTime;
        }

        public String getReachTime() {
            return reachTime;
        }

        public void setReachTime(String reachTime) {
            this.reachTime = reachTime;
        }

        public String getSetoutTime() {
            return setoutTime;
        }

        public void setSetoutTime(String setoutTime) {
            this.setoutTime = setoutTime;
        }

        public String getStartWorkTime() {
            return startWorkTime;
        }

        public void setStartWorkTime(String startWorkTime) {
            this.startWorkTime = startWorkTime;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }

        public String getPumpTicketStartTime() {
            return pumpTicketStartTime;
        }

        public void setPumpTicketStartTime(String pumpTicketStartTime) {
            this.pumpTicketStartTime = pumpTicketStartTime;
        }

        public String getPumpTicketEndTime() {
            return pumpTicketEndTime;
        }

        public void setPumpTicketEndTime(String pumpTicketEndTime) {
            this.pumpTicketEndTime = pumpTicketEndTime;
        }

        public String getCancelOrderFlag() {
            return cancelOrderFlag;
        }

        public void setCancelOrderFlag(String cancelOrderFlag) {
            this.cancelOrderFlag = cancelOrderFlag;
        }

        public String getCancelOrderTime() {
            return cancelOrderTime;
        }

        public void setCancelOrderTime(String cancelOrderTime) {
            this.cancelOrderTime = cancelOrderTime;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public void setCancelReason(String cancelReason) {
            this.cancelReason = cancelReason;
        }

        public String getExchangeFlag() {
            return exchangeFlag;
        }

        public void setExchangeFlag(String exchangeFlag) {
            this.exchangeFlag = exchangeFlag;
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

        public List<HsmwPicturesBean> getHsmwPictures() {
            return hsmwPictures;
        }

        public void setHsmwPictures(List<HsmwPicturesBean> hsmwPictures) {
            this.hsmwPictures = hsmwPictures;
        }

        public List<HsmwPicturesBean> getPictures() {
            return pictures;
        }

        public void setPictures(List<HsmwPicturesBean> pictures) {
            this.pictures = pictures;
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

        public List<EditOrderVolumeDTO> getRecordDTOS() {
            return recordDTOS;
        }

        /**
         * Keeps the caller's list reference; a later change to that list by the caller is visible
         * here and is included if this DataBean is serialized.
         */
        public void setRecordDTOS(List<EditOrderVolumeDTO> recordDTOS) {
            this.recordDTOS = recordDTOS;
        }

        /**
         * Implements Serializable, which lets a DataBean holding non-empty picture lists be
         * serialized; an element type without it would make serialization throw
         * NotSerializableException. Its single field picRealPath is a string stored unchanged.
         */
        public static class HsmwPicturesBean implements Serializable {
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
