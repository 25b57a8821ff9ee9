/*
 * Builds one screen that shows general information, the terms of use or the privacy policy, picked
 * by the "screenType" argument. That value is read once and lazily, and onCreateView uses it to
 * show one layout and hide the other two. For the general-information screen it also turns
 * annotated parts of a string resource into clickable links. Later, onViewReady uses the same
 * value to fill the title and body of the shared text view model.
 */
package com.teltavel.wallet.ui.fragment

import app.account.TermsPrivacyGeneralFragmentArgs
import adapters.PrivacyPolicyAdapter
import adapters.TermsOfUseAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltavel.wallet.R
import app.databinding.ScrollListBindingBase as FragmentGeneralInformationTermsPrivacyBinding
import extensions.getString
import text.link.LinkSpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.PrivacyPolicyViewModel
import app.viewmodel.TermsOfUseViewModel
import app.viewmodel.TextViewModel

class TermsPrivacyGeneralFragment : BaseFragment() {

    /**
     * All three view models and both adapters are handed to the binding in onCreateView. None of
     * them is used directly anywhere else here.
     */
    private val generalInfoViewModel: TextViewModel by viewModel()
    private val privacyViewModel: TermsOfUseViewModel by viewModel()
    private val termsViewModel: PrivacyPolicyViewModel by viewModel()

    //argument screen state
    val screenState: String by lazy {
        // Runs on first access, so arguments must already be set by then. It throws
        // IllegalArgumentException when the key is absent or holds null.
        val bundle = requireArguments()
        // Setting the class loader lets the bundle resolve its values with the same loader as the
        // generated args class.
        bundle.classLoader = TermsPrivacyGeneralFragmentArgs::class.java.classLoader
        if (!bundle.containsKey("screenType")) {
            throw IllegalArgumentException("Required argument \"screenType\" is missing and does not have an android:defaultValue")
        }
        val screenType = bundle.getString("screenType")
            ?: throw IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.")
        // Passes the value through the args class, so what comes back is the same string that was
        // read.
        TermsPrivacyGeneralFragmentArgs(screenType).screenType
    }

    /**
     * Lazy, so each adapter is created once per fragment instance when the binding first needs it.
     */
    private val adapter by lazy { TermsOfUseAdapter() }
    private val privacyAdapter by lazy { PrivacyPolicyAdapter() }


    override fun onViewTeardown() {
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated without attaching it to the container; the fragment attaches the
        // returned root itself.
        val binding = FragmentGeneralInformationTermsPrivacyBinding.inflate(inflater, container, false)
            .apply {
                this.lifecycleOwner = viewLifecycleOwner
                this.feeState = generalInfoViewModel
                this.receiveState = privacyViewModel
                this.activity = activityViewModel
                this.sendState = adapter
                this.summaryState = termsViewModel
                this.balanceState = privacyAdapter
            }

        // Only "general-info" and "terms-of-use" are matched here. Any other value, including an
        // unknown one, falls through to the privacy-policy layout.
        if (screenState == "general-info") {
            binding.textViewGeneralInformation.text = String.format(getString(R.string.general_information_text_1), "0.9.04")
            binding.textViewGeneralInformation2.text = getString(R.string.general_information_text_2)
            // Link setup is skipped when the fragment has no activity.
            activity?.let {
                binding.textViewGeneralInformation2.apply {
                    // Index 0 opens the first web page and index 1 the second. Any other index
                    // does nothing.
                    val onLinkClick: (Int) -> Unit = { index ->
                        if (index == 0) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://source.example/wallet")))
                        } else if (index == 1) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.coincap.io")))
                        }
                    }
                    // annotated parts of the string resource become clickable links
                    val spannedText = context.getText(R.string.general_information_text_2) as SpannedString
                    // The span positions are read from the resource's annotations and then copied
                    // onto a fresh SpannableString.
                    val annotations = spannedText.getSpans(0, text.length, Annotation::class.java)
                    val spannableText = SpannableString(text)
                    // The index counts every annotation in the array, not only the matching ones.
                    // So with annotations [other, clickable], the link gets index 1.
                    annotations.forEachIndexed { index, annotation ->
                        if (annotation.key == "clickable" && annotation.value == "clickable_text") {
                            spannableText.setSpan(
                                LinkSpan(this, onLinkClick, index),
                                spannedText.getSpanStart(annotation),
                                spannedText.getSpanEnd(annotation),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    text = spannableText
                    // Without LinkMovementMethod, taps are not sent to the link spans.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
            binding.generalInfo.visibility = View.VISIBLE
            binding.termsOfUseLayout.visibility = View.GONE
            binding.privacyPolicyLayout.visibility = View.GONE
        } else if (screenState == "terms-of-use") {
            binding.generalInfo.visibility = View.GONE
            binding.termsOfUseLayout.visibility = View.VISIBLE
            binding.privacyPolicyLayout.visibility = View.GONE
        } else {
            binding.generalInfo.visibility = View.GONE
            binding.termsOfUseLayout.visibility = View.GONE
            binding.privacyPolicyLayout.visibility = View.VISIBLE
        }

        return binding.root
    }

    /**
     * Only the three known values set the title and body. Any other value leaves both unchanged,
     * even though onCreateView still shows the privacy layout.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        generalInfoViewModel.apply {
            when (this@TermsPrivacyGeneralFragment.screenState) {
                "privacy-policy" -> {
                    titleText.value = this.getString(R.string.settings_item_privacy_title)
                    // The body is set to the screen key itself rather than resolved text, so
                    // whatever observes it must map the key to content.
                    bodyText.value = "privacy-policy"
                }
                "terms-of-use" -> {
                    titleText.value = this.getString(R.string.terms_and_conditions_title)
                    bodyText.value = "terms-of-use"
                }
                "general-info" -> {
                    titleText.value = this.getString(R.string.general_information)
                    bodyText.value = "general-info"
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
