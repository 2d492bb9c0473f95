/*
 * Shows a product-information link in a web view inside a dialog window sized to 90% of the
 * screen. newInstance stores a ProductInfoWebViewLinkBO in the arguments under KEY_ARG, and
 * onCreateView reads it back. onCreateView then sets the header title, configures the web view
 * (JavaScript, zoom and an adjusted user agent) and loads either the link itself or, for PDFs, a
 * document-viewer URL that wraps it. onStart then resizes the dialog window.
 */
package com.evtetra.v2.pdp.productinformation.webview

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.evtetra.common.di.SubcomponentBuilderProvider
import app.binding3.ImageTextWebBinding
import app.fragment.InjectableFragment
import javax.inject.Inject
import app.resources9.ResourceIds
import app.resources9.ResourceIdsPrimary
import app.resources9.ResourceIdsSecondary
import app.checkout5.UserAgentBuilder

class ProductInfoWebViewDialogFragment : InjectableFragment() {
    @Inject
    lateinit var userAgent: UserAgentBuilder

    override fun getFragmentTag() = "ProductInfoWebViewDialogFragment"

    override fun getLayoutId() = ResourceIds.webViewDialog

    override fun getTheme() = ResourceIdsSecondary.webViewDialogTheme

    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider.getSubcomponentBuilder(ProductInfoWebViewDialogFragmentComponent.Builder::class.java)
                as ProductInfoWebViewDialogFragmentComponent.Builder)
            .build()
            .inject(this)
    }

    /**
     * If the arguments or the parcel are absent, a default link with an empty title and URL is
     * used, so the web view is asked to load an empty URL instead of the method failing on null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ImageTextWebBinding.inflate(inflater, container, false)
        // The typed getParcelable overload exists from Android 13 (TIRAMISU); older releases need
        // the deprecated untyped call.
        val linkBO = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("KEY_ARG", ProductInfoWebViewLinkBO::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<ProductInfoWebViewLinkBO>("KEY_ARG")
        } ?: ProductInfoWebViewLinkBO()

        binding.header.btnClose.setOnClickListener {
            binding.header.btnClose.contentDescription = getString(ResourceIdsPrimary.closeDescription)
            dismissAllowingStateLoss()
        }
        binding.header.textTitle.text = linkBO.title

        // With a WebViewClient set, links the user taps load inside this web view instead of being
        // handed to an external browser.
        binding.webView.webViewClient = WebViewClient()

        binding.webView.settings.apply {
            // The builder receives the web view's default user agent, and its result replaces that
            // default.
            userAgentString = this@ProductInfoWebViewDialogFragment.userAgent.buildUserAgent(binding.webView.settings.userAgentString)
            javaScriptEnabled = true
            supportZoom()
            builtInZoomControls = true
        }

        // For PDFs the link is percent-encoded by Uri.encode and appended as the url query
        // parameter of an embedded viewer, so characters such as ? or & inside it stay within that
        // one parameter.
        if (linkBO.isPDF) {
            binding.webView.loadUrl("${"https://docs.google.com/gview?embedded=true&url="}${Uri.encode(linkBO.url)}")
        } else {
            binding.webView.loadUrl(linkBO.url)
        }

        return binding.root
    }

    /**
     * The sizing runs in onStart, with the dialog window reached through safe calls. On a
     * 1080x2400 screen the window becomes 972x2160, because 0.9 times each side is truncated by
     * toInt. If the dialog or its window is null, the call is skipped.
     */
    override fun onStart() {
        super.onStart()
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.9).toInt()
        dialog?.window?.setLayout(width, height)
    }

    companion object {
        val TAG: String = ProductInfoWebViewDialogFragment::class.java.simpleName

        /**
         * The model is stored under KEY_ARG, the same key onCreateView reads it from.
         */
        fun newInstance(model: ProductInfoWebViewLinkBO) = ProductInfoWebViewDialogFragment()
            .apply {
                arguments = bundleOf("KEY_ARG" to model)
            }

    }
}
