/*
 * Shows a driver's monthly performance (work time, completed and cancelled counts, volume, a pie
 * chart, a daily line chart, item and vehicle lists) for one of the last twelve months. initMonth
 * builds the twelve month entries and the selectable chips, then every selection sets index and
 * calls postGetAchieve, which posts a request and fills all views from the reply. The first
 * request waits until the line chart's web page has loaded, because the reply pushes chart options
 * into that page. Month chips, the overflow popup, the stale-reply check and the expand/collapse
 * buttons all share index and the list fields.
 */
package com.solnelia.hunshimuwang.ui.fragment.achievement;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.ChooseMonthAdapter;
import com.solnelia.hunshimuwang.adapter.ItemInfoAdapter;
import com.solnelia.hunshimuwang.adapter.VehicAdapter;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.base.HSMWBaseFragment;
import com.solnelia.hunshimuwang.model.AchievementBean;
import com.solnelia.hunshimuwang.model.ChooseMonthModel;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.activity.mine.Achievement.AchievementActivity;
import com.solnelia.hunshimuwang.ui.widget.CustomPartShadowPopupView;
import com.solnelia.hunshimuwang.ui.widget.EchartView;
import com.solnelia.hunshimuwang.utils.EchartOptionUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment whose views are bound by ButterKnife from fragment_achievement_of_month; every field
 * below the bindings is filled by initMonth, initView or a network reply.
 */
public class AchievementOfMonthFragment extends HSMWBaseFragment {

    private static final String TAG = "AchievementOfMonthFragm";
    @BindView(R.id.workTime)
    TextView workTime;
    @BindView(R.id.completeCount)
    TextView completeCount;
    @BindView(R.id.cancelCount)
    TextView cancelCount;
    @BindView(R.id.item_recyclerview)
    RecyclerView itemRecyclerview;
    @BindView(R.id.open)
    LinearLayout open;
    @BindView(R.id.close)
    LinearLayout close;
    @BindView(R.id.vehic_recyclerview)
    RecyclerView vehicRecyclerview;
    @BindView(R.id.open_vehic)
    LinearLayout openVehic;
    @BindView(R.id.close_vehic)
    LinearLayout closeVehic;
    @BindView(R.id.piechat)
    PieChartView piechat;
    @BindView(R.id.linechat)
    EchartView linechat;
    @BindView(R.id.month)
    RecyclerView month;
    @BindView(R.id.sumVolume)
    TextView sumVolume;
    @BindView(R.id.choose_month)
    ImageView chooseMonth;
    @BindView(R.id.layout_finish_nums)
    LinearLayout layoutFinishNums;
    @BindView(R.id.layout_choose_weather)
    LinearLayout layoutChooseWeather;
    @BindView(R.id.layout_null_item)
    ConstraintLayout layout_null_item;
    @BindView(R.id.layout_null_vehic)
    ConstraintLayout layout_null_vehic;
    @BindView(R.id.scrollerView)
    NestedScrollView scrollerView;
    /**
     * Adapter for the first five month chips; it shares showList, so flipping checked flags there
     * and notifying it updates the chips.
     */
    private ChooseMonthAdapter chooseMonthAdapter;
    /**
     * Chips for the current month, last month and the three months before, in that order, so a
     * chip's position equals its offset in dataList.
     */
    private List<ChooseMonthModel> showList;
    /**
     * Month-overflow popup; kept so a second tap on the arrow does not open another one while it
     * is showing.
     */
    private BasePopupView show;
    private CustomPartShadowPopupView customPartShadowPopupView;
    private ItemInfoAdapter itemInfoAdapter;
    private VehicAdapter vehicAdapter;
    /**
     * Full item list from the latest reply; mListOfClose holds at most its first three entries for
     * the collapsed view.
     */
    private List<AchievementBean.DataBean.ItemInfoBean> mListOfOpen = new ArrayList<>();
    private List<AchievementBean.DataBean.ItemInfoBean> mListOfClose = new ArrayList<>();
    /**
     * Full vehicle list from the latest reply, possibly one synthesized entry; mListOfVehicleClose
     * is its collapsed first-three copy.
     */
    private List<AchievementBean.DataBean.VehicleInfoBean> mListOfVehicleOpen = new ArrayList<>();
    private List<AchievementBean.DataBean.VehicleInfoBean> mListOfVehicleClose = new ArrayList<>();
    /**
     * Loading popup shared by all requests; reused while it is still showing so overlapping
     * requests do not stack spinners.
     */
    private BasePopupView dialogPop;
    /**
     * Offset into dataList of the selected month: 0 is the current month and 11 is eleven months
     * back; it is also read by replies to detect stale results.
     */
    private int index = 0;
    /**
     * Twelve "yyyy-MM-dd HH:mm:ss" timestamps, one per month offset, from which the request's year
     * and month are cut.
     */
    private List<String> dataList;
    private ChooseMonthModel chooseMonthModel;
    /**
     * Chips for offsets 5 to 11, handed to the popup; its positions are shifted by showList.size()
     * to reach dataList.
     */
    private List<ChooseMonthModel> showList1;

