// Stand-in for the speedviewlib gauge library (com.github.anastr.speedviewlib, not served by any
// registry): a gauge from 0 to 100 over a 270-degree arc (starting bottom left, clockwise). It
// draws over the view's own background the arc, the part of it up to the speed, the indicator at
// the speed's angle, and the unit text below the centre.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.anastr.speedviewlib.components.indicators.ImageIndicator;

public class ImageSpeedometer extends View {
    private static final float MAX_SPEED = 100;
    private static final float START_DEGREE = 135;
    private static final float SWEEP_DEGREE = 270;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private ImageIndicator indicator;
    private String unit = "";
    private float speed;

    public ImageSpeedometer(Context context) {
        this(context, null);
    }

    public ImageSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndicator(ImageIndicator indicator) {
        this.indicator = indicator;
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public String getUnit() {
        return unit;
    }

    /** Moves the gauge to speed, kept within 0..100. */
    public void setSpeedAt(float speed) {
        this.speed = Math.max(0, Math.min(MAX_SPEED, speed));
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    /** The angle of the current speed, in the canvas' degrees (0 = right, clockwise). */
    public float getDegree() {
        return START_DEGREE + SWEEP_DEGREE * speed / MAX_SPEED;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float stroke = radius / 12f;
        arcPaint.setStrokeWidth(stroke);
        arcBounds.set(centerX - radius + stroke, centerY - radius + stroke,
                centerX + radius - stroke, centerY + radius - stroke);
        arcPaint.setColor(Color.DKGRAY);
        canvas.drawArc(arcBounds, START_DEGREE, SWEEP_DEGREE, false, arcPaint);
        arcPaint.setColor(Color.CYAN);
        canvas.drawArc(arcBounds, START_DEGREE, getDegree() - START_DEGREE, false, arcPaint);
        if (indicator != null) {
            indicator.draw(canvas, centerX, centerY, radius - 2 * stroke, getDegree());
        }
        textPaint.setTextSize(radius / 6f);
        canvas.drawText(unit.trim(), centerX, centerY + radius / 2f, textPaint);
    }
}
