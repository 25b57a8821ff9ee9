// Small stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, not served on Maven Central):
// draws each series as a line (straight or cubic), with its fill and circles where the series asks for them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Any mode other than CUBIC_BEZIER is drawn as straight segments, where MPAndroidChart draws its
 * stepped and horizontal-bezier modes in their own shapes. Circles are plain filled dots, without
 * the hole MPAndroidChart draws in them by default.
 */
public class LineChart extends Chart<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, LineData data) {
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            int count = visibleCount(entries.size());
            if (count == 0) continue;
            float[] xs = new float[count];
            float[] ys = new float[count];
            for (int i = 0; i < count; i++) {
                xs[i] = px(entries.get(i).getX());
                ys[i] = py(entries.get(i).getY(), set.getAxisDependency());
            }

            Path line = new Path();
            line.moveTo(xs[0], ys[0]);
            for (int i = 1; i < count; i++) {
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Control points lean along the neighbours' slope (intensity 0.2).
                    int before = Math.max(i - 2, 0);
                    int after = Math.min(i + 1, count - 1);
                    float prevDx = (xs[i] - xs[before]) * 0.2f;
                    float prevDy = (ys[i] - ys[before]) * 0.2f;
                    float curDx = (xs[after] - xs[i - 1]) * 0.2f;
                    float curDy = (ys[after] - ys[i - 1]) * 0.2f;
                    line.cubicTo(xs[i - 1] + prevDx, ys[i - 1] + prevDy, xs[i] - curDx, ys[i] - curDy, xs[i], ys[i]);
                } else {
                    line.lineTo(xs[i], ys[i]);
                }
            }

            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(xs[count - 1], content.bottom);
                fill.lineTo(xs[0], content.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor());
                    paint.setAlpha(set.getFillAlpha());
                    canvas.drawPath(fill, paint);
                }
            }

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, paint);

            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                for (int i = 0; i < count; i++) canvas.drawCircle(xs[i], ys[i], dp(set.getCircleRadius()), paint);
            }
        }
    }
}
