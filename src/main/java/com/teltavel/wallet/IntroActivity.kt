package com.teltavel.wallet

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractBaseActivityBinding

/**
 * The launcher. It hosts the intro graph: the splash, the intro pages, the terms of use, the PIN
 * setup and the create and restore flows, whose screens share their view models at this
 * activity's scope.
 */
class IntroActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<AbstractBaseActivityBinding>(this, R.layout.activity_intro)
        binding.setActivityViewModel(viewModel)
        binding.lifecycleOwner = this
    }
}
