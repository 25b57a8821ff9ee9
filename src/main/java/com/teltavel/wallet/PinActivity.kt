/*
 * Shows a PinFragment in its container and hands it the PinParameters from the launching intent.
 * When the fragment reports an overlay authentication result, the activity clears
 * MainActivity.pinRequired, returns RESULT_OK with a "sendAuth" boolean and finishes.
 */
package com.teltavel.wallet

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.teltavel.wallet.model.PinParameters
import com.teltavel.wallet.ui.fragment.PinFragment
import app.databinding.BaseActivityBinding3 as ActivityPinBinding
/**
 * Activity for entering the PIN.
 */
class PinActivity : BaseActivity(), PinFragment.OverlayAuthListener {
  /**
   * This is read on first access, so a launch intent without "pinParameters" throws
   * IllegalStateException at that point.
   */
  private val pinParameters by lazy { intent.getParcelableExtra<PinParameters>("pinParameters") ?: throw IllegalStateException("pinParameters cannot be null") }

  override fun onOverlayAuthResult(sendAuth: Boolean) {
    // reset the pinRequired flag of MainActivity
    MainActivity.pinRequired = false
    val data = Intent()
    data.putExtra("sendAuth", sendAuth)
    setResult(RESULT_OK, data)
    finish()
  }

  override fun onBackPressed() {
    // Back is ignored only for overlay auth that is neither private-key nor send auth. For
    // example, isOverlayAuth true with both other flags false keeps the screen open.
    if (!pinParameters.isOverlayAuth || pinParameters.isPrivateKeyAuth || pinParameters.isSendAuth) {
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = DataBindingUtil.setContentView<ActivityPinBinding>(this, R.layout.activity_pin)
    binding.viewModel = viewModel
    binding.lifecycleOwner = this
    // After recreation the fragment manager restores the existing fragment, so a new one is added
    // only on first creation.
    if (supportFragmentManager.findFragmentById(R.id.pinFragmentContainer) == null) {
      val fr: Fragment = PinFragment()
      val args = Bundle()
      args.putParcelable("pinParameters", pinParameters)
      fr.arguments = args
      supportFragmentManager.beginTransaction()
          .replace(R.id.pinFragmentContainer, fr, null)
          .commit()
    }
  }
}
