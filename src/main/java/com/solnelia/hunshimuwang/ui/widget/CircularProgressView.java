/*
 * Custom view that draws a fixed-width ring and a progress arc over it, sized to the largest
 * square that fits inside the padding. onSizeChanged computes the arc bounds once per size change
 * and onDraw reuses them, while setProgress and setProgColor only store a value and request a
 * redraw.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * 圆环进度：灰色底环上从12点方向顺时针画出进度（0-100）
 */
public class CircularProgressView extends View {
    private final Paint mBackPaint;
    private final Paint mProgPaint;
    /**
     * Arc bounds, inset by half the stroke on each side so the ring is not clipped at the view
     * edge.
     */
    private final RectF mRectF = new RectF();
    private int mProgress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Ring thickness is 5dp in pixels, so 15px on a density-3 screen.
        float ringWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());

        mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeCap(Paint.Cap.ROUND);
        mBackPaint.setStrokeWidth(ringWidth);
        mBackPaint.setColor(Color.parseColor("#F3F4F6"));

        mProgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgPaint.setStrokeWidth(ringWidth);
        mProgPaint.setColor(Color.parseColor("#F47554"));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float stroke = Math.max(mBackPaint.getStrokeWidth(), mProgPaint.getStrokeWidth());
        int contentW = w - getPaddingLeft() - getPaddingRight();
        int contentH = h - getPaddingTop() - getPaddingBottom();
        // Subtracting the full stroke leaves half a stroke of room on each side; a 100x80 view
        // with no padding and a 15px ring gives a 65px circle at left 17.5, top 7.5.
        float diameter = Math.min(contentW, contentH) - stroke;
        float left = getPaddingLeft() + (contentW - diameter) / 2f;
        float top = getPaddingTop() + (contentH - diameter) / 2f;
        mRectF.set(left, top, left + diameter, top + diameter);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(mRectF, 0, 360, false, mBackPaint);
        // Angle 270 is 12 o'clock and positive sweeps run clockwise, so progress 25 sweeps 90
        // degrees and ends at 3 o'clock.
        canvas.drawArc(mRectF, 270, 360f * mProgress / 100, false, mProgPaint);
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * @param progress 0-100，超出范围时取边界值
     */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /**
     * @param colorRes 进度颜色的资源 id
     */
    public void setProgColor(int colorRes) {
        mProgPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }
}
