/*
 * Turns product detail page activity into Adobe analytics calls: one page-view state per product
 * view, plus action events for cart, wishlist, option selection, media, video, error,
 * recommendation and tool taps. Each public method reads the product model, the option selections
 * and values from the context provider, then builds a PageViewDetails or ProductPricingEvent. It
 * converts that with toContextData and passes it to the Adobe tracker through trackState or
 * trackAction. Most taps go through the private trackEvent, which fills shared defaults such as
 * the page name from buildProductPageName. A few wishlist and tool events go through
 * trackSitePromotion, which sends a smaller event.
 */
package app.analytics.productdetail

import adobe.AdobeTracker
import app.analytics.AnalyticsConstants
import tracking.AnalyticsContextProvider
import app.api.config.Country2 as Country
import product.attributes.ProductTrackingFormatter as LinkFactory
import product.attributes.ProductTrackingFormatter.ProductAttributeModel as LinkOptions
import product.attributes.ProductKeyFormatter as LinkNames
import app.product5.MediaItem
import app.product5.NumberOption
import app.product5.OptionSelection
import app.product5.OptionsColor
import app.product5.ProductAsset
import app.product5.ProductDetailsModel
import app.product5.ProductItemModel
import app.product5.SizeOption
import app.tracking5.CartItem
import app.tracking5.PageViewDetails
import app.tracking5.ProductPricingEvent
import app.tracking5.toAttributeString

/**
 * Tracks Adobe analytics events on the product detail page.
 */
