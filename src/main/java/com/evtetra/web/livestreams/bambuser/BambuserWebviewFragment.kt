/*
 * Hosts a WebView for a live-stream page, built once and reused. The fragment is retained and
 * keeps its binding while it is non-null. A custom WebViewClient handles every navigation. URLs
 * the NavigationTracker reports as pending trigger a back step. Other URLs are recorded and
 * offered to UrlHandler, and the rest load in place through webViewUrlProcessor with params
 * appended. Back presses use the WebView history first, and onDestroy releases the WebView and
 * drops the binding.
 */
package com.evtetra.web.livestreams.bambuser

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import javax.inject.Inject

import app.binding3.WebViewBinding2

import app.di.BambuserWebViewFragmentComponent

import app.fragment.BaseScreenFragment

import app.livestreams.injection.WebViewPdpBridge

import app.checkout5.ProductPricing2
import app.links.UrlHandler
import app.links.NavigationTracker
import app.links.WebViewUrlProcessor

import app.alarms.SourceCodeHelper

import app.resources9.MainApplication
import app.resources9.ResourceIds

import com.evtetra.common.di.SubcomponentBuilderProvider
import com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker

import deeplink.ProductNumberParser

import urls.UrlBuilder

import ui.TitleUpdatable

import logging.Logger2

/**
 * Webview handling Bambuser live stream.
 */
class BambuserWebviewFragment : BaseScreenFragment() {

    /**
     * These fields are filled by injectDependencies, which must run before onCreateView because
     * createBinding and the client read them.
     */
    @Inject
    lateinit var webViewUrlProcessor: WebViewUrlProcessor

    @Inject
    lateinit var webUrlDomainChecker: WebUrlDomainChecker

    @Inject
    internal lateinit var titleUpdatable: TitleUpdatable

    @Inject
    internal lateinit var bambuserWebViewInterface: WebViewPdpBridge

    @Inject
    lateinit var urlRedirectInterceptor: NavigationTracker
    /**
     * Null until the first onCreateView and again after onDestroy. Between those, the same WebView
     * serves every view recreation.
     */
    private var binding: WebViewBinding2? = null

