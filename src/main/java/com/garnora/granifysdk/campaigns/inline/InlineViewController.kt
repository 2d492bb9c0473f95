/*
 * Shows a campaign web view inside an inline host view and resizes that host to fit it. On
 * construction the controller creates and loads the web view, runs the config script after each
 * page load finishes, and gives views that have a special-case ancestor a callback for when they
 * come back after recycling. show() finds a host by label under the state lock and records that
 * label, then on the main thread inserts the web view and animates the host to a height taken from
 * the inline configuration. When a host is recycled, the controller drops it and searches again
 * with no animation. hide() collapses the host and clears the label, so neither the recycle path
 * nor the redisplay path shows the campaign again.
 */
package com.garnora.granifysdk.campaigns.inline

import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient

import com.garnora.granifysdk.campaigns.CampaignWidgetViewController
import com.garnora.granifysdk.campaigns.LayoutType
import com.garnora.granifysdk.campaigns.inlineView.GranifyInlineView
import com.garnora.granifysdk.campaigns.inlineView.GranifyInlineViewIdentifier
import com.garnora.granifysdk.campaigns.inlineView.GranifyInlineViewLabel
import com.garnora.granifysdk.campaigns.webview.CampaignWebView
import com.garnora.granifysdk.campaigns.webview.CampaignWebViewProvider
import com.garnora.granifysdk.campaigns.webview.InlineWebViewDelegate
import com.garnora.granifysdk.config.SDKConfiguration
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.PageType
import com.garnora.granifysdk.models.SliderMargins
import com.garnora.granifysdk.state.State
import com.garnora.granifysdk.util.ThreadDispatcher

/**
 * The InlineViewController shows an inline campaign web view inside a GranifyInlineView,
 * expanding and collapsing it, and shows it again when a recycled view with the same
 * label comes back.
 */
