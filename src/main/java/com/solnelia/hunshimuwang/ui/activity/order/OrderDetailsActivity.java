/*
 * Shows the details of one pump order, laid out as either a finished order or a cancelled one.
 * onCreate reads the launch extras and calls initData, which sends an id and an online/offline
 * flag to the order query service. The asynchronous response callback fills the bound views,
 * choosing the finished or cancelled layout from the "type" extra and offline or online wording
 * from the "remark" extra, then hands the remark fields to setRemark. The response data is kept in
 * a field so the click handler can open the volume editor or play audio remarks. Returning from
 * the editor with RESULT_OK calls initData again to reload the screen. Any exception while filling
 * the views opens BugActivity with the raw response and the exception text.
 */
package com.solnelia.hunshimuwang.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.liji.imagezoom.util.ImageZoom;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.ConstructionPositionsAdapter;
import com.solnelia.hunshimuwang.adapter.OrderEditVolumeHistoryAdapter;
import com.solnelia.hunshimuwang.adapter.OrderImageAdapter;
import com.solnelia.hunshimuwang.adapter.VehicleStatisticsAdapter;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.QueryOrderInfoById;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitle_2_1;
import com.solnelia.hunshimuwang.utils.MediaPlayerUtils;
import com.solnelia.hunshimuwang.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Read-only order screen; the only thing that changes its content is a fresh query, made in
 * onCreate and again after a successful volume edit.
 */
