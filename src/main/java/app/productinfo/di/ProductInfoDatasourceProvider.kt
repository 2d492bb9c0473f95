/*
 * Builds a new list of product-information items for one product on each call. Three sources
 * decide which optional items appear: the ProductInfoSource flags, strings read from
 * SettingsRegistry, and the injected Visibility strategy. Filtered attachments are used twice, as
 * clickable links inside the description item and again as separate link items near the end. Every
 * call also sends a product-description analytics event.
 */
package app.productinfo.di

import android.content.Context
import app.product.info.ExpandableInformationModel
import app.product.info.ExpandableWebViewModel
import app.product.info.LinkInformationModel
import app.product.info.PlaceholderModel
import app.product.info.ProductInfoModel
import app.product2.AssetType
import app.product2.ProductModel
import app.product2.TypeCode
import app.product3.DescriptionType
import app.productdetail2.ProductDetailAnalytics
import com.evtetra.R
import app.visibility.Visibility
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.di.ScreenScope
import com.evtetra.v2.pdp.productinformation.webview.ProductInfoWebViewLink

/**
 * Builds the ordered product-information list: placeholder, description, specifications, Solbelio
 * link, special price, attachments, shipping.
 */
@ScreenScope
class ProductInfoDatasourceProvider(
    private val productInfoConfiguration: ProductInfoSource,
    private val bulletTextExtractor: BulletTextExtractor,
    private val settingsRegistry: SettingsRegistry,
    private val context: Context,
    private val analyticsUtilsWrapper: ProductDetailAnalytics,
    private val productInfoSolbelioVisibilityBindStrategy: Visibility,
) {

    companion object {
        /**
         * Only attachments with one of these type codes are shown; the rest are dropped.
         */
        private val INFO_TYPES_FOR_LINK = setOf(
            TypeCode.GRMTSPEC,
            TypeCode.DSCLHTML,
            TypeCode.MOREINFOTAB,
            TypeCode.MOREINFOPDF,
            TypeCode.INGHTML,
            TypeCode.INGREDIENTS,
        )
    }

    /**
     * Keeps ATTACHMENT assets with a non-empty title; returns null when the product has no asset
     * list.
     */
    private fun ProductModel.getAttachments() = this.assets?.filter { asset ->
        !asset.title.isNullOrEmpty() && asset.type == AssetType.ATTACHMENT
    }

    /**
     * Takes the text before the first "<br", so "<br>", "<br/>" and "<br />" all cut it;
     * "Intro<br/>More" gives "Intro", and text with no break is returned whole.
     */
    private fun ProductModel.getShortDescription(): String = this.longDescription.toString().split("<br").first()

    /**
     * Empty when there is no pricing or no special price type; the empty value then excludes the
     * special-price item.
     */
    private fun ProductModel.getSpecialPriceValue(): String = pricing?.specialPriceType?.code ?: ""

    private fun ProductModel.getSpecialPriceAmount(): String = pricing?.specialPriceType?.description ?: ""

    /**
     * True only when the URL, the configuration and the value are all non-empty and the
     * configuration contains the lower-cased value as a substring; configuration "sale,clearance"
     * with value "SALE" matches.
     */
    private fun isSpecialPriceIncluded(specialPriceValue: String, url: String?): Boolean {
        val configuration = settingsRegistry.getString("SpecialPriceInclude")
        return !url.isNullOrEmpty() && !configuration.isNullOrEmpty() && specialPriceValue.isNotEmpty() && configuration.contains(specialPriceValue.lowercase())
    }

    /**
     * The bulleted description as it comes ("<li>" before each feature): the description item
     * shows it as HTML, and the full description dialog makes its bullet lines from it.
     */
    private fun ProductModel.getBulletText() = meta?.get(DescriptionType.BULLETED_DESCRIPTION).orEmpty()

    /**
     * Converts \r\n line breaks to HTML <br /> tags.
     */
    private fun String.toHtmlLineBreaks() = this.replace("\r\n".toRegex(), "<br />")

    /**
     * The returned list is new on each call and begins with PlaceholderModel, then the description
     * item.
     */
    fun getProductInfoItems(productModel: ProductModel): MutableList<ProductInfoModel> {

        // Null when the product has no assets; then the description has no clickable links and no
        // attachment link items are added.
        val attachments = productModel.getAttachments()?.filter { INFO_TYPES_FOR_LINK.contains(it.typeCode) }

        val elements = mutableListOf<ProductInfoModel>()

        elements.add(PlaceholderModel)

        val productDescriptionTitle = context.getString(R.string.product_description_title)
        val productDescriptionDescription = productModel.getShortDescription()
        val productDescriptionFullDescription = productModel.longDescription.toString()
        // With the specification tab on, the bulleted text goes into the specification item
        // instead, so the description leaves its bottom text empty.
        val productDescriptionBottomText = if (productInfoConfiguration.showProductSpecificationTab) "" else productModel.getBulletText()
        // The tab name reuses the description title string.
        val productDescriptionMoreFrom = context.getString(R.string.product_description_title)
        val productDescription = ExpandableInformationModel(
            title = productDescriptionTitle,
            shortDescription = productDescriptionDescription,
            longDescription = productDescriptionFullDescription,
            bottomText = productDescriptionBottomText,
            clickableLinksItem = attachments?.map { ProductInfoWebViewLink(title = it.title.toString(), url = it.url, isPDF = it.typeCode == TypeCode.MOREINFOPDF) },
            showMoreButton = productInfoConfiguration.needShowMoreButton,
            tabName = productDescriptionMoreFrom
        )
        elements.add(productDescription)

        // The specification items below are added only when this flag is on, and each one needs
        // non-empty source text.
        if (productInfoConfiguration.showProductSpecificationTab) {
            val specification = productModel.meta
            if (!specification.isNullOrEmpty()) {
                val specificationDescription = specification[DescriptionType.BULLETED_DESCRIPTION]
                if (!specificationDescription.isNullOrEmpty()) {
                    val preparedSpecificationDescription = specificationDescription.toHtmlLineBreaks()

                    val specificationMoreFrom = context.getString(R.string.specification_title)
                    val specificationTitle = context.getString(R.string.specification_title)
                    val specificationModel = ExpandableInformationModel(
                        title = specificationTitle,
                        shortDescription = preparedSpecificationDescription,
                        longDescription = preparedSpecificationDescription,
                        showMoreButton = productInfoConfiguration.needShowMoreButton,
                        tabName = specificationMoreFrom
                    )

                    elements.add(specificationModel)
                }
            }

            // For a single-item product set, each member with a long description, bulleted text
            // and label text gets its own item titled label plus suffix.
            if (productModel.isSet() && productModel.isSingleItemProductSet()) {
                productModel.productSet?.members?.forEach { productModelTabProvider ->
                    val product = productModelTabProvider.product

                    val description = product.longDescription
                    val productDescription = product.meta?.get(DescriptionType.BULLETED_DESCRIPTION)
                    val lineSize = product.attributes?.labelText

                    if (!description.isNullOrEmpty() && !productDescription.isNullOrEmpty() && !lineSize.isNullOrEmpty()) {
                        // The description and bullets are joined with no separator, then "\r\n"
                        // becomes "<br />", so "A\r\nB" gives "A<br />B".
                        val productSetMemberSpecification = (description + productDescription).toHtmlLineBreaks()
                        val specificationMoreFrom = context.getString(R.string.specification_title)
                        val specificationTitle = lineSize + context.getString(R.string.specification_title_suffix)

                        val productSetMemberSpecificationModel = ExpandableInformationModel(
                            title = specificationTitle,
                            shortDescription = productSetMemberSpecification,
                            longDescription = productSetMemberSpecification,
                            showMoreButton = productInfoConfiguration.needShowMoreButton,
                            tabName = specificationMoreFrom
                        )

                        elements.add(productSetMemberSpecificationModel)
                    }
                }
            }
        }

        // The Solbelio link is added only when the strategy reports it visible and the URL is
        // non-empty.
        if (productInfoSolbelioVisibilityBindStrategy.isVisible()) {
            productModel.solbelio.url?.takeIf { it.isNotEmpty() }?.let {
                val title = context.getString(R.string.solbelio_link_title)
                elements.add(LinkInformationModel(title, it))
            }
        }

        val specialPriceValue = productModel.getSpecialPriceValue()
        // This URL is both a condition of isSpecialPriceIncluded and the template used for the
        // item.
        val url = settingsRegistry.getString("url-SpecialPriceInclude")
        if (isSpecialPriceIncluded(specialPriceValue, url)) {
            val specialPriceTitle = context.getString(R.string.special_price_title, productModel.getSpecialPriceAmount())
            // Each "%@" is replaced with the special price code, so the template "prices/%@" with
            // code "X1" becomes "prices/X1".
            val specialPriceUrl = url?.replace("%@", productModel.getSpecialPriceValue())
            elements.add(ExpandableWebViewModel(specialPriceTitle, specialPriceUrl, false))
        }

        // Each filtered attachment is also added as its own link item, flagged as PDF when its
        // type code is MOREINFOPDF.
        attachments?.forEach {
            elements.add(LinkInformationModel(it.title.toString(), it.url, it.typeCode == TypeCode.MOREINFOPDF))
        }

        if (productInfoConfiguration.showShippingAndHandling) {
            val shippingAndHandlingTitle = context.getString(R.string.shipping_and_handling_title)
            val shippingAndHandlingURL = settingsRegistry.getString("url.webview.shipping.information")
            // The URL comes from settings as read, with no emptiness check.
            elements.add(ExpandableWebViewModel(shippingAndHandlingTitle, shippingAndHandlingURL, false))
        }

        // Analytics uses the model's shortDescription property, not the "<br"-cut text built
        // above.
        analyticsUtilsWrapper.trackProductDescription(
            productNumber = productModel.productNumber,
            productDescription = productModel.shortDescription
        )

        return elements
    }
}
