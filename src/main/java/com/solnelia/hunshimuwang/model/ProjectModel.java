/*
 * Holds a status, a message, a numeric code and a list of DataBean entries, where each entry is a
 * large set of fields mostly typed as Object. Both classes implement Serializable, so an instance
 * and its list go through Java object serialization only if the list and every non-null value in
 * the Object fields are serializable too; otherwise writeObject throws NotSerializableException.
 * Each field has a plain getter and setter with no checks. Neither class overrides toString, so
 * printing one gives the default class name and hash text.
 */
package com.solnelia.hunshimuwang.model;

import java.io.Serializable;
import java.util.List;

/**
 * 多项目
 */

public class ProjectModel implements Serializable {

    /**
     * status is text while code is an int, and nothing here relates the two or checks either
     * against a known set. Neither class declares a serialVersionUID, so Java derives one from the
     * class shape, and adding or removing fields changes it.
     */
    private String status;
    private String message;
    /**
     * This defaults to 0 when unset, so an instance never given a code reads the same as one whose
     * code is 0.
     */
    private int code;
    /**
     * This stays null until setData is called, so callers that iterate getData must handle that
     * case.
     */
    private List<DataBean> data;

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

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list alter
     * this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This is static nested, so it can be built and used without a ProjectModel instance. It
     * implements Serializable itself because the outer list holds these entries and each must
     * serialize along with it.
     */
    public static class DataBean implements Serializable {

        /**
         * id is a String, so comparisons between entries need equals rather than ==.
         */
        private String id;
        private String createTime;
        /**
         * updateTime is declared Object while createTime is a String. Callers must check the
         * runtime type with instanceof before casting, since a wrong cast throws
         * ClassCastException.
         */
        private Object updateTime;
        private Object updateUser;
        private String createUser;
        private Object constructionUnitId;
        private String constructionUnitName;
        /**
         * flag, sn and estimateVolume are also untyped Object, and their getters return whatever
         * was set, including null.
         */
        private Object flag;
        private Object sn;
        private String name;
        private Object estimateVolume;
        /**
         * startTime and endTime here are Object, unlike the String start and end times in
         * OrderQueryParamBean and PostEditOrderVolume. Values therefore need a conversion to move
         * between them.
         */
        private Object startTime;
        private Object endTime;
        private Object planarGraph;
        private Object position;
        private String positionDetail;
        /**
         * lng and lat are strings, so any numeric use needs parsing. Double.parseDouble throws
         * NumberFormatException on text that is not a number and NullPointerException on null.
         */
        private String lng;
        private String lat;
        /**
         * This is held as Object, so a list stored here must be cast back to a List before its
         * elements can be read.
         */
        private Object forceManIdList;
        private Object constructionTime;
        private String auditStatus;
        private String itemIdentifyNum;
        private String itemStatus;
        /**
         * isCurrent is an Object rather than a boolean, so it can hold null, a Boolean, a string
         * or a number. Any truth test needs a type check first.
         */
        private Object isCurrent;
        private Object auditSuccessTime;
        private String vehicleUnitId;
        private String vehicleUnitName;
        private Object remark;
        private String ifSelfChoose;
        /**
         * settlementPrice and volumeSum are strings, so arithmetic on them needs parsing first,
         * and any formatting they carry is kept as given.
         */
        private String settlementPrice;
        /**
         * distance, continusDays, forcemanCount and orderNum are the only primitive fields in
         * DataBean. Each defaults to 0 and cannot hold null.
         */
        private int distance;
        private int continusDays;
        private int forcemanCount;
        private String volumeSum;
        /**
         * queryParam is Object, so any value, including another bean, can be stored. For
         * serialization, that value must itself be serializable.
         */
        private Object queryParam;
        private Object leasingCompanies;
        private Object userPhone;
        private Object createName;
        private int orderNum;
        private Object fmName;
        private Object realTimeVolume;
        /**
         * forceManList, forceManCountList and relations are untyped. Whatever collection is stored
         * keeps its own runtime type, and the reader must cast it.
         */
        private Object forceManList;
        private Object forceManCountList;
        private Object relations;
        private Object foremanUserInfo;
        private Object foremanUserId;
        private Object plantName;
        private Object hasInvitingPlant;
        private Object roleType;

        /**
         * Each accessor in DataBean returns or replaces its field directly with no conversion, so
         * a getter's declared type is exactly its field's type.
         */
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

        /**
         * Returns Object, so a caller that needs a time value must test and cast, for example by
         * checking instanceof String before parsing.
         */
        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public Object getConstructionUnitId() {
            return constructionUnitId;
        }

        public void setConstructionUnitId(Object constructionUnitId) {
            this.constructionUnitId = constructionUnitId;
        }

        public String getConstructionUnitName() {
            return constructionUnitName;
        }

        public void setConstructionUnitName(String constructionUnitName) {
            this.constructionUnitName = constructionUnitName;
        }

        public Object getFlag() {
            return flag;
        }

        public void setFlag(Object flag) {
            this.flag = flag;
        }

