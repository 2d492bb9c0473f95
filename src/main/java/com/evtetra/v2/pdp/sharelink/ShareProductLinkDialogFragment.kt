/*
 * Shows a screen of buttons that share a product link through the system share flow, a Facebook
 * app, a Twitter client, or SMS. onCreateView inflates the layout and keeps its binding, and
 * onViewCreated then attaches the ShareLinkHelper view model and wires each button, so the binding
 * must exist before any button code runs. The view model supplies the deeplink, the description
 * and the intents. Each click handler sits between ClickTracer enter and exit calls in a
 * try/finally, so the exit is recorded even if sharing throws. The SMS button is shown and wired
 * only when the device reports telephony.
 */
package com.evtetra.v2.pdp.sharelink

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController

import app.fragment.ViewModelInjectableFragment
import app.binding3.ProductPriceBinding
import di.ShareLinkComponent
import com.evtetra.R
import app.sharelink.ShareLinkHelper

import com.evtetra.common.di.SubcomponentBuilderProvider
import com.evtetra.common.utils.TelephonyFeatureDetector

import javax.inject.Inject

import app.capture.ClickTracer

class ShareProductLinkDialogFragment : ViewModelInjectableFragment<ShareLinkHelper>() {

    /**
     * Set only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProductPriceBinding

    /**
     * Filled by injectDependencies and first read in updateShareButtonVisibility during
     * onViewCreated, so injection must have run by then.
     */
    @Inject
    lateinit var telephonyFeatureDetector: TelephonyFeatureDetector

