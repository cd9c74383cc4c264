/*
 * Custom view that draws a square ring: a full circle in backColor, then a rounded arc over it.
 * The arc starts at the top, sweeps clockwise by currentValue degrees, and is painted with a
 * linear gradient between fillColor and fillColor1. The value is set directly through setProgress,
 * or animated from 0 to 360 by startProgress. That animator can then be cancelled, paused or
 * resumed, and isStart stops a second startProgress while one is active.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.solnelia.hunshimuwang.R;

public class CircleProgressBar extends View {
    private int fillColor;//进度背景颜色
    private int fillColor1;//进度背景颜色
    private int backColor;//标准线背景颜色
    private int viewWidth;//控件宽度
    private ValueAnimator animator;

    private int circleWidth;//圆环的宽度

    private Paint circlePaint;//圆弧画笔
    private Paint circlePaint1;//圆弧画笔
    private int currentValue = 0;
    private float alphaAngle;

    private boolean isStart = false;

    private RectF oval;//绘制进度的圆弧

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defSyle) {
        super(context, attrs, defSyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.circleProgressBar, defSyle, 0);
        if (typedArray != null) {

            // 两种进度颜色都读取同一个属性下标
            fillColor = typedArray.getColor(R.styleable.circleProgressBar_fillColor, Color.parseColor("#DDDDDD"));
            fillColor1 = typedArray.getColor(R.styleable.circleProgressBar_fillColor, Color.parseColor("#DDDDDD"));
            backColor = typedArray.getColor(R.styleable.circleProgressBar_backColor, Color.parseColor("#FF401A"));

            // When the attribute is absent, the stroke width defaults to 6dp converted to pixels.
            circleWidth = typedArray.getDimensionPixelSize(R.styleable.circleProgressBar_circleWidth, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));

            typedArray.recycle();
        }
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setStrokeWidth(circleWidth);
        circlePaint1 = new Paint();
        circlePaint1.setAntiAlias(true);
        circlePaint1.setDither(true);
        circlePaint1.setStrokeWidth(circleWidth);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //宽度的模式与大小 高度的模式与大小
        int widthMeasureSize = MeasureSpec.getSize(widthMeasureSpec);
        int HeightMeasureSize = MeasureSpec.getSize(heightMeasureSpec);
        //获取最小值
        viewWidth = Math.min(widthMeasureSize, HeightMeasureSize);

        setMeasuredDimension(viewWidth, viewWidth);
        // The arc bounds are inset by half the stroke so the stroke stays inside the view.
        // Example: width 200 and circleWidth 12 give an oval from 6 to 194, and onDraw's
        // background circle has radius 94 at centre 100.
        oval = new RectF(circleWidth / 2, circleWidth / 2, viewWidth - circleWidth / 2, viewWidth - circleWidth / 2);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        //绘制圆形背景
        circlePaint.setColor(backColor);
        circlePaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(viewWidth / 2, viewWidth / 2, viewWidth / 2 - circleWidth / 2, circlePaint);
        //绘制进度
        Shader shader = new LinearGradient(0, 0, 80, 80,
                new int[]{fillColor,fillColor1}, null, Shader.TileMode.REPEAT);

        // The gradient runs from (0,0) to (80,80) and repeats beyond that, so a larger ring shows
        // the colour pattern several times. A new shader is built on every draw.
        circlePaint1.setShader(shader);
        circlePaint1.setStyle(Paint.Style.STROKE);
        circlePaint1.setStrokeCap(Paint.Cap.ROUND);
        // currentValue is taken as degrees: 90 draws a quarter ring and 360 the full ring. The
        // start angle of -90 puts the arc's start at the top.
        alphaAngle = currentValue * 1.0f;
        canvas.drawArc(oval,-90,alphaAngle, false, circlePaint1);

    }


    /**
     * 开始动画
     *
     * @param time 时长（毫秒）
     */
    public void startProgress(long time) {
        // While an animation is running or paused, the call does nothing. isStart is cleared by
        // onAnimationEnd or by cancel.
        if (isStart) {

        } else {
            animator = ValueAnimator.ofInt(0, 360);
            // Each frame stores the animated degree value and redraws, so a setProgress call
            // during an animation is overwritten on the next frame.
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    currentValue = (int) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isStart = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            animator.setInterpolator(new LinearInterpolator());
            // time is the duration in milliseconds of the full 0 to 360 sweep, run at constant
            // speed.
            animator.setDuration(time);
            animator.start();
            isStart = true;
        }
    }

    /**
     * 设置进度
     *
     * @param num
     */
    public void setProgress(int num) {
        // num is in degrees, the same unit the animator uses, and it is not clamped.
        currentValue = num;
        invalidate();
    }


    public void cancel() {
        // Only a running animator is cancelled, and the arc keeps the last value drawn.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            isStart = false;
        }
    }

    public void pause() {

        if (animator != null && animator.isRunning()) {
            // pause leaves isStart set, so startProgress is still ignored until the animation ends
            // or is cancelled.
            animator.pause();
        }
    }

    public void resume() {

        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }



}
