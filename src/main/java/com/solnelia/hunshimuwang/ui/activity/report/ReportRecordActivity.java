/*
 * Shows report records on two swipeable tabs, each a ReportRecordsChildOfRefueleFragment built
 * with a different status and the same second argument "1". onCreate binds the views, builds
 * mFragmentList, then hands it to a pager adapter whose tabs are drawn by the SlidingTabLayout.
 * The adapter pairs mFragmentList and its own title list by index, so both must keep the same
 * order and length. The title bar's left button closes the screen.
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

public class ReportRecordActivity extends BaseWhiteActivity {

    @BindView(R.id.titleview)
    NewTitleView titleView;
    @BindView(R.id.vp_my_orders_list)
    ViewPager vpMyOrdersList;
    @BindView(R.id.tab_my_orders_list)
    SlidingTabLayout tabMyOrdersList;

    private ArrayList<Fragment> mFragmentList;
    /**
     * Both fields are only set in initFragment, which runs once per instance from onCreate, so the
     * null checks always create new fragments here.
     */
    private ReportRecordsChildOfRefueleFragment myOrderListkFragmentAll, myOrderListkFragment3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_record);
        ButterKnife.bind(this);

        // initFragment must come before initView, because the adapter built there reads
        // mFragmentList and would hit a null list otherwise.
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
        if (myOrderListkFragmentAll == null) {
            myOrderListkFragmentAll = ReportRecordsChildOfRefueleFragment.newInstance("1", "1");
        }
        if (myOrderListkFragment3 == null) {
            myOrderListkFragment3 = ReportRecordsChildOfRefueleFragment.newInstance("2", "1");
        }

        mFragmentList.add(myOrderListkFragmentAll);
        mFragmentList.add(myOrderListkFragment3);
    }

    private void initView() {
        Adapter pageAdapter = new Adapter(getSupportFragmentManager());
        vpMyOrdersList.setAdapter(pageAdapter);
        // The tab layout takes its tabs from the pager's adapter and page titles, so the adapter
        // has to be set on the pager first.
        tabMyOrdersList.setViewPager(vpMyOrdersList);
    }

    class Adapter extends FragmentPagerAdapter {
        ArrayList<String> titles;

        public Adapter(FragmentManager fm) {
            super(fm);
            titles = new ArrayList<>();
            // Titles line up with mFragmentList by index: position 0 is the fragment with status
            // "1", position 1 the one with status "2".
            titles.add("未记账");
            titles.add("已记账");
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
            // Valid only for positions below getCount; with two fragments and two titles, that is
            // 0 and 1.
            return titles.get(position);
        }
    }

}
