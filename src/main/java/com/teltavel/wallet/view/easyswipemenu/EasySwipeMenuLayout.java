/*
 * Lays out a content child and a menu child side by side and turns horizontal drags into this
 * group's scrollX, clamped between 0 and the menu's width. onInterceptTouchEvent takes over a drag
 * that passes the touch slop and is more horizontal than vertical; onTouchEvent then follows the
 * finger and, on release, hands off to open or close. Those two animate through the Scroller,
 * which computeScroll applies frame by frame. The static viewCache and stateCache are shared by
 * every instance, and a row clears them only when they point at that row.
 */
package com.teltavel.wallet.view.easyswipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List row with a swipe menu: the first child is the content and fills the row, the second child is the menu laid out
 * just right of it. Swiping the content left scrolls the menu into view; on release the row opens when more than 30 %
 * of the menu shows, else it closes.
 */
public class EasySwipeMenuLayout extends ViewGroup {

    /**
     * The row whose menu is open and its state. Shared by all rows, so only one menu is open at a time.
     */
    public static EasySwipeMenuLayout viewCache;
    /**
     * RIGHTOPEN while viewCache holds an open row, and CLOSE once that row closes or is detached.
     */
    public static State stateCache;

    /**
     * Holds the open and close animations; computeScroll reads it on each frame.
     */
    public Scroller scroller;

    /**
     * The horizontal travel, in pixels, that a move must exceed before it counts as a swipe.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * The x of the last move that was applied, so each move scrolls by the finger's change since
     * then.
     */
    private float lastX;
    /**
     * True from the move that starts a swipe until up or cancel; on release it picks between
     * snapping the row and clicking it.
     */
    private boolean swiping;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private View menu() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /**
     * A value of 0, with no menu or a GONE one, turns swiping off in both touch methods. This
     * reads measured sizes, so it is only valid after a measure pass: a 180 px menu with 10 px
     * margins on each side gives 200.
     */
    private int menuWidth() {
        View menu = menu();
        if (menu == null || menu.getVisibility() == GONE) return 0;
        MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
        return menu.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int width = 0;
        int height = 0;
        if (content != null) {
            // Only the content sets the row's size; the menu adds no width, so it lies outside the
            // row until the row is scrolled.
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        View menu = menu();
        if (menu != null && menu.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            // The menu takes the content's height and as much width as it needs.
            int menuHeight = Math.max(height - lp.topMargin - lp.bottomMargin, 0);
            // An UNSPECIFIED width lets a WRAP_CONTENT menu take its natural width, while a fixed
            // lp.width is used as given.
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.width),
                    MeasureSpec.makeMeasureSpec(menuHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Starts at the left padding, so with no content the menu is placed there.
        int right = getPaddingLeft();
        View content = content();
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
            // The menu's left edge follows the content's right margin, so it starts just past the
            // row's visible width.
            right = content.getRight() + lp.rightMargin;
        }
        View menu = menu();
        if (menu != null && menu.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            int left = right + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            menu.layout(left, top, left + menu.getMeasuredWidth(), top + menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Down is never intercepted, so children still receive it; these positions are the
                // reference for later moves.
                downX = lastX = event.getX();
                downY = event.getY();
                swiping = false;
                // Touching another row closes the menu that is open.
                if (viewCache != null && viewCache != this) viewCache.close();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                // With a touch slop of 8, a move with dx 12 and dy 5 is taken over, while dx 12
                // and dy 15 is left to the children or the list.
                if (menuWidth() > 0 && dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
                    swiping = true;
                    // Resets lastX to the point of takeover, so the first scroll does not jump by
                    // the slop distance.
                    lastX = event.getX();
                    holdParent();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                // Returning true keeps the rest of the gesture coming here when no child consumed
                // the down.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The same start test as interception, minus the vertical check, for gestures that
                // reach this view directly.
                if (!swiping && Math.abs(event.getX() - downX) > touchSlop && menuWidth() > 0) {
                    swiping = true;
                    holdParent();
                }
                if (swiping) {
                    // Dragging left makes x smaller, so scrollX grows: with scrollX 50, lastX 300
                    // and x 280 this gives 70, which is then clamped.
                    int x = (int) (getScrollX() + lastX - event.getX());
                    scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
                    lastX = event.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // With a menuWidth of 200, a release past scrollX 60 opens the menu and 60 or
                    // less closes it.
                    if (getScrollX() > menuWidth() * 0.3f) open();
                    else close();
                    return true;
                }
                // A gesture that never became a swipe clicks on up but not on cancel.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Keeps the list from scrolling while the row is swiped. */
    private void holdParent() {
        // The flag lasts for the rest of the gesture; ViewGroup resets it on the next down.
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Scrolls the menu fully into view and makes this the open row. */
    private void open() {
        // Animates from the current scrollX by the distance still needed to reach menuWidth;
        // invalidate starts the computeScroll frames.
        scroller.startScroll(getScrollX(), 0, menuWidth() - getScrollX(), 0);
        viewCache = this;
        stateCache = State.RIGHTOPEN;
        invalidate();
    }

    private void close() {
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
        // Only clears the shared cache when this row is the one recorded, so closing any other row
        // leaves that record alone.
        if (viewCache == this) {
            viewCache = null;
            stateCache = State.CLOSE;
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        // True while the animation runs; each frame applies the position and invalidates again,
        // and the frames stop once it finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    /** A row that leaves the list (and may come back for another item) comes back closed. */
    @Override
    protected void onDetachedFromWindow() {
        if (viewCache == this) {
            viewCache = null;
            stateCache = State.CLOSE;
        }
        // Stops any animation and resets scrollX, so the row starts at rest if it is attached
        // again.
        scroller.abortAnimation();
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Gives children inflated from XML MarginLayoutParams, which the margin casts in measure
        // and layout depend on.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