public class OrderDetailsActivity extends BaseWhiteActivity {
    private static final String TAG = "OrderDetailsActivity";
    @BindView(R.id.title)
    NewTitle_2_1 title;
    @BindView(R.id.orderId)
    TextView orderId;
    @BindView(R.id.expandVolume)
    TextView expandVolume;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.grabbTime)
    TextView grabbTime;
    @BindView(R.id.startWorkTime)
    TextView startWorkTime;
    @BindView(R.id.workTime)
    TextView workTime;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.chassisKilometers)
    TextView chassisKilometers;
    @BindView(R.id.hsmwPictures)
    RecyclerView hsmwPictures;
    @BindView(R.id.completeTime)
    TextView completeTime;
    @BindView(R.id.cancel_by)
    TextView cancelBy;
    @BindView(R.id.cancel_reason)
    TextView cancelReason;
    @BindView(R.id.constructionUnitName)
    TextView constructionUnitName;
    @BindView(R.id.outsideLeasingFlag)
    TextView outsideLeasingFlag;
    @BindView(R.id.completeVolume)
    TextView completeVolume;
    @BindView(R.id.movePumpCount)
    TextView movePumpCount;
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.itemPosition)
    TextView itemPosition;
    @BindView(R.id.linkmanName)
    TextView linkmanName;
    @BindView(R.id.linkmanTelephone)
    TextView linkmanTelephone;
    @BindView(R.id.vehicleStatistics)
    RecyclerView vehicleStatistics;
    @BindView(R.id.vehicleStatistics_layout)
    LinearLayout vehicleStatisticsLayout;
    @BindView(R.id.layout_cancel)
    LinearLayout layoutCancel;
    @BindView(R.id.layout_finish)
    LinearLayout layoutFinish;
    @BindView(R.id.tv_edit_volume)
    TextView tvEditVolume;
    @BindView(R.id.driverRealVolume)
    TextView tvRealVolume;
    @BindView(R.id.layout_company)
    LinearLayout layout_company;
    @BindView(R.id.link_man)
    LinearLayout link_man;
    @BindView(R.id.work_time_layout)
    LinearLayout work_time_layout;
    @BindView(R.id.startWorkTime_car)
    TextView startWorkTimeCar;
    @BindView(R.id.setoutTime)
    TextView setoutTime;
    @BindView(R.id.cancelTime)
    TextView cancelTime;
    @BindView(R.id.isOnlineType)
    TextView isOnlineType;

    @BindView(R.id.remark_tab)
    TextView remarkTab;
    @BindView(R.id.remark_tab_audio)
    TextView remarkTabAudio;
    @BindView(R.id.remark_tab_line)
    View remarkTabline;
    @BindView(R.id.remark_tab_audio_layout)
    LinearLayout remarkTabAudioLayout;

    @BindView(R.id.remark_tab_schedu)
    TextView remarkTabSchedu;
    @BindView(R.id.remark_tab_schedu_audio)
    TextView remarkTabScheduAudio;
    @BindView(R.id.remark_tab_line_schedu)
    View remarkTabLineSchedu;
    @BindView(R.id.remark_tab_schedu_audio_layout)
    LinearLayout remarkTabScheduAudioLayout;
    @BindView(R.id.tv_change_remark)
    TextView tv_change_remark;


    @BindView(R.id.ll_pump_pics)
    LinearLayout llPumpPics;
    @BindView(R.id.ll_wg_pic)
    LinearLayout llWgPic;

    @BindView(R.id.avatar)
    ImageView avatar;


    /**
     * Order id from the "id" extra; used as the query id in online mode and always stored on the
     * response data as its relation id.
     */
    private String id;
    /**
     * Record id from the "recordId" extra; used as the query id only when remark selects offline
     * mode.
     */
    private String recordId;
    /**
     * "finish" selects the finished layout and any other value selects the cancelled layout; it
     * must be non-null, because it is compared with equals inside the response callback.
     */
    private String type;
    /**
     * Only the exact literal 线下 switches the screen to offline mode; null or any other value means
     * online mode.
     */
    private String remark;
    /**
     * Cancel reason passed in by the caller; it gates whether the server's change reason is shown
     * and is itself shown as the cancel reason in the cancelled layout.
     */
    private String cancel_reason;
    private List<QueryOrderInfoById.DataBean.HsmwPicturesBean> mPicList = new ArrayList<>();

    private OrderImageAdapter reportImageAdapter;
    @BindView(R.id.rv_edit_history)
    RecyclerView rvEditHistory;
    private OrderEditVolumeHistoryAdapter editVolumeHistoryAdapter;
    @BindView(R.id.constructionPositions)
    RecyclerView constructionPositions;

    /**
     * Last successful response data, null until the first query succeeds; onClick reads it for the
     * volume editor and for both audio remarks.
     */
    private QueryOrderInfoById.DataBean data;

    /**
     * Extras must be read before initData, because initData reads remark, id and recordId right
     * away, and the views must be bound first because the callback writes to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        recordId = getIntent().getStringExtra("recordId");
        remark = getIntent().getStringExtra("remark");
        cancel_reason = getIntent().getStringExtra("cancel_reason");
        initData();
        Log.e(TAG, "onCreate: " + id + "," + type);
        title.setLeftClickListener(this);
    }

    /**
     * Builds the query map and sends the request; the callback later fills every view. For
     * example, remark 线下 with recordId R sends {id=R, flag=线下}, while any other remark sends
     * {id=<id extra>, flag=线上}.
     */
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        if (remark != null && remark.equals("线下")) {
            map.put("id", recordId);
            map.put("flag", "线下");
        } else {
            map.put("id", id);
            map.put("flag", "线上");
        }
        // enqueue returns at once; onResponse or onFailure runs later on the main thread, so
        // nothing after this call can rely on data being set.
        requestAll.getQueryOrderInfoById(map, HSMWApp.token)
                .enqueue(new Callback<QueryOrderInfoById>() {
                    @Override
                    public void onResponse(Call<QueryOrderInfoById> call, Response<QueryOrderInfoById> response) {
                        try {
                            QueryOrderInfoById body = response.body();
                            // A null body or a code other than 1 leaves every view and the data
                            // field unchanged, with no message to the user.
                            if (body != null && body.getCode() == 1) {
                                data = response.body().getData();
                                // Stores the intent's id even in offline mode, where the query
                                // itself used recordId; the volume editor receives this value
                                // inside data.
                                data.setRelationId(id);
                                // Layout choice: the finished branch shows layoutFinish, pictures
                                // and edit history, while the else branch shows layoutCancel and
                                // who cancelled.
                                if (type.equals("finish")) {
                                    // An offline finished order shows work time, position and
                                    // chassis kilometres and hides the company and contact
                                    // sections; an online one does the reverse.
                                    if (remark != null && remark.equals("线下")) {
                                        isOnlineType.setVisibility(View.VISIBLE);
                                        link_man.setVisibility(View.GONE);
                                        layout_company.setVisibility(View.GONE);
                                        work_time_layout.setVisibility(View.VISIBLE);
                                        position.setVisibility(View.VISIBLE);
                                        chassisKilometers.setVisibility(View.VISIBLE);
                                        chassisKilometers.setText("底盘公里数：" + body.getData().getChassisKilometers() + "公里");
                                        workTime.setText(body.getData().getWorkTime() + "小时");
                                    } else {
                                        position.setVisibility(View.GONE);
                                        work_time_layout.setVisibility(View.GONE);
                                        chassisKilometers.setVisibility(View.GONE);
                                        layout_company.setVisibility(View.VISIBLE);
                                        isOnlineType.setVisibility(View.GONE);
                                        link_man.setVisibility(View.VISIBLE);
                                    }
                                    layoutFinish.setVisibility(View.VISIBLE);
                                    layoutCancel.setVisibility(View.GONE);

                                    completeTime.setVisibility(View.VISIBLE);


                                    // Pump pictures appear in a four-column grid, and the whole
                                    // section is hidden when the list is null or empty.
                                    if (body.getData().getHsmwPictures() != null && body.getData().getHsmwPictures().size() > 0) {
                                        llPumpPics.setVisibility(View.VISIBLE);
                                        hsmwPictures.setLayoutManager(new GridLayoutManager(OrderDetailsActivity.this, 4));
                                        reportImageAdapter = new OrderImageAdapter(body.getData().getHsmwPictures(), mContext);
                                        hsmwPictures.setAdapter(reportImageAdapter);

                                        // Tapping a picture opens the zoom viewer on the full
                                        // list, starting at the tapped position, so the list order
                                        // must match the grid order.
                                        reportImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                                List<String> mPic = new ArrayList<>();
                                                // The URL list is rebuilt from the adapter's current
                                                // data on each tap rather than taken from the
                                                // response.
                                                for (int i = 0; i < reportImageAdapter.getData().size(); i++) {
                                                    mPic.add(reportImageAdapter.getData().get(i).getPicRealPath());
                                                }
                                                ImageZoom.show(OrderDetailsActivity.this, position, mPic);
                                            }
                                        });
                                    } else {
                                        llPumpPics.setVisibility(View.GONE);
                                    }

                                    // Volume edit history rows come from recordDTOS; the list is
                                    // hidden when there are none.
                                    if (body.getData().getRecordDTOS() != null && body.getData().getRecordDTOS().size() > 0) {
                                        rvEditHistory.setVisibility(View.VISIBLE);
                                        rvEditHistory.setLayoutManager(new LinearLayoutManager(OrderDetailsActivity.this));
                                        editVolumeHistoryAdapter = new OrderEditVolumeHistoryAdapter(body.getData().getRecordDTOS());
                                        rvEditHistory.setAdapter(editVolumeHistoryAdapter);
                                    } else {
                                        rvEditHistory.setVisibility(View.GONE);
                                    }

                                    // A change reason is shown only when exchangeFlag is the
                                    // string "true" and the caller passed a non-empty
                                    // cancel_reason, but the text shown is the server's
                                    // cancelReason, trimmed, not the extra.
                                    if (body.getData().getExchangeFlag() != null && "true".equals(body.getData().getExchangeFlag()) && cancel_reason != null && !cancel_reason.isEmpty()) {
                                        tv_change_remark.setText("更换原因：" + body.getData().getCancelReason().trim());
                                        tv_change_remark.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_change_remark.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Cancelled layout: hides the finished section and the
                                    // completion time, and decides between a change reason and a
                                    // plain cancel reason.
                                    completeTime.setVisibility(View.GONE);
                                    layoutFinish.setVisibility(View.GONE);
                                    layoutCancel.setVisibility(View.VISIBLE);
                                    if (body.getData().getExchangeFlag() != null && "true".equals(body.getData().getExchangeFlag()) && cancel_reason != null && !cancel_reason.isEmpty()) {
                                        tv_change_remark.setText("更换原因：" + body.getData().getCancelReason().trim());
                                        tv_change_remark.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_change_remark.setVisibility(View.GONE);
                                        // Only when the order is not an exchange is the caller's
                                        // cancel_reason shown as the cancel reason; an empty
                                        // string hides it just as null does.
                                        if (cancel_reason != null && !cancel_reason.isEmpty()) {
                                            cancelReason.setText("取消原因：" + cancel_reason);
                                            cancelReason.setVisibility(View.VISIBLE);
                                        } else {
                                            cancelReason.setVisibility(View.GONE);
                                        }

                                    }



                                    // A cancelOrderFlag of "1" means the orderer cancelled, any
                                    // other non-null value means the driver cancelled, and null
                                    // leaves the label blank.
                                    if (body.getData().getCancelOrderFlag() != null) {
                                        if (body.getData().getCancelOrderFlag().equals("1")) {
                                            cancelBy.setText("下单人取消");
                                        } else {
                                            cancelBy.setText("司机取消");
                                        }
                                    } else {
                                        cancelBy.setText("");
                                    }

                                }

                                // Expected volume falls back to "0方" when null, so the label is
                                // never left with old text.
                                if (body.getData().getExpectVolume() != null) {
                                    expandVolume.setText(body.getData().getExpectVolume() + "方");
                                } else {
                                    expandVolume.setText("0方");
                                }

                                // Settlement volume is shown in the real-volume view and has the
                                // same "0方" fallback.
                                if (body.getData().getSettlementVolume() != null) {
                                    tvRealVolume.setText(body.getData().getSettlementVolume() + "方");
                                } else {
                                    tvRealVolume.setText("0方");
                                }

                                // With no order number, the view is hidden instead of showing an
                                // empty label.
                                if (body.getData().getOrderId() != null) {
                                    orderId.setText("订单编号：" + body.getData().getOrderId());
                                } else {
                                    orderId.setVisibility(View.GONE);
                                }

                                if (body.getData().getOrderTime() != null) {
                                    // dateToStamp3 turns the order time into a stamp; a result of
                                    // 0 is treated as unusable and shows the label with no value
                                    // instead of a formatted date.
                                    long order_time = TimeUtils.dateToStamp3(body.getData().getOrderTime());
                                    if (order_time == 0) {
                                        createTime.setText("下单时间：");
                                    } else {
                                        createTime.setText("下单时间：" + TimeUtils.stampToDate4_1(order_time));
                                    }
                                } else {
                                    createTime.setText("下单时间：");
                                }

                                if (body.getData().getCompleteTime() != null) {
                                    if (remark != null && remark.equals("线下")) {
                                        // Date text is rewritten in place: the first hyphen
                                        // becomes 年, the remaining hyphens become 月, and each
                                        // space becomes 日 plus a space, so "YYYY-MM-DD hh:mm"
                                        // becomes "YYYY年MM月DD日 hh:mm". The label reads as an end
                                        // time offline and as an order completion time online.
                                        completeTime.setText("结束时间：" + body.getData().getCompleteTime().replaceFirst("-", "年").replace("-", "月").replace(" ", "日 "));
                                    } else {
                                        completeTime.setText("订单完成时间：" + body.getData().getCompleteTime().replaceFirst("-", "年").replace("-", "月").replace(" ", "日 "));
                                    }

                                } else {
                                    completeTime.setVisibility(View.GONE);
                                }

                                // The position text is filled only in offline mode; full-width and
                                // ASCII commas both become line breaks, so "A，B,C" shows on three
                                // lines.
                                if (body.getData().getConstructionPosition() != null) {
                                    if (remark != null && remark.equals("线下")) {
                                        position.setText(body.getData().getConstructionPosition()
                                                .replaceAll("，", "\n").replaceAll(",", "\n"));
                                    }
                                }
                                // Same date rewrite as above; offline mode labels it as a start
                                // time and online mode as the pump's order-taking time.
                                if (body.getData().getGrabbTime() != null) {
                                    if (remark != null && remark.equals("线下")) {
                                        grabbTime.setText("开始时间：" + body.getData().getGrabbTime().replaceFirst("-", "年").replace("-", "月").replace(" ", "日 "));
                                    } else {
                                        grabbTime.setText("泵车接单时间：" + body.getData().getGrabbTime().replaceFirst("-", "年").replace("-", "月").replace(" ", "日 "));
                                    }
                                } else {
                                    grabbTime.setVisibility(View.GONE);
                                }
                                // Each of the following times is hidden when its field is null and
                                // otherwise uses the same year/month/day rewrite.
                                if (body.getData().getStartWorkTime() != null) {
                                    startWorkTime.setText("泵车到达时间：" + body.getData().getStartWorkTime().replaceFirst("-", "年").replace("-", "月").replace(" ", "日 "));
                                } else {
                                    startWorkTime.setVisibility(View.GONE);
                                }

                                if (body.getData().getReachTime() != null) {
                                    startWorkTimeCar.setText("需要泵车入场时间：" + body.getData().getReachTime().replaceFirst("-", "年").replace("-", "月").replace(" ", "日 "));
                                } else {
                                    startWorkTimeCar.setVisibility(View.GONE);
                                }
                                if (body.getData().getSetoutTime() != null) {
                                    setoutTime.setText("泵车出发时间：" + body.getData().getSetoutTime().replaceFirst("-", "年").replace("-", "月").replace(" ", "日 "));
                                } else {
                                    setoutTime.setVisibility(View.GONE);
                                }
                                if (body.getData().getCancelOrderTime() != null) {
                                    cancelTime.setText("订单取消时间：" + body.getData().getCancelOrderTime().replaceFirst("-", "年").replace("-", "月").replace(" ", "日 "));
                                } else {
                                    cancelTime.setVisibility(View.GONE);
                                }

                                // An outsideLeasingFlag of "1" shows the fixed label; otherwise
                                // the vehicle unit name is shown, or "无" when that is null.
                                if (body.getData().getOutsideLeasingFlag() != null && body.getData().getOutsideLeasingFlag().equals("1")) {
                                    outsideLeasingFlag.setText("砼筑");
                                } else {
                                    if(body.getData().getVehicleUnitName()!=null){
                                        outsideLeasingFlag.setText(body.getData().getVehicleUnitName());
                                    }else {
                                        outsideLeasingFlag.setText("无");

                                    }
                                }
                                // For these plain text fields, a null value leaves whatever text
                                // the view already holds.
                                if (body.getData().getConstructionUnitName() != null) {
                                    constructionUnitName.setText(body.getData().getConstructionUnitName());
                                }
                                if (body.getData().getCompleteVolume() != null) {
                                    completeVolume.setText(body.getData().getCompleteVolume() + "方");
                                }
                                if (body.getData().getMoveCount() != null) {
                                    movePumpCount.setText(body.getData().getMoveCount() + "次");
                                }
                                if (body.getData().getItemName() != null) {
                                    itemName.setText(body.getData().getItemName());
                                }
                                if (body.getData().getItemPosition() != null) {
                                    itemPosition.setText(body.getData().getItemPosition());
                                }
                                if (body.getData().getLinkmanName() != null) {
                                    linkmanName.setText(body.getData().getLinkmanName());
                                }
                                if (body.getData().getLinkmanTelephone() != null) {
                                    // Masks the middle four digits of any run of eleven digits, so
                                    // 12345678901 becomes 123****8901; a shorter number is shown
                                    // unchanged.
                                    linkmanTelephone.setText(body.getData().getLinkmanTelephone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                                }
                                if (body.getData().getAvatar() != null) {

                                    // Avatar is loaded asynchronously by Glide and cropped to a
                                    // circle.
                                    Glide.with(mContext)
                                            .load(body.getData().getAvatar())
                                            .apply(RequestOptions.circleCropTransform()).into(avatar);
                                }


                                // Vehicle statistics get their own section, hidden when the list
                                // is null or empty.
                                if (body.getData().getVehicleStatisticsVOS() != null && body.getData().getVehicleStatisticsVOS().size() > 0) {
                                    vehicleStatisticsLayout.setVisibility(View.VISIBLE);
                                    VehicleStatisticsAdapter vehicleStatisticsAdapter = new VehicleStatisticsAdapter(body.getData().getVehicleStatisticsVOS());
                                    vehicleStatistics.setLayoutManager(new LinearLayoutManager(mContext));
                                    vehicleStatistics.setAdapter(vehicleStatisticsAdapter);
                                } else {
                                    vehicleStatisticsLayout.setVisibility(View.GONE);
                                }

                                // With no construction positions, the list is left as it was,
                                // because there is no else branch.
                                if (body.getData().getHsmwConstructionPositions() != null && body.getData().getHsmwConstructionPositions().size() > 0) {
                                    constructionPositions.setLayoutManager(new LinearLayoutManager(mContext));
                                    ConstructionPositionsAdapter constructionPositionsAdapter = new ConstructionPositionsAdapter(body.getData().getHsmwConstructionPositions(), mContext);
                                    constructionPositions.setAdapter(constructionPositionsAdapter);
                                }

                                //订单下单人施工图片
                                if (body.getData().getPictures() != null && !body.getData().getPictures().isEmpty()) {
                                    // The click handler reads the pictures from the response when
                                    // tapped and always opens the viewer at the first picture.
                                    llWgPic.setVisibility(View.VISIBLE);
                                    llWgPic.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            List<String> picUrl = new ArrayList<>();
                                            for (int i = 0; i < body.getData().getPictures().size(); i++) {
                                                picUrl.add(body.getData().getPictures().get(i).getPicRealPath());
                                            }
                                            ImageZoom.show(OrderDetailsActivity.this, 0, picUrl);
                                        }
                                    });
                                } else {
                                    llWgPic.setVisibility(View.GONE);
                                }

                                /*
                                  备注信息、调度备注信息显示
                                 */
                                setRemark(body.getData());
                            }


                        } catch (Exception e) {
                            // Any exception thrown while filling the views, including one from a
                            // missing field, is caught here and reported through BugActivity with
                            // the response, its body text and the exception.
                            e.printStackTrace();
                            startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response + "\n\n" +
                                    "*************************************************************" + "\n\n"
                                    + response.body().toString() + "\n\n" +
                                    "*************************************************************" + "\n\n"
                                    + e.toString()));
                        }
                    }

                    // A network failure shows a short message. The views keep their previous content.
                    @Override
                    public void onFailure(Call<QueryOrderInfoById> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        Toast.makeText(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Fills the orderer's and the dispatcher's remark rows; each row has a text part, an audio
     * part and a divider line, and each is shown or hidden on its own.
     */
    private void setRemark(QueryOrderInfoById.DataBean data) {
        /*
          备注信息、调度备注信息显示
         */
        if (data.getRemark() != null && !data.getRemark().isEmpty()) {
            String textString = "下单人备注：" + data.getRemark();
            SpannableStringBuilder builder_1_1 = new SpannableStringBuilder(textString);
            // The colour starts at index 6, the length of the "下单人备注：" prefix, so only the remark
            // itself is coloured; changing the prefix means changing this offset too.
            builder_1_1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FFFF7328)), 6, textString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            remarkTab.setText(builder_1_1);
            remarkTab.setVisibility(View.VISIBLE);
        } else {
            remarkTab.setVisibility(View.GONE);
        }

        if (data.getAudioRemark() != null && !data.getAudioRemark().isEmpty()) {
            // The label shows the audio length returned by getPlayUrlFileDuration for the URL,
            // followed by the ″ mark.
            remarkTabAudio.setText(MediaPlayerUtils.getPlayUrlFileDuration(data.getAudioRemark()) + "″");
            remarkTabAudioLayout.setVisibility(View.VISIBLE);
        } else {
            remarkTabAudioLayout.setVisibility(View.GONE);
        }

        // The divider is hidden only when both the text remark and the audio remark are null or
        // empty.
        if ((data.getAudioRemark() == null || data.getAudioRemark().isEmpty()) && (data.getRemark() == null || data.getRemark().isEmpty())) {
            remarkTabline.setVisibility(View.GONE);
        } else {
            remarkTabline.setVisibility(View.VISIBLE);
        }

        if (data.getOtherRemark() != null && !data.getOtherRemark().isEmpty()) {
            String textString = "调度补充备注：" + data.getOtherRemark();
            SpannableStringBuilder builder_1_1 = new SpannableStringBuilder(textString);
            // Offset 7 is the length of "调度补充备注：", so only the dispatcher's text is coloured.
            builder_1_1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_D26FFF)), 7, textString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            remarkTabSchedu.setText(builder_1_1);
            remarkTabSchedu.setVisibility(View.VISIBLE);
        } else {
            remarkTabSchedu.setVisibility(View.GONE);
        }

        if (data.getOtherAudioRemark() != null && !data.getOtherAudioRemark().isEmpty()) {
            // Same duration label as the orderer's audio, built from the dispatcher's audio URL.
            remarkTabScheduAudio.setText(MediaPlayerUtils.getPlayUrlFileDuration(data.getOtherAudioRemark()) + "″");
            remarkTabScheduAudioLayout.setVisibility(View.VISIBLE);
        } else {
            remarkTabScheduAudioLayout.setVisibility(View.GONE);
        }

        // The dispatcher divider follows the same rule: hidden only when both of its remarks are
        // missing.
        if ((data.getOtherRemark() == null || data.getOtherRemark().isEmpty()) && (data.getOtherAudioRemark() == null || data.getOtherAudioRemark().isEmpty())) {
            remarkTabLineSchedu.setVisibility(View.GONE);
        } else {
            remarkTabLineSchedu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Request code 333 matches the one used when opening the volume editor; any other code, or a
     * result other than OK, leaves the screen as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /*
          修改后刷新数据
         */
        if (resultCode == RESULT_OK && requestCode == 333) {
            initData();
        }
    }

    /**
     * Each case reads the data field, which stays null until a query has succeeded.
     */
    @OnClick({R.id.tv_edit_volume, R.id.remark_tab_audio, R.id.remark_tab_schedu_audio})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_volume:
                /*
                  修改方量
                 */
                Intent intent = new Intent(this, EditOrderVolumeActivity.class);
                // Sends the whole response data, including the relation id set in the callback, to
                // the editor; its result comes back through onActivityResult.
                intent.putExtra("ORDER_INFO", data);
                startActivityForResult(intent, 333);
                break;

            case R.id.remark_tab_audio:
                /*
                  播放录音备注
                 */
                MediaPlayerUtils.playUrlFileWithAnimation(data.getAudioRemark(), remarkTabAudio, OrderDetailsActivity.this);
                break;
            case R.id.remark_tab_schedu_audio:
                /*
                  播放调度录音备注
                 */
                MediaPlayerUtils.playUrlFileWithAnimation(data.getOtherAudioRemark(), remarkTabScheduAudio, OrderDetailsActivity.this);
                break;
        }
    }
}
