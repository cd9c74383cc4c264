/*
 * Shows a driver's yearly achievement figures and lets the user switch among three years.
 * initMonth builds the year choices and stores a timestamp per choice in dataList; a tap records
 * the position in index and calls postGetAchieve, which reads the year from dataList at that
 * index. The first request is sent only when the line chart's page finishes loading. The response
 * fills the totals, a pie chart of completed against cancelled counts, a line chart of per-period
 * volume and two lists. Each list keeps a full "open" copy and a "close" copy of at most three
 * entries, and onClick swaps the adapters between them.
 */
package com.solnelia.hunshimuwang.ui.fragment.achievement;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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

public class AchievementOfYearFragment extends HSMWBaseFragment {

    private static final String TAG = "AchievementOfMonthFragm";

    //选择天气
    @BindView(R.id.layout_choose_weather)
    LinearLayout layoutChooseWeather;
    //累计方量
    @BindView(R.id.sumVolume)
    TextView sumVolume;
    //工时
    @BindView(R.id.workTime)
    TextView workTime;
    //完成数和取消数
    @BindView(R.id.layout_finish_nums)
    LinearLayout layoutFinishNums;
    //完成单数
    @BindView(R.id.completeCount)
    TextView completeCount;
    //取消单数
    @BindView(R.id.cancelCount)
    TextView cancelCount;
    //饼状图
    @BindView(R.id.piechat)
    PieChartView piechat;
    //年份选择
    @BindView(R.id.month)
    RecyclerView month;
    //折线图
    @BindView(R.id.linechat)
    EchartView linechat;
    @BindView(R.id.item_recyclerview)
    RecyclerView itemRecyclerview;
    @BindView(R.id.layout_null_item)
    ConstraintLayout layout_null_item;
    @BindView(R.id.vehic_recyclerview)
    RecyclerView vehicRecyclerview;
    @BindView(R.id.layout_null_vehic)
    ConstraintLayout layout_null_vehic;

    @BindView(R.id.close)
    LinearLayout close;
    @BindView(R.id.open)
    LinearLayout open;
    @BindView(R.id.close_vehic)
    LinearLayout closeVehic;
    @BindView(R.id.open_vehic)
    LinearLayout openVehic;

    @BindView(R.id.scrollerView)
    NestedScrollView scrollerView;

    /**
     * mListOfOpen holds the full item list from the latest successful response; mListOfClose holds
     * at most its first three entries and is shown while the list is collapsed.
     */
    private List<AchievementBean.DataBean.ItemInfoBean> mListOfOpen = new ArrayList<>();
    private List<AchievementBean.DataBean.ItemInfoBean> mListOfClose = new ArrayList<>();

    /**
     * The same full and collapsed pair for the vehicle list.
     */
    private List<AchievementBean.DataBean.VehicleInfoBean> mListOfVehicleOpen = new ArrayList<>();
    private List<AchievementBean.DataBean.VehicleInfoBean> mListOfVehicleClose = new ArrayList<>();

    /**
     * Created once in initView and afterwards pointed at new lists with setList, so the response
     * handler needs initView to have run before any request completes.
     */
    private ItemInfoAdapter itemInfoAdapter;
    private VehicAdapter vehicAdapter;

    public AchievementOfYearFragment() {
    }