class InlineViewController(
    val state: State,
    private val context: Context,
    private val assetURL: String?,
    val offerId: String,
    private val configScript: String,
    private val sdkConfiguration: SDKConfiguration,
    private val inlineViewIdentifier: GranifyInlineViewIdentifier = GranifyInlineViewIdentifier(),
    private val campaignWebViewProvider: CampaignWebViewProvider = CampaignWebViewProvider(),
    private val threadDispatcher: ThreadDispatcher = ThreadDispatcher(),
    private val animator: InlineViewAnimator = InlineViewAnimator()
) : CampaignWidgetViewController {
    /**
     * Host view in use; it starts null and is set back to null by hide and by the recycle
     * callback, so the next identifyAndDisplay searches again.
     */
    var inlineView: GranifyInlineView? = null
    /**
     * Read at display time by getHeight and at identification for the label string, so changes
     * take effect on the next show or redisplay.
     */
    var inlineConfiguration: InlineConfiguration = InlineConfiguration()
    /**
     * Only read when a view is identified, so it must be set before show for the window flags to
     * be applied.
     */
    private var captureKeyboard = false
    private var webView: CampaignWebView? = null
    /**
     * Acts as the "campaign is shown" marker: it is non-null from identification until hide, and
     * displayInline inserts only into a view whose label equals it.
     */
    var selectedViewLabel: GranifyInlineViewLabel? = null
    /**
     * True from a recycle until the next successful insert on the main thread;
     * checkIfCanBeRedisplayed ignores returning views while it is false.
     */
    var viewWasRecycled = false

    init {
        // The web view is created and starts loading before any host view exists, so it is ready
        // when show inserts it.
        prepareAndLoadWebView()
        state.runSynced {
            page?.inlineViews?.let { inlineViews ->
                for (view in inlineViews) {
                    // Only views under a special-case ancestor can come back after recycling, so
                    // only they get the redisplay callback.
                    if (view.getSpecialCaseAncestor() != null) {
                        view.tryRedisplayRecycledViewCallback = {
                            checkIfCanBeRedisplayed(view)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reuses a returning view only after a recycle and only if its label matches the stored one,
     * then shows it at once without animation.
     */
    private fun checkIfCanBeRedisplayed(returnedInlineView: GranifyInlineView) {
        if (viewWasRecycled && selectedViewLabel != null) {
            if (selectedViewLabel == returnedInlineView.getLabel()) {
                inlineView = returnedInlineView
                postViewIdentificationLogic(returnedInlineView)
                displayInline(true)
            }
        }
    }

    private fun collapseInlineView(inlineViewToCollapse: GranifyInlineView?) {
        if (inlineViewToCollapse != null) {
            try {
                Logger.write("GranifyInlineView Invoking Collapse Handler", Level.DEBUG)
                // Animates from the current height to 0 with the site's configured duration,
                // passing each step's height to collapse.
                animator.animateInlineViewToHeight(
                    inlineView = inlineViewToCollapse,
                    targetHeight = 0,
                    duration = sdkConfiguration.siteConfiguration.inlineAnimationDuration
                ) { heightValue ->
                    inlineViewToCollapse.collapse(heightValue)
                }
            } catch (ex: Exception) {
                Logger.write("Unable to collapse GranifyInlineView: " + ex.message, Level.ERROR)
            }
        }
    }

    /**
     * Returns true as soon as a height is known, before the posted work runs, so true does not
     * guarantee that the web view was inserted.
     */
    private fun displayInline(dontAnimate: Boolean = false): Boolean {
        inlineView?.also {
            getHeight(it)?.also { height ->
                threadDispatcher.runOnMain {
                    // The label is compared when the posted block runs, not when it was posted, so
                    // a hide() in between can stop the insert.
                    if (it.getLabel() == selectedViewLabel) {
                        // Internally inserts the campaign web view as the only subview of the previously
                        // found GranifyInlineView
                        insertWebView(height)
                        expandInlineView(it, height, dontAnimate)
                        // Cleared only after a real insert, so a failed label check leaves the
                        // redisplay path open.
                        viewWasRecycled = false
                    }
                }
                return true
            } ?: Logger.write("getHeight returned null, inline will not expand", Level.DEBUG)
        } ?: run {
            Logger.write("Unable to show Inline Campaign, no valid GranifyInlineView present", Level.DEBUG)
        }
        return false
    }

    private fun executeConfigScript() {
        evaluateJavaScript(configScript)
    }

    private fun expandInlineView(inlineViewToExpand: GranifyInlineView?, inlineHeight: Int, dontAnimate: Boolean = false) {
        if (inlineViewToExpand != null) {
            try {
                Logger.write("GranifyInlineView Invoking Expand Handler", Level.DEBUG)
                // With dontAnimate the duration is 0, which is used for recycle and redisplay so
                // the view does not visibly grow again.
                val duration = when (dontAnimate) {
                    true -> 0L
                    false -> sdkConfiguration.siteConfiguration.inlineAnimationDuration
                }
                animator.animateInlineViewToHeight(inlineView = inlineViewToExpand, targetHeight = inlineHeight, duration = duration) { heightValue ->
                    selectedViewLabel?.also {
                        inlineViewToExpand.expand(heightValue, it)
                    }
                }
            } catch (ex: Exception) {
                Logger.write("Unable to expand GranifyInlineView: " + ex.message, Level.ERROR)
            }
        }
    }

    /**
     * Aspect ratio wins over static height. For example, width 1080 with ratio 2.0 gives 540. A
     * view that has not yet been laid out reports width 0, which gives height 0.
     */
    private fun getHeight(inlineViewToHeight: GranifyInlineView): Int? {
        val aspectRatio = inlineConfiguration.aspectRatio
        val staticHeight = inlineConfiguration.staticHeight

        return when {
            aspectRatio != null -> {
                // Zero or negative ratios are rejected, which also avoids dividing by zero.
                if (aspectRatio > 0) {
                    (inlineViewToHeight.width / aspectRatio).toInt()
                } else {
                    Logger.write("Provided aspect ratio is not valid. GranifyInlineView will not expand", Level.WARN)
                    null
                }
            }

            // The static height is scaled by the device densityDpi relative to the configuration's
            // scaling factor, then truncated to an Int.
            staticHeight != null -> {
                (staticHeight * (context.resources.configuration.densityDpi / inlineConfiguration.DENSITY_DPI_SCALING_FACTOR)).toInt()
            }

            else -> {
                Logger.write("No aspect ratio or static height provided. GranifyInlineView will not expand", Level.WARN)
                null
            }
        }
    }

    private fun identifyAndDisplay(dontAnimate: Boolean): Boolean {
        // A host that is already held is reused, so repeated show calls do not search again.
        if (inlineView == null) {
            identifyInlineView()
        }
        return displayInline(dontAnimate)
    }

    private fun identifyInlineView() {
        state.runSynced {
            // An override label string, when set, takes precedence over the configured one. Views
            // found through a special-case ancestor get the redisplay callback here as well.
            inlineView = inlineViewIdentifier.identifyInlineView(state, overrideInlineViewLabelString ?: inlineConfiguration.inlineViewLabelString, hasSpecialCaseAncestorCallback = {
                it.tryRedisplayRecycledViewCallback = {
                    checkIfCanBeRedisplayed(it)
                }
            })
        }

        inlineView?.also {
            postViewIdentificationLogic(it)
        }
    }

    private fun insertWebView(viewHeight: Int) {
        inlineView?.also {
            // A view can have only one parent, so the web view is detached from its previous host
            // before being added with the host's width and the computed height.
            it.removeAllViewsInLayout()
            webView?.also { webViewToPlace ->
                (webViewToPlace.parent as? ViewGroup)?.removeView(webViewToPlace)
                it.addView(webViewToPlace, it.width, viewHeight)
            }
        }
    }

    private fun populateInlineView(inlineViewToPopulate: GranifyInlineView) {
        inlineViewToPopulate.offerId = offerId
        // Installed on each identified host, so whichever host is current reports its own
        // recycling.
        inlineViewToPopulate.setWasRecycledCallback {
            // A hidden campaign has no selected label and is not shown again on recycling.
            if (selectedViewLabel == null) return@setWasRecycledCallback
            // Forgets the recycled host, marks the recycle, and searches for a new host by label,
            // showing it without animation.
            inlineView = null
            viewWasRecycled = true
            identifyAndDisplay(true)
        }
    }

    private fun postViewIdentificationLogic(inlineView: GranifyInlineView) {
        //Store the label that the view was detected with
        selectedViewLabel = inlineView.getLabel()
        //And give it an offerId and a function to start working on subscribing for its recycle event
        populateInlineView(inlineView)
        // Keyboard capture is applied again for every newly identified host.
        setKeyboardCaptureInWindow()
    }

    private fun prepareAndLoadWebView() {
        webView = campaignWebViewProvider.getCampaignWebView(context)
        // With no asset URL the web view is created but never loads a campaign.
        assetURL?.also { url ->
            webView?.also {
                it.loadCampaignUrl(url, this, InlineWebViewDelegate(this, offerId))
            }
        }

        webView?.apply {
            // Replaces the web view's client, so the config script runs after every finished page
            // load, including later navigations.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    executeConfigScript()
                }
            }
        }
    }

    private fun setKeyboardCaptureInWindow() {
        if (captureKeyboard) {
            state.runSynced {
                page?.currentActivity?.window?.apply {
                    // Making the window not touch-modal and focusable lets the web view take focus
                    // and keyboard input.
                    setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                    clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                }
                webView?.apply {
                    isFocusableInTouchMode = true
                    isFocusable = true
                    isClickable = true
                }
            }
        }
    }

    override fun destroy() {
        // Collapses and clears the host before dropping the web view; after this
        // evaluateJavaScript does nothing.
        hide()
        webView = null
    }

    override fun evaluateJavaScript(scriptSource: String) {
        // Posted to the main thread because WebView must be used there; the result callback
        // discards the value.
        threadDispatcher.runOnMain {
            webView?.evaluateJavascript(scriptSource) {}
        }
    }

    override fun getLayoutType(): LayoutType {
        return LayoutType.INLINE
    }

    /**
     * Null when there is no page or no page identifier.
     */
    override fun getPageType(): PageType? = state.runSynced {
        page?.pageIdentifier?.let {
            return@let it.pageType
        }
    }

    override fun getSafeArea(): SliderMargins? {
        // Invokes the page's safe-area callback under the state lock and returns null when the
        // page or the callback is missing.
        return state.runSynced {
            page?.let {
                it.safeAreaCallback?.let {
                    return@let it.invoke()
                }
            }
        }
    }

    override fun hide() {
        // Clearing the label as well makes later recycle callbacks and redisplay checks do nothing
        // until show runs again.
        collapseInlineView(inlineView)
        inlineView = null
        selectedViewLabel = null
    }

    override fun onLayoutChange(safeArea: SliderMargins?) {
        // No-Op here
    }

    override fun setCaptureKeyboardFlag(captureKeyboard: Boolean) {
        this.captureKeyboard = captureKeyboard
    }

    override fun show(): Boolean {
        // Unlike recycle and redisplay, an explicit show animates the expansion.
        return identifyAndDisplay(false)
    }

    override fun updatePageType(pageType: PageType) {
        //no-op
    }
}
