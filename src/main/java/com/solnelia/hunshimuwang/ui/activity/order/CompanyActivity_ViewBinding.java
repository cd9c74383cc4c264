/*
 * Looks up CompanyActivity's views under a root view, fills its fields and points clicks on six
 * views at the activity's single onClick(View), which has to switch on the clicked view's id. The
 * one-argument constructor roots the search at the window's decor view, so it can run only after
 * the layout is set. Each clickable view is also held here so unbind can remove its listener after
 * nulling the activity's fields. A second unbind throws.
 */
package com.solnelia.hunshimuwang.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

/**
 * Binds the order-completion screen's 41 fields and sends clicks on back, roll back to working,
 * confirm, call and the two voice remarks to its onClick(View).
 */
public class CompanyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. That null is what makes a repeated unbind throw.
     */
    private CompanyActivity target;

    /**
     * There is one field for each view given a click listener, kept only for unbind.
     * roll_back_to_working has no activity field, so viewRollBackToWorking is its only reference.
     */
    private View viewLeftBack;
    private View viewBtnInfo;
    private View viewCall;
    private View viewRemarkTabAudio;
    private View viewRemarkTabScheduAudio;
    private View viewRollBackToWorking;

    /**
     * The decor view is the root of the whole window, so ids are searched across the entire
     * content view. setContentView must have run before this.
     */
    public CompanyActivity_ViewBinding(CompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and then castView: the untyped view is kept for the listener, while the
        // field gets the typed ImageView. A missing id or a wrong type throws
        // IllegalStateException naming the quoted field.
        view = Utils.findRequiredView(source, R.id.left_back, "field 'leftBack' and method 'onClick'");
        target.leftBack = Utils.castView(view, R.id.left_back, "field 'leftBack'", ImageView.class);
        viewLeftBack = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // dispatched, so a quick double tap on back runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Fields without a click are found and cast in one call. Nothing is kept here for them,
        // because unbind only has to null the activity's field.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.llReBack = Utils.findRequiredViewAsType(source, R.id.ll_re_back, "field 'llReBack'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_info, "field 'btnInfo' and method 'onClick'");
        target.btnInfo = Utils.castView(view, R.id.btn_info, "field 'btnInfo'", TextView.class);
        viewBtnInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The three input boxes are bound as EditText, so declaring their fields as a different
        // class throws here at bind time.
        target.inputVolume = Utils.findRequiredViewAsType(source, R.id.input_Volume, "field 'inputVolume'", EditText.class);
        target.startWorkTime = Utils.findRequiredViewAsType(source, R.id.startWorkTime, "field 'startWorkTime'", TextView.class);
        target.startWorkTimeCar = Utils.findRequiredViewAsType(source, R.id.startWorkTime_car, "field 'startWorkTimeCar'", TextView.class);
        target.setoutTime = Utils.findRequiredViewAsType(source, R.id.setoutTime, "field 'setoutTime'", TextView.class);
        target.grabbTime = Utils.findRequiredViewAsType(source, R.id.grabbTime, "field 'grabbTime'", TextView.class);
        target.completeTime = Utils.findRequiredViewAsType(source, R.id.completeTime, "field 'completeTime'", TextView.class);
        target.cancelTime = Utils.findRequiredViewAsType(source, R.id.cancelTime, "field 'cancelTime'", TextView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
        target.itemPosition = Utils.findRequiredViewAsType(source, R.id.itemPosition, "field 'itemPosition'", TextView.class);
        target.expectVolume = Utils.findRequiredViewAsType(source, R.id.expectVolume, "field 'expectVolume'", TextView.class);
        target.constructionUnitName = Utils.findRequiredViewAsType(source, R.id.constructionUnitName, "field 'constructionUnitName'", TextView.class);
        // A mismatch between the layout's view type and the class named here, such as
        // NestedScrollView or RecyclerView, fails at bind time rather than later when the field is
        // used.
        target.designBottomSheet = Utils.findRequiredViewAsType(source, R.id.design_bottom_sheet, "field 'designBottomSheet'", NestedScrollView.class);
        target.mImageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'mImageList'", RecyclerView.class);
        target.mImageSize = Utils.findRequiredViewAsType(source, R.id.report_image, "field 'mImageSize'", TextView.class);
        target.inputChassisKilometers = Utils.findRequiredViewAsType(source, R.id.input_chassisKilometers, "field 'inputChassisKilometers'", EditText.class);
        target.inputMovePumpCount = Utils.findRequiredViewAsType(source, R.id.input_movePumpCount, "field 'inputMovePumpCount'", EditText.class);
        target.constructionPositions = Utils.findRequiredViewAsType(source, R.id.constructionPositions, "field 'constructionPositions'", RecyclerView.class);
        target.vehicleStatistics = Utils.findRequiredViewAsType(source, R.id.vehicleStatistics, "field 'vehicleStatistics'", RecyclerView.class);
        target.vehicleStatisticsLayout = Utils.findRequiredViewAsType(source, R.id.vehicleStatistics_layout, "field 'vehicleStatisticsLayout'", LinearLayout.class);
        // The call icon is both a field and a click source, so it goes through the same find,
        // cast, store and listen steps as the back button.
        view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onClick'");
        target.call = Utils.castView(view, R.id.call, "field 'call'", ImageView.class);
        viewCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.foremanLinkMan = Utils.findRequiredViewAsType(source, R.id.foremanLinkMan, "field 'foremanLinkMan'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.tvTs = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tvTs'", TextView.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
        target.ownCompanyName = Utils.findRequiredViewAsType(source, R.id.ownCompanyName, "field 'ownCompanyName'", TextView.class);
        target.orderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'orderId'", TextView.class);
        target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'remarkLayout'", LinearLayout.class);
        // remarkTabline is bound as a plain View without a cast, so any view type in the layout
        // fits.
        target.remarkTabline = Utils.findRequiredView(source, R.id.remark_tab_line, "field 'remarkTabline'");
        target.remarkTab = Utils.findRequiredViewAsType(source, R.id.remark_tab, "field 'remarkTab'", TextView.class);
        target.remarkTabAudioLayout = Utils.findRequiredViewAsType(source, R.id.remark_tab_audio_layout, "field 'remarkTabAudioLayout'", LinearLayout.class);
        // The two remark audio labels get the same onClick. The activity tells them apart only by
        // the view's id, so the ids in its switch must match these.
        view = Utils.findRequiredView(source, R.id.remark_tab_audio, "field 'remarkTabAudio' and method 'onClick'");
        target.remarkTabAudio = Utils.castView(view, R.id.remark_tab_audio, "field 'remarkTabAudio'", TextView.class);
        viewRemarkTabAudio = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like remarkTabline, this line is bound without a type check.
        target.remarkTabLineSchedu = Utils.findRequiredView(source, R.id.remark_tab_line_schedu, "field 'remarkTabLineSchedu'");
        target.remarkTabSchedu = Utils.findRequiredViewAsType(source, R.id.remark_tab_schedu, "field 'remarkTabSchedu'", TextView.class);
        target.remarkTabScheduAudioLayout = Utils.findRequiredViewAsType(source, R.id.remark_tab_schedu_audio_layout, "field 'remarkTabScheduAudioLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.remark_tab_schedu_audio, "field 'remarkTabScheduAudio' and method 'onClick'");
        target.remarkTabScheduAudio = Utils.castView(view, R.id.remark_tab_schedu_audio, "field 'remarkTabScheduAudio'", TextView.class);
        viewRemarkTabScheduAudio = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view is bound only for its click. The quoted text names just the method, and that
        // is what an error for a missing id would report.
        view = Utils.findRequiredView(source, R.id.roll_back_to_working, "method 'onClick'");
        viewRollBackToWorking = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyActivity target = this.target;
        // A second unbind throws rather than touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so a field added there has to be
        // added here too.
        target.leftBack = null;
        target.titleText = null;
        target.llReBack = null;
        target.btnInfo = null;
        target.inputVolume = null;
        target.startWorkTime = null;
        target.startWorkTimeCar = null;
        target.setoutTime = null;
        target.grabbTime = null;
        target.completeTime = null;
        target.cancelTime = null;
        target.itemName = null;
        target.itemPosition = null;
        target.expectVolume = null;
        target.constructionUnitName = null;
        target.designBottomSheet = null;
        target.mImageList = null;
        target.mImageSize = null;
        target.inputChassisKilometers = null;
        target.inputMovePumpCount = null;
        target.constructionPositions = null;
        target.vehicleStatistics = null;
        target.vehicleStatisticsLayout = null;
        target.call = null;
        target.avatar = null;
        target.foremanLinkMan = null;
        target.tvReason = null;
        target.tvTs = null;
        target.tvStart = null;
        target.tvEnd = null;
        target.ownCompanyName = null;
        target.orderId = null;
        target.remarkLayout = null;
        target.remarkTabline = null;
        target.remarkTab = null;
        target.remarkTabAudioLayout = null;
        target.remarkTabAudio = null;
        target.remarkTabLineSchedu = null;
        target.remarkTabSchedu = null;
        target.remarkTabScheduAudioLayout = null;
        target.remarkTabScheduAudio = null;

        // Clearing each listener drops its anonymous class's reference to target, so the views
        // stop holding the activity. Each held view is then nulled as well.
        viewLeftBack.setOnClickListener(null);
        viewLeftBack = null;
        viewBtnInfo.setOnClickListener(null);
        viewBtnInfo = null;
        viewCall.setOnClickListener(null);
        viewCall = null;
        viewRemarkTabAudio.setOnClickListener(null);
        viewRemarkTabAudio = null;
        viewRemarkTabScheduAudio.setOnClickListener(null);
        viewRemarkTabScheduAudio = null;
        viewRollBackToWorking.setOnClickListener(null);
        viewRollBackToWorking = null;
    }
}
