/*
 * Holds a toast's title, message, type and duration, and picks its icon from the type. Warning and
 * Error share one icon.
 */
package com.teltavel.wallet.view

import com.teltavel.wallet.R

public data class StealthToast(
    val title: String?,
    val message: String?,
    val type: Type,
    val duration: Int
) {
    constructor() : this(null, null, Type.Info, 5000)

    enum class Type {
        Info,
        Warning,
        Error
    }

    val iconRes = when (type) {
        Type.Info -> R.drawable.ic_sync_status_green
        Type.Warning -> R.drawable.ic_warning_toast
        Type.Error -> R.drawable.ic_warning_toast
    }

}
