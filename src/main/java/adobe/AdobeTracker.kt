package adobe

/**
 * Sends states (page views) and actions with their context data to Adobe Analytics and keeps the
 * name of the previous page. app.analytics.tracking.AdobeAnalyticsTracker implements it.
 */
interface AdobeTracker {

    fun trackState(state: String, contextData: Map<String, String>)

    fun trackAction(action: String, contextData: Map<String, String>)

    fun updatePreviousPageName(pageName: String)

    val trackingIdentifier: String

    val lastPageName: String?

    /** The same as [lastPageName]. */
    fun previousPageName(): String? = lastPageName

    /** The previous page's name, which tells its type ("search", ...), as ProductDetailAnalytics reads it. */
    fun previousPageType(): String? = lastPageName

    /** The same as [updatePreviousPageName]. */
    fun setPreviousPage(pageName: String) = updatePreviousPageName(pageName)
}