class ProductDetailTracker internal constructor(
    private val adobeBridge: AdobeTracker,
    private val deviceDataProvider: AnalyticsContextProvider,
    private val attributeStringConverter: LinkFactory,
    private val geo: Country
) {

    /**
     * Tracks the product page view.
     */
    fun trackPageView(
        productModel: ProductDetailsModel,
        selections: OptionSelection,
        stockStatus: String?,
        internalSearchTerm: String?,
        classificationCode: String?,
        searchType: String?,
        isB2bUser: Boolean
    ) {

        // A null classification code becomes "NA" for the attribute string only; the queryText
        // field below uses the raw value and falls back to an empty string.
        val safeClassificationCode = classificationCode ?: "NA"
        // The B2B flag maps true to "onAir" and false to "offAir"; trackAddToCart and trackPelmeZa
        // use the same mapping.
        val onAirStatus = if (isB2bUser) "onAir" else "offAir"
        // A null stock status becomes an empty string here, while trackAddToCart and trackPelmeZa
        // substitute "NA".
        val safeStockStatus = stockStatus ?: ""
        // A null search type is reported as "browse" through the findingMethod argument.
        val safeSearchType = searchType ?: "browse"

        // The first five constructor arguments are positional, so their order decides which
        // attribute each value fills. Here that order is selections, model, on-air status, stock
        // status and classification code.
        val linkOptions = LinkOptions(
            selections,
            productModel,
            onAirStatus,
            safeStockStatus,
            safeClassificationCode,
            findingMethod = safeSearchType,
        )

        // Price range is only reported when the special price varies
        val hasDifferingNonNullPricesAcrossTheMatrix =
            productModel.pricing.specialPrice
                ?.let { it.specialPriceMin != it.specialPriceHigh }
                ?: false

        // high and low are non-null only when a special price exists and its min and high differ.
        // For example, min 10 and high 25 send "25" in eVar37Prop37 and "10" in eVar38Prop38,
        // while min and high both 20 send two empty strings.
        val high = productModel.pricing.specialPrice
            ?.takeIf { hasDifferingNonNullPricesAcrossTheMatrix }
            ?.specialPriceHigh
        val low = productModel.pricing.specialPrice
            ?.takeIf { hasDifferingNonNullPricesAcrossTheMatrix }
            ?.specialPriceMin

        // The same formatted name serves as the state name, the url field and the value later
        // handed to setPreviousPage.
        val productName = buildProductPageName(productModel)
        // A missing previous page type becomes empty. Only an exact "search" match turns on the
        // search fields and the extra searchComplete event below.
        val previousPage = adobeBridge.previousPageType().orEmpty()
        val isItSearch = previousPage == "search"

        // When the previous page was not search, every search field is an empty string and events
        // is just "prodView". eVar51 and eVar52 report "y" or "n" by whether a size guide URL and
        // protection plans are present. criteoExclude is "y" when the gallery has items and "n"
        // when it is empty.
        val pageView = PageViewDetails(
            url = productName,
            channel = productModel.primaryClassCode.orEmpty(),
            queryText = classificationCode.orEmpty(),
            eVar22 = "product detail tools",
            subRegion = deviceDataProvider.subRegion()?.lowercase().orEmpty(),
            pageName = adobeBridge.previousPageName().orEmpty(),
            pageType = deviceDataProvider.pageCategory().orEmpty(),
            subSection = deviceDataProvider.subSection().orEmpty(),
            section = deviceDataProvider.section(),
            eVar1 = deviceDataProvider.siteName(),
            region = geo.region.lowercase(),
            subSite = geo.name.lowercase(),
            pageSubType = deviceDataProvider.pageSubCategory(),
            blueCoreNumber = deviceDataProvider.timeStamp,
            events = if (isItSearch) "prodView, searchComplete" else "prodView",
            prop18 = previousPage,
            prop1 = deviceDataProvider.pageType(),
            prop45 = deviceDataProvider.pageSubType(),
            essentialProduct = productModel.inventorySummary,
            dataManager = productModel.brandName.orEmpty(),
            eVar59 = productModel.rating?.overallRating?.toString().orEmpty(),
            eVar60 = productModel.rating?.totalRatings?.toString().orEmpty(),
            eVar51 = if (productModel.sizeGuideURL != null) "y" else "n",
            eVar52 = if (productModel.protectionPlans != null) "y" else "n",
            eVar37Prop37 = high?.toString().orEmpty(),
            eVar38Prop38 = low?.toString().orEmpty(),
            eVar8 = "full",
            eVar47 = attributeStringConverter.buildTrackingValue(linkOptions),
            searchSource = if (isItSearch) "internal search" else "",
            internalSearchTerm = if (isItSearch && internalSearchTerm != null) internalSearchTerm else "",
            searchTerm = if (isItSearch && !internalSearchTerm.isNullOrEmpty()) internalSearchTerm else "",
            searchType = if (isItSearch) "normal" else "",
            searchResults = if (isItSearch) "1" else "",
            criteoExclude = if (productModel.gallery.isEmpty) "n" else "y",
            criteoTransactionId = deviceDataProvider.referrer()
        ).toContextData()

        // The state is sent before setPreviousPage runs, so pageName and prop18 above still hold
        // the values read before this view.
        adobeBridge.trackState(productName, pageView)
        // Records this product's page name only after the state for this view has been sent.
        adobeBridge.setPreviousPage(productName)
    }

    /**
     * Builds the page name from the group-products flag, the short description and the product
     * number. Most events below reuse it as their link name.
     */
    private fun buildProductPageName(
        productModel: ProductDetailsModel
    ) = LinkNames.format(
        productModel.hasGroupProducts(),
        productModel.shortDescription,
        productModel.productNumber
    )

    /**
     * Triggered when the user taps the add to cart button.
     * @param stockStatus: stock status of the selection, "NA" when unknown
     */
    fun trackAddToCart(
        productModel: ProductDetailsModel,
        selections: OptionSelection,
        isB2bUser: Boolean,
        stockStatus: String?
    ) {
        // Same on-air mapping as trackPageView.
        val onAirStatus = if (isB2bUser) "onAir" else "offAir"
        // Unlike trackPageView, a missing stock status is reported as "NA".
        val safeStockStatus = stockStatus ?: "NA"

        // Stock status is passed by name as relatedItemsReferringProduct, and isEvent72 is set.
        // The classification and finding-method values are left to the constructor's defaults.
        val linkOptions = LinkOptions(
            selections,
            productModel,
            onAirStatus,
            relatedItemsReferringProduct = safeStockStatus,
            isEvent72 = true
        )

        // Uses the attribute string from the converter and includes the brand; the wishlist event
        // does neither.
        val event = ProductPricingEvent(
            prop33 = "product detail tools",
            variant = "productdetail-_-addto-_-cart",
            prop38 = "btn",
            eventName = "addToCart",
            prop48Zone = "product detail tools",
            linkName = buildProductPageName(productModel),
            eVar35 = "addToCart",
            products = productModel.productNumber,
            eVar2 = deviceDataProvider.pageType(),
            eVar1 = deviceDataProvider.pageSubType(),
            eVar10 = deviceDataProvider.referrer(),
            brandName = productModel.brandName.orEmpty(),
            productAttributes = attributeStringConverter.buildTrackingValue(linkOptions)
        ).toContextData()
        // The action name matches both eventName and eVar35.
        adobeBridge.trackAction("addToCart", event)
    }

    /**
     * Shared builder for tap events, with default section "product detail tools", link class "btn"
     * and key "sitePromotion". Default expressions run on each call, so page type, subtype and
     * referrer are read fresh each time. The brand parameter fills products, and imageHover fills
     * variant. The extras map unevenly onto eVars: extra11 to eVar15, extra12 to eVar48,
     * extra13–17 to eVar4–8, extra18 to eVar21, extra19 to eVar18, extra20 to eVar19, extra21 to
     * eVar17, extra22 to eVar16, and extra23–25 to eVar12–14.
     */
    private fun trackEvent(
        productModel: ProductDetailsModel,
        eventName: String,
        sectionName: String? = "product detail tools",
        section: String? = "product detail tools",
        linkClass: String? = "btn",
        eventKey: String? = "sitePromotion",
        productName: String? = buildProductPageName(productModel),
        brand: String? = productModel.productNumber,
        pageType: String? = deviceDataProvider.pageType(),
        pageSubType: String? = deviceDataProvider.pageSubType(),
        referrer: String? = deviceDataProvider.referrer(),
        imageHover: String? = null,
        extra11: String? = "",
        extra12: String? = "",
        extra13: String? = "",
        extra14: String? = "",
        extra15: String? = "",
        extra16: String? = "",
        extra17: String? = "",
        extra18: String? = "",
        extra19: String? = "",
        extra20: String? = "",
        extra21: String? = "",
        extra22: String? = "",
        extra23: String? = "",
        extra24: String? = "",
        extra25: String? = ""
    ) {
        // A null imageHover becomes an empty variant; the other nullable values go into the event
        // as they are.
        val event = ProductPricingEvent(
            products = brand,
            eventName = eventName,
            eVar48 = extra12,
            variant = imageHover.orEmpty(),
            eVar10 = referrer,
            eVar21 = extra18,
            eVar19 = extra20,
            eVar18 = extra19,
            eVar17 = extra21,
            eVar16 = extra22,
            eVar15 = extra11,
            eVar14 = extra25,
            eVar13 = extra24,
            eVar12 = extra23,
            eVar4 = extra13,
            eVar5 = extra14,
            eVar6 = extra15,
            eVar7 = extra16,
            eVar8 = extra17,
            eVar1 = pageSubType,
            eVar2 = pageType,
            linkName = productName,
            prop48Zone = sectionName,
            prop38 = linkClass,
            prop33 = section,
            eVar35 = eventKey
        ).toContextData()
        // A null eventKey still yields the "sitePromotion" action name, although eVar35 then
        // carries null.
        adobeBridge.trackAction(eventKey ?: "sitePromotion", event)
    }

    /**
     * Tool taps like this one keep every trackEvent default and set only the event name and
     * variant.
     */
    fun trackWriteReview(productModel: ProductDetailsModel) {
        trackEvent(
            productModel = productModel,
            eventName = "write review",
            imageHover = "productdetail-_-tools-_-write_review"
        )
    }

    fun trackCallToOrder(productModel: ProductDetailsModel) {
        trackEvent(
            productModel = productModel,
            eventName = "call to order",
            imageHover = "productdetail-_-tools-_-call_to_order"
        )
    }

    fun trackOrderingHelp(productModel: ProductDetailsModel) {
        trackEvent(
            productModel = productModel,
            eventName = "ordering help",
            imageHover = "productdetail-_-tools-_-help"
        )
    }

    /**
     * trackEditCart and trackEditOffcanvas share the event name "edit cart"; only the variant
     * tells them apart.
     */
    fun trackEditCart(productModel: ProductDetailsModel) {
        trackEvent(
            productModel = productModel,
            eventName = "edit cart",
            imageHover = "item_edit-_-change_options-_-save_changes"
        )
    }

    fun trackEditOffcanvas(productModel: ProductDetailsModel) {
        trackEvent(
            productModel = productModel,
            eventName = "edit cart",
            imageHover = "productdetail-_-tools-_-edit_offcanvas"
        )
    }

    /**
     * Sends two actions per call, a sitePromotion first and then addToWishlist.
     */
    fun trackAddToWishlist(
        productModel: ProductDetailsModel,
        selections: OptionSelection
    ) {
        trackSitePromotion("productdetail-_-addtowishlist-_-wishlist")
        // The SKU is upper-cased for the attribute string, while the products field keeps the
        // product number's original case.
        val cartItem = CartItem(
            sku = productModel.productNumber.uppercase(),
            quantity = selections.quantity.toString()
        )
        // The attributes come from the cart item's attribute string rather than from the converter
        // used by the cart and pelmeZa events.
        val articleDetails = toAttributeString(cartItem)

        val event = ProductPricingEvent(
            prop33 = "product detail tools",
            prop38 = "btn",
            eventName = "addToWishlist",
            prop48Zone = "product detail tools",
            linkName = buildProductPageName(productModel),
            eVar35 = "addToWishlist",
            products = productModel.productNumber,
            eVar2 = deviceDataProvider.pageType(),
            eVar1 = deviceDataProvider.pageSubType(),
            eVar10 = deviceDataProvider.referrer(),
            productAttributes = articleDetails
        ).toContextData()
        adobeBridge.trackAction("addToWishlist", event)

    }

    /**
     * The wishlist follow-up events need no product and send only a site promotion variant.
     */
    fun trackWishlistContinueShopping() {
        trackSitePromotion("productdetail-_-addtowishlist-_-continueshopping")
    }

    fun trackWishlistAddFailure() {
        trackSitePromotion("productdetail-_-addtowishlist-_-failuretoadd")
    }

    fun trackViewWishlist() {
        trackSitePromotion("productdetail-_-addtowishlist-_-viewwishlist")
    }

    /**
     * Builds the same kind of event as trackAddToCart, with its own variant, event name and action
     * name "pelmeZa".
     */
    fun trackPelmeZa(
        productModel: ProductDetailsModel,
        selections: OptionSelection,
        deliveryZipCode: String?,
        stockStatus: String?,
        isB2bUser: Boolean
    ) {
        // A null zip code becomes empty, and a null stock status becomes "NA".
        val safeDeliveryZipCode = deliveryZipCode ?: ""
        val safeStockStatus = stockStatus ?: "NA"
        val onAirStatus = if (isB2bUser) "onAir" else "offAir"
        // The zip code and stock status fill the fourth and fifth positional constructor
        // parameters.
        val linkOptions = LinkOptions(
            selections,
            productModel,
            onAirStatus,
            safeDeliveryZipCode,
            safeStockStatus
        )

        // eventName here holds the converted context data, not a name.
        val eventName = ProductPricingEvent(
            prop33 = "product detail tools",
            variant = "productdetail-_-addto-_-pelmeza",
            prop38 = "btn",
            eventName = "pelmeZa",
            prop48Zone = "product detail tools",
            linkName = buildProductPageName(productModel),
            eVar35 = "pelmeZa",
            products = productModel.productNumber,
            eVar2 = deviceDataProvider.pageType(),
            eVar1 = deviceDataProvider.pageSubType(),
            eVar10 = deviceDataProvider.referrer(),
            brandName = productModel.brandName.orEmpty(),
            productAttributes = attributeStringConverter.buildTrackingValue(linkOptions)
        ).toContextData()
        adobeBridge.trackAction("pelmeZa", eventName)
    }

    /**
     * The channel name is lowercased once and used as both the event name and the variant suffix,
     * with section "channels" and link class "dropdown".
     */
    fun trackChannelSelect(productModel: ProductDetailsModel, channelName: String) {
        val channel = channelName.lowercase()
        trackEvent(
                productModel = productModel,
                eventName = channel,
                sectionName = "channels",
                section = "channels",
                linkClass = "dropdown",
                imageHover = "productdetail-_-select_channel-_-$channel"
        )
    }

    fun trackSizeSelected(productModel: ProductDetailsModel, sizeOption: SizeOption) {
        // A size without a display name sends nothing; otherwise the lowercased name becomes the
        // event name and the variant suffix.
        val size = sizeOption.displayName?.lowercase() ?: return
        trackEvent(
                productModel = productModel,
                eventName = size,
                sectionName = "undefined",
                section = "size",
                imageHover = "productdetail-_-size-_-$size"
        )
    }

    fun trackColorSelected(productModel: ProductDetailsModel, color: OptionsColor) {
        // Same rule as size: a missing color display name sends no event.
        val colorName = color.displayName?.lowercase() ?: return
        trackEvent(
                productModel = productModel,
                eventName = colorName,
                sectionName = "undefined",
                section = "color",
                imageHover = "productdetail-_-color-_-$colorName"
        )
    }

    fun trackQuantityChange(
        productModel: ProductDetailsModel,
        lastQty: Int,
        currentQty: Int
    ) {
        // An unchanged quantity sends nothing. For example, 2 to 3 sends "quantity up" with the
        // qty_up variant, and 3 to 1 sends "quantity down".
        if (lastQty == currentQty) return
        val variant = when {
            currentQty > lastQty -> "productdetail-_-tools-_-qty_up"
            else -> "productdetail-_-tools-_-qty_down"
        }
        val trackingEvent = when {
            currentQty > lastQty -> "quantity up"
            else -> "quantity down"
        }
        trackEvent(
                productModel = productModel,
                eventName = trackingEvent,
                imageHover = variant
        )
    }

    fun trackShare(productModel: ProductDetailsModel) {
        trackEvent(
                productModel = productModel,
                eventName = "share",
                imageHover = "productdetail-_-tools-_-share"
        )
    }

    /**
     * The third and fourth positional arguments fill sectionName and section, so both become "read
     * review".
     */
    fun trackReadAllReviews(productModel: ProductDetailsModel) {
        trackEvent(
            productModel,
            "read all reviews",
            "read review",
            "read review",
            imageHover = "productdetail-_-tools-_-read_review"
        )
    }

    /**
     * The variant ends in key:position, where position is 1-based among items of the same kind in
     * the gallery. For example, in a gallery of image, video, image, video, the second video gets
     * position 2. Media not found in the gallery gets position 0, because indexOf returns -1.
     */
    fun trackMediaImageView(productModel: ProductDetailsModel, media: MediaItem) {
        val variant = when {
            media.isVideo -> {
                // A video without a title returns before any event is sent.
                val index = media.videoDetails
                    ?.title
                    ?.lowercase()
                    ?: return
                val position = productModel.gallery
                    .items
                    .filter { item -> item.isVideo }
                    .indexOf(media) + 1
                "productdetail-_-video_icons-_-$index:$position"
            }
            else -> {
                // For images the key is the URL's last three characters, so ".../a.jpg" gives
                // "jpg:" plus the image's 1-based place among non-video items.
                val index = media.url.takeLast(3)
                val position = productModel.gallery
                    .items
                    .filter { item -> item.isVideo.not() }
                    .indexOf(media) + 1
                "productdetail-_-moreviews-_-$index:$position"
            }
        }
        // The event name is the variant passed through the single-argument formatter, and the link
        // class is "image".
        trackEvent(
                productModel = productModel,
                eventName = LinkNames.format(variant),
                imageHover = variant,
                linkClass = "image"
        )
    }

    /**
     * True sends "video start" with action "videoStart", and false sends "video pause" with action
     * "videopause". The video fields travel through the extras: type to eVar17, "onpage" to
     * eVar16, URL to eVar12, lowercased media id to eVar13 and lowercased title to eVar14. Missing
     * video details leave type, id and title empty.
     */
    fun trackInlineVideoPlayPause(
        productModel: ProductDetailsModel,
        mediaModel: MediaItem,
        isVideoFullPlay: Boolean
    ) {
        val eventName = if (isVideoFullPlay) "video start" else "video pause"
        val eventKey = if (isVideoFullPlay) "videoStart" else "videopause"
        val videoId = mediaModel.url
        val videoDetails = mediaModel.videoDetails
        var videoName = videoDetails?.mediaId.orEmpty().lowercase()
        var videoDescription = videoDetails?.title.orEmpty().lowercase()
        val videoType = videoDetails?.type.orEmpty().lowercase()
        trackEvent(
            productModel,
            eventName,
            sectionName = "",
            section = "",
            linkClass = "video interaction",
            eventKey = eventKey,
            extra21 = videoType,
            extra22 = "onpage",
            extra23 = videoId,
            extra24 = videoName,
            extra25 = videoDescription
        )
    }

    /**
     * Uses the same extras layout as play/pause. The eventKey values "video mute" and "video
     * unmute" become the action names passed to trackAction.
     */
    fun trackInlineVideoMuteUnmute(
        productModel: ProductDetailsModel,
        mediaModel: MediaItem,
        isVideoMuted: Boolean
    ) {
        val eventName = if (isVideoMuted) "videoMute" else "videounmute"
        val eventKey = if (isVideoMuted) "video mute" else "video unmute"
        val videoId = mediaModel.url
        val videoDetails = mediaModel.videoDetails
        var videoName = videoDetails?.mediaId.orEmpty().lowercase()
        var videoDescription = videoDetails?.title.orEmpty().lowercase()
        val videoType = videoDetails?.type.orEmpty().lowercase()
        trackEvent(
            productModel,
            eventName,
            sectionName = "",
            section = "",
            linkClass = "video interaction",
            eventKey = eventKey,
            extra21 = videoType,
            extra22 = "onpage",
            extra23 = videoId,
            extra24 = videoName,
            extra25 = videoDescription
        )
    }

    /** The compose product page's names for the inline video play/pause and mute events. */
    fun trackVideoPlayPause(product: ProductDetailsModel, mediaItem: MediaItem, play: Boolean) =
        trackInlineVideoPlayPause(product, mediaItem, play)

    fun trackVideoMuteToggle(product: ProductDetailsModel, mediaItem: MediaItem, mute: Boolean) =
        trackInlineVideoMuteUnmute(product, mediaItem, mute)

    fun trackErrorMessage(
        productModel: ProductDetailsModel,
        selections: OptionSelection
    ) {
        // Both flags set gives the combined message; neither set gives "error message not
        // available" for both the message and the event name. The messages contain two spaces
        // after "oops!" and are sent exactly as written.
        val colorError = selections.isColorMissing
        val sizeError = selections.isSizeMissing
        val errorMessage = when {
            colorError && sizeError -> "oops!  please select an option and size."
            colorError -> "oops!  please select an option."
            sizeError -> "oops!  please select a size."
            else -> "error message not available"
        }
        val eventName = when {
            colorError && sizeError -> "pdp size and color"
            colorError -> "pdp color"
            sizeError -> "pdp size"
            else -> "error message not available"
        }
        // The error code, message and "pdp error" travel in extras 18–20, which land in eVar21,
        // eVar18 and eVar19. The action name is "error".
        trackEvent(
            productModel = productModel,
            eventName = eventName,
            sectionName = "product detail",
            section = "product detail",
            eventKey = "error",
            imageHover = "undefined",
            extra18 = "error code not available",
            extra19 = errorMessage,
            extra20 = "pdp error"
        )
    }

    /**
     * Sends to the video or image enlarge tracker by the media type.
     */
    fun trackMediaEnlarge(media: MediaItem, productModel: ProductDetailsModel) {
        if (media.isVideo) trackVideoIconEnlarge(media, productModel)
        else trackMoreViewsEnlarge(media, productModel)
    }

    fun trackMoreViewsEnlarge(media: MediaItem, productModel: ProductDetailsModel) {
        // The key is the lowercased text after the URL's last dot, so "photo.JPG" gives "jpg". A
        // URL with no dot, or one ending in a dot, sends nothing.
        val key = media.url.substringAfterLast('.', "").lowercase().takeIf { it.isNotEmpty() } ?: return
        // Unlike trackMediaImageView, media missing from the non-video list sends no event instead
        // of reporting position 0.
        val index = productModel.gallery
            .items
            .filter { item -> item.isVideo.not() }
            .indexOfFirst { item -> item == media }
            .takeIf { position -> position >= 0 } ?: return
        // For example, the second image with key jpg sends
        // "productdetail-_-moreviews-_-jpg:2-ENLARGE".
        trackEvent(
                productModel = productModel,
                eventName = "enlarge",
                imageHover = "productdetail-_-moreviews-_-$key:${index + 1}-ENLARGE"
        )
    }

    fun trackVideoIconEnlarge(media: MediaItem, productModel: ProductDetailsModel) {
        // A video with no title, or one not in the gallery's video list, sends no event.
        val key = media.videoDetails?.title?.lowercase() ?: return
        val index = productModel.gallery.items.asSequence().filter { item -> item.isVideo }.indexOf(
            media
        )
            .takeIf { position -> position >= 0 } ?: return
        trackEvent(
                productModel = productModel,
                eventName = "enlarge",
                imageHover = "productdetail-_-video_icons-_-$key:${index + 1}-ENLARGE"
        )
    }

    /**
     * The formatted title fills both the event name and sectionName, while the variant uses the
     * raw title.
     */
    fun trackMoreInfoTab(productModel: ProductDetailsModel, moreInfoTab: ProductAsset) {
        val tabName = moreInfoTab.title
        val formatTab = LinkNames.format(tabName)
        trackEvent(
                productModel = productModel,
                eventName = formatTab,
                sectionName = formatTab,
                section = "productdetails",
                imageHover = "productdetail-_-moreinfotab-_-${moreInfoTab.title}"
        )
    }

    fun trackRecommendationClick(
        productModel: ProductDetailsModel,
        recommendProduct: ProductItemModel,
        index: Int,
        recZoneTitle: String,
        recZoneId: NumberOption
    ) {
         // The zone ordinal and the list index are shifted to 1-based strings, so ordinal 0
         // becomes "1" and index 4 becomes "5".
         val ctaZone = recZoneTitle.lowercase()
         val ctaId = (recZoneId.ordinal + 1).toString()
         val position = (index + 1).toString()
        // The recommended product's id fills the event name, products, the variant suffix and
        // extra16 (eVar7). extra11 carries the zone number into eVar15, extra13 the zone title
        // into eVar4, and extra17 the position into eVar8.
        trackEvent(
                productModel = productModel,
                eventName = recommendProduct.id,
                sectionName = ctaZone,
                section = "recommendations",
                linkClass = "undefined",
                eventKey = "sitePromotion",
                productName = buildProductPageName(productModel),
                brand = recommendProduct.id,
                imageHover = "recommendations-_-$ctaZone-_-${recommendProduct.id}",
                extra11 = ctaId,
                extra12 = "product_carousel",
                extra13 = ctaZone,
                extra15 = "undefined",
                extra16 = recommendProduct.id,
                extra17 = position
        )
    }

    fun trackProductSpecs(productModel: ProductDetailsModel) {
        trackEvent(
            productModel = productModel,
            eventName = "product specs",
            imageHover = "productdetail-_-tools-_-product_specs"
        )
    }

    /**
     * Sends only the fixed site promotion variant, with no product fields.
     */
    fun trackZaldeNexTool(productModel: ProductDetailsModel) {
        trackSitePromotion("productdetail-_-tools-_-zaldenex")
    }

    /**
     * Sends a minimal event with only the variant, eVar35 and the referrer; there is no page name
     * or product.
     */
    private fun trackSitePromotion(variant: String) {
        val event = ProductPricingEvent(
                variant = variant,
                eVar35 = "sitePromotion",
                eVar10 = deviceDataProvider.referrer()
        ).toContextData()
        adobeBridge.trackAction("sitePromotion", event)
    }

    /**
     * The section comes from the review constants' STREAMLINEID key, while sectionName keeps the
     * trackEvent default.
     */
    fun trackCommunityQa(productModel: ProductDetailsModel) {
        trackEvent(
                productModel = productModel,
                eventName = "community q&a",
                section = AnalyticsConstants.ProductReviewIds.STREAMLINEID.key,
                imageHover = "productdetail-_-bazaarvoice-_-q&a"
        )
    }
}
