// Small stand-in for the index fast-scroll RecyclerView (a renamed copy of in.myinnos alphabetsindexfastscrollrecycler,
// JitPack only, not on Maven Central): a RecyclerView that draws its adapter's sections (android.widget.SectionIndexer)
// as a bar along the right edge; touching a letter scrolls to that section's first row.
package org.calnedor.appkit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library's view, this one draws no enlarged preview of the touched section. Its bar
 * colours, sizes and placement are fixed, because it offers no setters for them.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private boolean scrollingByBar;

    public IndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(0x33000000);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private Object[] sections() {
        Adapter<?> adapter = getAdapter();
        if (!(adapter instanceof SectionIndexer) || adapter.getItemCount() == 0) return null;
        Object[] sections = ((SectionIndexer) adapter).getSections();
        return sections == null || sections.length == 0 ? null : sections;
    }

    private void placeBar() {
        float density = getResources().getDisplayMetrics().density;
        bar.set(getWidth() - 24 * density, 4 * density, getWidth() - 4 * density, getHeight() - 4 * density);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (sections == null) return;
        placeBar();
        float density = getResources().getDisplayMetrics().density;
        canvas.drawRoundRect(bar, 10 * density, 10 * density, barPaint);
        float row = bar.height() / sections.length;
        textPaint.setTextSize(Math.min(row * 0.8f, 12 * getResources().getDisplayMetrics().scaledDensity));
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(String.valueOf(sections[i]), bar.centerX(),
                    bar.top + row * i + (row + textPaint.getTextSize()) / 2f - textPaint.descent() / 2f, textPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && sections() != null) {
            placeBar();
            if (bar.contains(e.getX(), e.getY())) return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Object[] sections = sections();
        if (sections != null) {
            placeBar();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    scrollingByBar = bar.contains(e.getX(), e.getY());
                    if (scrollingByBar) scrollToSection(sections.length, e.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (scrollingByBar) scrollToSection(sections.length, e.getY());
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (scrollingByBar) {
                        scrollingByBar = false;
                        return true;
                    }
                    break;
            }
            if (scrollingByBar) return true;
        }
        return super.onTouchEvent(e);
    }

    private void scrollToSection(int count, float y) {
        int section = (int) ((y - bar.top) / bar.height() * count);
        section = Math.max(0, Math.min(count - 1, section));
        int position = ((SectionIndexer) getAdapter()).getPositionForSection(section);
        if (getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
    }
}
