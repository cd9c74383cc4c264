/*
 * Shows two leaderboard pages in a swipeable pager with a sliding tab strip. onCreate binds the
 * views, sizes the status-bar spacer, builds the two LeaderBoardFragment pages, then attaches an
 * adapter to the pager and the pager to the tabs. The adapter takes its pages from the activity's
 * fragment list and its tab labels from its own fixed title list, so the two lists must keep the
 * same order and length. Clicks cover going back, opening an info page and opening a share popup
 * that is reused while it is still open.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.leaderboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseActivity;
import com.solnelia.hunshimuwang.ui.activity.AboutHSMWActivity;
import com.solnelia.hunshimuwang.ui.fragment.leaderBoard.LeaderBoardFragment;
import com.solnelia.hunshimuwang.ui.widget.ShareToWeChatPop;

import java.util.ArrayList;

/**
 * 排行榜
 */
public class LeaderBoardActivity extends BaseActivity {

    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.vp_my_orders_list)
    ViewPager vpMyOrdersList;
    @BindView(R.id.tab_my_orders_list)
    SlidingTabLayout tabMyOrdersList;
    private ArrayList<Fragment> mFragmentList;
    private LeaderBoardFragment scoreFragment, orderCountFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leader_board);
        ButterKnife.bind(this);
        // Gives the spacer view the status bar's height so the content below it starts under the
        // status bar.
        statusBar.getLayoutParams().height = getStatusBarHeight();
        // Must run before initViewPage: setAdapter asks the adapter for getCount, which reads
        // mFragmentList, so the list has to exist first.
        initFragment();
        initViewPage();
    }

    private void initViewPage() {
        Adapter mAdapter = new Adapter(getSupportFragmentManager());
        vpMyOrdersList.setAdapter(mAdapter);
        // The tab strip builds its tabs from the pager's adapter and page titles, so the adapter
        // is set before this call.
        tabMyOrdersList.setViewPager(vpMyOrdersList);
    }


    //初始化Fragment
    private void initFragment() {
        mFragmentList = new ArrayList<>();
        // Each fragment is created only while its field is still null; on a fresh activity both
        // are null, so both are built here.
        if (scoreFragment == null) {
            scoreFragment = LeaderBoardFragment.newInstance("score");
        }
        if (orderCountFragment == null) {
            orderCountFragment = LeaderBoardFragment.newInstance("orderCount");
        }

        // Insertion order fixes the page index: score is page 0 and orderCount is page 1, matching
        // the order of the titles in Adapter.
        mFragmentList.add(scoreFragment);
        mFragmentList.add(orderCountFragment);

    }


    @OnClick({R.id.left_back, R.id.intent_notify, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.intent_notify:
                // Opens AboutHSMWActivity with the int extra webUrlType set to 7.
                startActivity(new Intent(mContext, AboutHSMWActivity.class).putExtra("webUrlType", 7));
                break;
            case R.id.share:
                // A new share popup is built only when none exists yet or the last one was
                // dismissed, so repeated taps while it is open do not stack popups.
                if (show == null||show.isDismiss()){
               show = new XPopup.Builder(mContext)
                            .asCustom(new ShareToWeChatPop(mContext))
                            .show();
                }
                break;
        }
    }

    /**
     * Inner, non-static class so getItem and getCount can read the activity's mFragmentList.
     */
    class Adapter extends FragmentPagerAdapter{
        ArrayList<String> titles;

        public Adapter(@NonNull FragmentManager fm) {
            super(fm);
            // Titles are matched to pages by index, so index 0 labels the score page and index 1
            // the orderCount page.
            titles = new ArrayList<>();
            titles.add("评分排行");
            titles.add("订单排行");
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Reports two pages, one per fragment added in initFragment.
            return mFragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Holds the last share popup so onClick can check whether it is still showing.
     */
    private BasePopupView show;
}
