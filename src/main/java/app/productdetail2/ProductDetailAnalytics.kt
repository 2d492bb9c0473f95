/*
 * Turns product-detail screen interactions into analytics events and passes each one to the
 * CheckoutEventHandler. Simple taps become an AnalyticsEvent2 that carries a page name and a
 * "cm_sp=" section string. Richer taps take a builder from one of the two injected providers, set
 * its fields and send the built result. Page names come from formatProductTag, which starts with
 * either the "APP|ANDROID|PRODUCT:" header or a "product:" prefix and can add the description and
 * number. No state is kept between calls, so the methods can be called in any order.
 */
package app.productdetail2

import android.os.Bundle
import app.alerts.CheckoutRequestBuilder
import app.analytics.ProductDetailAnalyticsProvider
import app.analytics.checkout.AdobeProductAttributeConverter
import app.analytics.events.AdobeAnalyticsBuilder
import app.analytics.events.AnalyticsEvent2
import app.checkout3.AdobeAnalyticsUtils
import app.factory.sales.ChannelPreferences
import app.pdp.relateditems.RelatedItemsModel as RelatedItemsModuleData
import app.product2.OrderLine
import app.product2.ProductModel
import com.evtetra.analytics.CheckoutEventHandler
import java.util.Locale

/**
 * Every tracker sends through the one analytics handler. Builders are requested from their
 * providers inside each method and are never stored in a field.
 */
