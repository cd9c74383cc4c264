/*
 * Shows three achievement pages (month data, year data and a custom range) as swipeable tabs, and
 * keeps the vehicle plate, type and model passed in through the launching Intent. onCreate binds
 * the views, builds the fragment list, then wires a pager adapter that serves fragments from that
 * list and titles from its own list, and finally hands the pager to the tab strip. The public
 * getters and setters expose the vehicle values to other code.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.Achievement;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.ui.fragment.achievement.AchievementOfMonthFragment;
import com.solnelia.hunshimuwang.ui.fragment.achievement.AchievementOfPeopleChooseFragment;
import com.solnelia.hunshimuwang.ui.fragment.achievement.AchievementOfYearFragment;
import com.solnelia.hunshimuwang.ui.widget.NewTitle_2_1;

import java.util.ArrayList;

public class AchievementActivity extends BaseWhiteActivity {

    @BindView(R.id.vp_my_orders_list)
    ViewPager vpMyOrdersList;
    @BindView(R.id.tab_my_orders_list)
    SlidingTabLayout tabMyOrdersList;
    @BindView(R.id.back)
    NewTitle_2_1 back;
    /**
     * 车牌
     */
    private String vehiclePlate;
    /**
     * 车辆类型
     */
    private String vehicleType;
    /**
     * 车辆型号
     */
    private String vehicleModel;

    public String getVehiclePlate() {
        return vehiclePlate;
    }

    public void setVehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    private AchievementOfMonthFragment finishOrders;
    private AchievementOfYearFragment secondOrders;
    private AchievementOfPeopleChooseFragment thirdOrders;
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement);
        ButterKnife.bind(this);
        // The fragment list must be built before initViewPage, because the adapter reads
        // mFragmentList for its page count and items.
        initFragment();
        initViewPage();

        back.setLeftClickListener(this);
        // getStringExtra gives null for any key the caller did not put, so each getter can return
        // null.
        Intent intent=getIntent();
        vehiclePlate=intent.getStringExtra("vehiclePlate");
        vehicleType=intent.getStringExtra("vehicleType");
        vehicleModel=intent.getStringExtra("vehicleModel");

    }

    private void initViewPage() {
        Adapter adapter = new Adapter(getSupportFragmentManager());
        vpMyOrdersList.setAdapter(adapter);
        // A limit of 2 with three pages keeps every page's fragment alive, so swiping between tabs
        // does not recreate them.
        vpMyOrdersList.setOffscreenPageLimit(2);
        // The tab strip takes its tab count and titles from the pager's adapter, so the adapter
        // has to be set first.
        tabMyOrdersList.setViewPager(vpMyOrdersList);
    }

    /**
     * Rebuilds the list in month, year, custom order, which is the tab order; the null checks
     * reuse fragments already made, and replacing the list keeps a second call from adding
     * duplicates.
     */
    private void initFragment() {
        mFragmentList = new ArrayList<>();
        if (finishOrders == null) {
            finishOrders = AchievementOfMonthFragment.newInstance();
        }
        if (secondOrders == null) {
            secondOrders = AchievementOfYearFragment.newInstance();
        }
        if (thirdOrders == null) {
            thirdOrders = AchievementOfPeopleChooseFragment.newInstance();
        }
        mFragmentList.add(finishOrders);
        mFragmentList.add(secondOrders);
        mFragmentList.add(thirdOrders);
    }


    /**
     * Serves pages from mFragmentList and titles from a fixed three-entry list matched by index,
     * so a fragment added without a title makes getPageTitle throw IndexOutOfBoundsException for
     * that position.
     */
    class Adapter extends FragmentPagerAdapter {
        ArrayList<String> titles;

        public Adapter(FragmentManager fm) {
            super(fm);
            titles = new ArrayList<>();
            titles.add("月数据");
            titles.add("年数据");
            titles.add("自定义");
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }


        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    public void getData() {

    }
}
