/*
 * Shows report records on three swipeable tabs, each a ReportRecordsChildFragment built with its
 * own status and the "type" string taken from the launching intent. onCreate reads that extra
 * before building the fragments so each one receives it in its arguments. initView then wires the
 * fragment list into a pager adapter and the SlidingTabLayout. The adapter pairs mFragmentList and
 * its title list by index, so their order and length must match. The title bar's left button
 * closes the screen.
 */
package com.solnelia.hunshimuwang.ui.activity.report;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

import java.util.ArrayList;

public class ReportRecordsActivity extends BaseWhiteActivity {
    @BindView(R.id.titleview)
    NewTitleView titleView;
    @BindView(R.id.vp_my_orders_list)
    ViewPager vpMyOrdersList;
    @BindView(R.id.tab_my_orders_list)
    SlidingTabLayout tabMyOrdersList;
    private ArrayList<Fragment> mFragmentList;
    private ReportRecordsChildFragment myOrderListkFragmentAll, myOrderListkFragment2, myOrderListkFragment3;
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_records);
        ButterKnife.bind(this);
        // getStringExtra returns null when the intent has no "type" extra, and that null is passed
        // on to every fragment unchanged.
        type = getIntent().getStringExtra("type");
        initFragment();
        initView();
        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initFragment() {
        mFragmentList = new ArrayList<>();
        // Fragments are added in status order "1", "0", "2", which is the tab order shown.
        if (myOrderListkFragmentAll == null) {
            myOrderListkFragmentAll = ReportRecordsChildFragment.newInstance("1", type);
        }
        if (myOrderListkFragment2 == null) {
            myOrderListkFragment2 = ReportRecordsChildFragment.newInstance("0", type);
        }
        if (myOrderListkFragment3 == null) {
            myOrderListkFragment3 = ReportRecordsChildFragment.newInstance("2", type);
        }
        mFragmentList.add(myOrderListkFragmentAll);
        mFragmentList.add(myOrderListkFragment2);
        mFragmentList.add(myOrderListkFragment3);
    }

    private void initView() {
        Adapter pageAdapter = new Adapter(getSupportFragmentManager());
        vpMyOrdersList.setAdapter(pageAdapter);
        tabMyOrdersList.setViewPager(vpMyOrdersList);
        // With three pages, a limit of 2 keeps both other pages attached whichever tab is
        // selected, so switching tabs does not tear down their views.
        vpMyOrdersList.setOffscreenPageLimit(2);
    }

    class Adapter extends FragmentPagerAdapter {
        ArrayList<String> titles;

        public Adapter(FragmentManager fm) {
            super(fm);
            titles = new ArrayList<>();
            // Each title belongs to the fragment at the same index: "1", "0" and "2" in that
            // order.
            titles.add("未处理");
            titles.add("处理中");
            titles.add("已完成");
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
