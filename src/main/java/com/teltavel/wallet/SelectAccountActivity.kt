/*
 * Lets the user pick an account and returns the choice to the caller. Both view models and the
 * settings repository are bound into the layout, where the selection happens. The action button
 * reads the chosen value from SelectAccountViewModel. Cancel, an outside click, and a touch
 * outside the top container all finish without setting a result.
 */
package com.teltavel.wallet

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.teltavel.wallet.viewmodel.AccountsViewModel
import com.teltavel.wallet.viewmodel.SelectAccountViewModel
import app.databinding.AccountSelectorBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.preferences.SettingsRepository
import touch.OutsideTouchListener
import app.utils.AppUtils

class SelectAccountActivity : BaseActivity() {
  private val helper: SettingsRepository by inject()

  // Lists every account, favourites included.
  private val selectAccountViewModel: SelectAccountViewModel by viewModel { parametersOf(false) }
  private val accountsViewModel: AccountsViewModel by viewModel()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = DataBindingUtil.setContentView<AccountSelectorBinding>(this, R.layout.activity_select_account)
    binding.selectAccountViewModel = selectAccountViewModel
    binding.accountsViewModel = accountsViewModel
    binding.selectionCallback = helper
    binding.lifecycleOwner = this
    // The checked account goes back to the caller as "account_name"; cancel returns nothing.
    binding.actionButton.setOnClickListener {
      // The extra holds whatever selectedAccount contains at click time, which is null if it was
      // never set.
      setResult(RESULT_OK, Intent().putExtra("account_name", selectAccountViewModel.selectedAccount.value))
      finish()
    }
    findViewById<Button>(R.id.buttonCancel).setOnClickListener { finish() }

    // Neither callback calls setResult, so the caller receives RESULT_CANCELED, the same as with
    // cancel.
    findViewById<FrameLayout>(R.id.root).setOnTouchListener(object : OutsideTouchListener(this) {
      override fun onOutsideClick() {
        finish()
      }

      override fun onTouchAt(x: Float, y: Float) {
        val container: LinearLayout = this@SelectAccountActivity.findViewById(R.id.topContainer)
        // Only a touch that AppUtils.isPointOutsideView places outside topContainer closes the
        // screen; touches inside it are ignored.
        if (AppUtils.isPointOutsideView(container, x, y))
          finish()
      }
    })
  }
}
