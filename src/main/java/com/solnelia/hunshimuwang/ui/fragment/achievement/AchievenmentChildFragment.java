/*
 * Shows a list of orders and totals fetched for a chosen date, in one of two modes picked by the
 * string argument. In "finish" mode it shows the month picker and totals row. Any other value uses
 * the other adapter, hides the picker and the totals row, and always queries the current time.
 * initMonth builds fifteen monthly timestamps and splits their labels between a five-column grid
 * and a popup, and both of them write the shared index. postGetAchieve requests
 * dataList.get(index) and fills the adapter and counts. A reply is dropped if index changed while
 * it was in flight.
 */
package com.solnelia.hunshimuwang.ui.fragment.achievement;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.AchievementOrdersCanceledRVAdapter;
import com.solnelia.hunshimuwang.adapter.AchievementOrdersRVAdapter;
import com.solnelia.hunshimuwang.adapter.ChooseMonthAdapter;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.base.HSMWBaseFragment;
import com.solnelia.hunshimuwang.model.AchievementListBean;
import com.solnelia.hunshimuwang.model.ChooseMonthModel;
import com.solnelia.hunshimuwang.model.PostGetAchieveBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.activity.order.OrderDetailsActivity;
import com.solnelia.hunshimuwang.ui.widget.CustomPartShadowPopupView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Use the {@link AchievenmentChildFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AchievenmentChildFragment extends HSMWBaseFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Shown only in "finish" mode; initView hides it otherwise.
     */
    @BindView(R.id.layout_finish_nums)
    LinearLayout layoutFinishNums;
    /**
     * Typed as the base adapter because initView installs one of two adapter classes depending on
     * mParam1.
     */
    private BaseQuickAdapter achievementOrdersRVAdapter;
    /**
     * List handed to whichever adapter initView creates. The row click reads order fields from it
     * by position.
     */
    private List<AchievementListBean.DataBean.OrderListBean> mList = new ArrayList<>();
    private CustomPartShadowPopupView customPartShadowPopupView;
    /**
     * showList holds the five newest months shown in the grid, and showList1 holds the ten older
     * ones shown in the popup. Taken in that order, they line up with dataList by position.
     */
    private List<ChooseMonthModel> showList,showList1;
    /**
     * Mode string read from the arguments. It is compared with "finish" in initView and
     * postGetAchieve, and it is sent as the request flag and as the detail screen's type extra.
     */
    private String mParam1;
    private Typeface mtypeface;

    public AchievenmentChildFragment() {
        // Required empty public constructor
    }
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment AchievenmentChildFragment.
     */
    public static AchievenmentChildFragment newInstance(String param1) {
        AchievenmentChildFragment fragment = new AchievenmentChildFragment();
        Bundle args = new Bundle();
        // The mode travels in the arguments bundle; onCreate reads it back into mParam1.
        args.putString(ARG_PARAM1, param1);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_achievenment_child;
    }

    @Override
    protected void initView() {
        // Loads the font from the app assets and applies it to the two count views.
        mtypeface = Typeface.createFromAsset(mContext.getAssets(), "BebasNeue-Regular.otf");
        volumeCount.setTypeface(mtypeface);
        orderCount.setTypeface(mtypeface);
        // initMonth fills dataList, which every postGetAchieve call indexes into.
        initMonth();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Both branches build their adapter over the same mList. Only the adapter class and the
        // visibility of the picker and totals row differ.
        if (mParam1.equals("finish")) {
            achievementOrdersRVAdapter = new AchievementOrdersRVAdapter(mList);
            layoutChooseWeather.setVisibility(View.VISIBLE);
            layoutFinishNums.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(achievementOrdersRVAdapter);
        } else {
            achievementOrdersRVAdapter = new AchievementOrdersCanceledRVAdapter(mList);
            layoutChooseWeather.setVisibility(View.GONE);
            layoutFinishNums.setVisibility(View.GONE);
            recyclerView.setAdapter(achievementOrdersRVAdapter);
        }

        // Opens the order detail screen with the tapped row's id, record id, remark and cancel
        // reason. It also passes mParam1 as the type extra.
        achievementOrdersRVAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                /**
                 * 订单详情
                 */

                mContext.startActivity(new Intent(mContext, OrderDetailsActivity.class)
                        .putExtra("id", mList.get(position).getOrderId())
                        .putExtra("recordId", mList.get(position).getRecordId())
                        .putExtra("remark",mList.get(position).getRemark())
                        .putExtra("cancel_reason", mList.get(position).getCancelReason())
                        .putExtra("type",mParam1)
                        );

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so coming back from the detail screen refreshes the list for
        // the currently selected index.
        postGetAchieve(mParam1);
    }

    @Override
    protected void initData() {
        // Initial load. Pull-to-refresh then repeats the same request for the current index, and
        // postGetAchieve closes the refresh header when the reply or failure arrives.
        postGetAchieve(mParam1);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                postGetAchieve(mParam1);
            }
        });

    }

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.orderCount)
    TextView orderCount;
    @BindView(R.id.volumeCount)
    TextView volumeCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ChooseMonthAdapter chooseMonthAdapter;
    //选择月份的公用实体
    private ChooseMonthModel chooseMonthModel;
    private List<String> dataList;
    @BindView(R.id.month)
    RecyclerView month;//月份列表

    /**
     * Position in the combined fifteen-month range, and so also an index into dataList. Positions
     * 0 to 4 come from the grid and 5 to 14 from the popup. It starts at 0, the current month.
     */
    private int index = 0;
    /**
     * 选择月份初始化
     */
    private void initMonth() {
        showList = new ArrayList<>();
        showList1 = new ArrayList<>();
        dataList = new ArrayList<>();


        Date date = new Date();
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        System.out.println("当前时间为："+simpleDate.format(date));
        Calendar cl= Calendar.getInstance();

        // i is both the number of months back and the index into dataList. Example: in March, i=3
        // lands in December of the previous year and gets the label 12 plus the month suffix.
        for (int i=0; i<15; i++) {
            chooseMonthModel = new ChooseMonthModel();
            // The calendar is reset to the same captured date on each pass before subtracting i,
            // rather than stepping back cumulatively. This stops day-of-month clamping in one
            // short month from carrying into later entries.
            cl.setTime(date);//设置开始日期
            cl.add(Calendar.MONTH,-i);//往前推i个月
            dataList.add(simpleDate.format(cl.getTime()));
            // The first five entries go to the grid, with only the first one checked and the first
            // two given fixed text instead of a number. The remaining ten go to the popup list.
            if (i == 0) {
                chooseMonthModel.setData("当月");
                chooseMonthModel.setChecked(true);
                showList.add(chooseMonthModel);
            } else if (i == 1) {
                chooseMonthModel.setData("上月");
                chooseMonthModel.setChecked(false);
                showList.add(chooseMonthModel);
            } else if (i < 5) {
                chooseMonthModel.setData((cl.get(Calendar.MONTH)+1) + "月");
                chooseMonthModel.setChecked(false);
                showList.add(chooseMonthModel);
            } else {
                chooseMonthModel.setData((cl.get(Calendar.MONTH)+1) + "月");
                chooseMonthModel.setChecked(false);
                showList1.add(chooseMonthModel);
            }
        }
        // Five columns, so the five grid entries fill one row.
        month.setLayoutManager(new GridLayoutManager(mContext, 5));
        chooseMonthAdapter = new ChooseMonthAdapter(showList, mContext);
        month.setAdapter(chooseMonthAdapter);
        chooseMonthAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears any popup selection first so that only one month is checked across the
                // grid and the popup.
                if (customPartShadowPopupView != null) {
                    customPartShadowPopupView.clearChecked();
                }
                clearChecked();
                showList.get(position).setChecked(true);
                chooseMonthAdapter.notifyDataSetChanged();
                // Grid positions equal combined positions, so position becomes index unchanged.
                // isMonth asks the next successful reply to scroll the page back to the top.
                index = position;
                isMonth = true;
                // Shows the loading popup only when none is visible, so repeated taps do not stack
                // loaders.
                if (dialogPop == null || dialogPop.isDismiss()) {
                    dialogPop = new XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .asLoading("正在加载中").show();
                }
                postGetAchieve(mParam1);
            }
        });
    }
    /**
     * Set only by grid taps, and cleared by the first successful reply after it scrolls to the
     * top.
     */
    private boolean isMonth;
    /**
     * Loading popup shared by both month pickers; either response callback dismisses it.
     */
    private BasePopupView dialogPop;
    /**
     * 根据订单类型请求api
     *
     * @param flag
     */
    private void postGetAchieve(String flag) {
        PostGetAchieveBean postGetAchieveBean = new PostGetAchieveBean();
        // Only "finish" mode uses the chosen month. The other mode always sends dataList.get(0),
        // the time captured in initMonth. Each date is sent as a full yyyy-MM-dd HH:mm:ss
        // timestamp.
        if (mParam1.equals("finish")) {
            postGetAchieveBean.setQueryDate(dataList.get(index));
        } else {
            postGetAchieveBean.setQueryDate(dataList.get(0));
        }
        postGetAchieveBean.setFlag(flag);
        // Captures the selection at send time so the reply can be matched against it. Example: tap
        // position 3, then position 1 before the first reply returns. The reply for 3 then sees
        // index 1 and returns without touching the list.
        final int requestIndex = index;
        requestAll.postGetOrderInfoCount(postGetAchieveBean,HSMWApp.token).enqueue(new Callback<AchievementListBean>() {
            @Override
            public void onResponse(Call<AchievementListBean> call, Response<AchievementListBean> response) {
                if (requestIndex != index) {
                    return;
                }
                try {
                    // The refresh header and loading popup are closed before the body is read.
                    if (refresh != null && refresh.isRefreshing()) {
                        refresh.closeHeaderOrFooter();
                    }
                    if (dialogPop != null) {
                        dialogPop.smartDismiss();
                    }

                    AchievementListBean it = response.body();
                    if (it != null && null != it) {
                        // Code 1 counts as success. Any other code shows the server message as a
                        // toast and leaves the list as it was.
                        if (it.getCode() == 1) {
                            if (isMonth) {
                                scrollerview.fullScroll(NestedScrollView.FOCUS_UP);
                                isMonth = false;
                            }
                            // The empty-view layout also depends on the mode, and it is set before
                            // the data so it appears when the returned order list is empty.
                            if (mParam1.equals("finish")) {
                                achievementOrdersRVAdapter.setEmptyView(R.layout.item_no_order);
                            } else {
                                achievementOrdersRVAdapter.setEmptyView(R.layout.item_no_order1);
                            }
                            achievementOrdersRVAdapter.setList(it.getData().getOrderList());
                            orderCount.setText(it.getData().getOrderCount() + "");
                            // volumeCount is updated only when the server sends a value; otherwise
                            // the previous text stays.
                            if (it.getData().getVolumeCount() != null) {
                                volumeCount.setText(it.getData().getVolumeCount() + "");
                            }
                        } else {
                            if (it.getMessage() != null) {
                                ToastUtils.show(it.getMessage());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while applying the reply opens BugActivity with the response,
                    // its body and the exception text, joined by separator lines.
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", "" + response + "\n\n" + "*************************************************************" + "\n\n" + response.body().toString() + "\n\n" + "*************************************************************" + "\n\n" + e.toString()));

                }
            }

            @Override
            public void onFailure(Call<AchievementListBean> call, Throwable t) {
                // On failure only the loading indicators are ended; the list and counts keep their
                // earlier contents.
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
                if (refresh != null && refresh.isRefreshing()) {
                    refresh.closeHeaderOrFooter();
                }
            }
        });
    }
    @BindView(R.id.scrollerview)
    NestedScrollView scrollerview;
    @OnClick({R.id.choose_month})
    public void onClick(View view) {
        if (view.getId() == R.id.choose_month) {
            // A new popup is built only when none is showing; show holds the current one.
            if (show == null || show.isDismiss()) {
                customPartShadowPopupView = new CustomPartShadowPopupView(getContext(), this,showList,showList1);
                show = new XPopup.Builder(getContext())
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {

                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                // A result of -1 means nothing was picked, so closing the popup
                                // without a choice sends no request. Otherwise the popup position
                                // is offset by showList.size(). For example, position 2 becomes
                                // index 7, the month seven back from the captured date.
                                if (customPartShadowPopupView.onCheckedChangedListener() != -1) {
                                    index = customPartShadowPopupView.onCheckedChangedListener() + showList.size();
                                    if (dialogPop == null || dialogPop.isDismiss()) {
                                        dialogPop = new XPopup.Builder(mContext)
                                                .hasShadowBg(false)
                                                .asLoading("正在加载中").show();
                                    }
                                    postGetAchieve(mParam1);
                                }
                            }

                            @Override
                            public void beforeShow(BasePopupView popupView) {
                                // Turns the arrow half a turn about its centre over 200 ms.
                                // fillAfter keeps it turned while the popup is open, and
                                // beforeDismiss turns it back.
                                RotateAnimation makeInAnimation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                makeInAnimation.setDuration(200);
                                makeInAnimation.setFillAfter(true);
                                chooseMonth.startAnimation(makeInAnimation);
                            }

                            @Override
                            public void beforeDismiss(BasePopupView popupView) {
                                RotateAnimation makeInAnimation = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                makeInAnimation.setDuration(200);
                                makeInAnimation.setFillAfter(true);
                                chooseMonth.startAnimation(makeInAnimation);
                            }

                            @Override
                            public boolean onBackPressed(BasePopupView popupView) {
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
                        .atView(chooseMonth)
                        .isClickThrough(true)
                        .asCustom(customPartShadowPopupView)
                        .show();
            }

        }
    }
    private BasePopupView show;
    @BindView(R.id.layout_choose_weather)
    LinearLayout layoutChooseWeather;
    @BindView(R.id.choose_month)
    ImageView chooseMonth;

    public void clearChecked() {
        // Unchecks every grid entry and refreshes the grid; the popup entries in showList1 are not
        // touched here.
        for (int x = 0; x < showList.size(); x++) {
            showList.get(x).setChecked(false);
            chooseMonthAdapter.notifyDataSetChanged();
        }
    }
}
