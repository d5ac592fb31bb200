/*
 * Draws an on/off switch and animates it between states. onSizeChanged derives all geometry from
 * the height, and each onDraw first lowers progress by 0.1, then paints a stroked track, a scaled
 * mask and a sliding knob whose radius changes. A touch or setChecked flips checked, sets progress
 * to 1 and starts the handler loop, which redraws every 5 ms until progress is no longer above 0.
 */
package com.teltavik.reader.ui.reader.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.teltavik.reader.R;

public class SwitchView extends View {
    public int uncheckedColor;
    public int strokeColor;
    public int maskColor;
    /**
     * Set to 1 by a toggle and lowered by onDraw; the drawing treats it as the share of the
     * movement still to come.
     */
    public float progress;//0-1
    public Paint strokePaint;
    public Paint maskPaint;
    public Paint knobPaint;
    public Path trackPath;

    public float unit;
    public float trackStart;
    public float trackEnd;
    /**
     * Height minus 4 units, which is the diameter of the track's end caps: a 200 x 110 view gives
     * unit 5.5 and trackLength 88.
     */
    public float trackLength;
    public float knobRadius;
    public float circleX;
    public float circleY;

    public float left;
    public float top;
    public float right;
    public float bottom;
    public int width;
    public int height;

    public boolean checked;

    public AnimHandler animHandler;
    public OnCheckedChangeListener onCheckedChangeListener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute indexes 0 to 3 follow the order of R.styleable.SwitchView: 0 unchecked color, 1
        // mask color, 2 checked, 3 stroke color.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SwitchView);
        uncheckedColor = array.getColor(0, 0xFFBAB9B9);
        strokeColor = array.getColor(3, 0xFFBAB9B9);
        maskColor = array.getColor(1, 0xFF20A9C7);
        checked = array.getBoolean(2, false);
        array.recycle();
        initPaints();
    }

    /**
     * Runs after the colors are read, because each paint copies a color field; onDraw recolors the
     * knob every frame anyway.
     */
    public final void initPaints() {
        trackPath = new Path();
        animHandler = new AnimHandler();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setColor(maskColor);
        knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        knobPaint.setStyle(Paint.Style.FILL);
        knobPaint.setColor(uncheckedColor);
    }

    /**
     * Ticks every 5 ms only while progress is above 0; onDraw is what lowers progress, so the loop
     * ends about ten frames after a toggle. Detaching stops it and attaching starts it again.
     */
    public final void scheduleAnimation() {
        if (progress > 0) {
            animHandler.postAnimation(5);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stepping before drawing means the first frame after a toggle already uses 0.9; any value
        // at or below 0 is reset to exactly 0.
        if (progress > 0) {
            progress = progress - 0.1f;
        } else {
            progress = 0;
        }
        //画圆角矩形边框
        canvas.save();
        strokePaint.setStrokeWidth(unit);
        canvas.drawPath(trackPath, strokePaint);
        canvas.restore();
        //缩放遮罩矩形
        float unit = this.unit * 2;
        float v = (unit + width) / width * (checked ? (1 - progress) : progress);
        canvas.save();
        canvas.scale(v, v, trackLength / 2, (top + bottom) / 2);
        canvas.drawPath(trackPath, maskPaint);
        canvas.restore();
        //滑动圆形
        float translateX = (width - this.unit * 4 - trackLength) * (checked ? (1 - progress) : progress);
        canvas.save();
        canvas.translate(translateX, 0);
        // Each frame with progress above 0 moves the radius by trackLength / 50 toward the new
        // state.
        if (progress > 0 && checked) {
            knobRadius = knobRadius + trackLength / 50;
        } else if (progress > 0 && !checked) {
            knobRadius = knobRadius - trackLength / 50;
        }
        if (checked) {
            knobPaint.setColor(0xFFFFFFFF);
        } else {
            knobPaint.setColor(uncheckedColor);
        }
        canvas.drawCircle(circleX, circleY, knobRadius, knobPaint);
        canvas.restore();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is always 55% of the width spec's size, whatever the height spec says.
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = (int) (w * 0.55f);
        setMeasuredDimension(w, h);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        unit = height / 20f;
        left = unit * 2;
        top = unit * 2;
        right = width - unit * 2;
        bottom = height - unit * 2;
        trackPath.reset();
        // The rect runs from left to bottom on both axes for the left cap; the second arc reuses
        // it moved to the right end, and close joins the arcs with straight edges.
        RectF rectF = new RectF(left, top, bottom, bottom);
        trackPath.arcTo(rectF, 90, 180);
        rectF.left = right - bottom;
        rectF.right = right;
        trackPath.arcTo(rectF, 270, 180);
        trackPath.close();
        trackStart = left;
        trackEnd = bottom;
        trackLength = trackEnd - trackStart;
        // A checked switch has the knob a finished toggle animation grows to: nine frames of
        // trackLength / 50 (progress 0.9 down to 0.1 is above 0).
        knobRadius = checked ? trackLength / 6 + trackLength * 9 / 50 : trackLength / 6;
        circleX = unit * 2 + trackLength / 2;
        circleY = unit * 2 + trackLength / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any ACTION_UP flips the state; returning true for every event keeps the gesture on this
        // view so the up event arrives.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            checked = !checked;
            progress = 1.0f;
            scheduleAnimation();
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(checked, this);
            }
        }
        return true;
    }

    public void setChecked(boolean checked) {
        // Setting the current state again does nothing: no animation and no listener call.
        if (this.checked != checked) {
            this.checked = checked;
            progress = 1.0f;
            scheduleAnimation();
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(checked, this);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An animation cut short by the detach goes on.
        scheduleAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        // Without a window onDraw never lowers progress, so the ticks would go on for ever.
        animHandler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        maskPaint.setColor(maskColor);
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public static void tickAnimation(SwitchView switchView) {
        switchView.scheduleAnimation();
    }

    private class AnimHandler extends Handler {
        /**
         * Dropping a pending tick first keeps one message queued at most, so rapid toggles do not
         * speed the loop up.
         */
        public void postAnimation(long delay) {
            removeMessages(0);
            sendMessageDelayed(obtainMessage(0), delay);
        }

        @Override
        public void handleMessage(Message msg) {
            invalidate();
            tickAnimation(SwitchView.this);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked, View view);
    }
}
