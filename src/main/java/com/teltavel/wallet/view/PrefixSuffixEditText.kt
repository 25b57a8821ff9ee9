package com.teltavel.wallet.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * Amount input that shows a fixed prefix (e.g. the currency symbol) in front of what is typed. The prefix is drawn,
 * not part of the text, so the text stays a plain number.
 */
class PrefixSuffixEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {

    private var prefix: String = ""
    private val startPadding = paddingLeft

    /**
     * An empty or null prefix shows the text alone.
     */
    fun setPrefix(prefix: String?) {
        this.prefix = prefix ?: ""
        setPadding(startPadding + paint.measureText(this.prefix).toInt(), paddingTop, paddingRight, paddingBottom)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (prefix.isNotEmpty()) {
            paint.color = currentTextColor
            canvas.drawText(prefix, (scrollX + startPadding).toFloat(), baseline.toFloat(), paint)
        }
    }
}
