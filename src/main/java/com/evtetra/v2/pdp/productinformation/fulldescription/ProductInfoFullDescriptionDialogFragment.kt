/*
 * Shows a product's full description in a dialog, built from a ProductInfoFullDescriptionBO that
 * newInstance stores under "MODEL_DATA". onCreateView joins the HTML long description and the
 * extracted bullet text into one Spannable. When the app country is DE or IT, it lets
 * HtmlLinkHelper attach URL handling; otherwise it sets the text with LinkMovementMethod. Each of
 * the model's clickable link items is then appended as underlined coloured text that opens a web
 * view through the navigator. Inline URL taps open a description tab instead, and the close button
 * dismisses the dialog and records analytics.
 */
package com.evtetra.v2.pdp.productinformation.fulldescription

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import app.productdetail2.ProductDetailAnalytics
import appresources.Colors
import appresources.Layouts
import app.Strings
import appresources.Styles
import app.binding3.ProductInfoBaseBinding
import app.capture.ClickTracer
import com.evtetra.common.di.SubcomponentBuilderProvider
import com.evtetra.common.utils.ForegroundColorClickableSpan
import com.evtetra.productdetail.DescInfoTab
import com.evtetra.v2.pdp.productinformation.webview.ProductInfoWebViewLink
import productinfo.description.ProductInfoFullDescriptionBO
import app.fragment.InjectableFragment
import javax.inject.Inject
import app.di6.HtmlLinkHelper
import app.productinfo.di.BulletTextExtractor
import app.productinfo.di.ProductInformationNavigator
import app.alarms.AppSettings2
import text.link.UrlSpanClickHandler
import ui.text.links.LinkClickUtil
import ui.helpers.ViewHelpers

class ProductInfoFullDescriptionDialogFragment : InjectableFragment() {
    @Inject
    lateinit var bulletTextExtractor: BulletTextExtractor

    @Inject
    lateinit var productInformationNavigator: ProductInformationNavigator

    @Inject
    lateinit var trackingHelper: LinkClickUtil

    @Inject
    lateinit var analyticsUtilsWrapper: ProductDetailAnalytics

    @Inject
    lateinit var legacyProductInfoSpannableStringUtil: HtmlLinkHelper

    private val onItemClick: (item: ProductInfoWebViewLink) -> Unit = {
        handleItemClick(it)
    }
    private val onLinkClick = UrlSpanClickHandler { _, urlSpan ->
        handleUrlClick(urlSpan)
    }

