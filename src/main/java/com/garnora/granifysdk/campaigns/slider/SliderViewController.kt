package com.garnora.granifysdk.campaigns.slider

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garnora.granifysdk.R
import com.garnora.granifysdk.campaigns.CampaignWidgetViewController
import com.garnora.granifysdk.campaigns.LayoutType
import com.garnora.granifysdk.campaigns.slider.sliderPositions.MinimumSizes
import com.garnora.granifysdk.campaigns.webview.CampaignWebView
import com.garnora.granifysdk.campaigns.webview.SliderWebViewDelegate
import com.garnora.granifysdk.config.CloseButtonStyle
import com.garnora.granifysdk.extensions.getScreen
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.PageType
import com.garnora.granifysdk.models.SliderMargins
import com.garnora.granifysdk.util.ThreadDispatcher

/**
 * Shows a slider campaign in its own window over the current activity: a campaign web view with a
 * close button, sized and placed by SliderPositioning from the safe area, the site's minimum sizes
 * and the layouts the campaign page reports.
 */
class SliderViewController : DialogFragment(), CampaignWidgetViewController {

    /**
     * Replaced by the web view delegate when the campaign page reports its layouts.
     */
    var sliderConfiguration: SliderConfiguration = SliderConfiguration()
        set(value) {
            field = value
            ThreadDispatcher().runOnMain { applyPositioning() }
        }

    private var hostFragmentManager: FragmentManager? = null
    private var webView: CampaignWebView? = null
    private var safeArea: SliderMargins? = null
    private var pageType: PageType? = null
    private var layoutType: LayoutType = LayoutType.TALL
    private var captureKeyboard = false

    private val offerId: String? get() = arguments?.getString(ARG_OFFER_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        safeArea = arguments?.getParcelable(ARG_MARGINS)
        pageType = arguments?.getSerializable(ARG_PAGE_TYPE) as? PageType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.granify_slider_view, container, false)
        val views = SliderViews(view)
        val delegate = SliderWebViewDelegate(this, offerId)

        styleCloseButton(views)
        views.getCloseButton().setOnClickListener { delegate.campaignWebViewClose() }

