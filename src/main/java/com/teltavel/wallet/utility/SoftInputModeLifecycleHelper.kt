/*
 * Swaps a window's soft-keyboard adjust mode for the chosen Mode when its lifecycle starts. On
 * destroy it restores the saved mode. This takes effect only after the helper is added as an
 * observer to a Lifecycle.
 */
package com.teltavel.wallet.utility

import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class SoftInputModeLifecycleHelper(
    private var window: Window?,
    private val mode: Mode
) : LifecycleObserver {
    /**
     * Here 0 means nothing to restore. The restore step skips a saved 0.
     */
    private var savedSoftInputMode: Int = 0

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun setNewSoftInputMode() {
        window?.let {
            // The window's current mode is saved on every start, just before it is overwritten.
            savedSoftInputMode = it.attributes.softInputMode
            val newMode = when (mode) {
                Mode.ADJUST_PAN -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                Mode.ADJUST_RESIZE -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            }
            it.setSoftInputMode(newMode)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun restoreOriginalSoftInputMode() {
        when (savedSoftInputMode) {
            0 -> Unit
            else -> window?.setSoftInputMode(savedSoftInputMode)
        }
        // Dropping the window keeps the helper from holding it after destroy, and any later events
        // then do nothing.
        window = null
    }
}
