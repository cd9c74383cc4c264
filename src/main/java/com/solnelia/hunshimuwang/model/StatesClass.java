/*
 * Holds constant strings shared across the program: display texts for driver and user states, a
 * company placeholder, folder segments used when building upload paths, and review states, plus
 * one float limit.
 */
package com.solnelia.hunshimuwang.model;

public class StatesClass {
    /**
     * 司机状态
     */
    public static final String DRIVERSTATE_ban="封禁中";//封禁

    public static final String DRIVERSTATE_leaving="请假中";//请假

    public static final String DRIVERSTATE_REST="休息中";//休息
    public static final String DRIVERSTATE_CHANGECAR="换车中";//换车
    public static final String DRIVERSTATE_WORKING="工作中";//工作
    public static final String DRIVERSTATE_WAITTING="接单中";//接单
    /**
     * Each of the four DRIVER_ texts puts a status word before a full-width colon ： and the
     * instruction after it, so the status word alone is the part before that colon.
     */
    public static final String DRIVER_ARRIVED = "已到达：请联系工长确认支泵地点";//已到达
    public static final String DRIVER_STARTUP = "已出发：车载GPS将全程记录车辆轨迹，请注意安全";//已出发
    public static final String DRIVER_RECEIVED = "未出发：请于规定的时间到达，不要迟到";//未出发
    public static final String DRIVER_WORKING = "工作中：请按照作业流程安全作业，勿与工地发生争执";//工作中
    //用户状态
    public static final String UPDATE_USER_INFO = "待完善";//待完善

    //公司
    public static final String COMPANY_IS_NULL = "无公司";//无公司
    //上传图片
    public static final String  DRIVER_OSS_TYPE_INSURANCE  =    "/insurance/";
    /**
     * Every folder segment starts and ends with a slash, so prefix + "/report/" + name gives
     * separators on both sides without adding any.
     */
    public static final String  DRIVER_OSS_TYPE_CERTIFICATES =   "/certificates/";
    public static final String  DRIVER_OSS_TYPE_REPORT =   "/report/";
    public static final String  DRIVER_OSS_TYPE_OTHER =   "/other/";


    //审核状态
    public static final String AUDIOSTATE_ISAUDIOPASS = "审核通过";//审核通过
    public static final String AUDIOSTATE_ISAUDIOING = "审核中";//审核中
    public static final String AUDIOSTATE_ISAUDIOERROR = "审核拒绝";//审核拒绝

    /**
     * Declared float, so comparing it with a double widens it; 3000 is exactly representable in
     * float, so that widening loses nothing.
     */
    public static final float maxDistance=3000;
}
