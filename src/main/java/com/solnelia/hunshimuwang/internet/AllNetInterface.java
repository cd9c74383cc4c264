/*
 * Declares the Retrofit service interface the app uses to reach its backend. Retrofit.create turns
 * each method into a request builder: calling one only prepares a Call, and nothing is sent until
 * the caller runs execute or enqueue on it. Relative paths resolve against the base URL set on the
 * Retrofit instance, while the two absolute URLs bypass it. Most methods take the token as an
 * explicit Authorization argument, so callers must supply it on every call. Inputs travel either
 * as URL query parameters from a map or as an object serialized into the body by the configured
 * converter.
 */
package com.solnelia.hunshimuwang.internet;

import com.solnelia.hunshimuwang.model.AboutMeBean;
import com.solnelia.hunshimuwang.model.AchievementBean;
import com.solnelia.hunshimuwang.model.AchievementListBean;
import com.solnelia.hunshimuwang.model.AchievemnetDetailsMode;
import com.solnelia.hunshimuwang.model.AddOrderModel;
import com.solnelia.hunshimuwang.model.AllUserInfoBean;
import com.solnelia.hunshimuwang.model.AnswerQuestionResultBean;
import com.solnelia.hunshimuwang.model.AnswerQuestionStatusBean;
import com.solnelia.hunshimuwang.model.BanResponseBean;
import com.solnelia.hunshimuwang.model.BasePageBean;
import com.solnelia.hunshimuwang.model.BookNewOrderBean;
import com.solnelia.hunshimuwang.model.CallResultBean;
import com.solnelia.hunshimuwang.model.CallVOBean;
import com.solnelia.hunshimuwang.model.ChangeCarBean;
import com.solnelia.hunshimuwang.model.CheckCarGpsResponseBean;
import com.solnelia.hunshimuwang.model.ComeOnListBean;
import com.solnelia.hunshimuwang.model.CompanyMemberModel;
import com.solnelia.hunshimuwang.model.CompanyModel;
import com.solnelia.hunshimuwang.model.DriverCardBean;
import com.solnelia.hunshimuwang.model.DriverClassResponseBean;
import com.solnelia.hunshimuwang.model.DriverClassVo;
import com.solnelia.hunshimuwang.model.DriverInfoBean;
import com.solnelia.hunshimuwang.model.DriverIntegralStatusBean;
import com.solnelia.hunshimuwang.model.DriverModel;
import com.solnelia.hunshimuwang.model.DriverScoreRankingModel;
import com.solnelia.hunshimuwang.model.DriverUpdateReachTimeBean;
import com.solnelia.hunshimuwang.model.DriverVolumesInfoModel;
import com.solnelia.hunshimuwang.model.ExchangeGoodsBean;
import com.solnelia.hunshimuwang.model.ExchangeGoodsOrdersListBean;
import com.solnelia.hunshimuwang.model.ExchangeGoodsReportBean;
import com.solnelia.hunshimuwang.model.ExchangeGoodsResultBean;
import com.solnelia.hunshimuwang.model.FeedBackModel;
import com.solnelia.hunshimuwang.model.FindDriverClassDetailsBean;
import com.solnelia.hunshimuwang.model.FindDriverIntegralStatusBean;
import com.solnelia.hunshimuwang.model.FindDriverList;
import com.solnelia.hunshimuwang.model.FormanModelBean;
import com.solnelia.hunshimuwang.model.GasStationListModel;
import com.solnelia.hunshimuwang.model.GetReportResolvePerson;
import com.solnelia.hunshimuwang.model.GoodsSkusBean;
import com.solnelia.hunshimuwang.model.HelpCenterModel;
import com.solnelia.hunshimuwang.model.HomeReportBean;
import com.solnelia.hunshimuwang.model.HsmwExchangeBus;
import com.solnelia.hunshimuwang.model.HsmwExchangeBusRequestModel;
import com.solnelia.hunshimuwang.model.HsmwPushInfo;
import com.solnelia.hunshimuwang.model.IngOrderBean;
import com.solnelia.hunshimuwang.model.IntegralGoodsBean;
import com.solnelia.hunshimuwang.model.InviteModelBean;
import com.solnelia.hunshimuwang.model.IsInSameCompanyModel;
import com.solnelia.hunshimuwang.model.LoginBean;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.model.MainMSGBean;
import com.solnelia.hunshimuwang.model.MessageInfoModel;
import com.solnelia.hunshimuwang.model.OrderDetailedInfoBean;
import com.solnelia.hunshimuwang.model.OrderPeerDriversBean;
import com.solnelia.hunshimuwang.model.OrderQueryParamBean;
import com.solnelia.hunshimuwang.model.PointsDetailsListBean;
import com.solnelia.hunshimuwang.model.PostDriverCardBean;
import com.solnelia.hunshimuwang.model.PostEditOrderVolume;
import com.solnelia.hunshimuwang.model.PostEmptyBean;
import com.solnelia.hunshimuwang.model.PostGetAchieveBean;
import com.solnelia.hunshimuwang.model.PostIdCardBean;
import com.solnelia.hunshimuwang.model.PostMSGBean;
import com.solnelia.hunshimuwang.model.PostOrderBean;
import com.solnelia.hunshimuwang.model.PostUserInfoAnthenticBean;
import com.solnelia.hunshimuwang.model.PostWgPic;
import com.solnelia.hunshimuwang.model.ProjectModel;
import com.solnelia.hunshimuwang.model.QueryOrderInfoById;
import com.solnelia.hunshimuwang.model.QueryReportListModel;
import com.solnelia.hunshimuwang.model.QuestionBankBean;
import com.solnelia.hunshimuwang.model.QuestionListModel;
import com.solnelia.hunshimuwang.model.ReceivingOrderBean;
import com.solnelia.hunshimuwang.model.ReportDetails;
import com.solnelia.hunshimuwang.model.ReportInfoBean;
import com.solnelia.hunshimuwang.model.ReportListBean;
import com.solnelia.hunshimuwang.model.ReportListDetailsBean;
import com.solnelia.hunshimuwang.model.ReportListRequestBean;
import com.solnelia.hunshimuwang.model.ReportModel;
import com.solnelia.hunshimuwang.model.RequestQuestionModel;
import com.solnelia.hunshimuwang.model.RequestWeatherBean;
import com.solnelia.hunshimuwang.model.ScoreDetailsListBean;
import com.solnelia.hunshimuwang.model.SearchHistoryModel;
import com.solnelia.hunshimuwang.model.SimpleBean;
import com.solnelia.hunshimuwang.model.UpdateDriverInfoBean;
import com.solnelia.hunshimuwang.model.UpdateInfoModel;
import com.solnelia.hunshimuwang.model.VehicleByDriverInfoModel;
import com.solnelia.hunshimuwang.model.VehicleInfoModel;
import com.solnelia.hunshimuwang.model.VolumeAndVehicleNum;
import com.solnelia.hunshimuwang.model.WXGetOpenIdBean;
import com.solnelia.hunshimuwang.model.WXInfoBean;
import com.solnelia.hunshimuwang.model.WeatherBean;
import com.solnelia.hunshimuwang.model.WeatherLevelBean;
import com.solnelia.hunshimuwang.model.WorkProgressInfoModel;
import com.solnelia.hunshimuwang.model.hsmwDriverComplaints;
import com.solnelia.hunshimuwang.model.hsmwIntegralGoods;
import com.solnelia.hunshimuwang.model.hsmwJobCollection;
import com.solnelia.hunshimuwang.model.hsmwUser;
import com.solnelia.hunshimuwang.model.hsmwVehicleRefueling;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Holds no state of its own. Each returned Call can be executed or enqueued once only, so a retry
 * needs Call.clone().
 */