    /**
     * A null longDescription becomes empty. The result is the parsed description, then the
     * extracted bullet text, then the separator markup, with that markup parsed in legacy mode
     * both times.
     */
    private fun buildDescription(longDescription: String?, bottomBulletText: String?): Spannable {
        val newLines = "<br><br><>"
        val longDescriptionHtml = HtmlCompat.fromHtml((longDescription ?: "") + newLines, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val bulletTextFormatted = bulletTextExtractor.extractBulletText(bottomBulletText)

        val newLinesHtml = HtmlCompat.fromHtml(newLines, HtmlCompat.FROM_HTML_MODE_LEGACY)
        return SpannableStringBuilder(longDescriptionHtml)
            .append(bulletTextFormatted)
            .append(newLinesHtml)
    }

    /**
     * exit runs in finally, so it stays paired with enter even if dismissal or tracking throws.
     */
    private fun onCloseClick(view: View) {
        ClickTracer.enter(view)
        try {
            dismissAndClose(view)
        } finally {
            ClickTracer.exit()
        }
    }

    private fun dismissAndClose(view: View) {
        // dismissAllowingStateLoss does not throw when the state has already been saved, so
        // closing works late in the lifecycle; tracking runs after it.
        dismissAllowingStateLoss()
        analyticsUtilsWrapper.trackInformationClose()
    }

    private fun handleUrlClick(urlSpan: URLSpan) {
        productInformationNavigator.openDescriptionTab(
            DescInfoTab().apply {
                name = getString(Strings.product_information)
                source = legacyProductInfoSpannableStringUtil.resolveLinkUrl(urlSpan)
            }
        )
    }

    private fun handleItemClick(item: ProductInfoWebViewLink) {
        productInformationNavigator.showWebView(item)
    }

    /**
     * Mutates and returns the same SpannableString. One span covers the whole text, coloured with
     * product_info_link, and tapping it calls onItemClick with this link.
     */
    private fun makeClickable(string: SpannableString, link: ProductInfoWebViewLink): SpannableString {
        val contentColor = ViewHelpers.getColor2(requireContext(), Colors.product_info_link)
        string.setSpan(object : ForegroundColorClickableSpan(contentColor) {
            override fun onClick(view: View) {
                onItemClick(link)
            }

            // The underline is set after the superclass has updated the paint, so it stays on
            // whatever that call sets.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }, 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return string
    }

    override fun getLayoutId(): Int = Layouts.dialog_product_info_full_description

    override fun getFragmentTag(): String = "ProductInfoFullDescriptionDialogFragment"

    override fun getTheme(): Int = Styles.product_info_dialog

    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider
            .provide(ProductInfoFullDescriptionDialogFragmentComponent.Builder::class.java) as ProductInfoFullDescriptionDialogFragmentComponent.Builder)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ProductInfoBaseBinding.inflate(inflater, container, false)
        // If the arguments are missing, an empty model is used instead, so the fallbacks below
        // apply rather than a crash.
        val model = arguments?.getParcelable<ProductInfoFullDescriptionBO>("MODEL_DATA") ?: ProductInfoFullDescriptionBO()

        // A null title falls back to the product description string.
        binding.header.titleText.text = model.title ?: resources.getString(Strings.product_description)

        val description = buildDescription(model.longDescription, model.bottomBulletText)
        if (AppSettings2.isCountry("DE") || AppSettings2.isCountry("IT")) {
            legacyProductInfoSpannableStringUtil.setLinkedSpannable(binding.productFullDescription, description, onLinkClick)
        } else {
            binding.productFullDescription.text = description
            // Without this movement method, the URL spans from the parsed HTML would not respond
            // to taps.
            binding.productFullDescription.movementMethod = LinkMovementMethod.getInstance()
        }

        // Display click item as <href> text at the end of description
        model.clickableLinksItem?.forEach { item ->
            makeClickable(SpannableString(item.title), item)
                .also {
                    // Items are appended in list order, each followed by the separator markup
                    // parsed in compact mode rather than the legacy mode that buildDescription
                    // uses.
                    binding.productFullDescription.append(it)
                    binding.productFullDescription.append(HtmlCompat.fromHtml("<br><br><>", HtmlCompat.FROM_HTML_MODE_COMPACT))
                }
        }

        binding.header.closeButton.setOnClickListener { view ->
            onCloseClick(view)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists. On a 1080x1920 screen the dialog becomes
        // 972x1728 pixels, with the values truncated by toInt.
        dialog?.window?.setLayout(
            (0.9 * resources.displayMetrics.widthPixels).toInt(),
            (0.9 * resources.displayMetrics.heightPixels).toInt()
        )
    }

    companion object {
        /**
         * Holds the class's simple name, which getTag exposes, while getFragmentTag returns a
         * fixed literal of the same text.
         */
        private val TAG = ProductInfoFullDescriptionDialogFragment::class.java.simpleName

        fun getTag(): String = TAG

        /**
         * Stores the model under "MODEL_DATA", the key onCreateView reads back with getParcelable.
         */
        fun newInstance(model: ProductInfoFullDescriptionBO): ProductInfoFullDescriptionDialogFragment {
            val args = bundleOf("MODEL_DATA" to model)

            return ProductInfoFullDescriptionDialogFragment().apply {
                arguments = args
            }
        }
    }
}
