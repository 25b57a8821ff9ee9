// Small stand-in for MPAndroidChart's chart base (Chart/BarLineChartBase of com.github.PhilJay:MPAndroidChart, not
// served on Maven Central): holds the data, axes, legend, marker and settings the app gives it and draws them plainly.
// It always shows the whole series (no zoom or drag of the viewport); a touch selects the nearest entry and tells the
// listener, as the library's tap does.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Keeps every setting the app passes but uses only some of them when drawing: scale, pinch zoom
 * and drag deceleration are stored and never read, and the description is never drawn, unlike
 * MPAndroidChart, which zooms, flings and draws the description text. Each onDraw recomputes the x
 * range from the data plus xPadding, sets the content rectangle from the offsets and label sizes,
 * then draws grid, data, values, highlight, axes and legend in that order.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    private T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private IMarker marker;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlight;
    private boolean touchEnabled = true;
    private boolean dragDecelerationEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private float minOffset = 15f;
    private float extraTopOffset;
    private float extraBottomOffset;
    /** Share of the entries drawn, below 1 while animateX runs. */
    protected float phaseX = 1f;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The area the data is drawn in, in pixels. */
    protected final RectF content = new RectF();
    private float xMin, xMax;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Room left and right of the first and last x value, in x units. */
    protected float xPadding() {
        return 0f;
    }

    /** Draws the series inside {@link #content}. */
    protected abstract void drawData(Canvas canvas, T data);

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        this.highlight = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public boolean isDragDecelerationEnabled() {
        return dragDecelerationEnabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        this.dragDecelerationEnabled = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = coef;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    /** With dragging on, moving a finger keeps selecting the entry under it. */
    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    /** Offsets are in dp, as the real library takes them. */
    public void setMinOffset(float minOffset) {
        this.minOffset = minOffset;
    }

    public void setExtraTopOffset(float offset) {
        this.extraTopOffset = offset;
    }

    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = offset;
    }

    /** The stand-in always shows the whole series, so there is no viewport to move. */
    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
    }

    public Highlight getHighlight() {
        return highlight;
    }

    /** Selects the given entry (null clears the selection), telling the listener when asked to. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null ? null : entryFor(h);
        highlight = e == null ? null : h;
        if (callListener && selectionListener != null) {
            if (highlight == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(e, highlight);
        }
        invalidate();
    }

    /** Reveals the series from left to right. */
    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.getEntryCount() == 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (dragEnabled && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                highlightValue(highlightAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled) highlightValue(highlightAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The entry whose x lies nearest to the touched pixel. */
    private Highlight highlightAt(float px) {
        float x = xMin + (px - content.left) / Math.max(content.width(), 1f) * (xMax - xMin);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<? extends DataSet<? extends Entry>> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            for (Entry e : sets.get(i).getEntries()) {
                float distance = Math.abs(e.getX() - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    private Entry entryFor(Highlight h) {
        if (data == null || h.getDataSetIndex() < 0 || h.getDataSetIndex() >= data.getDataSets().size()) return null;
        for (Entry e : data.getDataSets().get(h.getDataSetIndex()).getEntries()) {
            if (e.getX() == h.getX()) return e;
        }
        return null;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Number of entries of a series drawn at the current animation phase. */
    protected int visibleCount(int size) {
        return (int) Math.ceil(size * phaseX);
    }

    protected float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float py(float y, YAxis.AxisDependency axis) {
        float[] range = yRange(axis);
        return content.bottom - (y - range[0]) / (range[1] - range[0]) * content.height();
    }

    /** The axis' own minimum and maximum where set, else the range of the series drawn against it. */
    private float[] yRange(YAxis.AxisDependency dependency) {
        // Unlike MPAndroidChart, which by default leaves about 10 percent of extra room above and
        // below the data, this stub fits the range exactly to the data's minimum and maximum, so
        // the highest and lowest points lie on the content edges.
        YAxis axis = dependency == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
        float min = data.getYMin(dependency);
        float max = data.getYMax(dependency);
        if (min > max) {
            YAxis.AxisDependency other = dependency == YAxis.AxisDependency.LEFT
                    ? YAxis.AxisDependency.RIGHT : YAxis.AxisDependency.LEFT;
            min = data.getYMin(other);
            max = data.getYMax(other);
        }
        if (!Float.isNaN(axis.getAxisMinimum())) min = axis.getAxisMinimum();
        if (!Float.isNaN(axis.getAxisMaximum())) max = axis.getAxisMaximum();
        if (!(max > min)) max = min + 1f;
        return new float[]{min, max};
    }

    private void setUpText(AxisBase axis) {
        textPaint.setTypeface(axis.getTypeface());
        textPaint.setTextSize(dp(axis.getTextSize()));
        // A fixed grey for every axis, where MPAndroidChart uses each axis' own text colour.
        textPaint.setColor(0xFF888888);
    }

    /** The axis' label values, spread evenly over its range. */
    private float[] labelValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        float step = (max - min) / (count - 1);
        if (axis.isCenterAxisLabelsEnabled()) {
            float[] values = new float[count - 1];
            for (int i = 0; i < values.length; i++) values[i] = min + step * (i + 0.5f);
            return values;
        }
        float[] values = new float[count];
        for (int i = 0; i < count; i++) values[i] = min + step * i;
        return values;
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isDrawLabelsEnabled()) return 0f;
        setUpText(axis);
        float[] range = yRange(axis.getAxisDependency());
        float width = 0f;
        for (float v : labelValues(axis, range[0], range[1])) {
            width = Math.max(width, textPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return width + dp(5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) return;

        xMin = data.getXMin() - xPadding();
        xMax = data.getXMax() + xPadding();
        if (!(xMax > xMin)) xMax = xMin + 1f;

        setUpText(xAxis);
        float xLabelHeight = xAxis.isDrawLabelsEnabled() ? textPaint.getTextSize() + dp(5) : 0f;
        float legendHeight = legend.isEnabled() ? dp(10) + dp(5) : 0f;
        content.set(dp(minOffset) + labelWidth(axisLeft),
                dp(minOffset) + dp(extraTopOffset),
                getWidth() - dp(minOffset) - labelWidth(axisRight),
                getHeight() - dp(minOffset) - dp(extraBottomOffset) - xLabelHeight - legendHeight);
        if (content.width() <= 0 || content.height() <= 0) return;

        drawGrid(canvas);
        drawData(canvas, data);
        drawValues(canvas);
        drawHighlight(canvas);
        drawAxes(canvas);
        drawLegend(canvas);
    }

    private void drawGrid(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        // Grid lines always use this light grey and a 1 dp width here, where MPAndroidChart takes
        // both from each axis' settings.
        paint.setColor(0xFFDDDDDD);
        if (xAxis.isDrawGridLinesEnabled()) {
            paint.setPathEffect(xAxis.getGridDashPathEffect());
            for (float v : labelValues(xAxis, xMin, xMax)) canvas.drawLine(px(v), content.top, px(v), content.bottom, paint);
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isDrawGridLinesEnabled()) continue;
            paint.setPathEffect(axis.getGridDashPathEffect());
            float[] range = yRange(axis.getAxisDependency());
            for (float v : labelValues(axis, range[0], range[1])) {
                float y = py(v, axis.getAxisDependency());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
        paint.setPathEffect(null);
    }

    private void drawValues(Canvas canvas) {
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            textPaint.setTypeface(null);
            textPaint.setTextSize(dp(set.getValueTextSize()));
            textPaint.setColor(set.getColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            List<? extends Entry> entries = set.getEntries();
            for (int i = 0; i < visibleCount(entries.size()); i++) {
                Entry e = entries.get(i);
                // Values are printed with String.valueOf, so 3 shows as 3.0, where MPAndroidChart
                // formats them through the data set's value formatter.
                canvas.drawText(String.valueOf(e.getY()), px(e.getX()),
                        py(e.getY(), set.getAxisDependency()) - dp(5), textPaint);
            }
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null) return;
        Entry e = entryFor(highlight);
        if (e == null) return;
        DataSet<? extends Entry> set = data.getDataSets().get(highlight.getDataSetIndex());
        float x = px(e.getX());
        float y = py(e.getY(), set.getAxisDependency());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(set.getHighLightColor());
        canvas.drawLine(x, content.top, x, content.bottom, paint);
        canvas.drawLine(content.left, y, content.right, y, paint);
        if (marker != null) {
            marker.refreshContent(e, highlight);
            marker.draw(canvas, x, y);
        }
    }

    private void drawAxes(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(0xFF888888);
        if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        if (axisLeft.isDrawAxisLineEnabled()) canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        if (axisRight.isDrawAxisLineEnabled()) canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);

        if (xAxis.isDrawLabelsEnabled()) {
            setUpText(xAxis);
            float baseline = content.bottom + dp(5) + textPaint.getTextSize();
            for (float v : labelValues(xAxis, xMin, xMax)) {
                String label = xAxis.getValueFormatter().getAxisLabel(v, xAxis);
                float width = textPaint.measureText(label);
                float left = px(v) - width / 2f;
                if (xAxis.isAvoidFirstLastClippingEnabled()) left = Math.max(0f, Math.min(left, getWidth() - width));
                canvas.drawText(label, left, baseline, textPaint);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isDrawLabelsEnabled()) continue;
            setUpText(axis);
            float[] range = yRange(axis.getAxisDependency());
            boolean right = axis.getAxisDependency() == YAxis.AxisDependency.RIGHT;
            textPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
            for (float v : labelValues(axis, range[0], range[1])) {
                float y = py(v, axis.getAxisDependency()) + textPaint.getTextSize() / 3f;
                canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis),
                        right ? content.right + dp(5) : content.left - dp(5), y, textPaint);
            }
            textPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) return;
        textPaint.setTypeface(null);
        textPaint.setTextSize(dp(10));
        float x = dp(minOffset);
        float baseline = getHeight() - dp(minOffset) - dp(extraBottomOffset);
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            if (legend.getForm() == Legend.LegendForm.SQUARE) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                canvas.drawRect(x, baseline - dp(8), x + dp(8), baseline, paint);
                x += dp(12);
            }
            textPaint.setColor(0xFF888888);
            String label = set.getLabel() == null ? "" : set.getLabel();
            // All labels go on one row from the left edge: the legend's word-wrap setting is not
            // read here, unlike MPAndroidChart, which wraps the entries when it is on.
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + dp(12);
        }
    }
}