class ProductDetailAnalytics (
    private val channelUtils: ChannelPreferences,
    private val pageViewAnalyticsModelBuilderProvider: javax.inject.Provider<CheckoutRequestBuilder>,
    private val analytics: CheckoutEventHandler,
    private val adobeAnalyticsUtils: AdobeAnalyticsUtils,
    private val linkClickAnalyticsModelBuilderProvider: javax.inject.Provider<AdobeAnalyticsBuilder>,
    private val pelmeZaProductToAdobeAttributeStringConverter: AdobeProductAttributeConverter
    ) : ProductDetailAnalyticsProvider {

    /** A module's action, tracked as a product tag of the page. */
    override fun trackAction(action: String) = trackProductTag(action)

    fun trackProductTag(tag: String) {
        // A tag without "=" gets one put in front, so "share" gives "cm_sp=share". A tag that
        // already has one, such as "x=y", is appended as it is, giving "cm_spx=y".
        val formattedTag = when {
            !tag.contains("=") -> "=$tag"
            else -> tag
        }
        val cmSpSection = "cm_sp$formattedTag"

        // The page name is fixed to "PRODUCTDETAIL" whatever the tag is.
        analytics.handle(AnalyticsEvent2(cmRePageName = "PRODUCTDETAIL", cmSpPageSection = cmSpSection))
    }

    fun trackShareClick(productModel: ProductModel) {
        // The whole descriptive string goes to the page-view builder as its order id, e.g.
        // "PRODUCT: H1 Blue Mug - SHARE OPTIONS".
        val cmReSection = "PRODUCT: ${productModel.productNumber} ${productModel.shortDescription} - SHARE OPTIONS"
        analytics.handle(pageViewAnalyticsModelBuilderProvider.get().setOrderId(cmReSection).build())
    }

    fun trackRelatedItemsView(productRelatedItemsModuleData: RelatedItemsModuleData, bundle: Bundle) {
        // Both values uppercase the header with Locale.ROOT, so the text does not depend on device
        // language. They differ only in the last segment: the product number here, the uppercased
        // zone id below.
        val cmSectionValue = "RECOMMENDATIONS-_-${productRelatedItemsModuleData.headerTitle.uppercase(Locale.ROOT)}-_-${productRelatedItemsModuleData.productNumber}"
        val cmRe = "RECOMMENDATIONS-_-${productRelatedItemsModuleData.headerTitle.uppercase(Locale.ROOT)}-_-${productRelatedItemsModuleData.zoneId.uppercase(Locale.ROOT)}"
        // The two parts are joined with no separator, and the whole string is later sent as the
        // page language.
        val cmValues = "cm_re=$cmRe" + "cm_sp=$cmSectionValue"
        val clickAnalyticsBuilder = linkClickAnalyticsModelBuilderProvider.get()

        if (cmValues.contains("cm_sp=") && cmValues.contains("-_-")){
            // Splitting the cm_sp part on "-_-" gives category, section and name. For header "You
            // may like" and number "A1" these are RECOMMENDATIONS, YOU MAY LIKE and A1. Trailing
            // empty segments are dropped, so an empty product number leaves two segments and the
            // link fields stay unset. Only the first three segments are read.
            val segments = cmValues.substringAfter("cm_sp=").takeIf { it.isNotEmpty() }?.split("-_-")?.dropLastWhile { it.isEmpty() }

            segments?.let {
                if (it.size > 2){
                    clickAnalyticsBuilder
                        .setLinkCategory(segments[0].ifEmpty { "undefined" })
                        .setLinkSection(segments[1].ifEmpty { "undefined" })
                        .setLinkName(segments[2].ifEmpty { "undefined" })
                }
            }
        }
        // firstNonEmpty turns null or empty values into "undefined". The feature position and page
        // title use toString instead, so a missing bundle key there becomes the text "null".
        clickAnalyticsBuilder
            .setPageId("APP|ANDROID|PRODUCT:")
            .setPageName(formatProductTag(productRelatedItemsModuleData.productDescription, productRelatedItemsModuleData.productNumber, true))
            .setPageLanguage(cmValues)
            .setModuleName("product_carousel")
            .setModuleDetail(productRelatedItemsModuleData.headerTitle.firstNonEmpty("undefined"))
            .setPageSubsection(bundle.getString("PRODUCTSHORTDESC").firstNonEmpty("undefined"))
            .setModulePosition(bundle.getString("RELATED_ITEM_INDEX_NUMBER").firstNonEmpty("undefined"))
            .setFeaturePosition(bundle.getString("RELATED_ITEM_INDEX_NUMBER").toString())
            .setFeatureDetail("undefined")
            .setEvent("sitePromotion")
            .setPageTitle(bundle.getString("PRODUCT_NBR").toString())

        analytics.handle(clickAnalyticsBuilder.build())
    }

    fun trackFullDescriptionClick() {
        // With no arguments, formatProductTag returns only the header, so this page name names no
        // product.
        val page = formatProductTag()
        val section = "cm_sp=PRODUCTDETAIL-_-INFORMATION-_-FULLDESCRIPTION"

        analytics.handle(AnalyticsEvent2(cmRePageName = page, cmSpPageSection = section, linkType = "btn", linkName = "full description"))
    }

    fun trackWriteReviewClick(productNumber: String) {
        // Only the number is passed, so the page reads like "APP|ANDROID|PRODUCT: (H1)", with an
        // empty description before the parentheses.
        val page = formatProductTag(prodNumber = productNumber)
        val section = "cm_sp=PRODUCTDETAIL-_-TOOLS-_-WRITE_REVIEW"

        analytics.handle(AnalyticsEvent2(cmRePageName = page, cmSpPageSection = section))
    }

    fun trackHelpClick(productModel: ProductModel) {
        val linkBuilder = linkClickAnalyticsModelBuilderProvider.get()
            .setPageId(formatProductTag(productModel.shortDescription, productModel.productNumber))


        // The page id uses the header form and the page name uses the "product:" form lowercased,
        // e.g. "product: blue mug(h1)".
        val pageName = formatProductTag(productModel.shortDescription, productModel.productNumber, true)
            .lowercase(Locale.ROOT)

        analytics.handle(
            linkBuilder
                .setPageName(pageName)
                .setLinkType("btn")
                .setLinkName("help")
                .setLinkSection("product detail tools")
                .setLinkCategory("product detail tools")
                .build())
    }

    fun trackCallToOrder(productModel: ProductModel) {
        // Same shape as trackHelpClick, with the CALL_TO_ORDER section added as the page language.
        val linkBuilder = linkClickAnalyticsModelBuilderProvider.get()
            .setPageId(formatProductTag(productModel.shortDescription, productModel.productNumber))
            .setPageLanguage("cm_sp=PRODUCTDETAIL-_-TOOLS-_-CALL_TO_ORDER")

        val pageName = formatProductTag(productModel.shortDescription, productModel.productNumber, true)
            .lowercase(Locale.ROOT)

        analytics.handle(
            linkBuilder.setPageName(pageName)
                .setLinkType("btn")
                .setLinkName("call to order")
                .setLinkSection("product detail tools")
                .setLinkCategory("product detail tools")
                .build())
    }

    fun trackInformationClick(productModel: ProductModel) {
        val page = "APP|ANDROID|PRODUCT:"
        val section = "cm_sp=PRODUCTDETAIL-_-TOOLS-_-INFORMATION"
        // Two events share one section. The first has the bare header as its page, the second the
        // product-specific page name.
        analytics.handle(AnalyticsEvent2(cmRePageName = page, cmSpPageSection = section))

        analytics.handle(AnalyticsEvent2(cmRePageName = formatProductTag(productModel.shortDescription, productModel.productNumber), cmSpPageSection = section))
    }

    fun trackInformationClose() {
        val page = formatProductTag()
        val section = "cm_sp=PRODUCTDETAIL-_-INFORMATIONEXPANDED-_-CLOSE"

        analytics.handle(AnalyticsEvent2(cmRePageName = page, cmSpPageSection = section))
    }

    fun trackWishlistAdd(productModel: ProductModel) {
        val page = formatProductTag(productModel.shortDescription, productModel.productNumber)
        val section = "cm_sp=PRODUCTDETAIL-_-ADDTO-_-WISHLIST"

        analytics.handle(AnalyticsEvent2(cmRePageName = page, cmSpPageSection = section))
    }

    fun trackSolvaRenMoreInfo(productModel: ProductModel) {
        // Number H1 with description Pad gives "SOLVAREN: H1-Pad>MOREINFO: H1", which is sent as
        // the page-view order id.
        val section = "SOLVAREN: ${productModel.productNumber}-${productModel.shortDescription}" + ">MOREINFO: ${productModel.productNumber}"

        analytics.handle(pageViewAnalyticsModelBuilderProvider.get().setOrderId(section).build())
    }

    fun trackSolvaRenClick(productModel: ProductModel) {
        // Unlike the more-info variant, the number and description are separated by " - ".
        val section = "SOLVAREN: ${productModel.productNumber} - ${productModel.shortDescription}"

        analytics.handle(pageViewAnalyticsModelBuilderProvider.get().setOrderId(section).build())
    }

    fun trackAddToWishlist(productNumber: String) {
        // Nothing is sent when no channel is available.
        val channel = channelUtils.getChannel() ?: return
        // A null display text stays null and prints as "null" in the section, and an empty one is
        // kept as it is. Otherwise whitespace is removed and the text is uppercased with the
        // default locale, so "Live Now" becomes "LIVENOW".
        var channelName = channel.displayText?.let {
            if (it.isEmpty()) return@let it
            it.replace("\\s".toRegex(), "").uppercase(Locale.getDefault())
        }

        val page = "cm_sp=$channelName-_-ADDTOWISHLIST-_-$productNumber"
        analytics.handle(AnalyticsEvent2(cmRePageName = "APP|ANDROID|PRODUCT:", cmSpPageSection = page))
    }

    fun trackPelmeZaClick(productModel: ProductModel, productSelectionModel: OrderLine, relatedItemsReferringProduct: String, shopCategory: String, onAir: Boolean) {
        // The boolean becomes "onAir" or "offAir". It is bundled with the selection, referring
        // product and shop category for the attribute converter.
        val channel = if (onAir) {
            "onAir"
        } else {
            "offAir"
        }

        val attributeModel = AdobeProductAttributeConverter.ProductAttributeModel(productSelectionModel, productModel, channel, relatedItemsReferringProduct, shopCategory)

        // A null brand name is sent as an empty tracking code. The converter's string fills the
        // Adobe product attributes.
        linkClickAnalyticsModelBuilderProvider.get()
            .setPageId(formatProductTag(productModel.shortDescription, productModel.productNumber))
            .setPageLanguage("cm_sp=PRODUCTDETAIL-_-ADDTO-_-PELMEZA")
            .setPageName(formatProductTag(productModel.shortDescription, productModel.productNumber, true).lowercase(Locale.ROOT))
            .setLinkName("pelmeZa".lowercase(Locale.ROOT))
            .setLinkType("btn")
            .setEvent("pelmeZa")
            .setTrackingCode(productModel.brandName?.lowercase(Locale.ROOT) ?: "")
            .setLinkCategory("product detail tools")
            .setLinkSection("product detail tools")
            .setPageTitle(productModel.productNumber.lowercase(Locale.ROOT))
            .setProductSource(shopCategory)
            .setAdobeProductAttributes(pelmeZaProductToAdobeAttributeStringConverter.convert(attributeModel))
            .setPageNumber(128)
            .build()
            .let {
                analytics.handle(it)
            }
    }

    fun trackProductDescription(productNumber: String, productDescription: String) {
    }

    fun trackProductDetails(productNumber: String, productDescription: String) {
    }

    fun trackZaldeNexClick(productNumber: String) {
        val page = formatProductTag(prodNumber = productNumber)
        val section = "cm_sp=PRODUCTDETAIL-_-TOOLS-_-ZALDENEX"

        analytics.handle(AnalyticsEvent2(cmRePageName = page, cmSpPageSection = section))
    }

    fun trackChannelClick(selectedChannel: String?) {
        val page = "APP|ANDROID|PRODUCT:"
        // Both %s slots take selectedChannel, and null prints as "null". For "LIVE" the section is
        // "cm_re=MH-_-CHANNEL-_-LIVEcm_sp=MH-_-CHANNEL-_-LIVE".
        val section = String.format("cm_re=MH-_-CHANNEL-_-%scm_sp=MH-_-CHANNEL-_-%s", selectedChannel, selectedChannel)
        analytics.handle(AnalyticsEvent2(cmRePageName = page, cmSpPageSection = section))
    }

    /**
     * shouldFormat picks the prefix. Description "Blue Mug" with number "H1" gives
     * "APP|ANDROID|PRODUCT: Blue Mug(H1)", or "product: Blue Mug(H1)" when shouldFormat is true.
     */
    private fun formatProductTag(productDescription: String = "", prodNumber: String = "", shouldFormat : Boolean = false) : String {
        val builder = StringBuilder()
        builder.append(if (shouldFormat) {"product:"} else {"$REQUIRED_ANALYTICS_HEADER_PRODUCT"})

        // The suffix is skipped only when both values are empty. If just one is given, the other
        // shows as empty, e.g. " (H1)".
        return if (productDescription.isEmpty() && prodNumber.isEmpty()) {
            builder.toString()
        } else {
            builder.append(" $productDescription($prodNumber)").toString()
        }
    }

    /**
     * Treats null and empty alike, returning default for both.
     */
    private fun String?.firstNonEmpty(default: String): String = this.takeIf { !it.isNullOrEmpty() } ?: default

    fun trackScreenView(pageId: String) {
        // Sends the given id as the order id of a page-view builder, the same as trackPageView
        // below.
        analytics.handle(pageViewAnalyticsModelBuilderProvider.get().setOrderId(pageId).build())
    }

    fun trackPageView(pageId: String) {
        analytics.handle(pageViewAnalyticsModelBuilderProvider.get().setOrderId(pageId).build())
    }

    companion object {
        /**
         * The header used for page ids and for unformatted page names.
         */
        private const val REQUIRED_ANALYTICS_HEADER_PRODUCT = "APP|ANDROID|PRODUCT:"
    }
}
