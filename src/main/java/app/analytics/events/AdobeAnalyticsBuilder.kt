/*
 * Collects the values for one analytics event through chained setters and then assembles them into
 * an AnalyticsEvent. Each setter stores a single field and returns the same builder, so calls can
 * come in any order. build() copies the fields into the event together with values it reads at
 * that moment from the injected collaborators: the breakpoint, the device type, the hashed
 * customer number, the unique app id, the tracking id, the stored global user id and the opt-in
 * state. Many fields land under differently named event properties, so the mapping in build()
 * decides where each setter's value ends up.
 */
package app.analytics.events

import app.checkout3.AdobeAnalyticsUtils
import app.checkout3.BreakpointResolver
import app.checkout8.UserAuthInfo
import devicelayout.DeviceMetricsProvider
import app.analytics.adobe2.AnalyticsTracker
import com.evtetra.common.interfaces.QvcAndroidUniqueAppIdProvider
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CheckoutBO
import consent.OptInProvider

/**
 * Holds one event's worth of values in mutable fields. build() may be called more than once, and
 * each call reads the current field values and queries the collaborators again.
 */
class AdobeAnalyticsBuilder(
    private val deviceMetricsProvider: DeviceMetricsProvider,
    private val screenBreakPointHelper: BreakpointResolver,
    private val analyticsAuthenticationProvider: UserAuthInfo,
    private val adobeAnalyticsUtils: AdobeAnalyticsUtils,
    private val qvcAndroidUniqueAppIdProvider: QvcAndroidUniqueAppIdProvider,
    private val adobeCommonAnalytics: AnalyticsTracker,
    private val checkoutBOStorage: Storage<CheckoutBO>,
    private val gdprPersonalizationOptIn: OptInProvider,
    private val forceOptIn: Boolean
) {
    /**
     * Stays null unless setPageNumber is called, and build() passes it through unchanged.
     */
    private var pageNumber: Int? = null
    /**
     * Sent as the event's pageName. It is nullable because setPageId accepts null.
     */
    private var pageId: String? = ""
    /**
     * Lowercased in build(), so "EN" is sent as "en". A null set through setPageLanguage stays
     * null.
     */
    private var pageLanguage: String? = "undefined"
    /**
     * The four link fields start as the literal "undefined" rather than empty, so an event built
     * without the link setters reports that text.
     */
    private var linkType = "undefined"
    private var linkName = "undefined"
    private var linkCategory = "undefined"
    private var linkSection = "undefined"
    /**
     * Sent as screeName, while pageId is what fills the event's pageName.
     */
    private var pageName = ""
    private var siteSection = ""
    private var nCode = ""
    /**
     * Sent as pageTitle, so an event built without setPageTitle carries the literal "undefined". A
     * null passed to setPageTitle is kept.
     */
    private var pageTitle: String? = "undefined"
    private var modulePosition = ""
    /**
     * These three fields feed the event one slot over: moduleName becomes moduleDetail,
     * moduleDetail becomes campaignId and campaignId becomes marketingCode.
     */
    private var moduleName: String? = ""
    private var moduleDetail: String? = ""
    private var campaignId: String? = ""
    private var featureDetail = ""
    private var pageSubsection: String? = ""
    private var featurePosition = ""
    private var videoTitle = ""
    private var videoCategory = ""
    private var videoUrl = ""
    private var videoChannel = ""
    private var autoPlay = ""
    private var videoDuration = ""
    private var watchTime = ""
    private var videoRunningLocation = ""
    private var videoPercent = ""
    private var mediaId = ""
    private var adobeProductAttributes = ""
    private var searchKeyword = ""
    private var trackingCode: String? = ""
    private var productSearch = ""
    private var cartId = ""
    private var productSku = ""
    private var productId = ""
    private var productBrand = ""
    private var productName = ""
    private var productPrice = ""
    private var errorCode = ""
    private var errorType = ""
    private var errorMessage = ""
    private var searchCategory = ""
    private var searchOriginalTerm = ""
    private var searchTerm = ""
    private var overlayName = ""
    private var searchType = ""
    private var searchResultCount = ""
    private var searchIndex = ""
    private var filterValue: String? = ""
    private var productSource: String? = ""
    private var productRefinement = ""
    private var prodImpression = ""
    private var pageCategory = ""
    /**
     * Sent as buttonName, so every event carries "sitePromotion" unless setEvent replaces it.
     */
    private var event = "sitePromotion"
    private var orderId: String? = ""
    private var features = ""

    fun setPageNumber(pageNumber: Int): AdobeAnalyticsBuilder {
        this.pageNumber = pageNumber
        return this
    }

    @JvmOverloads fun setPageCategory(pageCategory: String, isUpperCase: Boolean = false): AdobeAnalyticsBuilder {
        this.pageCategory = if (isUpperCase) pageCategory.uppercase() else pageCategory
        return this
    }

    fun setPageId(pageId: String?): AdobeAnalyticsBuilder {
        this.pageId = pageId
        return this
    }

    fun setPageName(pageName: String): AdobeAnalyticsBuilder {
        this.pageName = pageName
        return this
    }

    /**
     * Sent as channelName.
     */
    fun setProdImpression(prodImpression: String): AdobeAnalyticsBuilder {
        this.prodImpression = prodImpression
        return this
    }

    fun setPageTitle(pageTitle: String?): AdobeAnalyticsBuilder {
        this.pageTitle = pageTitle
        return this
    }

    /**
     * Sent as optionValue.
     */
    fun setProductRefinement(productRefinement: String): AdobeAnalyticsBuilder {
        this.productRefinement = productRefinement
        return this
    }

    /**
     * The search setters map onto differently named event properties: searchCategory to
     * searchGlobal, searchOriginalTerm to suggestedSearch, searchTerm to overallTerm, searchType
     * to searchSuggest, searchResultCount to searchTotalResults and searchIndex to
     * searchResultScroll.
     */
    fun setSearchCategory(searchCategory: String): AdobeAnalyticsBuilder {
        this.searchCategory = searchCategory
        return this
    }

    fun setSearchIndex(searchIndex: String): AdobeAnalyticsBuilder {
        this.searchIndex = searchIndex
        return this
    }

    fun setSearchOriginalTerm(searchOriginalTerm: String): AdobeAnalyticsBuilder {
        this.searchOriginalTerm = searchOriginalTerm
        return this
    }

    /**
     * The argument is stored as filterValue and sent as searchRefinement. A null argument is kept
     * as null.
     */
    fun setFilterValue(filterAttribute: String?): AdobeAnalyticsBuilder {
        this.filterValue = filterAttribute
        return this
    }

    fun setSearchResultCount(searchResultCount: String): AdobeAnalyticsBuilder {
        this.searchResultCount = searchResultCount
        return this
    }

    fun setSearchTerm(searchTerm: String): AdobeAnalyticsBuilder {
        this.searchTerm = searchTerm
        return this
    }

    fun setSearchType(searchType: String): AdobeAnalyticsBuilder {
        this.searchType = searchType
        return this
    }

    fun setOverlayName(overlayName: String): AdobeAnalyticsBuilder {
        this.overlayName = overlayName
        return this
    }

    /**
     * Sent as bazaarVoiceTags. A null argument is kept as null.
     */
    fun setProductSource(productSource: String?): AdobeAnalyticsBuilder {
        this.productSource = productSource
        return this
    }

    /**
     * Sent as categoryName.
     */
    fun setSiteSection(siteSection: String): AdobeAnalyticsBuilder {
        this.siteSection = siteSection
        return this
    }

    /**
     * The video setters map as follows: videoTitle to videoClipName, videoCategory to
     * videoProgramName, videoChannel to videoStreamName, videoUrl to videoContentUrl,
     * videoDuration to videoTotalDuration, watchTime to videoCurrentTime, videoRunningLocation to
     * videoMediaType and videoPercent to videoCompletion. All of them are plain strings with no
     * numeric checking.
     */
    fun setVideoCategory(videoCategory: String): AdobeAnalyticsBuilder {
        this.videoCategory = videoCategory
        return this
    }

    fun setVideoChannel(videoChannel: String): AdobeAnalyticsBuilder {
        this.videoChannel = videoChannel
        return this
    }

    fun setVideoDuration(videoDuration: String): AdobeAnalyticsBuilder {
        this.videoDuration = videoDuration
        return this
    }

    fun setVideoPercent(videoPercent: String): AdobeAnalyticsBuilder {
        this.videoPercent = videoPercent
        return this
    }

    fun setVideoRunningLocation(videoRunningLocation: String): AdobeAnalyticsBuilder {
        this.videoRunningLocation = videoRunningLocation
        return this
    }

    fun setVideoTitle(videoTitle: String): AdobeAnalyticsBuilder {
        this.videoTitle = videoTitle
        return this
    }

    fun setVideoUrl(videoUrl: String): AdobeAnalyticsBuilder {
        this.videoUrl = videoUrl
        return this
    }

    fun setWatchTime(watchTime: String): AdobeAnalyticsBuilder {
        this.watchTime = watchTime
        return this
    }

    fun setAdobeProductAttributes(adobeProductAttributesString: String): AdobeAnalyticsBuilder {
        this.adobeProductAttributes = adobeProductAttributesString
        return this
    }

    fun setAutoPlay(autoPlay: String): AdobeAnalyticsBuilder {
        this.autoPlay = autoPlay
        return this
    }

    fun setTrackingCode(trackingCode: String?): AdobeAnalyticsBuilder {
        this.trackingCode = trackingCode
        return this
    }

    /**
     * Reads every field as it stands and fetches the collaborator values at call time. The !! on
     * getBreakpoint() means a null breakpoint throws NullPointerException instead of producing an
     * event. The device type is lowercased, and the global user id is read from the CheckoutBO
     * currently in checkoutBOStorage.
     */
    fun build(): AnalyticsEvent {
        // optIn is sent as the string "optin" or "optout" depending on isOptIn(). For example,
        // forceOptIn set to true yields "optin" even when the consent provider reports no opt-in.
        val analyticsEvent = AnalyticsEvent(
            pageName = pageId,
            contentLanguage = pageLanguage?.lowercase(),
            linkType = linkType,
            linkName = linkName,
            linkCategory = linkCategory,
            linkSection = linkSection,
            screeName = pageName,
            overlayName = overlayName,
            categoryName = siteSection,
            pageType = nCode,
            pageTitle = pageTitle,
            modulePosition = modulePosition,
            moduleDetail = moduleName,
            campaignId = moduleDetail,
            marketingCode = campaignId,
            description = featureDetail,
            sectionName = pageSubsection,
            elementDetail = featurePosition,
            videoClipName = videoTitle,
            videoProgramName = videoCategory,
            videoContentUrl = videoUrl,
            videoStreamName = videoChannel,
            isAutoPlay = autoPlay,
            videoTotalDuration = videoDuration,
            videoCurrentTime = watchTime,
            videoMediaType = videoRunningLocation,
            videoCompletion = videoPercent,
            videoContentId = mediaId,
            breakpoint = screenBreakPointHelper.getBreakpoint()!!,
            viewSource = deviceMetricsProvider.getDeviceType().lowercase(),
            prodAttributes = adobeProductAttributes,
            keyword = searchKeyword,
            trackingCode = trackingCode,
            searchTerm = productSearch,
            cartId = cartId,
            prodId = productSku,
            productSKU = productId,
            productBrand = productBrand,
            productName = productName,
            productPrice = productPrice,
            errorCode = errorCode,
            errorText = errorMessage,
            errorType = errorType,
            searchGlobal = searchCategory,
            suggestedSearch = searchOriginalTerm,
            overallTerm = searchTerm,
            searchSuggest = searchType,
            searchTotalResults = searchResultCount,
            searchResultScroll = searchIndex,
            searchRefinement = filterValue,
            optionValue = productRefinement,
            channelName = prodImpression,
            viewSourceCode = pageCategory,
            buttonName = event,
            securityEncoding = customerHash,
            securityReqEncoding = qvcAndroidUniqueAppIdProvider.getUniqueAppId(false),
            siteAPISessionID = adobeCommonAnalytics.trackingId,
            securitySession = checkoutBOStorage.get().globalUserId,
            optIn = if (isOptIn()) "optin" else "optout",
            pageNumber = pageNumber,
            bazaarVoiceProdId = orderId,
            bazaarVoiceTags = productSource,
            group = features,
        )
        // The builder's fields are not reset here, so a later build() on the same instance repeats
        // every value that was not overwritten in between.
        return analyticsEvent
    }

    /**
     * Read from the authentication provider on every access and never cached.
     */
    private val customerNumber: String
        get() = analyticsAuthenticationProvider.customerNumber()
    /**
     * Computed on each build() by passing the customer number through hashEmail, and sent as
     * securityEncoding.
     */
    private val customerHash: String
        get() = adobeAnalyticsUtils.hashEmail(customerNumber)

    fun setCartId(cartID: String): AdobeAnalyticsBuilder {
        cartId = cartID
        return this
    }

    /**
     * Sent as bazaarVoiceProdId. A null argument is kept as null.
     */
    fun setOrderId(orderId: String?): AdobeAnalyticsBuilder {
        this.orderId = orderId
        return this
    }

    /**
     * Sent as marketingCode, not as the event's campaignId.
     */
    fun setCampaignId(campaignId: String?): AdobeAnalyticsBuilder {
        this.campaignId = campaignId
        return this
    }

    fun setErrorCode(errorCode: String): AdobeAnalyticsBuilder {
        this.errorCode = errorCode
        return this
    }

    /**
     * Sent as errorText. errorCode and errorType keep their names in the event.
     */
    fun setErrorMessage(errorMessage: String): AdobeAnalyticsBuilder {
        this.errorMessage = errorMessage
        return this
    }

    fun setErrorType(errorType: String): AdobeAnalyticsBuilder {
        this.errorType = errorType
        return this
    }

    fun setEvent(event: String): AdobeAnalyticsBuilder {
        this.event = event
        return this
    }

    /**
     * featureDetail is sent as description, and featurePosition is sent as elementDetail.
     */
    fun setFeatureDetail(featureDetail: String): AdobeAnalyticsBuilder {
        this.featureDetail = featureDetail
        return this
    }

    fun setFeaturePosition(featurePosition: String): AdobeAnalyticsBuilder {
        this.featurePosition = featurePosition
        return this
    }

    /**
     * Sent as the event's group.
     */
    fun setFeatures(features: String): AdobeAnalyticsBuilder {
        this.features = features
        return this
    }

    /**
     * forceOptIn short-circuits the check, so the consent provider is queried only when forceOptIn
     * is false.
     */
    fun isOptIn(): Boolean {
        return forceOptIn || gdprPersonalizationOptIn.isOptedIn()
    }

    /**
     * Passing null leaves contentLanguage null in the built event, because build() lowercases with
     * a safe call.
     */
    fun setPageLanguage(pageLanguage: String?): AdobeAnalyticsBuilder {
        this.pageLanguage = pageLanguage
        return this
    }

    fun setLinkCategory(linkCategory: String): AdobeAnalyticsBuilder {
        this.linkCategory = linkCategory
        return this
    }

    fun setLinkName(linkName: String): AdobeAnalyticsBuilder {
        this.linkName = linkName
        return this
    }

    fun setLinkSection(linkSection: String): AdobeAnalyticsBuilder {
        this.linkSection = linkSection
        return this
    }

    fun setLinkType(linkType: String): AdobeAnalyticsBuilder {
        this.linkType = linkType
        return this
    }

    /**
     * Sent as videoContentId.
     */
    fun setMediaId(mediaID: String): AdobeAnalyticsBuilder {
        this.mediaId = mediaID
        return this
    }

    /**
     * Sent as the event's campaignId.
     */
    fun setModuleDetail(moduleDetail: String?): AdobeAnalyticsBuilder {
        this.moduleDetail = moduleDetail
        return this
    }

    /**
     * Sent as sectionName. A null argument is kept as null.
     */
    fun setPageSubsection(pageSubsection: String?): AdobeAnalyticsBuilder {
        this.pageSubsection = pageSubsection
        return this
    }

    fun setModulePosition(modulePosition: String): AdobeAnalyticsBuilder {
        this.modulePosition = modulePosition
        return this
    }

    /**
     * Sent as moduleDetail.
     */
    fun setModuleName(moduleName: String?): AdobeAnalyticsBuilder {
        this.moduleName = moduleName
        return this
    }

    /**
     * Sent as pageType.
     */
    fun setNCode(nCode: String): AdobeAnalyticsBuilder {
        this.nCode = nCode
        return this
    }
}
