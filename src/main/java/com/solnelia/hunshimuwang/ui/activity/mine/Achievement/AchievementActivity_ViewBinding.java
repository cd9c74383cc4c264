/*
 * Binds the three views of AchievementActivity by resource id into its fields and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view;
 * findRequiredViewAsType throws if a view is missing or of the wrong class, naming the field in
 * its message.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.Achievement;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitle_2_1;

public class AchievementActivity_ViewBinding implements Unbinder {
    private AchievementActivity target;

    public AchievementActivity_ViewBinding(AchievementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AchievementActivity_ViewBinding(AchievementActivity target, View source) {
        this.target = target;

        target.vpMyOrdersList = Utils.findRequiredViewAsType(source, R.id.vp_my_orders_list, "field 'vpMyOrdersList'", ViewPager.class);
        target.tabMyOrdersList = Utils.findRequiredViewAsType(source, R.id.tab_my_orders_list, "field 'tabMyOrdersList'", SlidingTabLayout.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", NewTitle_2_1.class);
    }

    @Override
    public void unbind() {
        AchievementActivity target = this.target;
        // A second unbind call fails here, because the first one already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpMyOrdersList = null;
        target.tabMyOrdersList = null;
        target.back = null;
    }
}
