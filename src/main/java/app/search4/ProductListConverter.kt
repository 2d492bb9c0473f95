/*
 * Converts a CssResponse into a ProductList2 for the product list screen. The navigation part
 * comes from the injected navigation converter, while search features are built here from the
 * response's own searchFeatures block. Products and spotlights both pass through the same
 * per-product rewrite. That rewrite fills the short description, image, promo texts and boolean
 * flags. Suggestion queries are turned into navigation states through NavigationStateConverter.
 */
package app.search4

import com.evtetra.common.di.CountrySpecific
import com.evtetra.common.model.bo.productlist.Navigation
import com.evtetra.common.model.bo.productlist.NavigationState
import com.evtetra.common.model.bo.productlist.SearchFeatures
import com.evtetra.common.model.bo.productlist.Suggestion
import com.evtetra.common.utils.converters.Converter
import com.evtetra.v2.snpl.datalayer.dto.CssResponse
import app.soldelio.headers.UrlBuilder
import text.format.TextFormatter
import app.navigation5.NavigationStateConverter
import app.product3.Product2
import app.product3.ProductList2
import app.product3.PromoType
import app.filter.FlagFilter

class ProductListConverter(
    private val navigationStateDtoConverter: NavigationStateConverter,
    private val navigationConverter: Converter<CssResponse, Navigation>,
    @CountrySpecific private val country: String,
    private val cssUtils: UrlBuilder,
    private val ioaShortDescriptionResolver: TextFormatter<Product2>,
    private val plpPromotionalTextConverter: FlagFilter
) : Converter<CssResponse, ProductList2> {

    /**
     * A null list yields an empty list rather than null, so callers never need a null check on
     * products or spotlights.
     */
    private fun mapProducts(products: List<Product2>?): List<Product2> {
        return products?.map { mapProduct(it) } ?: emptyList()
    }

    /**
     * When attributes is null, every flag ends up false and the image falls back to the existing
     * baseImageUrl. Only the exact string "1" marks more colors, so "true" or "2" give false.
     */
    private fun mapProduct(product: Product2): Product2 {
        return product.copy(
            shortDescription = ioaShortDescriptionResolver.format(product),
            baseImageUrl = product.attributes?.displayImageUrl ?: product.baseImageUrl,
            promotionalText = getPromotionalTexts(product),
            hasMoreColorsAvailable = product.attributes?.moreColorsAvailable == "1",
            webOnly = product.attributes?.webOnly == true,
            isMensProduct = product.attributes?.isMensProduct == true
        )
    }

    /**
     * An empty query skips the converter and returns null, so the suggestion carries no navigation
     * state.
     */
    private fun toNavigationState(qp: String): NavigationState? {
        return if (qp.isNotEmpty()) {
            navigationStateDtoConverter.convert(qp)
        } else {
            null
        }
    }

    /**
     * The product's existing promo map is passed through the filter together with its isNew
     * attribute and the name of its shipping discount code; either value may be null.
     */
    private fun getPromotionalTexts(product: Product2): Map<PromoType, List<String>>? {
        return plpPromotionalTextConverter.filter(
            original = product.promotionalText,
            hasAttributeFlag = product.attributes?.isNew == true,
            shippingMethodName = product.shippingAndHandling?.discountCode?.name
        )
    }

    /**
     * A response without searchFeatures gets a default SearchFeatures() instead of null. Only the
     * content redirect URL is built with the country; the plain redirect URL is built without it.
     */
    private fun toSearchFeatures(response: CssResponse): SearchFeatures {
        return response.searchFeatures?.let { sf ->
            SearchFeatures(
                searchTerm = stripAsterisks(sf.searchTerm),
                autoCorrection = sf.autoCorrection,
                displayMessage = sf.displayMessage,
                suggestions = sf.toSuggestions(),
                redirectUrl = cssUtils.buildUrl(sf.redirectUrl),
                contentRedirectUrl = cssUtils.buildUrl(sf.redirectUrlJson, country),
                isTokenMatch = sf.isTokenMatch
            )
        } ?: SearchFeatures()
    }

    /**
     * Keeps the order and name of each suggestion; a null suggestion list yields an empty list.
     */
    private fun com.evtetra.v2.snpl.datalayer.dto.SearchFeatures.toSuggestions(): List<Suggestion> {
        return suggestions?.map {
            val navigationState = toNavigationState(it.query)
            Suggestion(
                it.name,
                navigationState
            )
        } ?: emptyList()
    }

    /**
     * Removes every asterisk, e.g. "shoe*s*" becomes "shoes"; null stays null.
     */
    private fun stripAsterisks(text: String?): String? {
        return text?.replace("*", "")
    }

    /**
     * Navigation and search features are computed first, then the paging counts and the features
     * and display configuration are copied from the response unchanged.
     */
    override fun convert(cssResponse: CssResponse): ProductList2 {
        val navigation = navigationConverter.convert(cssResponse)
        val searchFeatures = toSearchFeatures(cssResponse)
        return ProductList2(
            totalRecordCount = cssResponse.totalElements,
            numberOfRecordsReturned = cssResponse.numberOfElements,
            offset = cssResponse.offset,
            limit = cssResponse.limit,
            products = mapProducts(cssResponse.products),
            features = cssResponse.features,
            navigation = navigation,
            searchFeatures = searchFeatures,
            spotlights = mapProducts(cssResponse.spotlights),
            displayConfiguration = cssResponse.displayConfiguration,
        )
    }
}
