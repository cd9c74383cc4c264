/*
 * A drop-down popup that shows a five-column grid of month items from showList1. A tap clears the
 * checked state in the host fragment, if it is one of the two achievement fragment types, and in
 * both lists. It then checks only the tapped item, refreshes the grid and closes. Callers read the
 * choice with onCheckedChangedListener, which returns -1 when nothing is checked. onNotify and
 * clearChecked use the adapter built in onCreate, so they must run only after the popup has been
 * created.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.ChooseMonthAdapter;
import com.solnelia.hunshimuwang.model.ChooseMonthModel;
import com.solnelia.hunshimuwang.ui.fragment.achievement.AchievementOfMonthFragment;
import com.solnelia.hunshimuwang.ui.fragment.achievement.AchievenmentChildFragment;

import java.util.List;

/**
 * @description: 选择月份pop
 */
public class CustomPartShadowPopupView extends PartShadowPopupView {

    private Context context;
    private Fragment fragment;
    private ChooseMonthAdapter chooseMonthAdapter;
    /**
     * Only ever unchecked here, never shown or checked by this popup.
     */
    private List<ChooseMonthModel> showList;
    /**
     * The list the grid displays and the one whose checked flags mark the chosen month.
     */
    private List<ChooseMonthModel> showList1;

    /**
     * Both lists are kept by reference, so changes to their checked flags are seen by the caller
     * holding the same items.
     */
    public CustomPartShadowPopupView(Context context, Fragment fragment, List<ChooseMonthModel> showList, List<ChooseMonthModel> showModel) {
        super(context);
        this.context = context;
        this.fragment = fragment;
        this.showList = showList;
        this.showList1 = showModel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_choose_month;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // Five columns per row, so twelve items, for example, lay out as rows of 5, 5 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(context,5));
        chooseMonthAdapter = new ChooseMonthAdapter(showList1, context);
        recyclerView.setAdapter(chooseMonthAdapter);
        chooseMonthAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any other fragment type is left as it is.
                if (fragment instanceof AchievenmentChildFragment) {
                    ((AchievenmentChildFragment) fragment).clearChecked();
                } else if (fragment instanceof AchievementOfMonthFragment) {
                    ((AchievementOfMonthFragment) fragment).clearChecked();
                }
                for (int i = 0; i < showList.size(); i++) {
                    showList.get(i).setChecked(false);
                }
                for (int i = 0; i < showList1.size(); i++) {
                    showList1.get(i).setChecked(false);
                }
                // position indexes showList1 because the adapter was built on that list.
                showList1.get(position).setChecked(true);
                chooseMonthAdapter.notifyDataSetChanged();

                dismiss();
            }
        });
    }

    public int onCheckedChangedListener() {
        int selectPosition = -1;
        // The loop does not stop early, so if several items are checked the highest index wins.
        // With items 2 and 5 checked, the result is 5.
        for (int i = 0; i < showList1.size(); i++) {
            if (showList1.get(i).isChecked()) {
                selectPosition = i;
            }
        }

        return selectPosition;
    }

    public void onNotify() {
        chooseMonthAdapter.notifyDataSetChanged();
    }

    public void clearChecked() {
        for (int i = 0; i < showList1.size(); i++) {
            showList1.get(i).setChecked(false);
            // The refresh runs once for each item, and not at all when the list is empty.
            chooseMonthAdapter.notifyDataSetChanged();
        }
    }
}
