package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import adapters.IntroPagerAdapter
import app.databinding.OnboardingPagerBinding
import com.teltavel.wallet.R

/**
 * The intro pages shown on a first start: a pager with the IntroPages and one dot per page, the dot
 * of the page shown at full strength. The last page's button goes on to the terms of use.
 */
class IntroDisclaimerFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<OnboardingPagerBinding>(inflater, R.layout.fragment_intro_disclaimer, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val indicators = listOf(binding.indicator1, binding.indicator2, binding.indicator3, binding.indicator4)
        binding.pager.adapter = IntroPagerAdapter(this)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicators.forEachIndexed { index, indicator ->
                    indicator.alpha = if (index == position) 1f else 0.3f
                }
            }
        })
        return binding.root
    }
}
