// Small stand-in for MPAndroidChart's CandleStickChart (com.github.PhilJay:MPAndroidChart, not served on Maven
// Central): draws each candle as its shadow (high to low) and its body (open to close).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;

import java.util.List;

public class CandleStickChart extends Chart<CandleData> {

    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Half a candle's room on each side, so the first and last bodies fit. */
    @Override
    protected float xPadding() {
        return 0.5f;
    }

    @Override
    protected void drawData(Canvas canvas, CandleData data) {
        for (CandleDataSet set : data.getDataSets()) {
            List<CandleEntry> entries = set.getEntries();
            for (int i = 0; i < visibleCount(entries.size()); i++) {
                CandleEntry e = entries.get(i);
                float x = px(e.getX());
                // A body spans 0.8 of the room one x step gives (0.1 space on each side).
                float halfBody = (px(e.getX() + 0.4f) - px(e.getX() - 0.4f)) / 2f;
                float open = py(e.getOpen(), set.getAxisDependency());
                float close = py(e.getClose(), set.getAxisDependency());

                int color;
                Paint.Style style;
                if (e.getClose() > e.getOpen()) {
                    color = set.getIncreasingColor();
                    style = set.getIncreasingPaintStyle();
                } else if (e.getClose() < e.getOpen()) {
                    color = set.getDecreasingColor();
                    style = set.getDecreasingPaintStyle();
                } else {
                    color = set.getShadowColor();
                    style = Paint.Style.STROKE;
                }

                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(set.getShadowWidth()));
                paint.setColor(set.getShadowColorSameAsCandle() ? color : set.getShadowColor());
                canvas.drawLine(x, py(e.getHigh(), set.getAxisDependency()), x, py(e.getLow(), set.getAxisDependency()), paint);

                paint.setStyle(style);
                paint.setStrokeWidth(dp(1));
                paint.setColor(color);
                if (open == close) canvas.drawLine(x - halfBody, open, x + halfBody, open, paint);
                else canvas.drawRect(x - halfBody, Math.min(open, close), x + halfBody, Math.max(open, close), paint);
            }
        }
    }
}