        public Object getSn() {
            return sn;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getEstimateVolume() {
            return estimateVolume;
        }

        public void setEstimateVolume(Object estimateVolume) {
            this.estimateVolume = estimateVolume;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getPlanarGraph() {
            return planarGraph;
        }

        public void setPlanarGraph(Object planarGraph) {
            this.planarGraph = planarGraph;
        }

        public Object getPosition() {
            return position;
        }

        public void setPosition(Object position) {
            this.position = position;
        }

        public String getPositionDetail() {
            return positionDetail;
        }

        public void setPositionDetail(String positionDetail) {
            this.positionDetail = positionDetail;
        }

        /**
         * Returns the raw string. For lng "116.4", Double.parseDouble gives 116.4, while an empty
         * string makes it throw.
         */
        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public Object getForceManIdList() {
            return forceManIdList;
        }

        public void setForceManIdList(Object forceManIdList) {
            this.forceManIdList = forceManIdList;
        }

        public Object getConstructionTime() {
            return constructionTime;
        }

        public void setConstructionTime(Object constructionTime) {
            this.constructionTime = constructionTime;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getItemIdentifyNum() {
            return itemIdentifyNum;
        }

        public void setItemIdentifyNum(String itemIdentifyNum) {
            this.itemIdentifyNum = itemIdentifyNum;
        }

        public String getItemStatus() {
            return itemStatus;
        }

        public void setItemStatus(String itemStatus) {
            this.itemStatus = itemStatus;
        }

        public Object getIsCurrent() {
            return isCurrent;
        }

        public void setIsCurrent(Object isCurrent) {
            this.isCurrent = isCurrent;
        }

        public Object getAuditSuccessTime() {
            return auditSuccessTime;
        }

        public void setAuditSuccessTime(Object auditSuccessTime) {
            this.auditSuccessTime = auditSuccessTime;
        }

        public String getVehicleUnitId() {
            return vehicleUnitId;
        }

        public void setVehicleUnitId(String vehicleUnitId) {
            this.vehicleUnitId = vehicleUnitId;
        }

        public String getVehicleUnitName() {
            return vehicleUnitName;
        }

        public void setVehicleUnitName(String vehicleUnitName) {
            this.vehicleUnitName = vehicleUnitName;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getIfSelfChoose() {
            return ifSelfChoose;
        }

        public void setIfSelfChoose(String ifSelfChoose) {
            this.ifSelfChoose = ifSelfChoose;
        }

        public String getSettlementPrice() {
            return settlementPrice;
        }

        public void setSettlementPrice(String settlementPrice) {
            this.settlementPrice = settlementPrice;
        }

        /**
         * Returns 0 both when distance was set to 0 and when it was never set.
         */
        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getContinusDays() {
            return continusDays;
        }

        public void setContinusDays(int continusDays) {
            this.continusDays = continusDays;
        }

        public int getForcemanCount() {
            return forcemanCount;
        }

        public void setForcemanCount(int forcemanCount) {
            this.forcemanCount = forcemanCount;
        }

        /**
         * Returns the string unchanged, so a value such as "12.5" must be parsed before it can be
         * summed across entries.
         */
        public String getVolumeSum() {
            return volumeSum;
        }

        public void setVolumeSum(String volumeSum) {
            this.volumeSum = volumeSum;
        }

        public Object getQueryParam() {
            return queryParam;
        }

        public void setQueryParam(Object queryParam) {
            this.queryParam = queryParam;
        }

        public Object getLeasingCompanies() {
            return leasingCompanies;
        }

        public void setLeasingCompanies(Object leasingCompanies) {
            this.leasingCompanies = leasingCompanies;
        }

        public Object getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(Object userPhone) {
            this.userPhone = userPhone;
        }

        public Object getCreateName() {
            return createName;
        }

        public void setCreateName(Object createName) {
            this.createName = createName;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public Object getFmName() {
            return fmName;
        }

        public void setFmName(Object fmName) {
            this.fmName = fmName;
        }

        public Object getRealTimeVolume() {
            return realTimeVolume;
        }

        public void setRealTimeVolume(Object realTimeVolume) {
            this.realTimeVolume = realTimeVolume;
        }

        /**
         * Returns the stored object itself, so if it is a mutable collection, changes made through
         * it alter this entry.
         */
        public Object getForceManList() {
            return forceManList;
        }

        public void setForceManList(Object forceManList) {
            this.forceManList = forceManList;
        }

        public Object getForceManCountList() {
            return forceManCountList;
        }

        public void setForceManCountList(Object forceManCountList) {
            this.forceManCountList = forceManCountList;
        }

        public Object getRelations() {
            return relations;
        }

        public void setRelations(Object relations) {
            this.relations = relations;
        }

        public Object getForemanUserInfo() {
            return foremanUserInfo;
        }

        public void setForemanUserInfo(Object foremanUserInfo) {
            this.foremanUserInfo = foremanUserInfo;
        }

        public Object getForemanUserId() {
            return foremanUserId;
        }

        public void setForemanUserId(Object foremanUserId) {
            this.foremanUserId = foremanUserId;
        }

        public Object getPlantName() {
            return plantName;
        }

        public void setPlantName(Object plantName) {
            this.plantName = plantName;
        }

        public Object getHasInvitingPlant() {
            return hasInvitingPlant;
        }

        public void setHasInvitingPlant(Object hasInvitingPlant) {
            this.hasInvitingPlant = hasInvitingPlant;
        }

        public Object getRoleType() {
            return roleType;
        }

        /**
         * Like the other Object fields, roleType is stored with no type or null check.
         */
        public void setRoleType(Object roleType) {
            this.roleType = roleType;
        }
    }
}
