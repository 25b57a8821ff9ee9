/*
 * Draws a dark-gray rounded box behind white text, with a triangular pointer on its right edge.
 * The constructor sets the paint, a 7dp arrow size and padding, and allocates the points and path.
 * onMeasure sizes the box and rebuilds the arrow from the measured width and height. onDraw paints
 * the box and arrow before the text, so it depends on onMeasure having run first: until then
 * bounds and arrowPath are empty.
 */
package app.callout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.TypedValue;
import android.widget.TextView;

import geometry.GeometryUtils;

public class CalloutTextView extends TextView {
    public Paint paint;
    public RectF bounds;
    // разстояние от направляющей до краевой точки на треугольнике
    public float arrowSize;
    public float cornerRadius;

    public CalloutTextView(Context context) {
        super(context);
        setTextColor(Color.WHITE);

        bounds = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        paint.setStyle(Paint.Style.FILL);

        arrowSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, getContext().getResources().getDisplayMetrics());
        cornerRadius = arrowSize / 2f;

        int padding = (int) arrowSize;
        // Right padding is one arrowSize larger than left padding because the rightmost arrowSize
        // pixels hold the pointer, not the box; at 14px arrowSize this gives left 21 and right 35.
        setPadding((int) (1.5 * arrowSize), padding, (int) (1.5 * arrowSize + arrowSize), padding);

        tip = new PointF();
        topPoint = new PointF();
        bottomPoint = new PointF();
        arrowPath = new Path();
    }

    public PointF tip, topPoint, bottomPoint;
    public Path arrowPath;

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        canvas.drawPath(arrowPath, paint);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        setMeasuredDimension(w, h);
        // The box stops arrowSize short of the right edge, leaving that strip for the pointer;
        // left and top stay 0 as set by new RectF().
        bounds.right = w - arrowSize;
        bounds.bottom = h;

        tip.x = w;
        tip.y = bounds.centerY();

        //вычисляем основание
        float dist = (float) (arrowSize / Math.cos(Math.toRadians(45.0)));

        GeometryUtils.pointAtAngle(dist, 225, tip, topPoint);
        GeometryUtils.pointAtAngle(dist, 135, tip, bottomPoint);

        // The path is reset before it is rebuilt because onMeasure can run many times, and each
        // run would otherwise add another triangle.
        arrowPath.reset();
        arrowPath.moveTo(topPoint.x, topPoint.y);
        arrowPath.lineTo(tip.x, tip.y);
        arrowPath.lineTo(bottomPoint.x, bottomPoint.y);
        arrowPath.close();
    }
}