public interface AllNetInterface {
    /**
     * Sends no Authorization header, so it works before any token exists. Every map entry becomes
     * a URL query parameter even though the verb is POST.
     */
    @POST("auth/getMobileByAndroid")
    Call<LoginBean> postGetMobileByAndroid(@QueryMap Map<String,String> map);

    /**
     * Also tokenless. The response type is LoginBean, the same one used at 115, so both entry
     * points can be handled the same way.
     */
    @POST("auth/login")
    Call<LoginBean> postLogin(@QueryMap Map<String,String> map);

    /**
     * Uses DELETE with no body; only the token header identifies the session. Retrofit leaves out
     * a header whose value is null, so a null token sends the request with no Authorization at
     * all.
     */
    @DELETE("auth/logout")
    Call<MSGBean> postLogout(@Header("Authorization") String Authorization);

    /**
     * Takes no parameters besides the token, so the server can only pick the result from the
     * header.
     */
    @POST("hsmw-api/api/htnapp/getUpdateLog")
    Call<UpdateInfoModel> getUpdateLog(@Header("Authorization") String Authorization);

    /**
     * Posts a serialized PostMSGBean without a token header, so it can be called before login.
     */
    @POST("system/user/sendSmsCode")
    Call<MSGBean> postSendMSG(@Body PostMSGBean postMSGBean);

    /**
     * Query values and token travel together. A null map, or a null value inside the map, makes
     * Retrofit throw IllegalArgumentException while building the request, before anything is sent.
     */
    @POST("system/user/checkSmsCode")
    Call<MSGBean> postCheckCode(@QueryMap Map<String,String> map,@Header("Authorization") String Authorization);

    /**
     * Sends the ID card bean as the request body and expects the generic SimpleBean result.
     */
    @POST("hsmw-api/api/andro/driver/idCardAnthentic")
    Call<SimpleBean> postInfoIdCard(@Body PostIdCardBean postIdCardBean,@Header("Authorization") String Authorization);

    /**
     * Shares the SimpleBean result with 133, so identity and driver-info submissions can be
     * handled alike.
     */
    @POST("hsmw-api/api/andro/driver/updateUserDriverInfo")
    Call<SimpleBean> postDriverInfoAnthentic(@Body PostUserInfoAnthenticBean postUserInfoAnthenticBean, @Header("Authorization") String Authorization);

    /**
     * Unlike the other upload calls, this one returns a DriverCardBean, so the result carries
     * parsed card data and not just a status.
     */
    @POST("hsmw-api/api/andro/driver/driverLicenceOCR")
    Call<DriverCardBean> postDriverLicence(@Body PostDriverCardBean postDriverCardBean, @Header("Authorization") String Authorization);

