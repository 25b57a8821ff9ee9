package app.utils

import androidx.annotation.ColorRes
import android.widget.TextView

/** The extension form of [AppUtils.setTextColorRes]. */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) = AppUtils.setTextColorRes(this, colorRes)
