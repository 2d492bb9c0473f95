package app.analytics4

/**
 * Page views the program guide reports. Only these cases are mapped in CyneRenAnalytics.
 */
sealed class PageViewTrackEvent() {
    data object CyneRenScreen : PageViewTrackEvent()

    data class SearchScreen(val searchTerm: String, val numberOfSearchResult: Int) :
        PageViewTrackEvent()

    companion object {
        /** The program guide's home page view, as its callers name it. */
        val CyneRenHome: PageViewTrackEvent get() = CyneRenScreen
    }
}