    /**
     * Even an empty PostEmptyBean goes through the converter and is sent as a body, so the server
     * always receives some body.
     */
    @POST("hsmw-api/api/andro/driver/myAuditInfo")
    Call<AllUserInfoBean> postMyAuditInfo(@Body PostEmptyBean postEmptyBean,@Header("Authorization") String Authorization);
    /**
     * PostOrderBean is also the body type at 147 and 152, so one bean shape feeds the statistics,
     * status and order-info endpoints.
     */
    @POST("hsmw-api/api/andro/driver/getOrderStatistics")
    Call<ReceivingOrderBean> postGetOrderStatistics(@Body PostOrderBean postOrderBean,@Header("Authorization") String Authorization);

    /**
     * Despite its parameter name, the body type is PostOrderBean, the same one used at 144.
     */
    @POST("hsmw-api/api/andro/driver/updateWordStatus")
    Call<SimpleBean> postUpdateWordStatus(@Body PostOrderBean postEmptyBean, @Header("Authorization") String Authorization);

    /**
     * Takes an empty body plus the token and returns the IngOrderBean list.
     */
    @POST("hsmw-api/api/andro/driver/getGoingOrders")
    Call<IngOrderBean> postIngOrder(@Body PostEmptyBean postEmptyBean,@Header("Authorization") String Authorization);
    /**
     * Returns a detailed order bean built from the same PostOrderBean request used at 144.
     */
    @POST("hsmw-api/api/andro/driver/orderInfo")
    Call<OrderDetailedInfoBean> postOrderInfo(@Body PostOrderBean postOrderBean,@Header("Authorization") String Authorization);
    /**
     * Its body type, PostGetAchieveBean, is used only here.
     */
    @POST("hsmw-api/api/andro/driver/getOrderInfoStatistics")
    Call<AchievementListBean> postGetOrderInfoCount(@Body PostGetAchieveBean postGetAchieveBean,@Header("Authorization") String Authorization);

    /**
     * Query-map request whose result is a CheckCarGpsResponseBean.
     */
    @POST("hsmw-api/api/andro/driver/detectionAuthority")
    Call<CheckCarGpsResponseBean> postCheckCarGpsResponseBean(@QueryMap Map<String,String> map,@Header("Authorization") String Authorization);

    /**
     * Query-map POST that returns only the generic MSGBean status.
     */
    @POST("hsmw-api/api/andro/driver/changeTrainsBus")
    Call<MSGBean> postChangeTrainsBus(@QueryMap Map<String,String> map,@Header("Authorization") String Authorization);
    /**
     * Returns a ChangeCarBean built from query parameters. Its path sits next to the one at 160.
     */
    @POST("hsmw-api/api/andro/driver/findExchangeBusBydriverId")
    Call<ChangeCarBean> postFindExchangeBusBydriverId(@QueryMap Map<String,String> map,@Header("Authorization") String Authorization);
    /**
     * Returns MainMSGBean, the same type as postSystemMsg at 456, so both responses can share
     * handling.
     */
    @POST("hsmw-api/api/andro/driver/updateAlreadyRead")
    Call<MainMSGBean> postupdateAlreadyRead(@Body PostEmptyBean postEmptyBean,@Header("Authorization") String Authorization);

    /**
     * Sends a HsmwExchangeBusRequestModel as the body; compare the response model HsmwExchangeBus
     * at 418.
     */
    @POST("hsmw-api/api/andro/driver/driverAgree")
    Call<MSGBean> postDriverAgree(@Body HsmwExchangeBusRequestModel hsmwExchangeBusModel, @Header("Authorization") String Authorization);

    /**
     * Returns ReceivingOrderBean, the same type as 144, but from an empty body instead of a
     * PostOrderBean.
     */
    @POST("hsmw-api/api/andro/driver/taskingOrderList")
    Call<ReceivingOrderBean> postReceivingOrderList(@Body PostEmptyBean postOrderBean, @Header("Authorization") String Authorization);
    /**
     * Empty body plus token, answered with an AboutMeBean.
     */
    @POST("hsmw-api/api/andro/driver/aboutMe")
    Call<AboutMeBean> postAboutMe(@Body PostEmptyBean postEmptyBean, @Header("Authorization") String Authorization);
    /**
     * Query-map POST that returns only an MSGBean status.
     */
    @POST("hsmw-api/api/andro/driver/driverTakeOffice")
    Call<MSGBean> postDriverTakeOffice(@QueryMap Map<String,String> map,@Header("Authorization") String Authorization);