    public override fun getLayoutId(): Int {
        return ResourceIds.fragmentBambuserWebview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps binding, and with it the loaded page, alive through
        // configuration changes.
        retainInstance = true
        SourceCodeHelper.saveSourceCode(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the first call inflates. Later calls return the same root.
        if (binding == null) {
            createBinding(inflater, container)
        }

        return binding!!.root

    }

    @SuppressLint("AddJavascriptInterface")
    private fun createBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = WebViewBinding2.inflate(inflater, container, false)

        // Setup errors are only logged, which can leave an inflated view with no page loaded.
        try {
            val webView = binding!!.webView
            configureSettings(webView.settings)

            // Page scripts reach bambuserWebViewInterface as a global object with this name.
            webView.addJavascriptInterface(bambuserWebViewInterface, JAVASCRIPT_INTERFACE_MOBILE_NAME)
            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = object : WebViewClient() {

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    // The tracker marks where a navigation begins. The content view is shown while
                    // a page starts and hidden once it finishes.
                    urlRedirectInterceptor.markNavigationStart()
                    resumePresenter()
                    Logger2.shared.debug("onPageStarted, url: $url")
                }

                override fun onPageFinished(view: WebView, url: String) {
                    urlRedirectInterceptor.markNavigationEnd()
                    Logger2.shared.debug("onPageFinished, browser history: " + view.copyBackForwardList().size)
                    pausePresenter()
                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                    // With a null request, this yields the text "null", because toString on a
                    // nullable value does that.
                    val url = request?.url.toString()
                    // A URL the tracker reports as pending is not loaded. The fragment steps back
                    // or pops itself instead.
                    if (urlRedirectInterceptor.isPendingUrl(url)) {
                        handleBackPress()
                        return true
                    }
                    urlRedirectInterceptor.recordUrl(url)
                    // Filled only while null, so the first URL that yields a product number fixes
                    // it for all later UrlHandler calls.
                    if (pageName == null) {
                        pageName = request?.url?.let { ProductNumberParser.parseProductNumber(it) }
                    }
                    // Returning true in both branches stops the WebView's own load. The URL is
                    // handled by UrlHandler or reloaded through webViewUrlProcessor.
                    if (UrlHandler.handleUrlInternal(url, view, requireActivity(), false, pageName, webUrlDomainChecker, false)) {
                        return true
                    }

                    webViewUrlProcessor.loadUrl(appendParams(url), view)
                    return true
                }

            }
            // Without an arguments bundle, url is null and still goes through appendParams.
            val url = arguments?.getString(URL_ARGUMENT_NAME, "")
            webViewUrlProcessor.loadUrl(appendParams(url), webView)
        } catch (e: Exception) {
            Logger2.shared.error(e, "onCreateView")
        }
    }

    /**
     * After onDestroy clears binding, both presenter methods do nothing.
     */
    override fun resumePresenter() {
        binding?.contentView?.visibility = View.VISIBLE
    }

    override fun pausePresenter() {
        binding?.contentView?.visibility = View.GONE
    }

    /**
     * The cast assumes the provider returns this component's builder type for that class key.
     */
    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider.getSubcomponentBuilder(BambuserWebViewFragmentComponent.Builder::class.java) as BambuserWebViewFragmentComponent.Builder)
            .build().inject(this)
    }

    /**
     * With an empty activity back stack the title is restored first. WebView history is then used
     * before the base class handles the press.
     */
    override fun onBackPressed2(): Boolean {
        if (activity?.supportFragmentManager?.backStackEntryCount == 0) {
            updateTitle()
        }
        val webView = binding?.webView
        if (webView?.canGoBack() == true) {
            webView.goBack()
            return true
        }
        return super.onBackPressed2()
    }

    /**
     * The WebView pauses before the base pause and resumes after the base resume.
     */
    override fun onPause() {
        binding?.webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.webView?.onResume()
        updateTitle()
    }

    /**
     * The WebView goes to ProductPricing2.release before binding is cleared, since afterwards it
     * cannot be reached.
     */
    override fun onDestroy() {
        ProductPricing2.release(binding?.webView)
        binding = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveWebViewState(outState)
        super.onSaveInstanceState(outState)
    }

    private fun saveWebViewState(outState: Bundle) {
        // Writes the WebView's history into the fragment's state bundle. Nothing is written when
        // binding is null.
        binding?.webView.let { it?.saveState(outState) }
    }

    /**
     * A missing title argument changes nothing. An empty title is logged as WEBVIEW_PAGE_NO_TITLE
     * for SCREEN.
     */
    private fun updateTitle() {
        val args = arguments
        if (args != null) {
            args.getString(TITLE_ARGUMENT_NAME)?.let {
                titleUpdatable.setTitle(it)
                remoteLogger.setContextValue("SCREEN", if (it.isEmpty()) "WEBVIEW_PAGE_NO_TITLE" else it)
            }
        }
    }

    private fun configureSettings(webSettings: WebSettings) {
        webSettings.apply {
            javaScriptEnabled = true

            // The app's builder takes the WebView's default user agent and returns the one to use.
            val userAgentBuilder = MainApplication.getAppComponent().userAgentBuilder()
            val oldAgent = userAgentString
            userAgentString = userAgentBuilder.buildUserAgent(oldAgent)

            domStorageEnabled = true
            setAllowFileAccess(true)
            cacheMode = WebSettings.LOAD_DEFAULT
        }
    }

    /**
     * The first load and every intercepted URL both pass through the shared UrlBuilder here.
     */
    private fun appendParams(url: String?): String {
        return UrlBuilder.getInstance().appendParamIfNecessary(url)
    }

    /**
     * Hides the content, then steps back in history. At the start of the history, it pops this
     * fragment.
     */
    private fun handleBackPress() {
        pausePresenter()
        val webView = binding?.webView
        if (webView?.canGoBack() == true) {
            webView.goBack()
        } else {
            popFragment()
        }
    }

    /**
     * Any exception from the pop, for example from parentFragmentManager when the fragment is
     * detached, is logged as a warning and not rethrown.
     */
    private fun popFragment() {
        try {
            parentFragmentManager.popBackStack()
        } catch (ex: Exception) {
            Logger2.shared.warn(ex, "popFragment")
        }
    }

    companion object {

        /**
         * Keys for the arguments bundle. JAVASCRIPT_INTERFACE_MOBILE_NAME is the global name that
         * page scripts use.
         */
        private const val URL_ARGUMENT_NAME = "url_arg_name"
        private const val TITLE_ARGUMENT_NAME = "title_arg_name"
        private const val JAVASCRIPT_INTERFACE_MOBILE_NAME = "Android"
    }
}
