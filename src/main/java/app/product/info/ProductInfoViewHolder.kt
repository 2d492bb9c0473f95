/*
 * Binds the rows of a product information list: a header row that closes the panel, a link row, a
 * collapsible web page row and a collapsible description row that can grow from a short to a full
 * text. Each subclass casts the model in bind to its own model type, so the adapter must pair each
 * holder with the matching model. The expanded flags live on the model objects and the click
 * handlers change them, so a recycled holder gets its state back on the next bind. Every click
 * listener here runs its handler through View.click, which brackets it with ClickTracer calls.
 */
package app.product.info


import android.text.SpannableString
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.webkit.WebViewClient
import androidx.core.text.HtmlCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding3.DescriptionBinding
import app.binding3.ProductInfoBinding
import app.binding3.TextOnlyBaseBinding
import app.binding3.TextWebBinding
import app.capture.ClickTracer
import app.checkout5.UserAgentBuilder
import app.di6.HtmlLinkHelper
import app.productdetail2.ProductDetailAnalytics
import app.resources9.ResourceIdsPrimary
import text.link.UrlSpanClickHandler
import views.setExpandedState
import views.setupClickable

/**
 * The constructor is private, so only the holders nested in this class can extend it.
 */
abstract class ProductInfoViewHolder private constructor(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Called on every bind of a position; each override casts with as, which throws
     * ClassCastException if the adapter passes a model of another type.
     */
    abstract fun bind(model: ProductInfoModel)

    class HeaderViewHolder(private val headerInformationItem: TextOnlyBaseBinding, private val onCloseProfileInfoClicked: Function0<Unit>) : ProductInfoViewHolder(headerInformationItem) {

        override fun bind(model: ProductInfoModel) {
            headerInformationItem.messageText.apply {
                // Both strings are joined with a single space into one spoken label.
                contentDescription = context.getString(ResourceIdsPrimary.close_description) + " " + context.getString(ResourceIdsPrimary.promt_accessibility_expand)
                setupClickable()
                // The method reference hands the clicked view to onCloseClick, which runs the
                // callback inside the tracer bracket.
                setOnClickListener(::onCloseClick)
            }
        }

        private fun onCloseClick(view: View) = view.click {
            onCloseProfileInfoClicked.invoke()
        }
    }

    class LinkViewHolder(private val linkItem: DescriptionBinding, private val onLinkProfileInfoClicked: Function1<LinkInformationModel, Unit>) : ProductInfoViewHolder(linkItem) {

        override fun bind(model: ProductInfoModel) {
            model as LinkInformationModel
            linkItem.productInformationLink.run {
                text = model.title
                setupClickable()
                // The listener captures this bind's model, and each bind replaces it, so a
                // recycled row reports the model it currently shows.
                setOnClickListener { view ->
                    view.click {
                        onLinkProfileInfoClicked.invoke(model)
                    }
                }
            }
        }
    }

    class WebViewHolder(private val descriptionItem: TextWebBinding,
                        private val userAgentPatcher: UserAgentBuilder) : ProductInfoViewHolder(descriptionItem) {

        override fun bind(model: ProductInfoModel) {
            model as ExpandableWebViewModel
            // setupWebView runs on every bind and passes buildUserAgent the agent currently set on
            // the WebView's settings.
            setupWebView(userAgent = descriptionItem.webView.settings.userAgentString)
            // A null url loads a blank page, so the recycled WebView does not keep its last page.
            descriptionItem.webView.loadUrl(model.url ?: "about:blank")
            // Visibility comes from the model, not from the view, because a recycled holder may
            // still show the state of another row.
            setWebViewVisible(visible = model.isExpanded)
            descriptionItem.productInformationHeader.setOnClickListener { view -> view.click { onToggleWebView(expandableWebViewModel = model, view = view) } }
            descriptionItem.productInformationHeader.text = model.tabName
        }

        private fun onToggleWebView(expandableWebViewModel: ExpandableWebViewModel, view: View) {
            // The flag is kept on the model so the state survives scrolling and rebinding.
            expandableWebViewModel.isExpanded =
                    !expandableWebViewModel.isExpanded
            setWebViewVisible(visible = expandableWebViewModel.isExpanded)
        }

        private fun setWebViewVisible(visible: Boolean) {
            // Header and WebView change together, so the header's expanded state always matches
            // whether the page is shown.
            descriptionItem.webView.isVisible = visible
            descriptionItem.productInformationHeader.run {
                setExpandedState(visible)
            }
        }

        private fun setupWebView(userAgent: String) = with(descriptionItem.webView) {
            // A plain WebViewClient makes links open inside this WebView instead of handing them
            // to another app.
            webViewClient = WebViewClient()
            settings.run {
                setUserAgentString(userAgentPatcher.buildUserAgent(userAgent))
                supportZoom()
                javaScriptEnabled = true
                builtInZoomControls = false
                displayZoomControls = true
                // With a wide viewport and overview mode, the page is laid out at its own width
                // and zoomed out to fit the view.
                loadWithOverviewMode = true
                useWideViewPort = true
            }
        }
    }

    class DescriptionViewHolder(private val descriptionItem: ProductInfoBinding,
                                private val analyticsUtilsWrapper: ProductDetailAnalytics,
                                private val legacyProductInfoSpannableStringUtil: HtmlLinkHelper,
                                private val enlargeButtonClicked: Function1<ExpandableInformationModel, Unit>,
                                private val onDescriptionLinkClicked: UrlSpanClickHandler) : ProductInfoViewHolder(descriptionItem) {

        override fun bind(model: ProductInfoModel) {
            model as ExpandableInformationModel
            // fromHtml and toString drop the markup, so the compare below is on visible text only;
            // a null text becomes an empty string.
            val cleanShortDescription = HtmlCompat.fromHtml(model.shortDescription ?: "", 0).toString().trim()
            val cleanLongDescription = HtmlCompat.fromHtml(model.longDescription ?: "", 0).toString().trim()
            val cleanBottomText = model.bottomText?.trim() ?: ""

            // && binds before ||. Example: short and long both read "Soft cotton" and the bottom
            // text is empty, so this is false; with bottom text "Wash cold" it is true.
            val showAnythingMore = cleanShortDescription != cleanLongDescription && cleanLongDescription.isNotEmpty() || cleanBottomText.isNotEmpty()

            descriptionItem.productInformationHeader.run {
                setOnClickListener { view -> view.click { onHeaderClick(model, view) } }
                text = model.tabName
                contentDescription = model.tabName
                // setChildLayoutVisible below sets the same expanded state again.
                setExpandedState(model.isExpanded)
            }

            setChildLayoutVisible(model.isExpanded)

            with(descriptionItem.productDescriptionMoreButton) {
                setupClickable()
                // For a collapsed description, the visibility this branch sets is overwritten on
                // the next line by showAnythingMore. So a collapsed item's more control follows
                // that rule, not model.showMoreButton.
                if (model.showMoreButtonExpanded) bindFullDescription(model) else bindShortDescription(model) //if state is expanded
                if (!model.showMoreButtonExpanded) isVisible = showAnythingMore
                setOnClickListener { view -> view.click { onMoreClick(model, view) } }
            }

            with(descriptionItem.enlargeButton) {
                this.isVisible = model.isEnlargeShown
                // The header text was set to tabName above, so the label is built from the current
                // row's name; moving this above that line would use the previous row's name.
                contentDescription = itemView.context.getString(ResourceIdsPrimary.enlarge_description_format, (descriptionItem.productInformationHeader.text))
                setOnClickListener { view -> view.click { onEnlargeClick(model, view) } }
            }
        }

        private fun onHeaderClick(model: ExpandableInformationModel, view: View) {
            // Toggles the model, so the next bind restores the same open or closed state.
            model.isExpanded = !model.isExpanded
            setChildLayoutVisible(model.isExpanded)
            descriptionItem.productInformationHeader.run {
                setExpandedState(model.isExpanded)
            }
        }

        private fun setChildLayoutVisible(visible: Boolean) {
            descriptionItem.productInformationChildLayout.isVisible = visible
            descriptionItem.productInformationHeader.run {
                setExpandedState(visible)
            }
        }

        private fun onMoreClick(model: ExpandableInformationModel, view: View) {
            // Nothing in this file sets this flag back to false, so once a row shows its full
            // text, every later bind of that model shows it too.
            model.showMoreButtonExpanded = true
            analyticsUtilsWrapper.trackFullDescriptionClick()

            bindFullDescription(model)
        }

        /**
         * Shows the long description together with the bottom text and hides the more button.
         */
        private fun bindFullDescription(model: ExpandableInformationModel) {
            // The long text goes into the same view as the short text, with its links routed to
            // onDescriptionLinkClicked.
            legacyProductInfoSpannableStringUtil.setLinkedSpannable(descriptionItem.productInformationShortDescription, SpannableString.valueOf(HtmlCompat.fromHtml(model.longDescription ?: "", 0)), onDescriptionLinkClicked)

            descriptionItem.productInformationBottomText.run {
                text = HtmlCompat.fromHtml(model.bottomText ?: "", 0)
                isVisible = true
            }
            // isInvisible keeps the button's space in the layout, unlike GONE, so the text below
            // does not move up.
            descriptionItem.productDescriptionMoreButton.isInvisible = true
            // Example: a null bottomText gives an empty text, so the view that was just made
            // visible is removed again with GONE.
            if (descriptionItem.productInformationBottomText.text.isNullOrEmpty()) descriptionItem.productInformationBottomText.visibility = View.GONE

            // post queues the announcement on the view's message queue, so it runs after the new
            // text is in place; it also runs when bind restores an already expanded row.
            descriptionItem.productInformationShortDescription.post {
                announceDescription()
            }
        }

        private fun bindShortDescription(model: ExpandableInformationModel) {
            legacyProductInfoSpannableStringUtil.setLinkedSpannable(descriptionItem.productInformationShortDescription, SpannableString(HtmlCompat.fromHtml(model.shortDescription ?: "", 0)), onDescriptionLinkClicked)
            // In the short form the bottom text is hidden; it is shown only by
            // bindFullDescription.
            descriptionItem.productInformationBottomText.isVisible = false
            descriptionItem.productDescriptionMoreButton.run {
                isVisible = model.showMoreButton
            }
        }

        private fun announceDescription() {
            descriptionItem.productInformationShortDescription.apply {
                // A focus event lets accessibility services move to and read the newly shown text.
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }

        private fun onEnlargeClick(model: ExpandableInformationModel, view: View) {
            // The whole model is passed, so the receiver can tell which section to enlarge.
            enlargeButtonClicked.invoke(model)
        }
    }
}

// Reports the click to the tracer around the handler.
private inline fun View.click(action: () -> Unit) {
    ClickTracer.onClickEnter(this)
    // The finally block makes onClickExit run even when the handler throws, so enter and exit
    // calls stay paired.
    try {
        action()
    } finally {
        ClickTracer.onClickExit()
    }
}
