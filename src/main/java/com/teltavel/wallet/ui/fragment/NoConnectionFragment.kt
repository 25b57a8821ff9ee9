/*
 * Shows a full-screen connection error whose icon, title and text depend on the "errorType"
 * navigation argument: exactly "noNetwork" selects the network variant, and any other value
 * selects the node variant. onCreateView inflates a data binding and hands it the
 * TriggerViewModel. onViewReady then observes that model, so each trigger event makes the
 * activity's view model re-check chain availability. Views are looked up through an id-keyed
 * cache, which is emptied when the view goes away.
 */
package com.teltavel.wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import app.account.NoConnectionFragmentArgs
import app.databinding.ListItemBinding as FragmentNoConnectionBinding
import app.viewmodel.TriggerViewModel
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.checkChainAvailability
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.content.ContextCompat

class NoConnectionFragment : BaseFragment() {

    private val viewModel: TriggerViewModel by viewModel()
    private var viewCache = HashMap<Int, View>()

    /**
     * Read on first access, which is in onViewReady; it throws if the argument is absent or null,
     * so the fragment must be opened with a non-null errorType.
     */
    private val errorType by lazy {
        val bundle = requireArguments()
        bundle.classLoader = NoConnectionFragmentArgs::class.java.classLoader
        if (!bundle.containsKey("errorType")) {
            throw IllegalArgumentException("Required argument \"errorType\" is missing and does not have an android:defaultValue")
        }
        val errorType = bundle.getString("errorType")
            ?: throw IllegalArgumentException("Argument \"errorType\" is marked as non-null but was passed a null value.")
        NoConnectionFragmentArgs(errorType).errorType
    }

    override val usesLightStatusBar: Boolean = false

    override val isTransactionFlow: Boolean = true

    /**
     * Consumes the system window insets so that no top padding for the status bar is applied to
     * this full-screen layout.
     */
    override fun applyTopInset(windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat
            = windowInsetsCompat.consumeSystemWindowInsets()

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again when it is recreated.
        viewModel.triggerEvent.observe(viewLifecycleOwner, Observer {
            activityViewModel.checkChainAvailability()
        })

        if (errorType == "noNetwork") {
            context?.let {
                ContextCompat.getDrawable(it, R.drawable.no_network_connection)?.apply {
                    // The !! throws if the layout has no view with this id or the fragment has no
                    // view yet.
                    findCachedView<ImageView>(R.id.icon)!!.setImageDrawable(this)
                }
            }
            findCachedView<TextView>(R.id.errorTitle)!!.text = getString(R.string.no_network_connection_title)
            findCachedView<TextView>(R.id.errorText)!!.text = getString(R.string.no_network_connection_text)
        } else {
            context?.let {
                ContextCompat.getDrawable(it, R.drawable.no_node_connection)?.apply {
                    findCachedView<ImageView>(R.id.icon)!!.setImageDrawable(this)
                }
            }
            findCachedView<TextView>(R.id.errorTitle)!!.text = getString(R.string.no_node_connection_title)
            findCachedView<TextView>(R.id.errorText)!!.text = getString(R.string.no_node_connection_text)
        }

        // Only the part of the version name before any "-" suffix is shown
        findCachedView<TextView>(R.id.version)!!.text = getString(
            R.string.app_name_and_version, "0.9.04".split("-").firstOrNull() ?: "0.9.04")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding =
            FragmentNoConnectionBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = this.viewModel

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the old hierarchy, so a recreated view must not be served stale
        // instances.
        viewCache.clear()
    }

    override fun onViewTeardown() {
        viewCache.clear()
    }

    // Looks up a view of the fragment's root once and caches it by id
    fun <T : View> findCachedView(id: Int): T? {
        // If the fragment has no view or no match is found, null is returned without caching, so a
        // later call retries; the as? cast also gives null on a type mismatch.
        return viewCache.getOrPut(id) {
            view?.findViewById<View>(id) ?: return null
        } as? T
    }
}
