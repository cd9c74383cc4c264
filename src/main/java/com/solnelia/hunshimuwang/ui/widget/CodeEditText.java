/*
 * Digit-entry field that paints one rounded box per code position with the typed digit centered in
 * it, in place of the normal text drawing. The constructor reads the box count, builds the paints
 * and forces number input with no cursor and no long press. onTextChanged and onSelectionChanged
 * keep the caret at the end, so digits are only added or deleted from the right, and the listener
 * is called whenever the text reaches full length.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 验证码输入框：每位数字一个格子，输满后回调 OnTextFinishListener。
 * 位数取布局里的 android:maxLength，默认 6 位
 */
public class CodeEditText extends AppCompatEditText {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private int mCodeLength = 6;
    private Paint mBorderPaint;
    private Paint mFocusPaint;
    private Paint mTextPaint;
    private final RectF mRect = new RectF();
    private float mSpacing;
    private float mRadius;
    private OnTextFinishListener onTextFinishListener;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // The raw android:maxLength value sets the box count; zero or a negative value falls
            // back to 6 below.
            mCodeLength = attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 6);
        }
        if (mCodeLength <= 0) {
            mCodeLength = 6;
        }
        float density = getResources().getDisplayMetrics().density;
        mSpacing = 10 * density;
        mRadius = 6 * density;

        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(1 * density);
        mBorderPaint.setColor(Color.parseColor("#D8D8D8"));

        mFocusPaint = new Paint(mBorderPaint);
        mFocusPaint.setColor(Color.parseColor("#F47554"));

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.parseColor("#343434"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics()));

        // Replaces any filters from the layout, so the text can never be longer than the box
        // count.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mCodeLength)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // 父类构造时也会走这里，此时 mCodeLength 等还没赋值
        if (mTextPaint == null) {
            return;
        }
        // Moving the caret to the end keeps typing and deleting at the last digit.
        setSelection(text.length());
        invalidate();
        // Fires on every change that lands exactly on the full length, so deleting one digit and
        // retyping it calls the listener again.
        if (text.length() == mCodeLength && onTextFinishListener != null) {
            onTextFinishListener.onTextFinish(text, text.length());
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // 光标始终在末尾
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            setSelection(getText().length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the EditText's own text is never drawn; only the boxes
        // and digits below show.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Boxes are square: with 300px of width, 30px spacing and 6 digits each box is (300 - 150)
        // / 6 = 25px unless the height is smaller.
        float boxSize = Math.min((width - mSpacing * (mCodeLength - 1)) / mCodeLength, height);
        float totalWidth = boxSize * mCodeLength + mSpacing * (mCodeLength - 1);
        float left = getPaddingLeft() + (width - totalWidth) / 2f;
        float top = getPaddingTop() + (height - boxSize) / 2f;
        CharSequence text = getText() == null ? "" : getText();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Shifts the baseline so the glyph's ascent-to-descent span is centered on the box center.
        float baselineOffset = (fm.descent - fm.ascent) / 2f - fm.descent;
        float half = mBorderPaint.getStrokeWidth() / 2f;
        for (int i = 0; i < mCodeLength; i++) {
            float boxLeft = left + i * (boxSize + mSpacing);
            // Inset by half the border width so the stroke stays inside the box.
            mRect.set(boxLeft + half, top + half, boxLeft + boxSize - half, top + boxSize - half);
            // The box for the next digit is highlighted; once all boxes are filled the last one
            // stays highlighted, and none is while the field lacks focus.
            boolean current = isFocused() && i == Math.min(text.length(), mCodeLength - 1);
            canvas.drawRoundRect(mRect, mRadius, mRadius, current ? mFocusPaint : mBorderPaint);
            if (i < text.length()) {
                canvas.drawText(String.valueOf(text.charAt(i)), mRect.centerX(), mRect.centerY() + baselineOffset, mTextPaint);
            }
        }
    }

    public interface OnTextFinishListener {
        void onTextFinish(CharSequence text, int length);
    }
}
