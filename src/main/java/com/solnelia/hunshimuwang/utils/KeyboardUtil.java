/*
 * Drives a custom on-screen keyboard for typing a licence plate into one EditText instead of the
 * system input method. The constructor loads two key layouts from XML, finds or inflates a single
 * KeyboardView at the bottom of the activity's content frame, and attaches the key listener. Each
 * key press edits the text at the cursor, then calls switchKeyboard, which shows the province
 * layout while the field is empty and the letters-and-digits layout otherwise. Because one view is
 * shared per activity, showKeyboard re-attaches this instance's listener before making the view
 * visible.
 */
package com.solnelia.hunshimuwang.utils;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.solnelia.hunshimuwang.R;

/**
 * 车牌号输入键盘：第一位弹出省份简称，之后弹出数字字母。键盘挂在页面底部
 */
public class KeyboardUtil {
    /**
     * 车牌最长 8 位（新能源）
     */
    private static final int MAX_LENGTH = 8;

    private final Activity mActivity;
    private final EditText mEditText;
    private final KeyboardView mKeyboardView;
    private final Keyboard provinceKeyboard;
    private final Keyboard numberKeyboard;

    public KeyboardUtil(Activity activity, EditText editText) {
        mActivity = activity;
        mEditText = editText;
        provinceKeyboard = new Keyboard(activity, R.xml.keyboard_plate_province);
        numberKeyboard = new Keyboard(activity, R.xml.keyboard_plate_number);
        mKeyboardView = obtainKeyboardView(activity);
        mKeyboardView.setEnabled(true);
        mKeyboardView.setPreviewEnabled(false);
        // The listener is a field initializer, so it is already assigned here even though it is
        // declared below the constructor.
        mKeyboardView.setOnKeyboardActionListener(listener);
        // Picks the starting layout from the current text, so a prefilled field opens on letters
        // and digits rather than provinces.
        switchKeyboard();
    }

    /**
     * 同一个页面只放一个键盘，多个输入框共用
     */
    private static KeyboardView obtainKeyboardView(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        KeyboardView view = content.findViewById(R.id.plate_keyboard_view);
        // A view added by an earlier instance on the same activity is reused. Only the first call
        // inflates one, hides it and adds it bottom-aligned, so building several instances never
        // stacks views.
        if (view == null) {
            view = (KeyboardView) LayoutInflater.from(activity).inflate(R.layout.layout_plate_keyboard, content, false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            view.setVisibility(View.GONE);
            content.addView(view, params);
        }
        return view;
    }

    private final KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = mEditText.getText();
            int start = mEditText.getSelectionStart();
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (editable != null && editable.length() > 0) {
                    // With the cursor after at least one character, the character before the
                    // cursor is removed. A start of 0, or -1 with no selection, removes the last
                    // character instead: "京A12" with the cursor at 0 becomes "京A1".
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    } else {
                        editable.delete(editable.length() - 1, editable.length());
                    }
                }
            } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                hideKeyboard();
                // Returns before switchKeyboard, so hiding leaves the chosen layout as it was.
                return;
            } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
                mKeyboardView.setKeyboard(mKeyboardView.getKeyboard() == provinceKeyboard ? numberKeyboard : provinceKeyboard);
                // Returning here keeps switchKeyboard from undoing the manual layout toggle
                // straight away.
                return;
            } else {
                // On an 8-character plate any further key is dropped, and the layout is not
                // re-chosen.
                if (editable.length() >= MAX_LENGTH) {
                    return;
                }
                // The key's primary code is taken as one char, so each key in the XML layouts
                // inserts exactly one character.
                String text = Character.toString((char) primaryCode);
                // A cursor outside 0..length appends at the end instead of inserting.
                if (start < 0 || start > editable.length()) {
                    editable.append(text);
                } else {
                    editable.insert(start, text);
                }
            }
            // After every edit the layout follows the text: deleting the only character brings the
            // province keys back, and typing the first one brings up letters and digits.
            switchKeyboard();
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    /**
     * 输入框为空时显示省份键盘，否则显示数字字母键盘
     */
    private void switchKeyboard() {
        if (mEditText.getText() == null || mEditText.getText().length() == 0) {
            mKeyboardView.setKeyboard(provinceKeyboard);
        } else {
            mKeyboardView.setKeyboard(numberKeyboard);
        }
    }

    public void showKeyboard() {
        // Several instances on one activity share this view, so the listener is set again on show.
        // Otherwise keys would go to whichever field attached last.
        mKeyboardView.setOnKeyboardActionListener(listener);
        switchKeyboard();
        mKeyboardView.setVisibility(View.VISIBLE);
        mKeyboardView.bringToFront();
    }

    public void hideKeyboard() {
        mKeyboardView.setVisibility(View.GONE);
    }

    public boolean isShow() {
        return mKeyboardView.getVisibility() == View.VISIBLE;
    }

    /**
     * 点击输入框时不弹出系统输入法
     */
    public void hideSoftInputMethod() {
        // Stops focus from raising the system keyboard, then dismisses any one already shown for
        // this field's window.
        mEditText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }
}