        webView = views.getWebView().apply {
            val configScript = arguments?.getString(ARG_WIDGET_CONFIG_SCRIPT)
            // The config script runs on every page finish, so a reload receives the configuration
            // again.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    configScript?.let { evaluateJavaScript(it) }
                }
            }
            arguments?.getString(ARG_EXTERNAL_URLS)?.let { url ->
                loadCampaignUrl(url, this@SliderViewController, delegate)
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        applyPositioning()
    }

    override fun onDestroyView() {
        webView = null
        super.onDestroyView()
    }

    private fun styleCloseButton(views: SliderViews) {
        val style = arguments?.getSerializable(ARG_CLOSE_BUTTON_STYLE) as? CloseButtonStyle ?: CloseButtonStyle.DEFAULT
        val button = views.getCloseButton()
        when (style) {
            CloseButtonStyle.OUTLINE -> button.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.TRANSPARENT)
                setStroke(2, Color.DKGRAY)
            }
            CloseButtonStyle.PLAIN -> button.background = null
            CloseButtonStyle.DEFAULT -> button.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * The safe area to lay out in: site offsets that match the current orientation, page type and
     * device replace the page's margins.
     */
    private fun effectiveSafeArea(): SliderMargins? {
        val context = context ?: return safeArea
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val offsets = arguments?.getParcelableArrayList<SafeAreaOffsets>(ARG_SAFE_AREA_OFFSETS)
        val screen = context.getScreen()
        val matching = offsets?.firstOrNull { it.isValid(screen.orientation, pageType, screen.deviceType) }
        return matching?.sliderMargins ?: safeArea
    }

    private fun applyPositioning() {
        val window = dialog?.window ?: return
        val context = context ?: return
        val minimumSizes = arguments?.getParcelable<MinimumSizes>(ARG_MIN_SLIDER_SIZE) ?: MinimumSizes()
        val positioning = SliderPositioning.create(context, effectiveSafeArea(), minimumSizes, sliderConfiguration)
        if (positioning == null) {
            // Too small to show: the slider goes away rather than showing cut off.
            Logger.write("SliderViewController: no room for the slider, hiding it", Level.WARN)
            hide()
            return
        }
        layoutType = positioning.layoutType
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        if (!captureKeyboard) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        window.attributes = window.attributes.apply {
            gravity = positioning.gravity
            x = positioning.leftMargin
            y = positioning.topMargin
            width = positioning.width
            height = positioning.height
            windowAnimations = positioning.animationStyle
        }
        webView?.notifyLayoutChanged()
    }

    override fun getLayoutType(): LayoutType = layoutType

    override fun getSafeArea(): SliderMargins? = safeArea

    override fun getPageType(): PageType? = pageType

    override fun onLayoutChange(safeArea: SliderMargins?) {
        this.safeArea = safeArea
        ThreadDispatcher().runOnMain { applyPositioning() }
    }

    /**
     * Adds the slider to the fragment manager it was created with; false when it is already shown
     * or that manager can no longer take transactions.
     */
    override fun show(): Boolean {
        val manager = hostFragmentManager ?: return false
        if (isAdded || manager.isDestroyed || manager.isStateSaved) {
            return false
        }
        ThreadDispatcher().runOnMain {
            if (!isAdded) {
                manager.beginTransaction().add(this, TAG).commitAllowingStateLoss()
            }
        }
        return true
    }

    override fun hide() {
        ThreadDispatcher().runOnMain {
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun destroy() {
        hide()
        hostFragmentManager = null
    }

    override fun evaluateJavaScript(scriptSource: String) {
        ThreadDispatcher().runOnMain {
            webView?.evaluateJavascript(scriptSource) {}
        }
    }

    override fun updatePageType(pageType: PageType) {
        this.pageType = pageType
    }

    override fun setCaptureKeyboardFlag(captureKeyboard: Boolean) {
        this.captureKeyboard = captureKeyboard
        ThreadDispatcher().runOnMain { applyPositioning() }
    }

    companion object {
        private const val TAG = "GranifySlider"
        private const val ARG_EXTERNAL_URLS = "externalUrls"
        private const val ARG_CLOSE_BUTTON_STYLE = "closeButtonStyle"
        private const val ARG_MARGINS = "margins"
        private const val ARG_MIN_SLIDER_SIZE = "minSliderSize"
        private const val ARG_OFFER_ID = "offerId"
        private const val ARG_PAGE_TYPE = "pageType"
        private const val ARG_WIDGET_CONFIG_SCRIPT = "widgetConfigScript"
        private const val ARG_SAFE_AREA_OFFSETS = "safeAreaOffsets"

        fun prepareArgs(
            externalUrls: String,
            closeButtonStyle: CloseButtonStyle,
            margins: SliderMargins?,
            minSliderSize: MinimumSizes,
            offerId: String,
            pageType: PageType?,
            widgetConfigScript: String,
            safeAreaOffsets: ArrayList<SafeAreaOffsets>,
        ): Bundle = Bundle().apply {
            putString(ARG_EXTERNAL_URLS, externalUrls)
            putSerializable(ARG_CLOSE_BUTTON_STYLE, closeButtonStyle)
            putParcelable(ARG_MARGINS, margins)
            putParcelable(ARG_MIN_SLIDER_SIZE, minSliderSize)
            putString(ARG_OFFER_ID, offerId)
            putSerializable(ARG_PAGE_TYPE, pageType)
            putString(ARG_WIDGET_CONFIG_SCRIPT, widgetConfigScript)
            putParcelableArrayList(ARG_SAFE_AREA_OFFSETS, safeAreaOffsets)
        }

        /**
         * The slider is not shown yet; show() adds it to the given fragment manager.
         */
        fun create(fragmentManager: FragmentManager, args: Bundle): SliderViewController =
            SliderViewController().apply {
                arguments = args
                hostFragmentManager = fragmentManager
            }
    }
}
