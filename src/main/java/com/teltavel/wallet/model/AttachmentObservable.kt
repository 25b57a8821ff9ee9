/*
 * Wraps an Attachment for data binding, with an uploading flag and a progress value whose changes
 * are announced to observers.
 */
package com.teltavel.wallet.model

import androidx.databinding.BaseObservable
import java.util.concurrent.atomic.AtomicInteger

data class AttachmentObservable(
        val attachment: Attachment,
        var isUploading: Boolean = false
) : BaseObservable() {
    private var progress = AtomicInteger(0)

    fun getCurrentProgress(): Int {
        return progress.get()
    }

    fun onAttachmentUpdateProgress(value: Int) {
        progress.set(value)
        // This runs after the set, so bound views that read getCurrentProgress see the new value.
        notifyPropertyChanged(10)
    }

    interface OnClickListener {
        fun onDeleteClick(attachmentObservable: AttachmentObservable)
    }
}