    /**
     * The cast assumes the provider returns a ShareLinkComponent.Builder for this class key; any
     * other builder type throws ClassCastException here.
     */
    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider.getSubcomponentBuilder(ShareLinkComponent.Builder::class.java) as ShareLinkComponent.Builder)
            .build()
            .inject(this)
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun getLayoutId(): Int {
        return R.layout.share_product_link_dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment hands the root back to its host rather than
        // adding it to the container itself.
        val binding = DataBindingUtil.inflate<ProductPriceBinding>(inflater, R.layout.share_product_link_dialog, container, false)
        // If inflation yields null, the method returns null and the binding property stays
        // uninitialized.
        binding?.let { b ->
            b.setLifecycleOwner(viewLifecycleOwner)
            this.binding = b
            return b.root
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Runs before the other setup calls so the SMS button is hidden or wired before the rest
        // of the buttons.
        updateShareButtonVisibility()
        setupDefaultShareButton()
        setupFacebookButton()
        setupTwitterButton()
    }

    /**
     * Built on first access, which is the setViewModel call in onViewCreated; the handle starts
     * from the fragment arguments, so those arguments must carry whatever ShareLinkHelper reads.
     */
    private val viewModel: ShareLinkHelper by lazy {
        viewModelFactory.create(ShareLinkHelper::class.java, SavedStateHandle.createHandle(null, arguments))
    }

    private fun canResolveIntent(intent: Intent): Boolean {
        // Returns false when the fragment is detached and has no context.
        return intent.resolveActivity(context?.packageManager ?: return false) != null
    }

    private fun isTelephonyAvailable(): Boolean {
        return telephonyFeatureDetector.hasTelephonyFeature()
    }

    private fun setupDefaultShareButton() {
        binding.defaultShareButton.setOnClickListener {
            // Click instrumentation wraps the handler.
            ClickTracer.onClickEnter(it)
            try {
                navigateToDefaultShare(it)
            } finally {
                ClickTracer.onClickExit()
            }
        }
    }

    private fun navigateToDefaultShare(view: View) {
        val bundle = viewModel.createShareBundle()
        findNavController().navigate(R.id.action_share_product_link_to_default_share, bundle)
        // Closes this screen after starting navigation to the default share destination.
        dismiss()
    }

    private fun setupFacebookButton() {
        binding.facebookShareButton.setOnClickListener {
            ClickTracer.onClickEnter(it)
            try {
                shareToFacebook(it)
            } finally {
                ClickTracer.onClickExit()
            }
        }
    }

    private fun shareToFacebook(view: View) {
        val intent = viewModel.createPlainTextIntent(
            getString(
                R.string.share_product_link_text,
                viewModel.getDeeplinkUrl(),
                viewModel.getShareDescription()
            )
        ).apply {
            // Picks the first resolving activity whose package name contains "facebook"; if none
            // matches, the package stays null and launchShareIntent shows the not-installed toast.
            setPackageForFirstMatch { pkg -> pkg.contains("facebook") }
        }
        val errorMessage = getString(R.string.share_app_not_installed, getString(R.string.facebook))
        launchShareIntent(intent, errorMessage)
    }

    private fun setupTwitterButton() {
        binding.twitterShareButton.setOnClickListener {
            ClickTracer.onClickEnter(it)
            try {
                shareToTwitter(it)
            } finally {
                ClickTracer.onClickExit()
            }
        }
    }

    private fun shareToTwitter(view: View) {
        val intent = viewModel.createShareTextIntent(
            getString(
                R.string.share_product_link_text,
                viewModel.getDeeplinkUrl(),
                viewModel.getShareDescription()
            )
        ).apply {
            // Candidates are tried in list order; once a package is set, later queries resolve
            // only within that package, so the earliest listed installed client is kept.
            listOf(
                "com.twitter.android",
                "com.twidroid",
                "com.handmark.tweetcaster",
                "com.thedeck.android"
            ).forEach { twitterPkg ->
                setPackageForFirstMatch { it.endsWith(twitterPkg) }
            }
        }
        val errorMessage = getString(R.string.share_app_not_installed, getString(R.string.twitter))
        launchShareIntent(intent, errorMessage)
    }

    /**
     * Does nothing when there is no activity or no match. Example: with resolvers com.android.mms
     * and com.facebook.katana and the predicate contains("facebook"), the package becomes
     * com.facebook.katana.
     */
    private fun Intent.setPackageForFirstMatch(predicate: (String) -> Boolean) {
        val packageManager = activity?.packageManager ?: return
        // MATCH_DEFAULT_ONLY limits results to activities that accept CATEGORY_DEFAULT, the same
        // set that startActivity can launch.
        val resInfo = packageManager.queryIntentActivities(this, PackageManager.MATCH_DEFAULT_ONLY)
        resInfo.firstOrNull { predicate(it.activityInfo.packageName) }
            ?.activityInfo?.packageName
            ?.let { setPackage(it) }
    }

    /**
     * Called only from updateShareButtonVisibility when telephony is available.
     */
    private fun setupIntentShareButton() {
        binding.smsShareButton.setOnClickListener {
            ClickTracer.onClickEnter(it)
            try {
                shareViaIntent(it)
            } finally {
                ClickTracer.onClickExit()
            }
        }
    }

    private fun shareViaIntent(view: View) {
        val intent = viewModel.createSmsIntent(
            getString(
                R.string.share_product_link_text,
                viewModel.getDeeplinkUrl(),
                viewModel.getShareDescription()
            )
        )
        // Skipping unresolvable intents avoids ActivityNotFoundException; unlike the other
        // buttons, no toast is shown in this case.
        if (canResolveIntent(intent)) {
            requireContext().startActivity(intent)
        }
    }

    private fun updateShareButtonVisibility() {
        if (isTelephonyAvailable()) {
            binding.smsShareButton.visibility = android.view.View.VISIBLE
            setupIntentShareButton()
        } else {
            binding.smsShareButton.visibility = android.view.View.GONE
        }
    }

    private fun showToast(message: String) {
        Toast
            .makeText(context, message, Toast.LENGTH_LONG)
            .show()
    }

    private fun launchShareIntent(intent: Intent, errorMessage: String) {
        // A null package means no matching app was found; a missing activity also falls through to
        // the toast.
        if (intent.`package` != null) {
            activity?.let {
                it.startActivity(intent)
                return
            }
        }
        showToast(errorMessage)
    }

    companion object {
        private const val TAG = "ShareProductLinkDialogFragment"
    }
}
