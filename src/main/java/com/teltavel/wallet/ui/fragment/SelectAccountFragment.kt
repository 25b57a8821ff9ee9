/*
 * Lists accounts to pick from and closes itself when its view model asks. Koin creates a
 * SelectAccountViewModel per fragment with the removeFavorites navigation argument. That view
 * model acts as the adapter's listener for row actions and sends rows back through accountItems.
 * onCreateView must come before onViewReady, which attaches the adapter and the observers to the
 * binding set there.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import adapters.SelectAccountAdapter
import com.teltavel.wallet.viewmodel.SelectAccountViewModel
import app.databinding.SelectAccountBinding2 as FragmentSelectAccountBinding
import app.account.SelectAccountFragmentArgs
import app.account.SelectAccountObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectAccountFragment : BaseFragment() {
    lateinit var binding: FragmentSelectAccountBinding
    val navArgs by navArgs<SelectAccountFragmentArgs>()
    val requestKey by lazy { navArgs.requestKey }
    /**
     * Lazy so the arguments are read only when first needed, by which time the fragment holds
     * them.
     */
    val removeFavorites by lazy { navArgs.removeFavorites }
    val selectAccountViewModel: SelectAccountViewModel by viewModel {
        // The flag reaches the view model's Koin definition as its creation parameter.
        parametersOf(removeFavorites)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectAccountBinding.inflate(
            layoutInflater,
            viewGroup,
            false
        )
        binding.viewModel = selectAccountViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewTeardown() {
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        selectAccountViewModel.closeEvent.observe(viewLifecycleOwner, {
            // Closing means popping this screen off the navigation back stack.
            findNavController().popBackStack()
        })

        val adapter = SelectAccountAdapter()
        adapter.listener = selectAccountViewModel
        binding.recyclerViewSelectAccount.adapter = adapter
        binding.recyclerViewSelectAccount.itemAnimator = null // 禁用动画
        // The loading flag is set before the items observer attaches. The observer posts false on
        // each delivery, so the flag stays on only until a list arrives.
        selectAccountViewModel.isLoading.postValue(true)


        selectAccountViewModel.accountItems.observe(viewLifecycleOwner, { items ->
            selectAccountViewModel.isLoading.postValue(false)
            // Each emission replaces the whole list, so rows never build up across emissions.
            adapter.items.clear()
            adapter.items.addAll(items)
            adapter.notifyDataSetChanged() // 全量刷新，不会有动画
        })

        // The observer receives the fragment itself, so it can act on this screen when an account
        // name event fires.
        selectAccountViewModel.accountNameEvent.observe(
            viewLifecycleOwner, SelectAccountObserver<Any>(this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
