/*
 * Shows a confirmation dialog screen whose title, message, button labels and an optional
 * Parcelable payload all come in as intent extras. The companion launch builds that intent from a
 * fragment and starts it for a result under the caller's request code. Each extra is read lazily
 * from the intent when first needed. onCreate copies the text values into the data binding and
 * gives the layout the activity itself. A swipe, or a tap outside topContainer, closes the screen.
 */
package com.teltavel.wallet

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ConfirmDialogBinding
import gesture.GestureTouchListener
import app.utils.AppUtils

class ConfirmDialogActivity : BaseActivity() {
    /**
     * The intent is read inside lazy blocks rather than plain initializers, because getIntent()
     * has no extras until the activity is attached, after construction.
     */
    private val titleLazy: Lazy<String?> = lazy {
        intent.getStringExtra("title")
    }
    private val messageLazy: Lazy<CharSequence?> = lazy {
        intent.getCharSequenceExtra("message")
    }
    private val yesButtonLazy: Lazy<String?> = lazy {
        intent.getStringExtra("yesButton")
    }
    private val noButtonLazy: Lazy<String?> = lazy {
        intent.getStringExtra("noButton")
    }
    /**
     * Uses the untyped getParcelableExtra, so any Parcelable is accepted, and this yields null
     * when the caller passed no data.
     */
    private val dataLazy: Lazy<Parcelable?> = lazy {
        intent.getParcelableExtra("data")
    }

    /**
     * Returned by the confirm button as the "data" extra: the data the caller passed in.
     */
    val resultData: LiveData<Parcelable?> by lazy { MutableLiveData(dataLazy.value) }

    companion object {
        /**
         * The extra keys here must match the ones the lazy properties read. Null arguments are
         * stored as null extras and read back as null.
         */
        fun launch(
            fragment: Fragment,
            title: String?,
            message: CharSequence?,
            yesButton: String?,
            noButton: String?,
            requestCode: Int,
            data: Parcelable?
        ) {
            val intent = Intent(fragment.requireContext(), ConfirmDialogActivity::class.java)
                .putExtra("title", title)
                .putExtra("message", message)
                .putExtra("yesButton", yesButton)
                .putExtra("noButton", noButton)
                .putExtra("data", data)
            // The outcome arrives in the fragment's onActivityResult under requestCode.
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBinding: ConfirmDialogBinding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_dilog)
        // A lifecycle owner is needed for LiveData bound in the layout, such as resultData, to
        // update the views.
        dataBinding.lifecycleOwner = this
        dataBinding.title = titleLazy.value
        dataBinding.message = messageLazy.value
        dataBinding.positiveLabel = yesButtonLazy.value
        dataBinding.negativeLabel = noButtonLazy.value
        dataBinding.activity = this
        // Closing through finish() without setResult hands the caller RESULT_CANCELED. Only taps
        // outside topContainer dismiss, so taps on the dialog body itself keep it open.
        dataBinding.root.setOnTouchListener(object : GestureTouchListener(this) {
            override fun onSwipe() {
                finish()
            }

            override fun onTap(x: Float, y: Float) {
                if (AppUtils.isPointOutsideView(findViewById<LinearLayout>(R.id.topContainer), x, y))
                    finish()
            }
        })
    }

}
