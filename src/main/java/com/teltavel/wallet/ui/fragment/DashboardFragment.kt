/*
 * Hosts the main dashboard list of accounts and turns taps on its rows into navigation to the
 * account, send, receive and menu screens. Row callbacks from the adapter post events to the
 * activity-scoped MainViewModel, and observers registered in onViewReady react to those events by
 * navigating or updating the list. The app bar listener animates the toolbar between expanded and
 * collapsed states as the logo scrolls out of view, and it is removed again in onDestroyView.
 * onResume expands the app bar and triggers at most one data refresh per fragment instance.
 */
package com.teltavel.wallet.ui.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import adapters.DashboardAdapter
import com.google.android.material.appbar.AppBarLayout
import com.teltavel.wallet.R
import com.teltavel.wallet.model.DashboardItem
import com.teltavel.wallet.viewmodel.MainViewModel
import app.databinding.MainBinding as FragmentDashboardBinding
import androidx.core.view.WindowInsetsCompat
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.account.DashboardFragmentArgs
import ui.ToolbarAnimatorUpdateListener
import kotlin.LazyThreadSafetyMode
import kotlin.math.absoluteValue

class DashboardFragment : BaseFragment(), DashboardAdapter.DashboardInteraction {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private lateinit var binding: FragmentDashboardBinding
    private val viewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MainViewModel>(null, {
            ViewModelOwner(requireActivity(), requireActivity())
        }, null)
    }
    private lateinit var listAdapter: DashboardAdapter
    /**
     * Kept outside the view, so it survives view recreation. Once onResume has refreshed, later
     * resumes of the same fragment instance do not refresh again.
     */
    private var shouldRefresh = true

    /**
     * Stuff for Appbar scrolling.
     */
    private var toolbarCollapsed = false
    /**
     * Runs from 0 to 1 over 500 ms. It plays forward to collapse the toolbar and in reverse to
     * expand it, and its update listener is given this fragment.
     */
    private val toolbarValueAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(ToolbarAnimatorUpdateListener(this@DashboardFragment))
            duration = 500
        }
    }
    private val offsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
            // For example, with a logo 200 px tall, an offset of -250 gives 250, which exceeds
            // 200, so the toolbar collapses. An offset of -100 expands it again if it was
            // collapsed.
            val offset = verticalOffset.absoluteValue
            val totalScroll = binding.imageViewLogo.height
            if (offset < 0 || totalScroll < offset) {
                // Changes are ignored while the animator is running, so a crossing that happens
                // mid-animation only takes effect on a later offset callback.
                if (!toolbarCollapsed && !isAnimating(toolbarValueAnimator)) {
                    toolbarCollapsed = true
                    toolbarValueAnimator.start()
                }
            } else {
                if (toolbarCollapsed && !isAnimating(toolbarValueAnimator)) {
                    toolbarCollapsed = false
                    toolbarValueAnimator.reverse()
                }
            }
        }
    }

    private fun isAnimating(animator: ValueAnimator): Boolean {
        return animator.isRunning || animator.isStarted
    }
    /**
     * End of scroll stuff
     */

    override val usesLightStatusBar: Boolean get() {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Appbar scrolling code
        binding.appBar.addOnOffsetChangedListener(offsetChangedListener)

        return binding.root
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        listAdapter = DashboardAdapter(this)
        binding.recyclerViewAccounts.adapter = listAdapter

        viewModel.dashboardItems.observe(viewLifecycleOwner, Observer {
            listAdapter.submitList(it)
        })

        viewModel.accountBalancesEvent.observe(viewLifecycleOwner, Observer {

            navutil.FragmentNavFinder.findNavController(this).navigate(
                R.id.action_DashboardFragment_to_MenuFragment,
                Bundle().apply {
                    putString(
                        "selectedItemTag",
                        this@DashboardFragment.getString(R.string.menu_item_tag_account_balances)
                    )
                },
                null
            )
        })

        // Both onOpenAccount and onViewAccount feed this event, so both lead to the same account
        // screen.
        viewModel.openAccountEvent.observe(viewLifecycleOwner) {
            navutil.FragmentNavFinder.findNavController(this).navigate(
                R.id.action_DashboardFragment_to_AccountFragment,
                Bundle().apply {
                    putString("accountName", it)
                },
                null
            )
        }

        // The view model call runs only for entities whose favorite flag is set, and any other
        // entity posted here is ignored.
        viewModel.removeFromFavoritesEvent.observe(viewLifecycleOwner, Observer {
            if (it.favorite) {
                viewModel.removeAccountFromFavorites(it.accountName)
            }
        })

        viewModel.sendEvent.observe(viewLifecycleOwner, Observer {
            val bundle = navutil.FragmentNavFinder.bundleOf(
                "accountName" to it,
                "address" to null
            )
            navutil.FragmentNavFinder.findNavController(this).navigate(
                R.id.nav_graph_send,
                bundle,
                null
            )
        })

        viewModel.receiveEvent.observe(viewLifecycleOwner, Observer {
            navutil.FragmentNavFinder.findNavController(this).navigate(
                R.id.action_MenuFragment_to_ReceiveFragment,
                Bundle().apply {
                    putString("accountName", it)
                },
                null
            )
        })

        viewModel.balanceShown.observe(viewLifecycleOwner, Observer {
            // The visibility flag lives on the adapter, not in the submitted list, so a full
            // rebind is what makes rows already on screen pick up the change.
            listAdapter.balanceVisible = it
            listAdapter.notifyDataSetChanged()
        })
    }

    override fun onOpenAccount(dashboardItem: DashboardItem) {
        // postValue hands the value to observers later on the main thread, so navigation happens
        // in the observer set up in onViewReady rather than here.
        viewModel.openAccountEvent.postValue(dashboardItem.accountEntity.accountName)
    }

    override fun onViewAccount(dashboardItem: DashboardItem) {
        viewModel.openAccountEvent.postValue(dashboardItem.accountEntity.accountName)
    }

    override fun onSend(dashboardItem: DashboardItem) {
        viewModel.sendEvent.postValue(dashboardItem.accountEntity.accountName)
    }

    override fun onRemoveFromFavorites(dashboardItem: DashboardItem) {
        viewModel.removeFromFavoritesEvent.postValue(dashboardItem.accountEntity)
    }

    override fun onReceive(dashboardItem: DashboardItem) {
        viewModel.receiveEvent.postValue(dashboardItem.accountEntity.accountName)
    }

    /**
     * Pushes the title down by the status bar height and consumes the system window insets so they
     * are not passed on to child views.
     */
    override fun applyTopInset(insets: WindowInsetsCompat): WindowInsetsCompat {
        // Title layout
        view?.findViewById<TextView>(R.id.textViewTitle)?.let { titleView ->
            (titleView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = insets.systemWindowInsetTop
        }

        return insets.consumeSystemWindowInsets()
    }

    override fun onResume() {
        super.onResume()
        binding.appBar.setExpanded(true, true)

        val bundle = requireArguments()
        bundle.classLoader = DashboardFragmentArgs::class.java.classLoader
        // A missing key counts as true, so a dashboard opened without this argument refreshes on
        // its first resume.
        val forceRefresh = if (bundle.containsKey("forceRefresh")) bundle.getBoolean("forceRefresh") else true
        if (DashboardFragmentArgs(forceRefresh).forceRefresh && shouldRefresh) {
            viewModel.onRefresh()
            shouldRefresh = false
        }
    }

    override fun onViewTeardown() {
    }

    override fun onDestroyView() {
        /*
        Clear scrolling state by removing the offsetChangedListener from the binding
          */
        binding.appBar.removeOnOffsetChangedListener(offsetChangedListener)
        super.onDestroyView()
    }
}