    public static AchievementOfMonthFragment newInstance() {
        return new AchievementOfMonthFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_achievement_of_month;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Gives the four numeric text views the bundled Bebas font and attaches both lists' adapters,
     * which start out empty until the first reply arrives.
     */
    @Override
    protected void initView() {
        sumVolume.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "BebasNeue-Regular.otf"));
        workTime.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "BebasNeue-Regular.otf"));
        completeCount.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "BebasNeue-Regular.otf"));
        cancelCount.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "BebasNeue-Regular.otf"));
        itemRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        itemInfoAdapter = new ItemInfoAdapter(mListOfOpen, mContext);
        itemRecyclerview.setAdapter(itemInfoAdapter);
        vehicRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        vehicAdapter = new VehicAdapter(mListOfVehicleOpen);
        vehicRecyclerview.setAdapter(vehicAdapter);
    }

    @Override
    protected void initData() {
        initMonth();
        linechat.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                postGetAchieve();
            }
        });
    }

    /**
     * Fills dataList, showList and showList1 together so one offset i refers to the same month in
     * all of them.
     */
    private void initMonth() {
        showList = new ArrayList<>();
        showList1 = new ArrayList<>();
        dataList = new ArrayList<>();
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        System.out.println("当前时间为：" + format.format(date));
        Calendar calendar = Calendar.getInstance();
        // For each i from 0 to 11 the calendar is reset to now and moved back i months, so each
        // step starts from the same base rather than accumulating.
        for (int i = 0; i < 12; i++) {
            chooseMonthModel = new ChooseMonthModel();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, -i);
            dataList.add(format.format(calendar.getTime()));
            // Offset 0 is labelled as the current month and is the only entry checked at start,
            // matching index's initial value of 0.
            if (i == 0) {
                chooseMonthModel.setData("当月");
                chooseMonthModel.setChecked(true);
                showList.add(chooseMonthModel);
            } else if (i == 1) {
                chooseMonthModel.setData("上月");
                chooseMonthModel.setChecked(false);
                showList.add(chooseMonthModel);
            } else {
                // Offsets 2 to 4 go to the visible chip list and 5 to 11 to the popup list;
                // Calendar months are 0-based, so one is added to show 1 to 12.
                if (i < 5) {
                    chooseMonthModel.setData(calendar.get(Calendar.MONTH) + 1 + "月");
                    chooseMonthModel.setChecked(false);
                    showList.add(chooseMonthModel);
                } else {
                    chooseMonthModel.setData(calendar.get(Calendar.MONTH) + 1 + "月");
                    chooseMonthModel.setChecked(false);
                    showList1.add(chooseMonthModel);
                }
            }
        }
        // Five columns fit the five entries of showList in a single row.
        month.setLayoutManager(new GridLayoutManager(mContext, 5));
        chooseMonthAdapter = new ChooseMonthAdapter(showList, mContext);
        month.setAdapter(chooseMonthAdapter);
        chooseMonthAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the popup's selection as well, so only one month looks chosen across the
                // chips and the popup.
                if (customPartShadowPopupView != null)
                    customPartShadowPopupView.clearChecked();
                clearChecked();
                showList.get(position).setChecked(true);
                chooseMonthAdapter.notifyDataSetChanged();
                // Chip positions equal dataList offsets because showList holds offsets 0 to 4 in
                // order.
                index = position;
                postGetAchieve();
            }
        });
    }

    /**
     * Dispatches the expand/collapse buttons for both lists and the month-popup arrow.
     */
    @OnClick({R.id.open, R.id.close, R.id.choose_month, R.id.open_vehic, R.id.close_vehic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.open:
                Log.e(TAG, "onResponse: " + mListOfOpen.size());
                // Expanding swaps in the full list and shows the collapse button in place of the
                // expand button.
                itemInfoAdapter.setList(mListOfOpen);
                open.setVisibility(View.GONE);
                close.setVisibility(View.VISIBLE);
                break;
            case R.id.close:
                // Collapsing shows only the first three entries copied into mListOfClose by the
                // last reply.
                itemInfoAdapter.setList(mListOfClose);
                open.setVisibility(View.VISIBLE);
                close.setVisibility(View.GONE);
                break;
            case R.id.choose_month:
                // A new popup is built only when none exists or the last one was dismissed, so
                // repeated taps while it is open do nothing.
                if (show == null || show.isDismiss()) {
                    customPartShadowPopupView = new CustomPartShadowPopupView(getContext(), this, showList, showList1);
                    show = new XPopup.Builder(getContext())
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {
                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    // A result other than -1 is taken as a position within
                                    // showList1; adding showList.size() (five) turns popup
                                    // position 0 into dataList offset 5.
                                    if (customPartShadowPopupView.onCheckedChangedListener() != -1) {
                                        index = customPartShadowPopupView.onCheckedChangedListener() + showList.size();
                                        postGetAchieve();
                                    }
                                }

                                @Override
                                public void beforeDismiss(BasePopupView popupView) {
                                    // Rotates the arrow from 180 back to 0 degrees around its
                                    // centre as the popup closes; fillAfter keeps the final angle.
                                    RotateAnimation animation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//设置动画
                                    animation.setDuration(200);//设置动画持续时间
                                    animation.setFillAfter(true);
                                    chooseMonth.startAnimation(animation);//给ImageView添加动画
                                }

                                @Override
                                public void beforeShow(BasePopupView popupView) {
                                    // Turns the arrow to 180 degrees before the popup opens, the
                                    // mirror of the rotation in beforeDismiss.
                                    RotateAnimation animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//设置动画
                                    animation.setDuration(200);//设置动画持续时间
                                    animation.setFillAfter(true);
                                    chooseMonth.startAnimation(animation);
                                }

                                @Override
                                public boolean onBackPressed(BasePopupView popupView) {
                                    // Returning false leaves back-key handling to the popup's
                                    // default.
                                    return false;
                                }

                                @Override
                                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                                }

                                @Override
                                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                                }

                                @Override
                                public void onCreated(BasePopupView popupView) {

                                }
                            })
                            .atView(chooseMonth)//依附于所点击的View
                            .isClickThrough(true)//如果想要点透效果，设置为true
                            .asCustom(customPartShadowPopupView)
                            .show();
                }
                break;
            case R.id.open_vehic:
                // Same expand/collapse scheme as the item list, applied to the vehicle list.
                vehicAdapter.setList(mListOfVehicleOpen);
                openVehic.setVisibility(View.GONE);
                closeVehic.setVisibility(View.VISIBLE);
                break;
            case R.id.close_vehic:
                vehicAdapter.setList(mListOfVehicleClose);
                openVehic.setVisibility(View.VISIBLE);
                closeVehic.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Unchecks every visible chip; public because the popup view is given this fragment at
     * construction.
     */
    public void clearChecked() {
        for (int i = 0; i < showList.size(); i++) {
            showList.get(i).setChecked(false);
            chooseMonthAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests the selected month's data and rebuilds every view from the reply; it is called on
     * page load, on chip clicks and after popup choices.
     */
    private void postGetAchieve() {
        // Shows a non-dimming spinner only if no loading popup is currently visible.
        if (dialogPop == null || dialogPop.isDismiss())
            dialogPop = new XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .asLoading("正在加载中").show();
        Map<String, Object> map = new HashMap<>();
        map.put("flag", 1);
        map.put("id", HSMWApp.driverIdToQrCode);
        // Splitting the timestamp on "-" gives year as part 0 and the zero-padded month as part 1;
        // the day and time parts are ignored.
        map.put("month", dataList.get(index).split("-")[1]);
        map.put("year", dataList.get(index).split("-")[0]);
        Log.e(TAG, "postGetAchieve: " + dataList.get(index));
        // Captures the month this request was made for, so a slower reply for an earlier choice
        // can be recognised.
        final int requestIndex = index;
        requestAll.postDriverSeeLineChart(map, HSMWApp.token).enqueue(new Callback<AchievementBean>() {
            @Override
            public void onResponse(Call<AchievementBean> call, Response<AchievementBean> response) {
                // Drops replies whose month is no longer selected; the spinner stays up for the
                // newer request's reply to close.
                if (requestIndex != index) {
                    return;
                }
                try {
                    if (dialogPop != null)
                        dialogPop.smartDismiss();
                    AchievementBean body = response.body();
                    if (body != null) {
                        // A code of 1 marks success; any other code only shows the server's
                        // message as a toast, when one is present.
                        if (body.getCode() == 1) {
                            // Scrolls back to the top so a newly chosen month is seen from its
                            // summary.
                            scrollerView.fullScroll(View.FOCUS_UP);
                            workTime.setText(body.getData().getWorkTime());
                            completeCount.setText(body.getData().getCompleteCount() + "");
                            cancelCount.setText(body.getData().getCancelCount() + "");
                            // A missing volume is shown as "0" instead of the text "null".
                            if (body.getData().getSumVolume() != null)
                                sumVolume.setText(body.getData().getSumVolume() + "");
                            else sumVolume.setText("0");

                            List<SliceValue> values = new ArrayList<>();
                            values.add(new SliceValue(body.getData().getCompleteCount(), getResources().getColor(R.color.color_D26FFF)));
                            values.add(new SliceValue(body.getData().getCancelCount(), getResources().getColor(R.color.color_FFC268)));
                            // With both counts zero the pie would have nothing to draw, so a
                            // neutral slice of value 1 fills the whole circle.
                            if (body.getData().getCompleteCount() == 0 && body.getData().getCancelCount() == 0) {
                                values.add(new SliceValue(1, getResources().getColor(R.color.color_FFF3F4F6)));
                            }
                            PieChartData pieData = new PieChartData();
                            pieData.setValues(values);
                            piechat.setPieChartData(pieData);

                            List<String> datasetList = new ArrayList<>();
                            List<String> niceList = new ArrayList<>();
                            // With daily data present, the x-axis labels are 1 to n and the y
                            // values are the reply's counts in order.
                            if (body.getData().getReachVolume() != null && body.getData().getReachVolume().size() > 0) {
                                for (int i = 0; i < body.getData().getReachVolume().size(); i++) {
                                    datasetList.add((i + 1) + "");
                                    niceList.add(body.getData().getReachVolume().get(i).getCount());
                                }
                            } else {
                                // Without daily data, one zero point per day of the selected month
                                // is plotted, using the same year and month text as the request.
                                int monthDay = getMonthDay(Integer.parseInt(dataList.get(index).split("-")[0]), Integer.parseInt(dataList.get(index).split("-")[1]));
                                for (int i = 0; i < monthDay; i++) {
                                    datasetList.add((i + 1) + "");
                                    niceList.add("0");
                                }
                            }
                            // Hands the axis arrays to the web-based chart; this is why the first
                            // request waits for the chart page to finish loading.
                            linechat.refreshEchartsWithOption(EchartOptionUtil.getLineChartOptions(datasetList.toArray(), niceList.toArray(), "#D26FFF", "方"));
                            // Replaces rather than clears the full lists, so the collapsed copies
                            // below must be rebuilt from these new objects.
                            mListOfOpen = body.getData().getItemInfo();
                            if (mListOfOpen == null)
                                mListOfOpen = new ArrayList<>();
                            mListOfVehicleOpen = body.getData().getVehicleInfo();
                            if (mListOfVehicleOpen == null)
                                mListOfVehicleOpen = new ArrayList<>();
                            Log.e(TAG, "onResponse: " + mListOfOpen.size());
                            if (mListOfOpen == null || mListOfOpen.size() <= 0) {
                                layout_null_item.setVisibility(View.VISIBLE);
                            } else layout_null_item.setVisibility(View.GONE);

                            if (mListOfVehicleOpen == null || mListOfVehicleOpen.size() <= 0) {
                                // Assumes the host is AchievementActivity; a cast failure is
                                // caught below and sent to the error screen.
                                String vehiclePlate = ((AchievementActivity) mContext).getVehiclePlate();
                                String vehicleType = ((AchievementActivity) mContext).getVehicleType();
                                String vehicleModel = ((AchievementActivity) mContext).getVehicleModel();
                                // If the host knows plate, type and model, one zero-volume vehicle
                                // entry is shown instead of the empty placeholder; if any is null
                                // the placeholder appears.
                                if (vehiclePlate != null && vehicleType != null && vehicleModel != null) {//为司机添加车辆信息
                                    layout_null_vehic.setVisibility(View.GONE);
                                    AchievementBean.DataBean.VehicleInfoBean info = new AchievementBean.DataBean.VehicleInfoBean();
                                    info.setVehicleModel(vehicleModel);
                                    info.setVehiclePlate(vehiclePlate);
                                    info.setVolume("0");
                                    info.setVehicleType(vehicleType);
                                    mListOfVehicleOpen.add(info);
                                } else layout_null_vehic.setVisibility(View.VISIBLE);
                            } else layout_null_vehic.setVisibility(View.GONE);

                            // Rebuilds the collapsed list: more than three items shows the first
                            // three plus an expand button, otherwise all items show and both
                            // buttons hide.
                            mListOfClose.clear();
                            if (mListOfOpen.size() > 3) {
                                for (int i = 0; i < 3; i++) {
                                    mListOfClose.add(mListOfOpen.get(i));
                                }
                                itemInfoAdapter.setList(mListOfClose);
                                open.setVisibility(View.VISIBLE);
                                close.setVisibility(View.GONE);
                            } else {
                                itemInfoAdapter.setList(mListOfOpen);
                                open.setVisibility(View.GONE);
                                close.setVisibility(View.GONE);
                            }
                            // The same three-entry collapse rule for vehicles, applied after any
                            // synthesized entry has been added.
                            mListOfVehicleClose.clear();
                            if (mListOfVehicleOpen.size() > 3) {
                                for (int i = 0; i < 3; i++) {
                                    mListOfVehicleClose.add(mListOfVehicleOpen.get(i));
                                }
                                vehicAdapter.setList(mListOfVehicleClose);
                                openVehic.setVisibility(View.VISIBLE);
                                closeVehic.setVisibility(View.GONE);
                            } else {
                                vehicAdapter.setList(mListOfVehicleOpen);
                                openVehic.setVisibility(View.GONE);
                                closeVehic.setVisibility(View.GONE);
                            }
                        } else if (body.getMessage() != null) {
                            ToastUtils.show(body.getMessage());
                        }
                    }
                } catch (Exception e) {
                    // Any failure while filling views opens BugActivity with the reply, its body
                    // and the exception joined into one "expection" extra.
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection", response + "\n\n*************************************************************\n\n" +
                                    response.body().toString() + "\n\n*************************************************************\n\n" +
                                    e.toString()));
                }
            }

            @Override
            public void onFailure(Call<AchievementBean> call, Throwable t) {
                // A transport failure only removes the spinner; the views keep showing the
                // previous month's data.
                if (dialogPop != null)
                    dialogPop.smartDismiss();
            }
        });
    }

    // 传入年份和月份获取这个月的天数
    public int getMonthDay(int year, int month) {
        // Calendar months are 0-based, so set(year, month, 0) with a 1-based month means day 0 of
        // the following month, which rolls back to the last day of the given month; for month 2
        // that is 28 or 29.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 0);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
