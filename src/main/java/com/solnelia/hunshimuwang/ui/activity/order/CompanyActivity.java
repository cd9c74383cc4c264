/*
 * Shows the driver's order that is currently in progress and lets the driver submit it as complete
 * or send it back to the working state. onCreate binds the views, attaches the one-decimal input
 * filter, the photo grid and the start/end time pickers, then calls getGoingOrders. That request
 * stores the first order in orderListBean, along with version and mobileLocate, and fills the
 * screen. If the returned work status is not "工作中", it closes the activity instead. The click
 * handlers read that shared state: the submit button validates the inputs and calls completeOrder,
 * which posts status "6" with the chosen times and photo paths, and the roll-back button checks
 * distance to the site before calling rockBackToWorking.
 */
package com.solnelia.hunshimuwang.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.ConstructionPositionsAdapter;
import com.solnelia.hunshimuwang.adapter.GridImageAdapter;
import com.solnelia.hunshimuwang.adapter.VehicleStatisticsAdapter;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.base.UploadAnthenticBaseActivity;
import com.solnelia.hunshimuwang.model.IngOrderBean;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.model.OrderQueryParamBean;
import com.solnelia.hunshimuwang.model.PostEmptyBean;
import com.solnelia.hunshimuwang.model.SimpleBean;
import com.solnelia.hunshimuwang.ui.activity.MainActivity;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.chooseTime.ChooseWorkTimePop;
import com.solnelia.hunshimuwang.utils.GlideEngine;
import com.solnelia.hunshimuwang.utils.ImMessageUtil;
import com.solnelia.hunshimuwang.utils.MediaPlayerUtils;
import com.solnelia.hunshimuwang.utils.PopWindowUtils;
import com.solnelia.hunshimuwang.utils.TimeUtils;
import com.tencent.imsdk.v2.V2TIMCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Members used here but not declared in this class (mContext, requestAll,
 * transferBatchUploadObjects, getLat, getLon) come from the UploadAnthenticBaseActivity chain.
 */
