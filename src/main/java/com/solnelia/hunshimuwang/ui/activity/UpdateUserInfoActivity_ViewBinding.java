/*
 * Connects UpdateUserInfoActivity's views and clicks to the activity. The constructor looks up
 * each required view under source, assigns the activity's fields, and attaches debounced listeners
 * to seven views that all call target.onClick. unbind undoes both steps: it clears the activity
 * fields and detaches every listener.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class UpdateUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private UpdateUserInfoActivity target;

    /**
     * These seven references are kept only so unbind can detach their listeners. change_name,
     * update_info and ll_update have no matching activity field.
     */
    private View viewLlUpdate;
    private View viewChangeName;
    private View viewTvLoginOut;
    private View viewUpdateInfo;
    private View viewDriverUpdateHeadimg;
    private View viewDriverUpdateTel;
    private View viewDriverLogoutAccount;

    public UpdateUserInfoActivity_ViewBinding(UpdateUserInfoActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // content are found.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateUserInfoActivity_ViewBinding(final UpdateUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception if the id is absent or the view is the
        // wrong type; the description string is used in that error message.
        target.driverHeadimg = Utils.findRequiredViewAsType(source, R.id.driver_headimg, "field 'driverHeadimg'", ImageView.class);
        // A view that has both a field and a handler is looked up once, cast to the field's type,
        // and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.driver_update_headimg, "field 'driverUpdateHeadimg' and method 'onClick'");
        target.driverUpdateHeadimg = Utils.castView(view, R.id.driver_update_headimg, "field 'driverUpdateHeadimg'", LinearLayout.class);
        viewDriverUpdateHeadimg = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before doClick passes the view
        // to the activity's switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.driverName = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driverName'", TextView.class);
        target.driverTel = Utils.findRequiredViewAsType(source, R.id.driver_tel, "field 'driverTel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.driver_update_tel, "field 'driverUpdateTel' and method 'onClick'");
        target.driverUpdateTel = Utils.castView(view, R.id.driver_update_tel, "field 'driverUpdateTel'", LinearLayout.class);
        viewDriverUpdateTel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_logout_account, "field 'driverLogoutAccount' and method 'onClick'");
        target.driverLogoutAccount = Utils.castView(view, R.id.driver_logout_account, "field 'driverLogoutAccount'", LinearLayout.class);
        viewDriverLogoutAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.driverCompany = Utils.findRequiredViewAsType(source, R.id.driver_company, "field 'driverCompany'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'onClick'");
        target.tvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
        viewTvLoginOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", NewTitleView.class);
        target.hasNewVersion = Utils.findRequiredViewAsType(source, R.id.has_new_version, "field 'hasNewVersion'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        // These three ids have only a click handler, so the view is found but never cast or stored
        // on the activity.
        view = Utils.findRequiredView(source, R.id.change_name, "method 'onClick'");
        viewChangeName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.update_info, "method 'onClick'");
        viewUpdateInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_update, "method 'onClick'");
        viewLlUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateUserInfoActivity target = this.target;
        // Calling unbind a second time throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields releases its references to the views.
        target.driverHeadimg = null;
        target.driverUpdateHeadimg = null;
        target.driverName = null;
        target.driverTel = null;
        target.driverUpdateTel = null;
        target.driverLogoutAccount = null;
        target.driverCompany = null;
        target.tvLoginOut = null;
        target.titleView = null;
        target.hasNewVersion = null;
        target.tvVersion = null;

        // Detaching each listener removes the view's path back to the activity through the
        // anonymous listener, and the field is then dropped.
        viewDriverUpdateHeadimg.setOnClickListener(null);
        viewDriverUpdateHeadimg = null;
        viewDriverUpdateTel.setOnClickListener(null);
        viewDriverUpdateTel = null;
        viewDriverLogoutAccount.setOnClickListener(null);
        viewDriverLogoutAccount = null;
        viewTvLoginOut.setOnClickListener(null);
        viewTvLoginOut = null;
        viewChangeName.setOnClickListener(null);
        viewChangeName = null;
        viewUpdateInfo.setOnClickListener(null);
        viewUpdateInfo = null;
        viewLlUpdate.setOnClickListener(null);
        viewLlUpdate = null;
    }
}
