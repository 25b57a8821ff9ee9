/*
 * Hosts an account activation screen. onCreateView binds the account name from the navigation
 * arguments and a Koin-provided AccountManagerViewModel to the layout, and onViewReady reacts to
 * the view model's events. A refresh event just pops the back stack, while an activation event
 * hands an AccountManagerResult back to the previous back stack entry and then navigates up.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import app.account.ActivateAccountManagerFragmentArgs
import app.databinding.AccountManagerBinding8 as ActivateAccountManagerBinding
import com.teltavel.wallet.model.AccountManagerResult
import com.teltavel.wallet.viewmodel.AccountManagerViewModel

import navutil.FragmentNavFinder

import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivateAccountManagerFragment : BaseFragment() {

    val viewModel: AccountManagerViewModel by viewModel()
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Leaves without writing any result, so the previous screen's result observer gets
        // nothing.
        viewModel.refreshEvent.observe(viewLifecycleOwner, Observer {
            FragmentNavFinder.findNavController(this).popBackStack()
        })

        // An activation posts a result with active set to true and the activated
        // account name, then returns.
        viewModel.activatedEvent.observe(viewLifecycleOwner, Observer { accountName ->

            val resultData = AccountManagerResult(
                accountName = accountName,
                active = true
            )

            // Uses the same key that ActiveAccountsFragment observes on its own back stack entry;
            // if there is no previous entry, the result is dropped but navigation still happens.
            FragmentNavFinder.findNavController(this).previousBackStackEntry?.savedStateHandle?.set(
                "AccountManagerFragment_resultKey",
                resultData
            )

            // Runs after the write, so the result is already stored when the previous entry
            // becomes current again.
            FragmentNavFinder.findNavController(this).navigateUp()
        })
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ActivateAccountManagerBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was created without arguments.
        val args = ActivateAccountManagerFragmentArgs.fromBundle(requireArguments())

        binding.apply {
            // Lets the layout's LiveData-bound expressions update with the view's lifecycle.
            this.lifecycleOwner = this@ActivateAccountManagerFragment.viewLifecycleOwner
            address = args.accountName
            viewModel = this@ActivateAccountManagerFragment.viewModel
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewTeardown() {

    }

}
