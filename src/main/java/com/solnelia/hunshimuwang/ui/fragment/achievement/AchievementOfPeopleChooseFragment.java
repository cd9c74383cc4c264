/*
 * Shows a driver's achievement figures for a date range the user picks, with the fragment hosted
 * in AchievementActivity. initView sets fonts and attaches the item and vehicle adapters to
 * initially empty lists, and initData draws a grey placeholder pie. Picking a range in the popup
 * calls postGetAchieve, whose response fills the totals, the pie of completed against cancelled
 * counts, the line chart and both lists. A list longer than three entries is first shown cut to
 * its first three. The open and close buttons in onClick then swap the adapter between the full
 * list and the three-entry copy kept in the shared fields.
 */
package com.solnelia.hunshimuwang.ui.fragment.achievement;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.ItemInfoAdapter;
import com.solnelia.hunshimuwang.adapter.VehicAdapter;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.base.HSMWBaseFragment;
import com.solnelia.hunshimuwang.model.AchievementBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.activity.mine.Achievement.AchievementActivity;
import com.solnelia.hunshimuwang.ui.widget.EchartView;
import com.solnelia.hunshimuwang.ui.widget.RangeDateViewPop;
import com.solnelia.hunshimuwang.utils.EchartOptionUtil;

import java.util.ArrayList;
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

public class AchievementOfPeopleChooseFragment extends HSMWBaseFragment {

    /**
     * Log tag used by the list size messages in onClick and in the response handler.
     */
    private static final String TAG = "AchievementOfMonthFragm";
    /**
     * Shows the confirmed range with slashes inside each date and a hyphen between start and end.
     */
    @BindView(R.id.time_range)
    TextView time_range;
    @BindView(R.id.choose_month)
    ImageView chooseMonth;
    @BindView(R.id.layout_choose_weather)
    LinearLayout layoutChooseWeather;
    @BindView(R.id.sumVolume)
    TextView sumVolume;
    @BindView(R.id.workTime)
    TextView workTime;
    @BindView(R.id.layout_finish_nums)
    LinearLayout layoutFinishNums;
    @BindView(R.id.completeCount)
    TextView completeCount;
    @BindView(R.id.cancelCount)
    TextView cancelCount;
    @BindView(R.id.piechat)
    PieChartView piechat;
    @BindView(R.id.linechat)
    EchartView linechat;

    @BindView(R.id.item_recyclerview)
    RecyclerView itemRecyclerview;

    @BindView(R.id.vehic_recyclerview)
    RecyclerView vehicRecyclerview;
    @BindView(R.id.close)
    LinearLayout close;
    @BindView(R.id.open)
    LinearLayout open;

    @BindView(R.id.close_vehic)
    LinearLayout closeVehic;
    @BindView(R.id.open_vehic)
    LinearLayout openVehic;

    @BindView(R.id.layout_null_item)
    ConstraintLayout layout_null_item;

    @BindView(R.id.layout_null_vehic)
    ConstraintLayout layout_null_vehic;

    @BindView(R.id.scrollerView)
    NestedScrollView scrollerView;
    /**
     * Last confirmed range, passed back to the popup so that reopening starts from it; both stay
     * null until the first confirm.
     */
    private Date startDate;
    private Date endDate;
    private RangeDateViewPop dateRangePop;
    /**
     * Non-null once the range popup has been built; onClick uses it to choose between building the
     * popup and reopening it.
     */
    private BasePopupView show;

    /**
     * Loading indicator for postGetAchieve; it is reused while still showing and is dismissed when
     * the request ends, whether it succeeded or failed.
     */
    private BasePopupView dialogPop;

    /**
     * mListOfOpen holds the full item list from the last response, and mListOfClose holds at most
     * its first three entries; the adapter is switched between the two.
     */
    private List<AchievementBean.DataBean.ItemInfoBean> mListOfOpen = new ArrayList<>();
    private List<AchievementBean.DataBean.ItemInfoBean> mListOfClose = new ArrayList<>();

