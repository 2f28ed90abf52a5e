// Stand-in for com.github.mikephil.charting.charts.PieChart of MPAndroidChart (not served): a plain
// View that keeps the data and settings it is given and draws the slices as a ring, with the centre
// text in the hole.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private float holeRadius = 50f;
    /**
     * Only stored, never drawn in this stub, whereas MPAndroidChart draws a translucent ring out
     * to this percent around the hole.
     */
    private float transparentCircleRadius = 55f;
    private boolean drawSliceText = true;
    private boolean drawEntryLabels = true;
    private boolean drawMarkers = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text != null ? text : "";
    }

    public float getCenterTextSize() {
        return centerTextSize;
    }

    public void setCenterTextSize(float size) {
        this.centerTextSize = size;
    }

    /**
     * Radius of the hole, in percent of the chart radius.
     */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public boolean isDrawSliceTextEnabled() {
        return drawSliceText;
    }

    public void setDrawSliceText(boolean enabled) {
        this.drawSliceText = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return drawEntryLabels;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    public boolean isDrawMarkersEnabled() {
        return drawMarkers;
    }

    public void setDrawMarkers(boolean enabled) {
        this.drawMarkers = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn here, where MPAndroidChart shows its no-data text.
        if (data == null) return;
        PieDataSet dataSet = data.getDataSet();
        float sum = data.getYValueSum();
        if (dataSet == null || sum <= 0f) return;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.FILL);
        float start = 270f;
        int index = 0;
        // Only the slices, the white hole and the centre text are drawn, so labels, values, legend
        // and description never appear whatever the flags say, unlike MPAndroidChart.
        for (PieEntry entry : dataSet.getEntries()) {
            float sweep = 360f * entry.getValue() / sum;
            paint.setColor(dataSet.getColor(index++));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        if (centerText.length() > 0) {
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.CENTER);
            // The size is scaled as sp here, while MPAndroidChart converts the centre text size as
            // dp.
            paint.setTextSize(centerTextSize * getResources().getDisplayMetrics().scaledDensity);
            canvas.drawText(centerText.toString(), cx, cy - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }
}
