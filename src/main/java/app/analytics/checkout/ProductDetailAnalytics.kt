/*
 * Sends the product detail page's analytics events through CheckoutEventHandler.handle. Each
 * method gets a builder from its Provider, fills it and passes the built event to the handler, or
 * it constructs event models directly. The previous page name is shared state: trackProductView
 * reads it several times and then overwrites it with the current product's lowercase page segment,
 * and trackProductDetailLink reports whatever value was stored last. trackProductPageView also
 * reads the session and checkout storages, and trackAddToCart writes the quantity into the
 * caller's OrderLine before building its attributes.
 */
package app.analytics.checkout

import analytics.view.ProductSelectEvent
import app.alerts.CheckoutRequestBuilder
import app.analytics.events.AdobeAnalyticsBuilder
import app.checkout3.AdobeAnalyticsUtils
import app.checkout3.PreviousPageNameProvider
import app.cms.SoldeLioGenericAnalyticsModel
import app.product2.OrderLine
import app.product2.ProductModel
import app.session4.SessionBO
import app.session4.ZetaTrackingAnalyticsModel
import app.tracking.EventType
import app.tracking.ItemDTO2
import app.tracking.UserDTO2
import com.evtetra.analytics.AnalyticsEventType
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CheckoutBO
import javax.inject.Inject
import javax.inject.Provider

/**
 * Class containing all analytics tracking points of Product Detail Page
 */