public class CompanyActivity extends UploadAnthenticBaseActivity {
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.ll_re_back)
    LinearLayout llReBack;
    @BindView(R.id.btn_info)
    TextView btnInfo;
    @BindView(R.id.input_Volume)
    EditText inputVolume;
    @BindView(R.id.startWorkTime)
    TextView startWorkTime;
    @BindView(R.id.startWorkTime_car)
    TextView startWorkTimeCar;
    @BindView(R.id.setoutTime)
    TextView setoutTime;
    @BindView(R.id.grabbTime)
    TextView grabbTime;
    @BindView(R.id.completeTime)
    TextView completeTime;
    @BindView(R.id.cancelTime)
    TextView cancelTime;
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.itemPosition)
    TextView itemPosition;
    @BindView(R.id.expectVolume)
    TextView expectVolume;
    @BindView(R.id.constructionUnitName)
    TextView constructionUnitName;

    @BindView(R.id.design_bottom_sheet)
    NestedScrollView designBottomSheet;
    @BindView(R.id.image_list)
    RecyclerView mImageList;
    @BindView(R.id.report_image)
    TextView mImageSize;
    @BindView(R.id.input_chassisKilometers)
    EditText inputChassisKilometers;
    @BindView(R.id.input_movePumpCount)
    EditText inputMovePumpCount;
    @BindView(R.id.constructionPositions)
    RecyclerView constructionPositions;

    @BindView(R.id.vehicleStatistics)
    RecyclerView vehicleStatistics;
    @BindView(R.id.vehicleStatistics_layout)
    LinearLayout vehicleStatisticsLayout;


    @BindView(R.id.call)
    ImageView call;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.foremanLinkMan)
    TextView foremanLinkMan;

    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_ts)
    TextView tvTs;

    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    /**
     * saveStart/saveEnd hold the full string from TimeUtils.stampToDate4 and are the values sent
     * in completeOrder. showStart/showEnd drop its first five characters for display. Both are
     * null until a time is picked and become "" after the picker is cleared.
     */
    private String showStart,showEnd,saveStart,saveEnd;
    /**
     * Epoch values returned by the picker, where 0 means unset. They are used only for the
     * start-before-end check in onClick.
     */
    private Long longStart = 0L,longEnd = 0L;

    @BindView(R.id.ownCompanyName)
    TextView ownCompanyName;
    @BindView(R.id.orderId)
    TextView orderId;

    /**
     * Expected as "longitude,latitude": onClick builds the LatLng from index 1 first, then index
     * 0. Falls back to HSMWApp.location when the server sends none.
     */
    private String mobileLocate;
    /**
     * Order version copied from the loaded order and sent back unchanged with the completion
     * request.
     */
    private int version ;

    /**
     * dialogPop is the loading popup for getGoingOrders and dialogPop1 the one for completeOrder,
     * so each request dismisses only its own popup.
     */
    private BasePopupView dialogPop,dialogPop1;

    private IngOrderBean.DataBean databean;
    private IngOrderBean.DataBean.OrderListBean orderListBean;
    /**
     * result1 (picker selections) and mImagePathList (their upload paths) are kept index-aligned.
     * Deletion removes the same position from both, and a new pick rebuilds both together.
     */
    private List<LocalMedia> result1 = new ArrayList<>();
    private GridImageAdapter mAdapter;
    private final List<String> mImagePathList = new ArrayList<>();


    @BindView(R.id.layout_remark)
    LinearLayout remarkLayout;
    @BindView(R.id.remark_tab_line)
    View remarkTabline;//备注的分割线
    @BindView(R.id.remark_tab)
    TextView remarkTab;//备注
    @BindView(R.id.remark_tab_audio_layout)
    LinearLayout remarkTabAudioLayout;
    @BindView(R.id.remark_tab_audio)
    TextView remarkTabAudio;

    @BindView(R.id.remark_tab_line_schedu)
    View remarkTabLineSchedu;//备注的分割线
    @BindView(R.id.remark_tab_schedu)
    TextView remarkTabSchedu;//备注
    @BindView(R.id.remark_tab_schedu_audio_layout)
    LinearLayout remarkTabScheduAudioLayout;
    @BindView(R.id.remark_tab_schedu_audio)
    TextView remarkTabScheduAudio;
    /**
     * A single popup is shared by the start and end fields. It is created on the first click of
     * either field, and each click installs a fresh confirm listener, so a confirmed time goes to
     * whichever field opened it.
     */
    ChooseWorkTimePop workTImePop;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company2);
        ButterKnife.bind(this);
        // Hidden here; setRemark toggles the remark rows that follow it.
        remarkLayout.setVisibility(View.GONE);
        // The request is asynchronous, so the watchers, grid and picker listeners below are in
        // place before its response fills the screen.
        getGoingOrders();


        // Shared by the volume and chassis-kilometre fields to allow at most one digit after the
        // decimal point. Input without a point is left alone.
        TextWatcher th = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String ediStr = s.toString().trim();
                int pointIndex = ediStr.indexOf(".");
                if (pointIndex < 0) {
                    return;
                }
                // Counts the digits after the point. For "12.34", pointIndex is 2 and length is
                // 5-2-1=2, so the character at index 4 is deleted, leaving "12.3". Editing s
                // inside afterTextChanged fires the watcher again, so a pasted "1.234" loses one
                // extra digit per pass until "1.2" remains.
                int length = ediStr.length() - pointIndex - 1;
                if (length > 1) {
                    ToastUtils.show("仅可输入小数点后一位");
                    s.delete(pointIndex + 2, pointIndex + 3);
                }
            }
        };
        inputVolume.addTextChangedListener(th);
        inputChassisKilometers.addTextChangedListener(th);



        //上传图片
        if (mImageList!=null) {
            // Four photo cells per row. The limit of 99 matches maxSelectNum in showAlbum.
            mImageList.setLayoutManager(new GridLayoutManager(mContext, 4));
            mAdapter = new GridImageAdapter(mContext, onAddPicClickListener, onDelPicListener);
            mAdapter.setSelectMax(99);
            mImageList.setAdapter(mAdapter);
        }
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (workTImePop == null) {
                    // The popup's starting time is the order's end time when one is known,
                    // otherwise the current stamp. Because the popup is built only once, this
                    // value is fixed at the first click.
                    workTImePop = new ChooseWorkTimePop(CompanyActivity.this,orderListBean==null||orderListBean.getEndTime()==null?TimeUtils.getStemp():
                            TimeUtils.dateToStamp3(orderListBean.getEndTime()));
                }
                workTImePop.setOnConfirmClickListener(new ChooseWorkTimePop.onConfirmClickListener() {
                    @Override
                    public void getConfirmTime(Long time) {
                        longStart = time;
                        saveStart = TimeUtils.stampToDate4(time);
                        // For display, everything before index 5 of the formatted time is dropped,
                        // while saveStart keeps the full string for the server.
                        showStart = saveStart.substring(5);
                        tvStart.setText(showStart);
                    }

                    @Override
                    public void clear() {
                        // Clearing resets the stamp to 0 and the text to "", which the checks in
                        // onClick treat as "not chosen".
                        longStart = 0L;
                        saveStart = "";
                        showStart = "";
                        tvStart.setText(showStart);

                    }
                });
                new XPopup.Builder(mContext).asCustom(workTImePop).show();
            }
        });
        // Mirrors the start-time handler, but writes longEnd, saveEnd and showEnd.
        tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (workTImePop == null) {
                    workTImePop = new ChooseWorkTimePop(CompanyActivity.this,orderListBean==null||orderListBean.getEndTime()==null?TimeUtils.getStemp():
                            TimeUtils.dateToStamp3(orderListBean.getEndTime()));
                }
                workTImePop.setOnConfirmClickListener(new ChooseWorkTimePop.onConfirmClickListener() {
                    @Override
                    public void getConfirmTime(Long time) {
                        longEnd = time;
                        saveEnd = TimeUtils.stampToDate4(time);
                        showEnd = saveEnd.substring(5);
                        tvEnd.setText(showEnd);
                    }

                    @Override
                    public void clear() {
                        longEnd = 0L;
                        saveEnd = "";
                        showEnd = "";
                        tvEnd.setText(showEnd);

                    }
                });
                new XPopup.Builder(mContext).asCustom(workTImePop).show();
            }
        });
    }

    /*上传图片*/
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // 进入相册
            showAlbum();
        }
    };
    //删除图片
    private final GridImageAdapter.onDelPicListener onDelPicListener = new GridImageAdapter.onDelPicListener() {
        @Override
        public void onDelPicClick(int position) {
            // The same position is removed from mImagePathList so both lists keep matching
            // indexes.
            result1.remove(position);
            mAdapter.notifyDataSetChanged();
            mImagePathList.remove(position);
        }
    };

    /**
     * Passes result1 as the preselection, so the gallery reopens with the current photos already
     * ticked. The returned list replaces the selection as a whole.
     */
    private void showAlbum() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(99)
                .selectionMedia(result1)
                .isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A null or empty result is ignored, so the previous photos and paths stay
                        // as they were.
                        if (result != null && result.size() > 0) {
                            result1 = result;
                            mImagePathList.clear();
                            // The upload paths are rebuilt from the full new selection by the
                            // inherited transferBatchUploadObjects, called with the "/report/"
                            // argument. These are the strings completeOrder later sends as
                            // realPath.
                            mImagePathList.addAll(transferBatchUploadObjects(result, "/report/"));
                            mAdapter.setList(result1);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * Fetches the in-progress order and fills the screen. Everything else in the activity relies
     * on the orderListBean and version set here.
     */
    public void getGoingOrders() {
        // A new loading popup is created only when none is showing, so repeated calls do not stack
        // popups.
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .asLoading("正在加载中");
            dialogPop.show();
        }

        requestAll.postIngOrder(new PostEmptyBean(), HSMWApp.token).
                enqueue(new Callback<IngOrderBean>() {
                    @Override
                    public void onResponse(Call<IngOrderBean> call, Response<IngOrderBean> response) {
                        try {
                            IngOrderBean bean = response.body();
                            // The popup is dismissed as soon as a response arrives, before the
                            // body is inspected.
                            dialogPop.smartDismiss();
                            if (bean != null ) {
                                if  (bean.getCode() == 1) {
                                    // Any work status other than "工作中" means there is no order to
                                    // complete here, so the screen closes at once.
                                    if  (!bean.getData().getWorkStatus().equals("工作中")) {
                                        finish();
                                        return;
                                    }
                                    // With an empty order list, nothing is stored and
                                    // orderListBean stays null, so onClick ignores every button
                                    // except back.
                                    if (bean.getData().getOrderList().size() > 0  ) {
                                        mobileLocate = bean.getData().getMobileLocate();
                                        if (mobileLocate ==null || mobileLocate.isEmpty()){
                                            mobileLocate = HSMWApp.location;
                                        }
                                        try {
                                            databean = bean.getData();
                                            // Only the first order in the list is shown and acted
                                            // on.
                                            orderListBean = bean.getData().getOrderList().get(0);
                                            if (orderListBean!=null)
                                            version = orderListBean.getVersion();

                                            if ((orderListBean.getItemName()!=null)&&(itemName!=null))
                                            itemName.setText(orderListBean.getItemName());

                                            if ((orderListBean.getConstructionUnitName()!=null)&&(constructionUnitName!=null))
                                            constructionUnitName.setText(orderListBean.getConstructionUnitName());
                                            if ((orderListBean.getExpectVolume()!=null)&&(expectVolume!=null))
                                            expectVolume.setText(orderListBean.getExpectVolume() + "方");
                                            // When the flag is the string "true" and a cancel
                                            // reason exists, the roll-back row and tip are hidden
                                            // and the reason is shown instead. Otherwise the row
                                            // and tip are shown and the reason is hidden.
                                            if (orderListBean.getExchangeFlag()!=null&& "true".equals(orderListBean.getExchangeFlag())&&(orderListBean.getCancelReason()!=null)) {
                                                llReBack.setVisibility(View.GONE);
                                                tvTs.setVisibility(View.GONE);
                                                tvReason.setVisibility(View.VISIBLE);
                                                tvReason.setText("该订单已被更换为其他车辆完成，更换原因为："+orderListBean.getCancelReason().trim()+"，请根据实际情况填写完成方量，如未进行工作则方量填写为0即可。");
                                            }else{
                                                llReBack.setVisibility(View.VISIBLE);
                                                tvTs.setVisibility(View.VISIBLE);
                                                tvReason.setVisibility(View.GONE);

                                            }

                                            // Remark rows are filled after orderListBean is set,
                                            // because setRemark reads it directly.
                                            setRemark();
                                            if (orderListBean.getHsmwConstructionPositions() != null &&
                                                    orderListBean.getHsmwConstructionPositions().size() > 0) {
                                                constructionPositions.setLayoutManager(new LinearLayoutManager(mContext));
                                                ConstructionPositionsAdapter adapter = new ConstructionPositionsAdapter(orderListBean.getHsmwConstructionPositions(), mContext);
                                                constructionPositions.setAdapter(adapter);
                                            }
                                            if ((foremanLinkMan != null) && (orderListBean.getForemanLinkMan() != null))
                                                foremanLinkMan.setText(orderListBean.getForemanLinkMan());


                                            // A non-empty avatar URL is loaded with a circular
                                            // crop. Otherwise the bundled icon_mine image is shown
                                            // with the same crop.
                                            if ((avatar != null) && ((orderListBean.getAvatar() != null) && (!orderListBean.getAvatar().equals("")))) {
                                                Glide.with(mContext).
                                                        load(orderListBean.getAvatar()).
                                                        apply(RequestOptions.bitmapTransform(new CircleCrop())).
                                                        into(avatar);
                                            } else {
                                                Glide.with(mContext).
                                                        load(R.mipmap.icon_mine).
                                                        apply(RequestOptions.bitmapTransform(new CircleCrop())).
                                                        into(avatar);
                                            }
                                            // The vehicle statistics block is shown only when the
                                            // order carries at least one statistics entry.
                                            if  (orderListBean.getVehicleStatisticsVOS() != null && orderListBean.getVehicleStatisticsVOS().size() > 0) {
                                                vehicleStatisticsLayout.setVisibility(View.VISIBLE);
                                                VehicleStatisticsAdapter adapter = new VehicleStatisticsAdapter(orderListBean.getVehicleStatisticsVOS());
                                                vehicleStatistics.setLayoutManager(new LinearLayoutManager(mContext));
                                                vehicleStatistics.setAdapter(adapter);
                                            }else {
                                                vehicleStatisticsLayout.setVisibility(View.GONE);
                                            }

                                            // Chooses the company label: a fixed name when
                                            // outsideLeasingFlag is "1", otherwise the order's own
                                            // company name, otherwise "无".
                                            if ("1".equals(orderListBean.getOutsideLeasingFlag()))
                                                ownCompanyName.setText("示例公司");
                                            else if (orderListBean.getOwnCompanyName()!=null)
                                                ownCompanyName.setText(orderListBean.getOwnCompanyName());
                                            else ownCompanyName.setText("无");

                                            // Each of the following time and id rows is filled
                                            // with a label prefix when its value exists and hidden
                                            // when it is null.
                                            if (orderListBean.getOrderId()!=null)
                                                orderId.setText("订单编号："+orderListBean.getOrderId());
                                            else orderId.setVisibility(View.GONE);

                                            if (orderListBean.getCompleteTime()!=null)
                                                completeTime.setText("订单完成时间："+orderListBean.getCompleteTime());
                                            else completeTime.setVisibility(View.GONE);

                                            if (orderListBean.getReceivingTime()!=null)
                                                grabbTime.setText("泵车接单时间："+orderListBean.getReceivingTime());
                                            else grabbTime.setVisibility(View.GONE);

                                            if (orderListBean.getActualReachTime()!=null)
                                                startWorkTime.setText("泵车到达时间："+orderListBean.getActualReachTime());
                                            else startWorkTime.setVisibility(View.GONE);

                                            if (orderListBean.getEstimateTime()!=null)
                                                startWorkTimeCar.setText("需要泵车入场时间："+orderListBean.getEstimateTime());
                                            else startWorkTimeCar.setVisibility(View.GONE);

                                            if (orderListBean.getSetoutTime()!=null)
                                                setoutTime.setText("泵车出发时间："+orderListBean.getSetoutTime());
                                            else setoutTime.setVisibility(View.GONE);

                                            // The cancel-time row is always hidden on this screen.
                                            cancelTime.setVisibility(View.GONE);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                }else ToastUtils.show(bean.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failure while handling the response opens BugActivity. Its
                            // "expection" extra joins the response, the body text and the
                            // exception, separated by rows of asterisks.
                            startActivity(new Intent(mContext, BugActivity.class).putExtra("expection",
                                    response+"\n\n************************************************\n\n"+
                                            response.body().toString()+"\n\n************************************************\n\n"+
                                            e.toString()));
                        }
                    }

                    @Override
                    public void onFailure(Call<IngOrderBean> call, Throwable t) {
                        // On a network failure, only the loading popup is closed and the screen
                        // stays as it is.
                        if (dialogPop != null) dialogPop.smartDismiss();
                    }
                });

    }

    @OnClick({R.id.left_back, R.id.roll_back_to_working, R.id.btn_info, R.id.call, R.id.remark_tab_audio, R.id.remark_tab_schedu_audio})
    public void onClick(View view) {
        // Until an order is loaded, every button except back does nothing, since each other branch
        // reads orderListBean.
        if (orderListBean == null && view.getId() != R.id.left_back) return;
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.btn_info:
                // Volume, chassis kilometres and pump-move count are each required, checked in
                // that order, and the first empty one stops the submit with its own toast.
                if (inputVolume.getText().toString().trim().isEmpty()) {
                    ToastUtils.show("请输入实际完成方量");
                    return;
                }
                if (inputChassisKilometers.getText().toString().trim().isEmpty()) {
                    ToastUtils.show("输入目前底盘总计公里数");
                    return;
                }
                if (inputMovePumpCount.getText().toString().trim().isEmpty()) {
                    ToastUtils.show("输入此次订单的挪泵次数");
                    return;
                }
                // The start and end times are optional but must be given together. Either one
                // without the other blocks the submit.
                if (tvStart.getText().toString().isEmpty()&&!tvEnd.getText().toString().isEmpty()){
                    ToastUtils.show("请完整填写工作的开始时间和结束时间");
                    return;
                }
                if (!tvStart.getText().toString().isEmpty()&&tvEnd.getText().toString().isEmpty()){
                    ToastUtils.show("请完整填写工作的开始时间和结束时间");
                    return;
                }

                // Checked only when both stamps are set. For example, start 1000 with end 500 is
                // rejected, while equal stamps pass.
                if (longStart!=0&&longEnd!=0&&longStart>longEnd){
                    ToastUtils.show("结束时间不能早于开始时间");
                    return;
                }

                completeOrder(
                        inputVolume.getText().toString().trim(),
                        inputChassisKilometers.getText().toString().trim(),
                        inputMovePumpCount.getText().toString().trim()
                );
                break;
            case R.id.call:
                //给工长打电话
                if (orderListBean.getForemanLinkTel()!=null && !orderListBean.getForemanLinkTel().isEmpty()) {
                    PopWindowUtils.callPhonePopWithText(
                            mContext,orderListBean.getForemanLinkTel().split(",")[0],
                            "您好，示例平台为您服务，我是接单司机，我已具备出车条件，预计**（时间）到达，您那边是否有变化");
                } else {
                    ToastUtils.show("工长电话为空，请联系调度");
                }
                break;
            case R.id.roll_back_to_working:
                // Roll-back is allowed only near the site. The recorded location is checked first
                // and the device position from getLat/getLon second, and either one within range
                // is enough. calculateLineDistance returns metres, so with signRangeNum "500" a
                // distance of 320.5 passes.
                if (mobileLocate != null) {
                    String[] locationsS = mobileLocate.split(",");
                    if (locationsS[1] != null && locationsS[0] != null) {
                        double twoPointDistance = AMapUtils.calculateLineDistance(
                                new LatLng(Double.parseDouble(locationsS[1]), Double.parseDouble(locationsS[0])),
                                new LatLng(Double.parseDouble(orderListBean.getLat()), Double.parseDouble(orderListBean.getLng())));
                        if (twoPointDistance < Integer.parseInt(orderListBean.getSignRangeNum())) {
                            rockBackToWorking();
                        } else {
                            if(AMapUtils.calculateLineDistance(new LatLng(getLat(), getLon()), new LatLng(
                                    Double.parseDouble(orderListBean.getLat()), Double.parseDouble(orderListBean.getLng()))
                                    ) < Integer.parseInt(orderListBean.getSignRangeNum())){
                                rockBackToWorking();
                            }else {
                              ToastUtils.show("未在项目位置附近无法回退,请先回到施工位置");
                                }
                        }

                    }
                }
                break;
            case R.id.remark_tab_audio:
                // Plays the orderer's audio remark, animating the tapped text view.
                MediaPlayerUtils.playUrlFileWithAnimation(orderListBean.getAudioRemark(), remarkTabAudio, this);
                break;
            case R.id.remark_tab_schedu_audio:
                // Plays the dispatcher's supplementary audio remark.
                MediaPlayerUtils.playUrlFileWithAnimation(orderListBean.getOtherAudioRemark(), remarkTabScheduAudio, this);
                break;
        }
    }

    /**
     * Asks the server to put the order back into the working state. On code 1, OrderActivity is
     * opened and this screen closes. Other codes and network failures leave the screen unchanged
     * and show nothing.
     */
    private void rockBackToWorking() {
        Map<String, String> params = new HashMap<>();
        params.put("id", orderListBean.getOrderId());
        requestAll.postUpdateOrderWorkStatusById(params, HSMWApp.token).
                enqueue(new Callback<MSGBean>() {
                    @Override
                    public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                        MSGBean bean = response.body();
                        if (bean != null && bean.getCode() == 1) {
                            startActivity(new Intent(CompanyActivity.this, OrderActivity.class));
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<MSGBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Submits the completion with status "6", the loaded version and the start/end strings. Those
     * strings are null if never picked and "" if cleared. The loading popup cannot be dismissed by
     * tapping outside while the request runs.
     */
    private void completeOrder(String Volume, String chassisKilometers, String movePumpCount) {
        if (dialogPop1 == null || dialogPop1.isDismiss()) {
            dialogPop1 = new XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .dismissOnTouchOutside(false)
                    .asLoading("提交中");
            dialogPop1.show();
        }

        OrderQueryParamBean params = new OrderQueryParamBean();
        params.setOrderVehicleRelationId(orderListBean.getOrderVehicleRelationId());
        params.setOrderId(orderListBean.getOrderId());
        params.setStatus("6");
        params.setDriverVolume(Volume);
        params.setChassisKilometers(chassisKilometers);
        params.setMovePumpCount(movePumpCount);
        params.setVersion(version);
        params.setStartTime(saveStart);
        params.setEndTime(saveEnd);

        // Each upload path is wrapped in its own map under the key "realPath", in selection order.
        List<HashMap<String, String>> picture_list = new ArrayList<>();
        for (int i = 0; i < mImagePathList.size(); i++) {
            HashMap<String, String> map_pic = new HashMap<>();
            map_pic.put("realPath", mImagePathList.get(i));
            picture_list.add(map_pic);
        }
        params.setPicList(picture_list);
        requestAll.postUpdateOrderInfo(params, HSMWApp.token).
                enqueue(new Callback<SimpleBean>() {
                    @Override
                    public void onResponse(Call<SimpleBean> call, Response<SimpleBean> response) {
                        try {
                        if (dialogPop1!=null) dialogPop1.smartDismiss();
                            SimpleBean simple = response.body();
                            if (simple != null) {
                                if (simple.getCode() == 1) {
                                    // After a successful submit, the order's chat group is
                                    // dismissed by its relation id. MainActivity opens whether or
                                    // not that succeeds, and this activity is not finished here.
                                    ImMessageUtil.dismissGroup(orderListBean.getOrderVehicleRelationId(), new V2TIMCallback() {
                                        @Override
                                        public void onSuccess() {
                                            startActivity(new Intent(CompanyActivity.this, MainActivity.class));
                                        }

                                        @Override
                                        public void onError(int code, String desc) {
                                            startActivity(new Intent(CompanyActivity.this, MainActivity.class));
                                        }
                                    });
                                } else {
                                    // Code 102 also leads to MainActivity, but without dismissing
                                    // the group. Any other code shows the server message when
                                    // there is one.
                                    if (simple.getCode() == 102) {
                                        startActivity(new Intent(CompanyActivity.this, MainActivity.class));
                                    } else {
                                        if (simple.getMessage() != null)
                                            ToastUtils.show(simple.getMessage());
                                    }
                                }
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                            startActivity(new Intent(mContext, BugActivity.class).putExtra("expection",
                                    response+"\n\n*************************************************************\n\n"+
                                            response.body().toString()+"\n\n*************************************************************\n\n"+
                                            e.toString()));
                        }
                    }

                    @Override
                    public void onFailure(Call<SimpleBean> call, Throwable t) {
                        if (dialogPop1!=null) dialogPop1.smartDismiss();
                        // On a network failure, the popup is closed and the failure's message is
                        // shown as a toast.
                        ToastUtils.show(t.getMessage());
                    }
                });
    }

    /**
     * Shows or hides the two remark groups, one from the orderer and one added by dispatch. Each
     * group has text, audio and a divider, and the divider shows when either the text or the audio
     * is present. Must run only after orderListBean is set.
     */
    private void setRemark() {
        if (orderListBean.getRemark() != null && !orderListBean.getRemark().isEmpty()) {
            String str = "下单人备注：" + orderListBean.getRemark();
            SpannableStringBuilder builder = new SpannableStringBuilder(str);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_FFFF7328));
            // The colour starts at index 6, the length of the prefix "下单人备注：", so only the remark
            // itself is coloured.
            builder.setSpan(redSpan, 6, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            remarkTab.setText(builder);
            remarkTab.setVisibility(View.VISIBLE);
        } else {
            remarkTab.setVisibility(View.GONE);
        }
        if (orderListBean.getAudioRemark() != null && !orderListBean.getAudioRemark().isEmpty()) {
            // The text shows the audio length followed by the ″ mark.
            remarkTabAudio.setText(MediaPlayerUtils.getPlayUrlFileDuration(orderListBean.getAudioRemark()) + "″");
            remarkTabAudioLayout.setVisibility(View.VISIBLE);
        } else {
            remarkTabAudioLayout.setVisibility(View.GONE);
        }
        if ((orderListBean.getAudioRemark()!=null && !orderListBean.getAudioRemark().isEmpty())||
                (orderListBean.getRemark() != null && !orderListBean.getRemark().isEmpty())) {
            remarkTabline.setVisibility(View.VISIBLE);
        }else {
            remarkTabline.setVisibility(View.GONE);
        }




        if (orderListBean.getOtherRemark() != null && !orderListBean.getOtherRemark().isEmpty()) {
            String str = "调度补充备注：" + orderListBean.getOtherRemark();
            SpannableStringBuilder builder = new SpannableStringBuilder(str);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_D26FFF));
            // Here the prefix "调度补充备注：" is 7 characters long, so the colour starts at index 7.
            builder.setSpan(redSpan, 7, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            remarkTabSchedu.setText(builder);
            remarkTabSchedu.setVisibility(View.VISIBLE);
        } else {
            remarkTabSchedu.setVisibility(View.GONE);
        }

        if (orderListBean.getOtherAudioRemark() != null && !orderListBean.getOtherAudioRemark().isEmpty()) {
            // Same duration label as the orderer's audio, but for the dispatcher's audio remark.
            remarkTabScheduAudio.setText(MediaPlayerUtils.getPlayUrlFileDuration(orderListBean.getOtherAudioRemark()) + "″");
            remarkTabScheduAudioLayout.setVisibility(View.VISIBLE);
        } else {
            remarkTabScheduAudioLayout.setVisibility(View.GONE);
        }

        // The dispatch divider follows the same either-text-or-audio rule as the orderer's
        // divider.
        if ((orderListBean.getOtherRemark() != null && !orderListBean.getOtherRemark().isEmpty())||
                (orderListBean.getOtherAudioRemark()!=null && !orderListBean.getOtherAudioRemark().isEmpty())) {
            remarkTabLineSchedu.setVisibility(View.VISIBLE);
        } else {
            remarkTabLineSchedu.setVisibility(View.GONE);
        }


    }
}