    /**
     * Sends a ReportModel body; 181 posts the same type to a different path.
     */
    @POST("hsmw-api/api/report/saveOrUpdateReport")
    Call<MSGBean> postSaveOrUpdateReport(@Body ReportModel postReportModel, @Header("Authorization") String Authorization);
    /**
     * Looks a report up by query parameters and returns a ReportListDetailsBean.
     */
    @POST("hsmw-api/api/report/findReportById")
    Call<ReportListDetailsBean> postReportId(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);
    /**
     * Same ReportModel body and MSGBean result as 177, but a different endpoint path.
     */
    @POST("hsmw-api/api/report/reportSaveOrUpdate")
    Call<MSGBean> postReportSaveOrUpdate(@Body ReportModel postReportModel, @Header("Authorization") String Authorization);
    /**
     * Query-map POST whose result is a plain MSGBean.
     */
    @POST("hsmw-api/api/report/driverVirtualTelephone")
    Call<MSGBean> driverVirtualTelephone(@QueryMap Map<String, String> map, @Header("Authorization") String Authorization);
    /**
     * Returns ReportListBean, also used at 246, so both list queries can fill the same view data.
     */
    @POST("hsmw-api/api/report/getHsmwOrderPage")
    Call<ReportListBean> postGetHsmwOrderPage(@Body ReportListRequestBean reportListRequestBean, @Header("Authorization") String Authorization);
    /**
     * The full https URL overrides the base URL. No Authorization header is added, so every
     * credential must be in the query map.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Call<WXGetOpenIdBean> getWXOpenId(@QueryMap Map<String, String> map);
    /**
     * Also absolute and tokenless; the query map must carry all required values.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Call<WXInfoBean> getWXUserInfo(@QueryMap Map<String, String> map);

    //驾校详情
    @POST("hsmw-api/hsmw/home/findDriverClassDetails")
    Call<FindDriverClassDetailsBean> postFindDriverClassDetails(@QueryMap Map<String,String> map,@Header("Authorization") String Authorization);

    //驾校列表
    @POST("hsmw-api/hsmw/home/findDriverClassHomeList")
    Call<DriverClassResponseBean> postFindDriverClassHomeList(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    /**
     * Posts a hsmwJobCollection entity directly as the body.
     */
    @POST("hsmw-api/hsmw/job/jobConllectionSaveOrUpdate")
    Call<MSGBean> postJobSave(@Body hsmwJobCollection jobCollection, @Header("Authorization") String Authorization);

