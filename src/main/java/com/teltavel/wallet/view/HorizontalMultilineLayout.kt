/*
 * Lays out added views left to right and wraps them into new rows when the width runs out. The
 * layout itself stays vertical and holds only horizontal row layouts. Every view passed to addView
 * is kept in children, and relayoutAll empties all rows and rebuilds them from that list in order.
 * Removals update the list first, then rebuild. Views added while layoutReady is false are only
 * recorded until relayoutAll runs.
 */
package com.teltavel.wallet.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.LayoutReadyListener
import java.util.concurrent.atomic.AtomicBoolean

class HorizontalMultilineLayout(
    context: Context?, attrs: AttributeSet?
) :
    LinearLayout(context, attrs) {

    val layoutReady = AtomicBoolean(false)
    val children: MutableList<View> = ArrayList()

    var dividerSpace = 20

    init {
        viewTreeObserver.addOnGlobalLayoutListener(LayoutReadyListener(this))
        setOrientation(VERTICAL)
    }

    /**
     * Each read builds a fresh, empty row, so every use adds a separate LinearLayout.
     */
    private val newRow: LinearLayout
        get() = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(0, 0, 0, 20) }
            orientation = LinearLayout.HORIZONTAL
        }

    fun addChildToRow(child: View) {

        if(!layoutReady.get()) return

        val row = if (childCount > 0) {
            getChildAt(childCount - 1).run { this as LinearLayout }
        } else {
            newRow.also { row -> super.addView(row) }
        }

        // measure the last row and the child
        row.measure(0, 0)
        child.measure(0, 0)

        // Measuring with 0 specs gives each view's natural size. With a width of 300, a row of 200
        // and a divider of 20, a 70-wide child totals 290 and stays on the row. A 90-wide child
        // totals 310 and starts a new row.
        val isNotSameRow = width <= row.measuredWidth + child.measuredWidth + dividerSpace

        if (isNotSameRow) {
            newRow.also { row1 ->
                super.addView(row1)
                row1.addView(child)
                (child.layoutParams as LayoutParams).leftMargin = 0
            }

        } else {

            row.addView(child)

            // check if this is not the first child on row
            if (dividerSpace > 0 && row.childCount > 1)
                (child.layoutParams as LayoutParams).setMargins(dividerSpace, 0, 0, 0)
            else
                (child.layoutParams as LayoutParams).leftMargin = 0
        }
    }

    override fun addView(child: View) {

        children.add(child)
        addChildToRow(child)
    }


    fun relayoutAll() {

        removeRows()
        children.forEach { view -> addChildToRow(view) }
    }

    fun removeRows() {

        // Rows are emptied first so that each view loses its parent and can be added to a new row
        // again.
        if (childCount > 0) {
            for (i in 0 until childCount)
                (getChildAt(i) as LinearLayout).removeAllViews()
        }

        super.removeAllViews()
    }

    override fun removeAllViews() {
        children.clear()
        removeRows()
    }

    override fun removeView(view: View) {
        children.remove(view)
        relayoutAll()
    }

    override fun removeViewAt(index: Int) {
        children.removeAt(index)
        relayoutAll()
    }

    override fun setOrientation(orientation: Int) {
        // Not supported
        super.setOrientation(VERTICAL)
    }
}
