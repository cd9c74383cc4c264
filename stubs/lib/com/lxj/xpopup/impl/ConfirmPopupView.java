package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

// Stand-in for XPopup's ConfirmPopupView: title, content, 取消 and 确定. With a bound layout, the
// layout supplies the views under the ids tv_title, tv_content, tv_cancel and tv_confirm.
public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {
    private final int bindLayoutId;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText;
    private CharSequence confirmText;
    public boolean isHideCancel = false;

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvConfirm;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void addInnerContent() {
        if (bindLayoutId != 0) {
            super.addInnerContent();
            tvTitle = findByName("tv_title");
            tvContent = findByName("tv_content");
            tvCancel = findByName("tv_cancel");
            tvConfirm = findByName("tv_confirm");
            return;
        }
        if (popupContainer.getChildCount() > 0) return;
        // With no bound layout, this stub builds the dialog in code with fixed colours, while
        // XPopup inflates its own confirm layout and tints the confirm button with its primary
        // colour.
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * density);
        box.setBackground(bg);

        tvTitle = new TextView(getContext());
        tvTitle.setId(android.R.id.title);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        box.addView(tvTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        tvContent = new TextView(getContext());
        tvContent.setId(android.R.id.message);
        tvContent.setTextColor(Color.parseColor("#555555"));
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvContent.setPadding(0, pad / 2, 0, pad / 2);
        box.addView(tvContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        tvCancel = button(android.R.id.button2, "取消", Color.parseColor("#666666"), pad);
        tvConfirm = button(android.R.id.button1, "确定", Color.parseColor("#1E88E5"), pad);
        buttons.addView(tvCancel);
        buttons.addView(tvConfirm);
        box.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        popupContainer.addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView button(int id, String text, int color, int pad) {
        TextView button = new TextView(getContext());
        button.setId(id);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setPadding(pad, pad / 2, pad / 2, pad / 2);
        return button;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (tvTitle != null) {
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(GONE);
            }
        }
        if (tvContent != null) {
            if (!TextUtils.isEmpty(content)) {
                tvContent.setText(content);
            } else {
                tvContent.setVisibility(GONE);
            }
        }
        if (tvCancel != null) {
            if (!TextUtils.isEmpty(cancelText)) tvCancel.setText(cancelText);
            if (isHideCancel) tvCancel.setVisibility(GONE);
            tvCancel.setOnClickListener(this);
        }
        if (tvConfirm != null) {
            if (!TextUtils.isEmpty(confirmText)) tvConfirm.setText(confirmText);
            tvConfirm.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == tvCancel) {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        } else if (v == tvConfirm) {
            if (confirmListener != null) confirmListener.onConfirm();
            if (popupInfo.autoDismiss) dismiss();
        }
    }
}