    /**
     * Query-map POST; the result is only an MSGBean status.
     */
    @POST("hsmw-api/api/andro/driver/deleteDriverDetailed")
    Call<MSGBean> postDeleteDriverDetailed(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    /**
     * Returns FindDriverList, which postGetExchangeInfo at 407 also returns.
     */
    @POST("hsmw-api/api/andro/driver/findDriverListByVehicleId")
    Call<FindDriverList> postFindDriverList(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    /**
     * Query-map POST with a plain MSGBean result.
     */
    @POST("hsmw-api/api/andro/driver/driverShare")
    Call<MSGBean> postDriverShare(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    /**
     * Uses GET despite the post prefix. All inputs must go through the query map, since a body is
     * not allowed on GET.
     */
    @GET("hsmw-api/api/andro/driver/findDriverScoreList")
    Call<ScoreDetailsListBean> postFindDriverScoreList(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    /**
     * Sends the hsmwUser entity itself as the body.
     */
    @POST("hsmw-api/api/andro/driver/saveOrUpdateUser")
    Call<MSGBean> postUpdateUserInfo(@Body hsmwUser postUpdateUserInfoModel, @Header("Authorization") String Authorization);

    /**
     * Query-map POST; the result is just an MSGBean.
     */
    @POST("hsmw-api/api/andro/driver/deleteHsmwUserById")
    Call<MSGBean> postDeleteHsmwUser(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    /**
     * Posts a DriverClassVo body, the object form that pairs with the list and detail calls above.
     */
    @POST("hsmw-api/hsmw/home/updateDriverClassInfo")
    Call<MSGBean> postUpdateDriverClassInfo(@Body DriverClassVo driverClassVo, @Header("Authorization") String Authorization);

    /**
     * Needs only the token; nothing else identifies what the server returns.
     */
    @POST("hsmw-api/hsmw-driver-answer/findDailyAnswersInfo")
    Call<QuestionBankBean> postFindDailyAnswersInfo(@Header("Authorization") String Authorization);

    /**
     * Query-map POST returning AnswerQuestionResultBean; saveResponsibilityPicture at 471 returns
     * the same type.
     */
    @POST("hsmw-api/hsmw-driver-answer/choiceJudgment")
    Call<AnswerQuestionResultBean> postChoiceJudgment(@QueryMap Map<String, String> map, @Header("Authorization") String Authorization);

    /**
     * Returns a status bean from query parameters; it pairs with the answer call at 227.
     */
    @POST("hsmw-api/hsmw-driver-answer/findChoiceJudgmentStatus")
    Call<AnswerQuestionStatusBean> postFindChoiceJudgmentStatus(@QueryMap Map<String, String> map, @Header("Authorization") String Authorization);

    /**
     * Query-map POST returning a FormanModelBean.
     */
    @POST("hsmw-api/hsmw/job/findForManByOrderId")
    Call<FormanModelBean> postFindFormanByOrderId(@QueryMap Map<String, String> map, @Header("Authorization") String Authorization);

    /**
     * Returns a BookNewOrderBean built from query parameters.
     */
    @POST("hsmw-api/api/andro/driver/queryDriverNewOrders")
    Call<BookNewOrderBean> postQueryDriverNewOrders(@QueryMap Map<String,String> map,@Header("Authorization") String Authorization);

    /**
     * Declared as Call<String>, so the Retrofit instance needs a converter that can produce
     * String. If none is registered, Retrofit throws IllegalArgumentException the first time this
     * method is invoked.
     */
    @POST("hsmw-api/api/andro/driver/updateDriverViewOrder")
    Call<String> postUpdateDriverViewOrder(@QueryMap Map<String,String> map,@Header("Authorization") String Authorization);

    //根据车牌号查询货厢和容量
    @POST("hsmw-api/api/report/queryChassisAndVolumeByVehicleNum")
    Call<VolumeAndVehicleNum> queryChassisAndVolumeByVehicleNum(@QueryMap Map<String,String> map,@Header("Authorization") String Authorization);

    /**
     * Sends a QueryReportListModel body but returns the same ReportListBean as 185.
     */
    @POST("hsmw-api/api/report/queryReportListById")
    Call<ReportListBean> queryReportListById(@Body QueryReportListModel queryReportListModel,@Header("Authorization") String Authorization);

    /**
     * Query-map POST returning a ReportInfoBean.
     */
    @POST("hsmw-api/api/report/findReportInfoByDriverId")
    Call<ReportInfoBean> postReportInfoByDriverId(@QueryMap Map<String,String> map,@Header("Authorization") String Authorization);

    //添加订单
    @POST("hsmw-api/api/andro/driver/addDriverOrderRecordInfoByDriver")
    Call<MSGBean> postAddDriverOrderRecordInfoByDriver(@Body AddOrderModel addOrderModel, @Header("Authorization") String Authorization);

    /**
     * Posts a hsmwDriverComplaints entity as the body.
     */
    @POST("hsmw-api/api/report/saveOrUpdateDriverComplaints")
    Call<MSGBean> postSaveOrUpdateDriverComplaints(@Body hsmwDriverComplaints driverComplaints, @Header("Authorization") String Authorization);

    /**
     * Returns a HomeReportBean from query parameters.
     */
    @POST("hsmw-api/api/report/findReportNewInfoByDriverId")
    Call<HomeReportBean> postFindReportNewInfoByDriverId(@QueryMap Map<String, String> map, @Header("Authorization") String Authorization);

    /**
     * Posts a CallVOBean and gets a CallResultBean, so call data must be read from the result
     * bean, not from an MSGBean.
     */
    @POST("hsmw-api/api/andro/driver/getVirtualTelephony")
    Call<CallResultBean> postCallTel(@Body CallVOBean callvobean, @Header("Authorization") String Authorization);

    /**
     * Returns ReportDetails. Its nested DataBean is the body type taken by 268.
     */
    @POST("hsmw-api/api/report/queryReportById")
    Call<ReportDetails> queryReportById(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    /**
     * Takes the nested ReportDetails.DataBean, so an object read at 265 can be edited and posted
     * back without mapping it to another type.
     */
    @POST("hsmw-api/api/report/updateReportInfoByReportId")
    Call<MSGBean> updateReportInfoByReportId(@Body ReportDetails.DataBean dataBean, @Header("Authorization") String Authorization);

    /**
     * Query-map POST; the result is only an MSGBean.
     */
    @POST("hsmw-api/api/report/deleteReportById")
    Call<MSGBean> deleteReportById(@QueryMap Map<String,String> map,@Header("Authorization") String Authorization);

    /**
     * driverId replaces the {driverId} segment and is URL-encoded. A null value makes Retrofit
     * throw IllegalArgumentException before sending. For example, driverId "12" produces the path
     * .../getDriverTotalInfo/12.
     */
    @POST("hsmw-api/api/andro/driver/getDriverTotalInfo/{driverId}")
    Call<DriverInfoBean> postGetDriverTotalInfo(@Path("driverId") String driverId, @Header("Authorization") String Authorization);

    /**
     * Needs only the token and returns InviteModelBean.
     */
    @POST("hsmw-api/api/invite/queryDriverPushInfo")
    Call<InviteModelBean> queryDriverPushInfo(@Header("Authorization") String Authorization);

    /**
     * Query-map POST; the response carries only an MSGBean status.
     */
    @POST("hsmw-api/api/invite/receiveOrRejectInviteInfo")
    Call<MSGBean> receiveOrRejectInviteInfo(@QueryMap Map<String,String> map,@Header("Authorization") String Authorization);

    /**
     * The map's values are Object, and Retrofit turns each one into query text through the
     * converter's string conversion, by default toString().
     */
    @POST("hsmw-api/api/andro/driver/driverSeeLineChart")
    Call<AchievementBean> postDriverSeeLineChart(@QueryMap Map<String,Object> map, @Header("Authorization") String Authorization);

    /**
     * Only the token is sent; the result type is the generic MSGBean.
     */
    @POST("hsmw-api/api/andro/driver/queryDriverInfoByCurrentId")
    Call<MSGBean> queryDriverInfoByCurrentId(@Header("Authorization") String Authorization);

    /**
     * GET with query map returning a DriverModel.
     */
    @GET("hsmw-api/api/andro/driver/queryDriverCompanyForDriverInfoByDriverId")
    Call<DriverModel> postQueryDriverCompanyForDriverInfoByDriverId(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    /**
     * GET with query map returning a ProjectModel.
     */
    @GET("hsmw-api/api/andro/driver/queryDriverCompanyForItemByDriverId")
    Call<ProjectModel> postQueryDriverCompanyForItemByDriverId(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    /**
     * Returns AchievemnetDetailsMode. Its nested DataBean list is the body type taken by 298.
     */
    @GET("hsmw-api/api/andro/driver/quertDriverMoveAndRunList")
    Call<AchievemnetDetailsMode> getQuertDriverMoveAndRunList(@QueryMap Map<String,String> map,@Header("Authorization") String Authorization);

    /**
     * Sends a body and query parameters on one POST: the list of AchievemnetDetailsMode.DataBean
     * becomes the body, and the Object-valued map entries become query text. A null list or map
     * makes Retrofit throw IllegalArgumentException.
     */
    @POST("hsmw-api/api/andro/driver/saveDriverConfirmDetailed")
    Call<MSGBean> postSaveDriverConfirmDetailed(@Body List<AchievemnetDetailsMode.DataBean> dataBean, @QueryMap Map<String,Object> map, @Header("Authorization") String Authorization);

    /**
     * GET carrying only the token; the result is a CompanyModel.
     */
    @GET("hsmw-api/api/andro/driver/queryDriverCompanyServices")
    Call<CompanyModel> getCompanyServices(@Header("Authorization") String Authorization);

    /**
     * Empty body plus token, answered with a MessageInfoModel.
     */
    @POST("hsmw-api/api/andro/driver/driverSeeSystemMessageByUserId")
    Call<MessageInfoModel> postDriverSeeSystemMessageByUserId(@Body PostEmptyBean postEmptyBean, @Header("Authorization") String Authorization);

    /**
     * Returns CompanyMemberModel, the same type as 329, though this one takes an empty body
     * instead of query parameters.
     */
    @POST("hsmw-api/api/andro/driver/queryAddressList")
    Call<CompanyMemberModel> postQueryAddressList(@Body PostEmptyBean postEmptyBean, @Header("Authorization") String Authorization);

    /**
     * Query-map POST whose result is only an MSGBean.
     */
    @POST("hsmw-api/api/andro/driver/querySituationReportInfoById")
    Call<MSGBean> querySituationReportInfoById(@QueryMap Map<String, String> map, @Header("Authorization") String Authorization);

    /**
     * Query-map POST; only an MSGBean status comes back.
     */
    @POST("hsmw-api/api/andro/driver/updateSituationReport")
    Call<MSGBean> updateSituationReport(@QueryMap Map<String, String> map, @Header("Authorization") String Authorization);

    /**
     * GET with query map returning an IsInSameCompanyModel.
     */
    @GET("hsmw-api/api/andro/driver/queryDriverChatForCompany")
    Call<IsInSameCompanyModel> getQueryDriverChatForCompany(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    //根据订单编号查询司机任务订单基本信息
    @GET("hsmw-api/api/andro/driver/queryOrderInfoById")
    Call<QueryOrderInfoById> getQueryOrderInfoById(@QueryMap Map<String, String> map,@Header("Authorization") String Authorization);

    /**
     * Query-map POST; the result is only an MSGBean status.
     */
    @POST("hsmw-api/api/andro/driver/driverCancelOrder")
    Call<MSGBean> driverCancelOrder(@QueryMap Map<String, String> map,@Header("Authorization") String Authorization);

    /**
     * GET with query map returning a GetReportResolvePerson.
     */
    @GET("hsmw-api/api/report/queryReportProcessSetUpListById")
    Call<GetReportResolvePerson> queryReportProcessSetUpListById(@QueryMap Map<String, String> map,@Header("Authorization") String Authorization);

    /**
     * GET variant returning CompanyMemberModel, the same type as 307.
     */
    @GET("hsmw-api/api/andro/driver/queryPersonListByDriverId")
    Call<CompanyMemberModel> queryPersonListByDriverId(@QueryMap Map<String, String> map,@Header("Authorization") String Authorization);

    /**
     * Posts a HsmwPushInfo body. The matching read at 338 returns DriverUpdateReachTimeBean.
     */
    @POST("hsmw-api/api/andro/driver/updateDriverReachTime")
    Call<MSGBean> postUpdateDriverReachTime(@Body HsmwPushInfo hsmwPushInfo, @Header("Authorization") String Authorization);

    /**
     * Query-map POST returning an MSGBean.
     */
    @POST("hsmw-api/api/andro/driver/driverSignOutCompanyById")
    Call<MSGBean> driverSignOutCompanyById(@QueryMap Map<String, String> map,@Header("Authorization") String Authorization);

    /**
     * Query-map POST returning a DriverUpdateReachTimeBean.
     */
    @POST("hsmw-api/api/andro/driver/findDriverReachTimeInfoByOrderId")
    Call<DriverUpdateReachTimeBean> postFindDriverReachTimeInfoByOrderId(@QueryMap Map<String, String> map, @Header("Authorization") String Authorization);


    /**
     * Query-map POST; only an MSGBean status comes back.
     */
    @POST("hsmw-api/api/andro/driver/updateOrderWorkStatusById")
    Call<MSGBean> postUpdateOrderWorkStatusById(@QueryMap Map<String, String> map, @Header("Authorization") String Authorization);

    /**
     * Query-map POST whose result is only an MSGBean.
     */
    @POST("hsmw-api/api/andro/driver/driverBeforeArrivalCancelOrder")
    Call<MSGBean> postDriverBeforeArrivalCancelOrder(@QueryMap Map<String, String> map, @Header("Authorization") String Authorization);

    /**
     * GET with query map returning a VehicleInfoModel.
     */
    @GET("hsmw-api/api/andro/driver/queryVehicleInfoBuDriverId")
    Call<VehicleInfoModel> queryVehicleInfoBuDriverId(@QueryMap Map<String, String> map,@Header("Authorization") String Authorization);


    /**
     * GET read of a WorkProgressInfoModel; 355 posts updates to the neighbouring path.
     */
    @GET("hsmw-api/api/andro/driver/queryWorkProgressInfoById")
    Call<WorkProgressInfoModel> queryWorkProgressInfoById(@QueryMap Map<String, String> map,@Header("Authorization") String Authorization);

    /**
     * Update counterpart of 352; the values go as query parameters, not as a body.
     */
    @POST("hsmw-api/api/andro/driver/updateWorkProgressInfo")
    Call<MSGBean> updateWorkProgressInfo(@QueryMap Map<String, String> map,@Header("Authorization") String Authorization);

    /**
     * Query-map POST returning an MSGBean.
     */
    @POST("hsmw-api/api/andro/driver/joinNow")
    Call<MSGBean> postJoinNow(@QueryMap Map<String, String> map,@Header("Authorization") String Authorization);

    /**
     * Query-map POST returning a PointsDetailsListBean.
     */
    @POST("hsmw-api/hsmw/points/findPointsDetailList")
    Call<PointsDetailsListBean> postFindPointsDetailList(@QueryMap Map<String, String> map,@Header("Authorization") String Authorization);

    /**
     * GET with only the token and a post prefix, answered with an MSGBean; it sits beside the read
     * at 370.
     */
    @GET("hsmw-api/api/andro/driver/deleteSearchHistoryListByRedis")
    Call<MSGBean> postDeleteSearchHistoryListByRedis(@Header("Authorization") String Authorization);

    /**
     * Posts a RequestQuestionModel body and gets a QuestionListModel.
     */
    @POST("hsmw-api/api/andro/driver/findHelpCenterList")
    Call<QuestionListModel> postFindHelpCenterList(@Body RequestQuestionModel requestQuestionModel, @Header("Authorization") String Authorization);

    /**
     * GET with only the token; the result is a SearchHistoryModel.
     */
    @GET("hsmw-api/api/andro/driver/findSearchHistoryListByRedis")
    Call<SearchHistoryModel> postFindSearchHistoryListByRedis(@Header("Authorization") String Authorization);

    //查询加油记录
    @POST("hsmw-api/hsmw/refueling/findVehicleRefuelingInfoByDriId")
    Call<ComeOnListBean> postFindVehicleRefuelingInfoByDriId(@QueryMap Map<String, String> map,@Header("Authorization") String Authorization);

    //加油记录保存
    @POST("hsmw-api/hsmw/refueling/vehicleRefuelingSave")
    Call<SimpleBean> postVehicleRefuelingSave(@Body hsmwVehicleRefueling hsmwVehicleRefueling, @Header("Authorization") String Authorization);

    /**
     * Query-map POST returning an UpdateDriverInfoBean.
     */
    @POST("hsmw-api/api/andro/driver/findDriUserInfoAndLeasingName")
    Call<UpdateDriverInfoBean> postFindUserLeasingName(@QueryMap Map<String,String> map,@Header("Authorization") String Authorization);

    //驾培获取驾培积分详情
    @POST("hsmw-api/hsmw/goods/findDriverIntegralStatus")
    Call<FindDriverIntegralStatusBean> postFindDriverIntegralStatus(@QueryMap Map<String,String> map,@Header("Authorization") String Authorization);

    /**
     * Query-map POST returning a DriverIntegralStatusBean; 384 returns
     * FindDriverIntegralStatusBean instead.
     */
    @POST("hsmw-api/hsmw/goods/findDriverIntegralStatusById")
    Call<DriverIntegralStatusBean> postFindDriverIntegralStatusById(@QueryMap Map<String,String> map,@Header("Authorization") String Authorization);

    //驾培获取加油站列表
    @GET("hsmw-api/api/andro/driver/findGasStationList")
    Call<GasStationListModel> postFindGasStationList(@Header("Authorization") String Authorization);

    //驾培积分商品列表
    @POST("hsmw-api/hsmw/goods/findGoodsList")
    Call<ExchangeGoodsBean> postFindGoodsList(@Body hsmwIntegralGoods hsmwIntegralGoods, @Header("Authorization") String Authorization);

    //获取商品详情
    @POST("hsmw-api/hsmw/goods/findGoodsInfoById")
    Call<IntegralGoodsBean> postFindGoodsInfoById(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    //获取商品sku信息
    @POST("hsmw-api/hsmw/goods/selectGoodsPageInfo")
    Call<GoodsSkusBean> postSelectGoodsPageInfo(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    /**
     * Returns FindDriverList, the same type as 206. The path segment differs from the hsmw prefix
     * used elsewhere and is sent exactly as written.
     */
    @POST("hsmw-api/hswm/bus/findExchangeBusInfoBydriId")
    Call<FindDriverList> postGetExchangeInfo(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    //生成兑换结果
    @POST("hsmw-api/hsmw/goods/exchangeGoods")
    Call<ExchangeGoodsResultBean> postExchangeGoods(@Body ExchangeGoodsReportBean exchangeGoodsReportBean, @Header("Authorization") String Authorization);

    /**
     * Query-map POST under the same path prefix as 407 and 418, returning an MSGBean.
     */
    @POST("hsmw-api/hswm/bus/deleteExchangeBusBydriId")
    Call<MSGBean> postDeleteExchangeBusBydriId(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    //获取线上换车信息
    @POST("hsmw-api/hswm/bus/findExchangeBusInfoById")
    Call<HsmwExchangeBus> postFindExchangeBusInfoById(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    //获取天气
    @POST("hsmw-api/api/pm/getTetracosaWeatherReport")
    Call<WeatherBean> postGetTetracosaWeatherReport(@Body RequestWeatherBean requestWeatherBean, @Header("Authorization") String Authorization);

    //获取天气预警
    @POST("hsmw-api/api/pm/getTetracosaWeatherLevel")
    Call<WeatherLevelBean> postTetracosaWeatherLevel(@Body RequestWeatherBean requestWeatherBean, @Header("Authorization") String Authorization);

    /**
     * Query-map POST returning an ExchangeGoodsOrdersListBean.
     */
    @POST("hsmw-api/hsmw-goods-order/findGoodsOrderListByDriId")
    Call<ExchangeGoodsOrdersListBean> postFindGoodsOrderListByDriId(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    /**
     * GET with query map whose result is typed only as MSGBean.
     */
    @GET("hsmw-api/api/andro/driver/queryVechicleGPSInfo")
    Call<MSGBean> getQueryVechicleGPSInfo(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    /**
     * GET with query map returning a VehicleByDriverInfoModel.
     */
    @GET("hsmw-api/api/andro/driver/queryVehicleByDriverInfo")
    Call<VehicleByDriverInfoModel> postQueryVehicleByDriverInfo(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    /**
     * GET with query map returning a DriverVolumesInfoModel.
     */
    @GET("hsmw-api/api/andro/driver/findDriverVolumesInfo")
    Call<DriverVolumesInfoModel> postFindDriverVolumesInfo(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    /**
     * GET with only the token, returning a DriverScoreRankingModel.
     */
    @GET("hsmw-api/api/andro/driver/findDriverScoreRanking")
    Call<DriverScoreRankingModel> postFindDriverScoreRanking(@Header("Authorization") String Authorization);

    /**
     * Query-map POST returning a BanResponseBean.
     */
    @POST("hsmw-api/hsmw/ban/driver/findBanDriverById")
    Call<BanResponseBean> postBanInfoByDriverId(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    /**
     * Query-map POST whose result is an MSGBean.
     */
    @POST("hsmw-api/api/report/DriverAdvanceWork")
    Call<MSGBean> postDriverAdvanceWork(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    /**
     * Posts an OrderQueryParamBean, the same body type used by 465.
     */
    @POST("hsmw-api/api/andro/driver/orderPeerDrivers")
    Call<OrderPeerDriversBean> postOrderPeerDrivers(@Body OrderQueryParamBean orderQueryParamBean, @Header("Authorization") String Authorization);

    /**
     * Posts a FeedBackModel body and gets an MSGBean back.
     */
    @POST("hsmw-api/api/andro/driver/saveOrUpdateDriverComplian")
    Call<MSGBean> postSaveOrUpdateDriverComplian(@Body FeedBackModel feedBackModel, @Header("Authorization") String Authorization);

    /**
     * Posts a BasePageBean body and returns MainMSGBean, the same type as 164.
     */
    @POST("hsmw-api/api/andro/driver/getSystemMsg")
    Call<MainMSGBean> postSystemMsg(@Body BasePageBean basePageBean, @Header("Authorization") String Authorization);

    /**
     * Query-map POST returning an MSGBean.
     */
    @POST("hsmw-api/hsmw/goods/updateDriverIntegralById")
    Call<MSGBean> postUpdateDriverIntegralById(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    /**
     * Query-map POST returning an MSGBean.
     */
    @POST("hsmw-api/api/andro/driver/updateHelpCenterNum")
    Call<MSGBean> postUpdateHelpCenterNum(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    /**
     * Reuses the OrderQueryParamBean body type from 450 but expects a SimpleBean result.
     */
    @POST("hsmw-api/api/andro/driver/updateOrderInfo")
    Call<SimpleBean> postUpdateOrderInfo(@Body OrderQueryParamBean orderQueryParamBean, @Header("Authorization") String Authorization);

    /**
     * GET with query map returning a HelpCenterModel.
     */
    @GET("hsmw-api/api/andro/driver/queryHelpCenterInfoByHelpId")
    Call<HelpCenterModel> queryHelpCenterInfoByHelpId(@QueryMap Map<String,String> map, @Header("Authorization") String Authorization);

    /**
     * Posts a PostWgPic body and returns AnswerQuestionResultBean, the same type as 227.
     */
    @POST("hsmw-api/api/andro/driver/saveResponsibilityPicture")
    Call<AnswerQuestionResultBean> saveResponsibilityPicture(@Body PostWgPic postWgPic, @Header("Authorization") String Authorization);

    /**
     * Posts a PostEditOrderVolume body and gets only an MSGBean status back.
     */
    @POST("hsmw-api/api/andro/driver/updateDriverVolumeByOrderId")
    Call<MSGBean> updateDriverVolumeByOrderId(@Body PostEditOrderVolume postEditOrderVolume, @Header("Authorization") String Authorization);
}