    /**
     * Full vehicle list; it may be a single entry built from the host activity when the server
     * sends none.
     */
    private List<AchievementBean.DataBean.VehicleInfoBean> mListOfVehicleOpen = new ArrayList<>();


    /**
     * First three vehicles of mListOfVehicleOpen, shown in the collapsed state.
     */
    private List<AchievementBean.DataBean.VehicleInfoBean> mListOfVehicleClose = new ArrayList<>();


    public static AchievementOfPeopleChooseFragment newInstance() {
        AchievementOfPeopleChooseFragment fragment = new AchievementOfPeopleChooseFragment();
        return fragment;
    }

    private ItemInfoAdapter itemInfoAdapter;
    private VehicAdapter vehicAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_achievement_of_people_choose;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // The same asset font is loaded separately for each of the four figure views.
        sumVolume.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "BebasNeue-Regular.otf"));
        workTime.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "BebasNeue-Regular.otf"));
        completeCount.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "BebasNeue-Regular.otf"));
        cancelCount.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "BebasNeue-Regular.otf"));
        itemRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts on the empty list object. Responses replace the field rather than
        // fill that object, so new data always reaches the adapter through setList.
        itemInfoAdapter = new ItemInfoAdapter(mListOfOpen, mContext);
        itemRecyclerview.setAdapter(itemInfoAdapter);

        vehicRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        vehicAdapter = new VehicAdapter(mListOfVehicleOpen);
        vehicRecyclerview.setAdapter(vehicAdapter);
    }

    @Override
    protected void initData() {
        List<SliceValue> pieData1 = new ArrayList<>();
        // One grey slice of value 1 fills the whole circle, so the pie is not blank before any
        // range is chosen.
        SliceValue sliceValue = new SliceValue(1f, getResources().getColor(R.color.color_FFF3F4F6));
        pieData1.add(sliceValue);


        PieChartData pieChartData1 = new PieChartData();
        pieChartData1.setValues(pieData1);
        piechat.setPieChartData(pieChartData1);


        // Setting a WebViewClient keeps pages loading inside the chart WebView instead of handing
        // them to a browser; the finish hook adds nothing beyond super.
        linechat.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

    }

    @OnClick({R.id.choose_month, R.id.close, R.id.open,
            R.id.close_vehic, R.id.open_vehic})
    public void onClick(View view) {
        switch (view.getId()) {
            // The first tap builds the popup and registers its confirm callback once; later taps
            // reopen the same popup at the last confirmed dates.
            case R.id.choose_month:
                if (show == null) {
                    dateRangePop = new RangeDateViewPop(mContext);
                    show = new XPopup.Builder(mContext)
                            .atView(chooseMonth)
                            .asCustom(dateRangePop)
                            .show();
                    dateRangePop.setConfirmClick(new RangeDateViewPop.onConfirmClick() {
                        @Override
                        public void onConfirmClickListener(String drsteDate, Date startDate, Date endDate) {
                            AchievementOfPeopleChooseFragment.this.startDate = startDate;
                            AchievementOfPeopleChooseFragment.this.endDate = endDate;
                            // The callback string holds start and end joined by a comma, with
                            // hyphens inside each date, so 'Y-M-D,Y-M-D' displays as
                            // 'Y/M/D-Y/M/D'.
                            time_range.setText(drsteDate.replaceAll("-", "/").replaceAll(",", "-"));

                            // The request uses the unconverted parts. The string must contain a
                            // comma, or split[1] throws ArrayIndexOutOfBoundsException.
                            String[] split = drsteDate.split(",");

                            postGetAchieve(split[0], split[1]);
                        }
                    });
                } else {
                    dateRangePop.showPopWindow(startDate, endDate);
                }
                break;
            // Collapse: shows the three-entry copy and offers the open button instead.
            case R.id.close:
                itemInfoAdapter.setList(mListOfClose);
                open.setVisibility(View.VISIBLE);
                close.setVisibility(View.GONE);
                break;
            // Expand: shows the full list and offers the close button instead.
            case R.id.open:
                Log.e(TAG, "onResponse: " + mListOfOpen.size());
                itemInfoAdapter.setList(mListOfOpen);
                open.setVisibility(View.GONE);
                close.setVisibility(View.VISIBLE);
                break;
            // The same collapse and expand pair, applied to the vehicle list.
            case R.id.close_vehic:
                vehicAdapter.setList(mListOfVehicleClose);

                openVehic.setVisibility(View.VISIBLE);
                closeVehic.setVisibility(View.GONE);
                break;
            case R.id.open_vehic:

                vehicAdapter.setList(mListOfVehicleOpen);

                openVehic.setVisibility(View.GONE);
                closeVehic.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Posts the range with flag 3, the driver id held in HSMWApp and the app token, then fills the
     * page from the AchievementBean reply. Views are updated directly in the callbacks because
     * Retrofit delivers them on the main thread on Android.
     */
    private void postGetAchieve(String startTime, String endTime) {
        // A new loading popup is shown only when none exists or the last one was dismissed, so
        // repeated requests do not stack indicators.
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext).hasShadowBg(false).asLoading("正在加载中").show();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("flag", 3);
        map.put("id", HSMWApp.driverIdToQrCode);
        map.put("endTime", endTime);
        map.put("startTime", startTime);

        requestAll.postDriverSeeLineChart(map, HSMWApp.token).enqueue(new Callback<AchievementBean>() {
            @Override
            public void onResponse(Call<AchievementBean> call, Response<AchievementBean> response) {
                try {
                    if (dialogPop != null) {
                        // The indicator is dismissed before the body is parsed, so it also closes
                        // when the body is unusable.
                        dialogPop.smartDismiss();
                    }

                    AchievementBean achievementBean = response.body();
                    if (achievementBean != null && achievementBean != null) {
                        // Only code 1 updates the views; any other code leaves the previous
                        // figures in place and just toasts the server message if there is one.
                        if (achievementBean.getCode() == 1) {


                            // Scrolls back to the top so the new totals are in view.
                            scrollerView.fullScroll(NestedScrollView.FOCUS_UP);

                            workTime.setText(achievementBean.getData().getWorkTime());
                            completeCount.setText(achievementBean.getData().getCompleteCount() + "");
                            cancelCount.setText(achievementBean.getData().getCancelCount() + "");
                            // A missing volume is displayed as 0 rather than as the text null.
                            if (achievementBean.getData().getSumVolume() != null) {
                                sumVolume.setText(achievementBean.getData().getSumVolume() + "");
                            } else {
                                sumVolume.setText("0");

                            }
                            List<SliceValue> pieData1 = new ArrayList<>();
                            // Slices are sized by the raw counts, so 7 completed and 3 cancelled
                            // draw 70% and 30% of the circle.
                            SliceValue sliceValue = new SliceValue(achievementBean.getData().getCompleteCount(), getResources().getColor(R.color.color_D26FFF));
                            pieData1.add(sliceValue);
                            SliceValue sliceValue2 = new SliceValue(achievementBean.getData().getCancelCount(), getResources().getColor(R.color.color_FFC268));
                            pieData1.add(sliceValue2);
                            // When both counts are 0 the two slices have no size, so a grey slice
                            // of 1 is added to keep a full grey circle.
                            if (achievementBean.getData().getCompleteCount() == 0 && achievementBean.getData().getCancelCount() == 0) {
                                SliceValue sliceValue3 = new SliceValue(1, getResources().getColor(R.color.color_FFF3F4F6));
                                pieData1.add(sliceValue3);
                            }

                            PieChartData pieChartData1 = new PieChartData();
                            pieChartData1.setValues(pieData1);
                            piechat.setPieChartData(pieChartData1);


                            List<Object> array1 = new ArrayList<>();
                            List<Object> array2 = new ArrayList<>();
                            // Builds parallel arrays of day labels and string counts for the line
                            // chart options. A null reach volume list throws here and ends up in
                            // the catch block.
                            for (int i = 0; i < achievementBean.getData().getReachVolume().size(); i++) {
                                array1.add(achievementBean.getData().getReachVolume().get(i).getDay());
                                array2.add(achievementBean.getData().getReachVolume().get(i).getCount() + "");
                            }


                            linechat.refreshEchartsWithOption(EchartOptionUtil.getLineChartOptions(array1.toArray(), array2.toArray(), "#D26FFF", "方"));

                            // Either list may come back null. The vehicle list is replaced with an
                            // empty list right away, and the item list just before its size is
                            // checked below.
                            mListOfOpen = achievementBean.getData().getItemInfo();
                            mListOfVehicleOpen = achievementBean.getData().getVehicleInfo();
                            if (mListOfVehicleOpen == null) {
                                mListOfVehicleOpen = new ArrayList<>();
                            }

                            if (mListOfOpen != null && mListOfOpen.size() > 0) {
                                layout_null_item.setVisibility(View.GONE);
                            } else {
                                layout_null_item.setVisibility(View.VISIBLE);
                            }

                            if (mListOfVehicleOpen != null && mListOfVehicleOpen.size() > 0) {
                                layout_null_vehic.setVisibility(View.GONE);
                            } else {

                                // When the server sends no vehicles, a single placeholder row with
                                // volume 0 is built from the plate, type and model held by the
                                // host activity. The cast requires the fragment to sit in
                                // AchievementActivity; any other host throws a ClassCastException
                                // into the catch block.
                                String vehiclePlate = ((AchievementActivity) mContext).getVehiclePlate();
                                String vehicleType = ((AchievementActivity) mContext).getVehicleType();
                                String vehicleModel = ((AchievementActivity) mContext).getVehicleModel();
                                // All three values must be present; otherwise the empty-state
                                // layout is shown instead.
                                if (vehiclePlate != null && vehicleType != null && vehicleModel != null) {

                                    layout_null_vehic.setVisibility(View.GONE);

                                    AchievementBean.DataBean.VehicleInfoBean vehicleInfoBean = new AchievementBean.DataBean.VehicleInfoBean();
                                    vehicleInfoBean.setVehicleModel(vehicleModel);
                                    vehicleInfoBean.setVehiclePlate(vehiclePlate);
                                    vehicleInfoBean.setVolume("0");
                                    vehicleInfoBean.setVehicleType(vehicleType);

                                    mListOfVehicleOpen.add(vehicleInfoBean);

                                } else {

                                    layout_null_vehic.setVisibility(View.VISIBLE);
                                }


                            }


                            // The collapsed copy is rebuilt from scratch so that entries from an
                            // earlier range do not linger.
                            mListOfClose.clear();
                            if (mListOfOpen == null) {
                                mListOfOpen = new ArrayList<>();
                            }

                            // With more than three entries, the first three are shown along with
                            // the open button, so 5 items show 3 until open is tapped. With three
                            // or fewer, all are shown and both buttons are hidden, since there is
                            // nothing to expand.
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
                            Log.e(TAG, "onResponse: " + mListOfOpen.size());


                            // The vehicle list follows the same rule; mListOfVehicleOpen is never
                            // null here because of the replacement above.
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


                        } else {

                            if (achievementBean.getMessage() != null) {
                                ToastUtils.show(achievementBean.getMessage());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response + "\n\n" + "*************************************************************" + "\n\n" + response.body().toString() + "\n\n" + "*************************************************************" + "\n\n" + e.toString()));

                }
            }

            @Override
            public void onFailure(Call<AchievementBean> call, Throwable t) {
                // On a network failure only the indicator is closed; the page keeps whatever it
                // showed before.
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }


            }
        });
    }
}
