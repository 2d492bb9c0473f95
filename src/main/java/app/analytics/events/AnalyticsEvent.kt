package app.analytics.events

import analytics.view.AnalyticsModel
import android.os.Bundle
import com.evtetra.analytics.AnalyticsEventType

/**
 * One Adobe link event as AdobeAnalyticsBuilder builds it. The payload carries each value under
 * the key that the data layer tracker reads; pageNumber is the number onDeselected reports.
 */
class AnalyticsEvent(
    val pageName: String? = "",
    val contentLanguage: String? = "",
    val linkType: String? = "",
    val linkName: String? = "",
    val linkCategory: String? = "",
    val linkSection: String? = "",
    val screeName: String? = "",
    val overlayName: String? = "",
    val categoryName: String? = "",
    val pageType: String? = "",
    val pageTitle: String? = "",
    val modulePosition: String? = "",
    val moduleDetail: String? = "",
    val campaignId: String? = "",
    val marketingCode: String? = "",
    val description: String? = "",
    val sectionName: String? = "",
    val elementDetail: String? = "",
    val videoClipName: String? = "",
    val videoProgramName: String? = "",
    val videoContentUrl: String? = "",
    val videoStreamName: String? = "",
    val isAutoPlay: String? = "",
    val videoTotalDuration: String? = "",
    val videoCurrentTime: String? = "",
    val videoMediaType: String? = "",
    val videoCompletion: String? = "",
    val videoContentId: String? = "",
    val breakpoint: String? = "",
    val viewSource: String? = "",
    val prodAttributes: String? = "",
    val keyword: String? = "",
    val trackingCode: String? = "",
    val searchTerm: String? = "",
    val cartId: String? = "",
    val prodId: String? = "",
    val productSKU: String? = "",
    val productBrand: String? = "",
    val productName: String? = "",
    val productPrice: String? = "",
    val errorCode: String? = "",
    val errorText: String? = "",
    val errorType: String? = "",
    val searchGlobal: String? = "",
    val suggestedSearch: String? = "",
    val overallTerm: String? = "",
    val searchSuggest: String? = "",
    val searchTotalResults: String? = "",
    val searchResultScroll: String? = "",
    val searchRefinement: String? = "",
    val optionValue: String? = "",
    val channelName: String? = "",
    val viewSourceCode: String? = "",
    val buttonName: String? = "",
    val securityEncoding: String? = "",
    val securityReqEncoding: String? = "",
    val siteAPISessionID: String? = "",
    val securitySession: String? = "",
    val optIn: String? = "",
    val bazaarVoiceProdId: String? = "",
    val bazaarVoiceTags: String? = "",
    val group: String? = "",
    val pageNumber: Int? = null
) : AnalyticsModel {

    override fun type(): AnalyticsEventType = AnalyticsEventType.CLICK

    override fun onSelected(): Bundle = Bundle().apply {
        putString("PAGE_ID", pageName)
        putString("LINK", contentLanguage)
        putString("LINK_TYPE", linkType)
        putString("LINK_NAME", linkName)
        putString("LINK_CATEGORY", linkCategory)
        putString("LINK_SECTION", linkSection)
        putString("PAGE_NAME", screeName)
        putString("OVERLAY_NAME", overlayName)
        putString("SITE_SECTION", categoryName)
        putString("NCODE", pageType)
        putString("PAGE_TITLE", pageTitle)
        putString("MODULE_POSITION", modulePosition)
        putString("MODULE_TYPE", moduleDetail)
        putString("MODULE_FEATURE", campaignId)
        putString("MODULE_LINK", marketingCode)
        putString("FEATURE_DETAIL", description)
        putString("PAGE_SUBSECTION", sectionName)
        putString("FEATURE_POSITION", elementDetail)
        putString("VIDEO_TITLE_KEY", videoClipName)
        putString("VIDEO_CATEGORY_KEY", videoProgramName)
        putString("VIDEO_URL_KEY", videoContentUrl)
        putString("VIDEO_CHANNEL_KEY", videoStreamName)
        putString("VIDEO_AUTO_PLAY_KEY", isAutoPlay)
        putString("VIDEO_DURATION_KEY", videoTotalDuration)
        putString("VIDEO_WATCH_TIME_KEY", videoCurrentTime)
        putString("VIDEO_RUNNING_LOCATION_KEY", videoMediaType)
        putString("VIDEO_PERCENT_KEY", videoCompletion)
        putString("VIDEO_MEDIA_ID_KEY", videoContentId)
        putString("BREAK_POINT_KEY", breakpoint)
        putString("DEVICE_TYPE", viewSource)
        putString("PRODUCT_ATTRIBUTES_STRING_KEY", prodAttributes)
        putString("SEARCH_KEYWORD", keyword)
        putString("TRACKING_CODE", trackingCode)
        putString("PRODUCT_SEARCH", searchTerm)
        putString("CART_ID_KEY", cartId)
        putString("VARIANT_ID_KEY", prodId)
        putString("PRODUCT_NUMBER", productSKU)
        putString("BRAND_NAME_KEY", productBrand)
        putString("adobeDataLayer.ecommerce.product.name", productName)
        putString("PRODUCT_PRICE", productPrice)
        putString("ERROR_CODE_KEY", errorCode)
        putString("ERROR_MESSAGE_KEY", errorText)
        putString("ERROR_TYPE_KEY", errorType)
        putString("SEARCH_CATEGORY", searchGlobal)
        putString("SEARCH_ORIGINAL_TERM", suggestedSearch)
        putString("SEARCH_TERM", overallTerm)
        putString("SEARCH_TYPE", searchSuggest)
        putString("SEARCH_RESULT_COUNT", searchTotalResults)
        putString("SEARCH_INDEX", searchResultScroll)
        putString("FILTER_VALUE", searchRefinement)
        putString("PRODUCT_REFINEMENT", optionValue)
        putString("PRODUCT_IMPRESSION", channelName)
        putString("PAGE_CATEGORY", viewSourceCode)
        putString("adobeDataLayer.event", buttonName)
        putString("CUSTOMER_HASH", securityEncoding)
        putString("QUID", securityReqEncoding)
        putString("MCID", siteAPISessionID)
        putString("GLOBAL_USER_ID", securitySession)
        putString("USER_CONSENT", optIn)
        putString("ORDER_ID", bazaarVoiceProdId)
        putString("PRODUCT_SOURCE", bazaarVoiceTags)
        putString("CONSTRUCTOR_SEARCH_FEATURES", group)
    }

    override fun onDeselected(): Int = pageNumber ?: 0

}