@ApplicationScope
class ProductDetailAnalytics @Inject constructor(
    private val analyticsCommon: CheckoutEventHandler,
    private val pageViewAnalyticsModelBuilder: Provider<CheckoutRequestBuilder>,
    private val productViewAnalyticsModelBuilder: Provider<CheckoutModelFactory>,
    private val productToAdobeAttributeStringConverter: ProductToAdobeAttributeStringConverter,
    private val productDataToAdobeAttributeStringConverter: ProductDataToAdobeAttributeStringConverter,
    private val pelmeZaProductToAdobeAttributeStringConverter: AdobeProductAttributeConverter,
    private val previousPageNameProvider: PreviousPageNameProvider,
    private val adobeAnalyticsUtils: AdobeAnalyticsUtils,
    private val linkClickAnalyticsModelBuilder: Provider<AdobeAnalyticsBuilder>,
    private val checkoutBOStorage: Storage<CheckoutBO>,
    private val sessionBOStorage: Storage<SessionBO>,
    private val normalSearchEnabled: Boolean
) {

    /**
     * The link argument goes into setPageLanguage, and the page name is the previous page name at
     * call time, which is normally the value the last trackProductView stored.
     */
    fun trackProductDetailLink(
        linkName: String,
        link: String = "",
        pageId: String = ""
    ) {
        analyticsCommon.handle(
            linkClickAnalyticsModelBuilder.get().apply {
                setPageId(pageId)
                setPageName(previousPageNameProvider.getPreviousPageName())
                setPageLanguage(link)
                setLinkType("btn")
                setLinkCategory("product detail tools")
                setLinkSection("product detail tools")
                setLinkName(linkName)
            }.build()
        )
    }

    fun trackProductView(
        productSelectionModel: OrderLine,
        searchTerm: String?,
        productModel: ProductModel,
        relatedItemsReferringProduct: String,
        shoppingCategory: String?,
        sessionId: String?,
        findingMethod: String?,
        ioa: Boolean
    ) {
        // True when the line's length differs from its height. This drives the department fields
        // and the isMinMaxProduct flag, which blanks the single-product price in the attribute
        // string.
        val isQuantityChanged = isQuantityChanged(productSelectionModel)
        val productAttributeModel = ProductToAdobeAttributeStringConverter.ProductAttributeModel(
            productSelectionModel = productSelectionModel,
            productModel = productModel,
            isIoa = if (ioa) "onAir" else "offAir",
            relatedItemsReferringProduct = relatedItemsReferringProduct,
            shoppingCategory = shoppingCategory ?: "",
            isMinMaxProduct = isQuantityChanged,
            findingMethod = findingMethod
        )
        // Example: "APP|ANDROID|PRODUCT: BLUE MUG (A123)" yields "product: blue mug (a123)". This
        // value fills the shipping method and becomes the stored previous page name at the end.
        val pageName = extractLowercaseSegment(productSelectionModel.getSelectionPageName())
        val formattedValue =
            adobeAnalyticsUtils.formatPrice(productModel.average)
        pageViewAnalyticsModelBuilder.get().apply {
            // The order id gets the full uppercase page name, while the shipping method gets only
            // the lowercased segment.
            setOrderId(productSelectionModel.getSelectionPageName())
            setSessionId(sessionId.orEmpty())
            setShippingMethod(pageName)
            setInventoryStatus("full")
            // Example: with length 2 and height 5, the sub department is "5" and the department is
            // "2". When the two are equal, both fields are empty.
            setSubDepartment(
                if (isQuantityChanged) productSelectionModel.height.toString() else ""
            )
            setDepartment(if (isQuantityChanged) productSelectionModel.length.toString() else "")
            setBrand(getProtectionPlanFlag(productModel.protectionPlans))
            setProductCategory(productModel.hasSizes().toYesNoFlag())
            setProductName(productModel.ratingsCount.toString())
            setProductSku(formattedValue)
            setOrderSource(productSelectionModel.combinationRatios)
            setZipCode(shoppingCategory)
            setStepName("product detail tools")
            setChannelSource(productModel.brandName.orEmpty())
            // This field holds the lowercased previous page, while the check below compares the
            // unlowered value against "search".
            setPaymentMethod(previousPageNameProvider.getPreviousPageName().lowercase())
            setAffiliateId(
                productToAdobeAttributeStringConverter.convert(productAttributeModel)
            )
            // The search term and site id "1" are set only for a non-empty term, so a null or
            // empty term leaves both unset.
            if (!searchTerm.isNullOrEmpty()) {
                setSearchTerm(searchTerm)
                setSiteId("1")
            }

            val previousPageName = previousPageNameProvider.getPreviousPageName()
            if (previousPageName == "search") {
                setFulfillmentType(searchTerm?.lowercase())
                // The constructor flag chooses between a lowercased product number with "normal"
                // and the raw number with "guided search".
                if (normalSearchEnabled) {
                    setTradeAgreement(productModel.productNumber.lowercase())
                    setFulfillmentCenter("normal")
                } else {
                    setTradeAgreement(productModel.productNumber)
                    setFulfillmentCenter("guided search")
                }
                setOrderChannel("internal search")
                setTaxExempt("1")

                // A view that follows a search page reports both events in one segment string. All
                // other views report only prodView.
                setCartSegment("prodView, searchComplete")
            } else {
                setCartSegment("prodView")
            }
        }.build().let(analyticsCommon::handle)

        // Runs after the event is handled, so later calls to either tracking method see this
        // product's segment as the previous page.
        previousPageNameProvider.setPreviousPageName(pageName)
    }

    fun trackProductSelection(productModel: ProductModel, productSelectionModel: OrderLine) {
        analyticsCommon.handle(ProductSelectEvent(productModel, productSelectionModel))
    }

    /**
     * Sends five events in a fixed order: the builder-made product view, an item model, a currency
     * model, a generic product-view model and a Zeta item-view model. The last one reads the
     * session storage twice and the checkout storage once, so both must already hold values.
     */
    fun trackProductPageView(
        productModel: ProductModel,
        productSelectionModel: OrderLine,
        storeCode: String?,
        category: String?,
        site: String?,
        listPosition: String?,
        listName: String?
    ) {
        // Here listPosition maps to the carousel id and listName maps to the referrer.
        analyticsCommon.handle(
            productViewAnalyticsModelBuilder
                .get()
                .setStoreCode(storeCode)
                .setCategory(category)
                .setSite(site)
                .setCarouselId(listPosition)
                .setReferrer(listName)
                .toAnalyticsModel(productSelectionModel, productModel)
        )

        analyticsCommon.handle(
            productViewAnalyticsModelBuilder.get().createItemModel(
                productSelectionModel
            )
        )

        analyticsCommon.handle(
            productViewAnalyticsModelBuilder.get().createCurrencyModel(
                productModel,
                productSelectionModel
            )
        )

        analyticsCommon.handle(
            SoldeLioGenericAnalyticsModel(
                itemName = productModel.shortDescription,
                customerId = productModel.productNumber,
                eventType = AnalyticsEventType.PRODUCT_VIEW
            )
        )

        analyticsCommon.handle(
            ZetaTrackingAnalyticsModel(
                zetaUserId = sessionBOStorage.get().quid,
                sessionKey = sessionBOStorage.get().session,
                user = UserDTO2(hashedEmail = checkoutBOStorage.get().uniqueUserHash),
                logType = EventType.ITEM_VIEW,
                items = listOf(ItemDTO2(productId = productModel.productNumber))
            )
        )
    }

    /**
     * Reuses the first builder chain of trackProductPageView with different mappings: listName
     * becomes the store code, listId the category, listItems the site, listCarousel the carousel
     * id and productIdSearch the referrer. It sends only this one event.
     */
    fun trackProductPageEvent(
        productModel: ProductModel,
        productSelectionModel: OrderLine,
        listName: String?,
        listId: String?,
        listItems: String?,
        listCarousel: String?,
        productIdSearch: String?
    ) {
        analyticsCommon.handle(
            productViewAnalyticsModelBuilder
                .get()
                .setStoreCode(listName)
                .setCategory(listId)
                .setSite(listItems)
                .setCarouselId(listCarousel)
                .setReferrer(productIdSearch)
                .toAnalyticsModel(productSelectionModel, productModel)
        )
    }

    fun trackAddToCart(
        productModel: ProductModel,
        currentProductQty: String,
        isOnAir: Boolean,
        productSelectionModel: OrderLine,
        shoppingCategory: String
    ) {
        // Mutates the caller's OrderLine before it is placed in the attribute model. The new
        // quantity therefore stays on that object after this call.
        productSelectionModel.quantity = currentProductQty

        val pelmeZaAttributeModel = AdobeProductAttributeConverter.ProductAttributeModel(
            productSelectionModel = productSelectionModel,
            productModel = productModel,
            isIoa = if (isOnAir) "onAir" else "offAir",
            shoppingCategory = shoppingCategory,
            isEvent72 = true
        )

        analyticsCommon.handle(
            linkClickAnalyticsModelBuilder.get().apply {
                // The page id is the uppercase product page name from getProductPageName, and the
                // page name is the product label.
                setPageId(productModel.getProductPageName())
                setPageName(productModel.productLabel)
                setPageLanguage("cm_sp=PRODUCTDETAIL-_-ADDTO-_-CART")
                setLinkType("btn")
                setLinkCategory("product detail tools")
                setLinkSection("product detail tools")
                setTrackingCode(productModel.brandName.orEmpty())
                setLinkName("addToCart")
                setProductSource(shoppingCategory)
                setEvent("addToCart")
                setAdobeProductAttributes(
                    pelmeZaProductToAdobeAttributeStringConverter.convert(pelmeZaAttributeModel)
                )
            }.build()
        )
    }

    /**
     * Reports a wishlist add with a fixed page number of 128. The product attribute string is
     * built from the uppercased product number and the given quantity.
     */
    fun trackAddToWishlist(pageName: String, productNumber: String, quantity: String) {
        val productDataAttributeModel = ProductDataToAdobeAttributeStringConverter.ProductDataAttributeModel(
            productID = productNumber,
            quantity = quantity
        )

        analyticsCommon.handle(
            linkClickAnalyticsModelBuilder.get().apply {
                setPageName(pageName)
                setLinkName("addToWishlist")
                setLinkType("btn")
                setLinkCategory("product detail tools")
                setLinkSection("product detail tools")
                setEvent("addToWishlist")
                setPageNumber(128)
                setAdobeProductAttributes(
                    productDataToAdobeAttributeStringConverter.convert(productDataAttributeModel)
                )
            }.build()
        )
    }
}
