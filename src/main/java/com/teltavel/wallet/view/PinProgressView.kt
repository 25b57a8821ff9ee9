/*
 * Draws six dots in a row, showing the first progress dots as selected and the rest as unselected.
 * Setting progress triggers a redraw. Dot spacing comes from the PinProgressView styled
 * attributes, and the height is measured from one dot's intrinsic height.
 */
package com.teltavel.wallet.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.teltavel.wallet.R

class PinProgressView(context: Context, set: AttributeSet?) : View(context, set, 0, 0) {
    private val selectedState = intArrayOf(android.R.attr.state_selected)
    private val unselectedState = intArrayOf(-android.R.attr.state_selected)

    private var dotSpacing = 0f
    private val dots: Array<Drawable>
    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // Each dot moves right by the spacing plus twice its width. With a width of 200, spacing
        // of 10 and a dot width of 8, the left edges are 35, 61, 87 and so on.
        var dotLeft = (width / 2 - 2.5f * dotSpacing - 5 * dots[0].intrinsicWidth)
        for (i in 0..5) {
            val dot = dots[i]
            // With progress 3, dots 0 to 2 are selected. A value of 6 or more selects all dots,
            // and 0 or less selects none.
            dot.state = if (progress > i) selectedState else unselectedState
            dot.setBounds(
                dotLeft.toInt(),
                0,
                (dotLeft + dot.intrinsicWidth).toInt(),
                0 + dot.intrinsicHeight
            )
            dot.draw(canvas)
            dotLeft += (dotSpacing + 2 * dot.intrinsicWidth)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            widthMeasureSpec,
            resolveSizeAndState(
                dots[0].intrinsicHeight, heightMeasureSpec, 0
            )
        )
    }

    init {
        val p = Paint()
        if (set != null) {
            val styled = context.obtainStyledAttributes(set, R.styleable.PinProgressView, 0, 0)
            // Falls back to 10 when the attribute is absent. With no attribute set at all, the
            // spacing stays 0.
            dotSpacing = styled.getDimension(0, 10f)
            styled.recycle()
        }
        p.isAntiAlias = true
        dots = arrayOf(
            context.getDrawable(R.drawable.pin_progress_item)!!,
            context.getDrawable(R.drawable.pin_progress_item)!!,
            context.getDrawable(R.drawable.pin_progress_item)!!,
            context.getDrawable(R.drawable.pin_progress_item)!!,
            context.getDrawable(R.drawable.pin_progress_item)!!,
            context.getDrawable(R.drawable.pin_progress_item)!!,
        )
    }
}
