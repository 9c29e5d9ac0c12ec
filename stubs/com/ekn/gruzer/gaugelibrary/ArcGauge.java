// Stand-in for the gauge library's ArcGauge (the library is not served): draws its ranges as a
// 240 degree arc between the minimum and maximum, and the value as text in the value colour.
package com.ekn.gruzer.gaugelibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a grey 240-degree track starting at 150 degrees, each range as a band on it, a thinner arc
 * up to the value, and the value as whole-number text. Each setter triggers a redraw, and every
 * arc is clamped to the range from min to max.
 */
public class ArcGauge extends View {
    private final List<Range> ranges = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double minValue;
    private double maxValue = 100;
    private double value;
    private int valueColor = Color.BLACK;

    public ArcGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addRange(Range range) {
        ranges.add(range);
        invalidate();
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
        invalidate();
    }

    public void setValueColor(int valueColor) {
        this.valueColor = valueColor;
        invalidate();
    }

    private float sweep(double v) {
        double clamped = Math.max(minValue, Math.min(maxValue, v));
        return (float) (240 * (clamped - minValue) / (maxValue - minValue));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 12f;
        RectF arc = new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(arc, 150, 240, false, paint);
        for (Range range : ranges) {
            paint.setColor(range.getColor());
            canvas.drawArc(arc, 150 + sweep(range.getFrom()), sweep(range.getTo()) - sweep(range.getFrom()), false, paint);
        }
        paint.setColor(valueColor);
        paint.setStrokeWidth(stroke / 3);
        canvas.drawArc(arc, 150, sweep(value), false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(getHeight() / 6f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf((int) value), getWidth() / 2f, getHeight() / 2f, paint);
    }
}
