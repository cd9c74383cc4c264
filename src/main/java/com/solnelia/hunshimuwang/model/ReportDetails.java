/*
 * Holds a report response in three levels: the outer object carries status, message and a numeric
 * code beside one DataBean; DataBean holds a single report's vehicle, refuelling, handler and
 * audio values as Strings plus two lists; each DtosBean entry carries its own HsmwPicturesBean
 * list, and HsmwPicturesBean is the picture record used by both DataBean and DtosBean. Every
 * member is a plain field with a getter and setter, so nothing is validated or derived and no call
 * order is needed; a value is present only if something set it.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class ReportDetails {

    private String status;
    private String message;
    /**
     * A primitive int, so an object whose code was never set reports 0, while status, message and
     * data stay null.
     */
    private int code;
    /**
     * Null until setData runs, so callers that reach report values through getData must handle
     * that case before calling any DataBean getter.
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

    /**
     * Every quantity here, including chassisKilometers, the refuelling litres, sumVolume and
     * amountSpent, is kept as a String, so any arithmetic or comparison needs the caller to parse
     * it and to cope with null, empty or non-numeric text.
     */
    public static class DataBean {

        private String carNum;
        private String chassisKilometers;
        private String id;
        private String reportType;
        private String vehicleNum;
        /**
         * createTime is a String here and in both nested classes, and no format is fixed by this
         * class, so ordering reports or entries by time means parsing each value first.
         */
        private String createTime;
        private String examineType;
        private String refuelingLitres;
        private String refuelingLocation;
        private String amountSpent;
        private String describes;
        private String handlerName;
        private String handlerUserName;
        private String handlerAvater;
        /**
         * Each DtosBean is one entry with its own confirmation name, content, avatar, time and
         * pictures; the list is null unless setDtos was called, so check it before iterating.
         */
        private List<DtosBean> dtos;
        /**
         * Pictures attached to the report itself, kept apart from the pictures inside each
         * DtosBean entry.
         */
        private List<HsmwPicturesBean> hsmwPictures;
        /**
         * audioRemark and audioTime are independent Strings with no link enforced between them, so
         * either can be set without the other.
         */
        private  String  audioRemark;
        private  String  audioTime;
        private  String  sumVolume;
        /**
         * sumRefuelingLitres and viceRefuelingLitres sit beside refuelingLitres as separate
         * fields; nothing here adds them up or keeps them consistent, so any total must be set by
         * whoever fills the object.
         */
        private  String  sumRefuelingLitres;
        private  String  viceRefuelingLitres;

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public String getAudioRemark() {
            return audioRemark;
        }

        public void setAudioRemark(String audioRemark) {
            this.audioRemark = audioRemark;
        }

        public String getAudioTime() {
            return audioTime;
        }

        public void setAudioTime(String audioTime) {
            this.audioTime = audioTime;
        }

        public String getChassisKilometers() {
            return chassisKilometers;
        }

        public void setChassisKilometers(String chassisKilometers) {
            this.chassisKilometers = chassisKilometers;
        }

        public String getViceRefuelingLitres() {
            return viceRefuelingLitres;
        }

        public String getSumRefuelingLitres() {
            return sumRefuelingLitres;
        }

        public void setViceRefuelingLitres(String viceRefuelingLitres) {
            this.viceRefuelingLitres = viceRefuelingLitres;
        }

        public void setSumRefuelingLitres(String sumRefuelingLitres) {
            this.sumRefuelingLitres = sumRefuelingLitres;
        }

        public String getSumVolume() {
            return sumVolume;
        }

        public void setSumVolume(String sumVolume) {
            this.sumVolume = sumVolume;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReportType() {
            return reportType;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public String getVehicleNum() {
            return vehicleNum;
        }

        public void setVehicleNum(String vehicleNum) {
            this.vehicleNum = vehicleNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExamineType() {
            return examineType;
        }

        public void setExamineType(String examineType) {
            this.examineType = examineType;
        }

        public String getRefuelingLitres() {
            return refuelingLitres;
        }

        public void setRefuelingLitres(String refuelingLitres) {
            this.refuelingLitres = refuelingLitres;
        }

        public String getRefuelingLocation() {
            return refuelingLocation;
        }

        public void setRefuelingLocation(String refuelingLocation) {
            this.refuelingLocation = refuelingLocation;
        }

        public String getAmountSpent() {
            return amountSpent;
        }

        public void setAmountSpent(String amountSpent) {
            this.amountSpent = amountSpent;
        }

        public String getDescribes() {
            return describes;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public String getHandlerName() {
            return handlerName;
        }

        public void setHandlerName(String handlerName) {
            this.handlerName = handlerName;
        }

        public String getHandlerUserName() {
            return handlerUserName;
        }

        public void setHandlerUserName(String handlerUserName) {
            this.handlerUserName = handlerUserName;
        }

        public String getHandlerAvater() {
            return handlerAvater;
        }

        public void setHandlerAvater(String handlerAvater) {
            this.handlerAvater = handlerAvater;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are also seen through
         * this DataBean.
         */
        public List<DtosBean> getDtos() {
            return dtos;
        }

        /**
         * Stores the given reference without copying; later changes to the caller's list show up
         * here too.
         */
        public void setDtos(List<DtosBean> dtos) {
            this.dtos = dtos;
        }

        public List<HsmwPicturesBean> getHsmwPictures() {
            return hsmwPictures;
        }

        public void setHsmwPictures(List<HsmwPicturesBean> hsmwPictures) {
            this.hsmwPictures = hsmwPictures;
        }

        /**
         * DtosBean has its own createTime and picture list, so an entry's time and pictures are
         * distinct from the report's values of the same name.
         */
        public static class DtosBean {

            private String confirmationName;
            private String solveContent;
            private String handlerAvatar;
            private String createTime;
            /**
             * Null unless set, so an entry without pictures may hold null rather than an empty
             * list; iterate only after a null check.
             */
            private List<HsmwPicturesBean> hsmwPictures;

            public List<HsmwPicturesBean> getHsmwPictures() {
                return hsmwPictures;
            }

            public void setHsmwPictures(List<HsmwPicturesBean> hsmwPictures) {
                this.hsmwPictures = hsmwPictures;
            }

            public String getConfirmationName() {
                return confirmationName;
            }

            public void setConfirmationName(String confirmationName) {
                this.confirmationName = confirmationName;
            }

            public String getSolveContent() {
                return solveContent;
            }

            public void setSolveContent(String solveContent) {
                this.solveContent = solveContent;
            }

            public String getHandlerAvatar() {
                return handlerAvatar;
            }

            public void setHandlerAvatar(String handlerAvatar) {
                this.handlerAvatar = handlerAvatar;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }

        /**
         * Picture record shared by DataBean and DtosBean; its id, timestamps, users, real path,
         * type and portId are Strings, while five fields are typed Object.
         */
        public static class HsmwPicturesBean {

            /**
             * id is a String, while the references to an order, an order-vehicle relation and a
             * complaint are Object, so comparing them with a String id needs a conversion first.
             */
            private String id;
            private String createTime;
            private String updateTime;
            private String updateUser;
            private String createUser;
            /**
             * Typed Object, as are orderVehicleRelationId, remark, picPath and complainId, so each
             * holds whatever value was set and a caller must check its runtime type before
             * casting.
             */
            private Object orderId;
            private Object orderVehicleRelationId;
            private Object remark;
            private Object picPath;
            /**
             * picRealPath is a String, unlike picPath which is Object, so code that needs the path
             * as text can read this field without a cast.
             */
            private String picRealPath;
            private String picType;
            private String portId;
            private Object complainId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            /**
             * Returns the value exactly as stored with no conversion; casting it to a concrete
             * type throws ClassCastException if the stored value is of another type.
             */
            public Object getOrderId() {
                return orderId;
            }

            public void setOrderId(Object orderId) {
                this.orderId = orderId;
            }

            public Object getOrderVehicleRelationId() {
                return orderVehicleRelationId;
            }

            public void setOrderVehicleRelationId(Object orderVehicleRelationId) {
                this.orderVehicleRelationId = orderVehicleRelationId;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getPicPath() {
                return picPath;
            }

            public void setPicPath(Object picPath) {
                this.picPath = picPath;
            }

            public String getPicRealPath() {
                return picRealPath;
            }

            public void setPicRealPath(String picRealPath) {
                this.picRealPath = picRealPath;
            }

            public String getPicType() {
                return picType;
            }

            public void setPicType(String picType) {
                this.picType = picType;
            }

            public String getPortId() {
                return portId;
            }

            public void setPortId(String portId) {
                this.portId = portId;
            }

            public Object getComplainId() {
                return complainId;
            }

            public void setComplainId(Object complainId) {
                this.complainId = complainId;
            }
        }
    }
}
