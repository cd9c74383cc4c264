/*
 * Popups are shown by adding this view to the activity's decor view and hidden by removing it,
 * with no animation. Unlike XPopup, this stub ignores popupInfo.customAnimator, so onShow runs
 * before show() returns and onDismiss before dismiss() returns; the library calls them only after
 * its show or dismiss animation ends.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.interfaces.XPopupCallback;

// Stand-in for XPopup's BasePopupView: a full-screen view added over the activity's decor view,
// holding the popup content (the implementation layout) in popupContainer.
public abstract class BasePopupView extends FrameLayout {
    private static final String TAG = "BasePopupView";
    private static final int SHADOW_COLOR = Color.parseColor("#7F000000");

    public PopupInfo popupInfo = new PopupInfo();
    protected final PopupContainer popupContainer;

    private boolean contentAdded;
    private boolean created;
    private boolean showing;
    private boolean touchOutside;
    private OnBackPressedCallback backPressedCallback;

    public BasePopupView(@NonNull Context context) {
        super(context);
        popupContainer = new PopupContainer(context);
        popupContainer.setClickable(true);
        addView(popupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Puts the popup content into popupContainer, once.
     */
    protected void addInnerContent() {
        if (contentAdded) return;
        contentAdded = true;
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContainer, true);
        }
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    /**
     * Called when the hosting activity is destroyed.
     */
    public void onDestroy() {
    }

    /**
     * Layout params of the whole popup inside the decor view.
     */
    protected LayoutParams createRootLayoutParams(ViewGroup decorView) {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Places popupContainer once the popup is in the decor view.
     */
    protected void positionContent(ViewGroup decorView) {
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity act = findActivity(getContext());
        if (act == null || act.isFinishing()) {
            Log.w(TAG, "show: no running activity for " + getClass().getName());
            return this;
        }
        ViewGroup decorView = (ViewGroup) act.getWindow().getDecorView();
        addInnerContent();
        if (popupInfo.maxHeight > 0) popupContainer.maxHeight = popupInfo.maxHeight;
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        decorView.addView(this, createRootLayoutParams(decorView));
        showing = true;

        // This stub calls only onCreated, beforeShow, onShow, beforeDismiss, onDismiss and
        // onBackPressed on the callback. It never calls onKeyBoardStateChanged or onDrag, which
        // the library uses to report keyboard height changes and drags.
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!created) {
            created = true;
            observeLifecycle(act);
            onCreate();
            if (callback != null) callback.onCreated(this);
        }
        if (callback != null) callback.beforeShow(this);
        positionContent(decorView);
        listenBackPressed(act);
        focus();
        onShow();
        if (callback != null) callback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.beforeDismiss(this);
        hideSoftInput();
        if (backPressedCallback != null) {
            backPressedCallback.remove();
            backPressedCallback = null;
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (callback != null) callback.onDismiss(this);
    }

    /**
     * Hides the soft keyboard and closes the popup.
     */
    public void smartDismiss() {
        dismiss();
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) onBackKey();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (popupInfo.isClickThrough && ev.getActionMasked() == MotionEvent.ACTION_DOWN && !insideContent(ev)) {
            // The touch goes on to the activity below; the popup closes.
            if (popupInfo.isDismissOnTouchOutside) dismiss();
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchOutside = !insideContent(event);
                break;
            case MotionEvent.ACTION_UP:
                if (touchOutside && !insideContent(event) && popupInfo.isDismissOnTouchOutside) {
                    smartDismiss();
                }
                touchOutside = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                touchOutside = false;
                break;
        }
        return true;
    }

    private boolean insideContent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        return x >= popupContainer.getLeft() && x < popupContainer.getRight()
                && y >= popupContainer.getTop() && y < popupContainer.getBottom();
    }

    private void onBackKey() {
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null && callback.onBackPressed(this)) return;
        if (popupInfo.isDismissOnBackPressed) smartDismiss();
    }

    private void listenBackPressed(Activity act) {
        if (!(act instanceof OnBackPressedDispatcherOwner)) return;
        backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackKey();
            }
        };
        ((OnBackPressedDispatcherOwner) act).getOnBackPressedDispatcher().addCallback(backPressedCallback);
    }

    private void observeLifecycle(Activity act) {
        if (!(act instanceof LifecycleOwner)) return;
        ((LifecycleOwner) act).getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    if (showing) {
                        showing = false;
                        if (backPressedCallback != null) backPressedCallback.remove();
                        backPressedCallback = null;
                        if (getParent() != null) ((ViewGroup) getParent()).removeView(BasePopupView.this);
                    }
                    onDestroy();
                }
            }
        });
    }

    private void focus() {
        EditText editText = popupInfo.autoFocusEditText ? findEditText(popupContainer) : null;
        if (editText != null) {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(editText, 0);
        } else {
            requestFocus();
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText && view.getVisibility() == VISIBLE) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = findFocus();
        if (imm != null && focused != null) imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    protected int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    protected int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The frame around the popup content; it keeps the content within maxWidth/maxHeight.
     */
    public static class PopupContainer extends FrameLayout {
        public int maxWidth;
        public int maxHeight;

        public PopupContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, maxWidth), limit(heightMeasureSpec, maxHeight));
        }

        private static int limit(int spec, int max) {
            if (max <= 0) return spec;
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            if (size > max) return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            return spec;
        }
    }
}
