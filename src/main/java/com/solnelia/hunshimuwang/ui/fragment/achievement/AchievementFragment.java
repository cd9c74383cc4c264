/*
 * Shows the personal achievement screen as two swipeable tabs, finished and cancelled, each an
 * AchievenmentChildFragment created with "finish" or "cancel". initView sizes the status bar
 * spacer, fills mFragmentList and only then attaches the adapter, whose getItem and getCount read
 * that list. The tab strip takes its labels from the adapter's titles by the same index. A tap on
 * the squareVolume view opens SquareVolumeSettlement.
 */
package com.solnelia.hunshimuwang.ui.fragment.achievement;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.HSMWBaseFragment;
import com.solnelia.hunshimuwang.ui.activity.MainActivity;
import com.solnelia.hunshimuwang.ui.activity.mine.Achievement.SquareVolumeSettlement;

import java.util.ArrayList;

/**
 * 个人成就
 */
public class AchievementFragment extends HSMWBaseFragment {

    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.vp_my_orders_list)
    ViewPager vpMyOrdersList;
    @BindView(R.id.tab_my_orders_list)
    SlidingTabLayout tabMyOrdersList;
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private AchievenmentChildFragment finishOrders;
    private AchievenmentChildFragment cancelOrders;


    @Override
    protected void initView() {
        if (isAdded()) {
            // Only while attached, the spacer view gets the status bar height so the content sits
            // below it.
            statusBar.getLayoutParams().height = getStatusBarHeight();
        }
        initFragment();
        initViewPage();
    }

    private void initViewPage() {
        // Uses this fragment's child fragment manager, so the pages are owned by this fragment
        // and follow its lifecycle.
        Adapter adapter = new Adapter(getChildFragmentManager());
        vpMyOrdersList.setAdapter(adapter);
        tabMyOrdersList.setViewPager(vpMyOrdersList);
    }

    /**
     * Stores the given string under "param1" in the arguments bundle.
     */
    public static AchievementFragment newInstance(String param2) {
        AchievementFragment fragment = new AchievementFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    private void initFragment() {
        // The list is rebuilt on each call, but existing child fragments are reused, so repeated
        // initView calls neither add duplicates nor create new instances.
        mFragmentList = new ArrayList<>();

        if (finishOrders == null) {
            finishOrders = AchievenmentChildFragment.newInstance("finish");
        }
        if (cancelOrders == null) {
            cancelOrders = AchievenmentChildFragment.newInstance("cancel");
        }

        // Order matters: index 0 must be the finish page and index 1 the cancel page to match the
        // titles in Adapter.
        mFragmentList.add(finishOrders);
        mFragmentList.add(cancelOrders);
    }

    /**
     * An inner class, so getItem and getCount read the fragment's current mFragmentList at call
     * time.
     */
    class Adapter extends FragmentPagerAdapter {
        ArrayList<String> titles;

        public Adapter(@NonNull FragmentManager fm) {
            super(fm);
            titles = new ArrayList<>();
            titles.add("已完成");
            titles.add("已取消");
        }

        @NonNull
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
            // titles has two entries, so a position above 1 would throw; this holds while
            // mFragmentList also has two pages.
            return titles.get(position);
        }
    }

    @OnClick(R.id.squareVolume)
    public void onCLick(View view) {
        // Only squareVolume is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.squareVolume:
                toActivity(SquareVolumeSettlement.class);
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_achievement;
    }
}
