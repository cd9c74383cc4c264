package cc.ibooker.letterbarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

// Stand-in for ibooker's LetterView: a vertical bar of letters; touching or sliding over a
// letter (or tapping it) selects it and reports it to the listener.
public class LetterView extends LinearLayout {
    private String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private int textColor = Color.parseColor("#555555");
    private int selectTextColor = Color.BLACK;
    private float textSize = 14f;
    private int selected = -1;
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    public LetterView(Context context) {
        this(context, null);
    }

    public LetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        buildLetters();
    }

    public LetterView setBgColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    public LetterView setTextColor(int color) {
        this.textColor = color;
        updateLetters();
        return this;
    }

    public LetterView setSelectTextColor(int color) {
        this.selectTextColor = color;
        updateLetters();
        return this;
    }

    /**
     * @param size in sp
     */
    public LetterView setTextSize(float size) {
        this.textSize = size;
        updateLetters();
        return this;
    }

    public LetterView setLetters(String[] letters) {
        this.letters = letters != null ? letters : new String[0];
        selected = -1;
        buildLetters();
        return this;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    private void buildLetters() {
        removeAllViews();
        for (int i = 0; i < letters.length; i++) {
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(letters[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
        updateLetters();
    }

    private void updateLetters() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tv.setTextColor(i == selected ? selectTextColor : textColor);
        }
    }

    private void select(int index) {
        if (index < 0 || index >= letters.length || index == selected) return;
        selected = index;
        updateLetters();
        if (onTouchingLetterChangedListener != null) {
            onTouchingLetterChangedListener.onTouchingLetterChanged(letters[index]);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.length == 0 || getHeight() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                select((int) (event.getY() / getHeight() * letters.length));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                updateLetters();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