    public static AchievementOfYearFragment newInstance() {
        return new AchievementOfYearFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private ChooseMonthAdapter chooseMonthAdapter;
    /**
     * showList holds the labels shown in the year grid, and dataList holds one formatted timestamp
     * for each entry at the same position; index selects from both.
     */
    private List<ChooseMonthModel> showList;
    private ChooseMonthModel chooseMonthModel;
    private List<String> dataList;

    //网络请求蒙板
    private BasePopupView dialogPop;

    /**
     * Position of the selected year; it starts at 0, the current year. It also lets a late
     * response from an earlier selection be recognised and dropped.
     */
    private int index;

    @Override
    protected void initView() {
        sumVolume.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "BebasNeue-Regular.otf"));
        workTime.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "BebasNeue-Regular.otf"));
        completeCount.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "BebasNeue-Regular.otf"));
        cancelCount.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "BebasNeue-Regular.otf"));

        // Both adapters start on the open lists, which stay empty until the first response
        // arrives.
        itemRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        itemInfoAdapter = new ItemInfoAdapter(mListOfOpen,mContext);
        itemRecyclerview.setAdapter(itemInfoAdapter);

        vehicRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        vehicAdapter = new VehicAdapter(mListOfVehicleOpen);
        vehicRecyclerview.setAdapter(vehicAdapter);
    }



    @Override
    protected void initData() {
        // Must run first, because postGetAchieve reads dataList at index and the list is filled
        // here.
        initMonth();

        //图表页面加载完成后再请求数据
        linechat.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                postGetAchieve();
            }
        });
    }


    /**
     * Tapping close collapses a list to its first three entries and shows the open button; tapping
     * open restores the full list and shows the close button. The vehicle buttons do the same for
     * the vehicle list.
     */
    @OnClick({R.id.close,R.id.open,R.id.close_vehic,R.id.open_vehic})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.close:
                itemInfoAdapter.setList(mListOfClose);
                open.setVisibility(View.VISIBLE);
                close.setVisibility(View.GONE);
                break;
            case R.id.open:
                itemInfoAdapter.setList(mListOfOpen);
                open.setVisibility(View.GONE);
                close.setVisibility(View.VISIBLE);
                break;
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
     * Builds three choices: position 0 is labelled as the current year and checked, position 1 as
     * last year, and position 2 with its own year number, so a current year Y gives Y-2 followed
     * by 年.
     */
    private void initMonth() {
        showList = new ArrayList<>();
        dataList = new ArrayList<>();
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateNowStr = sdf.format(date);
        System.out.println("当前时间为：" + dateNowStr);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 3; i++) {
            chooseMonthModel = new ChooseMonthModel();
            // The calendar is reset to now on every pass, so the offset is counted from today;
            // without the reset the subtractions would add up, and the third pass would land three
            // years back instead of two.
            calendar.setTime(date);
            calendar.add(Calendar.YEAR, -i);


            // The full timestamp is stored, but only its year part is sent later.
            dataList.add(sdf.format(calendar.getTime()));
            if (i == 0) {
                chooseMonthModel.setData("本年度");
                chooseMonthModel.setChecked(true);
                showList.add(chooseMonthModel);
            } else if (i == 1) {
                chooseMonthModel.setData("去年");
                chooseMonthModel.setChecked(false);
                showList.add(chooseMonthModel);
            } else {
                chooseMonthModel.setData(calendar.get(Calendar.YEAR) + "年");
                chooseMonthModel.setChecked(false);
                showList.add(chooseMonthModel);
            }

        }
        // The grid has five columns, so the three entries fill part of a single row.
        month.setLayoutManager(new GridLayoutManager(mContext, 5));
        chooseMonthAdapter = new ChooseMonthAdapter(showList, mContext);
        month.setAdapter(chooseMonthAdapter);
        chooseMonthAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every entry is unchecked before the tapped one is checked, so exactly one year
                // is marked at a time.
                clearChecked();
                showList.get(position).setChecked(true);
                chooseMonthAdapter.notifyDataSetChanged();
                // index is updated before the request, because the response handler compares
                // against it to discard stale replies.
                index = position;
                postGetAchieve();
            }
        });

    }

    /**
     * Unchecks every year entry and refreshes the grid.
     */
    public void clearChecked() {
        for (int i = 0; i < showList.size(); i++) {
            showList.get(i).setChecked(false);
            chooseMonthAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the achievement request for the year at index and fills the views from the reply.
     */
    private void postGetAchieve() {
        // A new popup is built only when there is none or the last one was dismissed; a request
        // made during loading reuses the visible popup.
        if (dialogPop == null || (dialogPop.isDismiss())) {
            dialogPop = new XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .asLoading("正在加载中");
            dialogPop.show();
        }
        Map<String, Object> datas = new HashMap<>();
        datas.put("flag", 2);
        datas.put("id", HSMWApp.driverIdToQrCode);
        // Splitting the stored timestamp on "-" leaves the year as the first element, for example
        // "yyyy-MM-dd HH:mm:ss" gives its yyyy part.
        datas.put("year", dataList.get(index).split("-")[0]);
        Log.e(TAG, "postGetAchieve: " + dataList.get(index));
        // Records which selection this request belongs to.
        final int requestIndex = index;
        requestAll.postDriverSeeLineChart(datas, HSMWApp.token).enqueue(new Callback<AchievementBean>() {
            @Override
            public void onResponse(Call<AchievementBean> call, Response<AchievementBean> response) {
                // The user picked another year after this request was sent, so this reply is
                // discarded. The popup stays open for the newer request to dismiss.
                if (requestIndex != index) {
                    return;
                }
                // Any exception while the reply is applied opens BugActivity with the response,
                // its body and the exception text.
                try {
                    if (dialogPop != null) {
                        dialogPop.smartDismiss();
                    }
                    AchievementBean body = response.body();
                    if (body != null) {
                        if (body != null) {
                            // Only code 1 updates the views; any other code shows the server
                            // message as a toast when there is one.
                            if (body.getCode() == 1) {
                                // Scrolls back to the top so the refreshed totals are visible.
                                scrollerView.fullScroll(NestedScrollView.FOCUS_UP);
                                workTime.setText(body.getData().getWorkTime());
                                completeCount.setText(body.getData().getCompleteCount() + "");
                                cancelCount.setText(body.getData().getCancelCount() + "");

                                // A missing volume total is shown as "0".
                                if (body.getData().getSumVolume() != null){
                                    sumVolume.setText(body.getData().getSumVolume() + "");
                                }else {
                                    sumVolume.setText("0");
                                }

                                // One slice for completed orders and one for cancelled orders.
                                // When both counts are 0, a third slice of value 1 in another
                                // colour is added so the chart still draws a full ring: counts 0
                                // and 0 give slices 0, 0 and 1.
                                List<SliceValue> sliceValues = new ArrayList<>();
                                sliceValues.add(new SliceValue(body.getData().getCompleteCount(), getResources().getColor(R.color.color_D26FFF)));
                                sliceValues.add(new SliceValue(body.getData().getCancelCount(), getResources().getColor(R.color.color_FFC268)));
                                if (body.getData().getCompleteCount() == 0 && body.getData().getCancelCount() == 0) {
                                    sliceValues.add(new SliceValue(1, getResources().getColor(R.color.color_FFF3F4F6)));
                                }
                                PieChartData pieChartData = new PieChartData();
                                pieChartData.setValues(sliceValues);
                                piechat.setPieChartData(pieChartData);
                                // X labels run from 1 to n, one for each reachVolume entry. When
                                // that list is missing or empty, twelve points of "0" labelled 1
                                // to 12 are used instead, so the chart always has data.
                                List<String> monthList = new ArrayList<>();
                                List<Object> chatVolumeList = new ArrayList<>();
                                if (body.getData().getReachVolume() != null && body.getData().getReachVolume().size() > 0) {
                                    for (int i = 0; i < body.getData().getReachVolume().size(); i++) {
                                        monthList.add((i + 1) + "");
                                        chatVolumeList.add(body.getData().getReachVolume().get(i).getCount());
                                    }
                                } else {
                                    for (int i = 0; i < 12; i++) {
                                        monthList.add((i + 1) + "");
                                        chatVolumeList.add("0");
                                    }
                                }

                                linechat.refreshEchartsWithOption(EchartOptionUtil.getLineChartOptions(monthList.toArray(), chatVolumeList.toArray(), "#D26FFF","方"));

                                // The open lists are replaced by the reply; a null list becomes an
                                // empty one so the size checks and add calls below do not fail.
                                mListOfOpen = body.getData().getItemInfo();
                                mListOfVehicleOpen = body.getData().getVehicleInfo();
                                if (mListOfOpen == null) {
                                    mListOfOpen = new ArrayList<>();
                                }
                                if (mListOfVehicleOpen == null) {
                                    mListOfVehicleOpen = new ArrayList<>();
                                }
                                Log.e(TAG, "onResponse: " + mListOfOpen.size());
                                // The empty-state layout for items is shown only when the list has
                                // no entries.
                                if (mListOfOpen != null && mListOfOpen.size() > 0){
                                    layout_null_item.setVisibility(View.GONE);
                                }else {
                                    layout_null_item.setVisibility(View.VISIBLE);
                                }
                                if (mListOfVehicleOpen != null && mListOfVehicleOpen.size() > 0){
                                    layout_null_vehic.setVisibility(View.GONE);
                                }else {
                                    // When the reply has no vehicles, the host activity's plate,
                                    // type and model are turned into a single placeholder row with
                                    // volume "0", but only when all three are non-null; otherwise
                                    // the empty state is shown. The cast needs the fragment to be
                                    // hosted by AchievementActivity, and any other host throws
                                    // into the catch block below.
                                    String vehiclePlate = ((AchievementActivity)mContext).getVehiclePlate();
                                    String vehicleType = ((AchievementActivity)mContext).getVehicleType();
                                    String vehicleModel = ((AchievementActivity)mContext).getVehicleModel();
                                    if (vehiclePlate != null && vehicleType != null && vehicleModel != null){
                                        layout_null_vehic.setVisibility(View.GONE);
                                        AchievementBean.DataBean.VehicleInfoBean item = new AchievementBean.DataBean.VehicleInfoBean();
                                        item.setVehicleModel(vehicleModel);
                                        item.setVehiclePlate(vehiclePlate);
                                        item.setVolume("0");
                                        item.setVehicleType(vehicleType);
                                        mListOfVehicleOpen.add(item);
                                    }else {
                                        layout_null_vehic.setVisibility(View.VISIBLE);
                                    }
                                }

                                // The collapsed list is rebuilt on every reply. With more than
                                // three entries, the first three are shown along with the open
                                // button: five items give entries 0 to 2. With three or fewer, the
                                // whole list is shown and both toggles are hidden.
                                mListOfClose.clear();
                                if (mListOfOpen.size() > 3){
                                    for (int i = 0; i < 3; i++) {
                                        mListOfClose.add(mListOfOpen.get(i));
                                    }
                                    itemInfoAdapter.setList(mListOfClose);
                                    open.setVisibility(View.VISIBLE);
                                    close.setVisibility(View.GONE);
                                }else {
                                    itemInfoAdapter.setList(mListOfOpen);
                                    open.setVisibility(View.GONE);
                                    close.setVisibility(View.GONE);

                                }
                                // The same collapse rule is applied to the vehicle list, including
                                // any placeholder row added above.
                                mListOfVehicleClose.clear();
                                if (mListOfVehicleOpen.size() > 3){
                                    for (int i = 0; i < 3; i++) {
                                        mListOfVehicleClose.add(mListOfVehicleOpen.get(i));
                                    }
                                    vehicAdapter.setList(mListOfVehicleClose);
                                    openVehic.setVisibility(View.VISIBLE);
                                    closeVehic.setVisibility(View.GONE);
                                }else {
                                    vehicAdapter.setList(mListOfVehicleOpen);
                                    openVehic.setVisibility(View.GONE);
                                    closeVehic.setVisibility(View.GONE);
                                }

                            } else {
                                if (body.getMessage() != null) {
                                    ToastUtils.show(body.getMessage());
                                }
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent = new Intent(mContext, BugActivity.class);
                    startActivity(intent.putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }


            }

            // A failed call only closes the loading popup; the views keep the figures from the
            // previous reply and no message is shown.
            @Override
            public void onFailure(Call<AchievementBean> call, Throwable t) {
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
            }
        });
    }

    /**
     * Layout inflated for this fragment; it must contain every id bound by the fields above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_achievement_of_year;
    }
}
