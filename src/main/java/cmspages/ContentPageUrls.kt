package cmspages

import app.alarms.ApiEndpoints

/**
 * JSON addresses of the app's own content pages on the web host (the same form UrlHandler makes
 * of a page link: web host, locale, path, ".json"); read on each use, so a changed host is seen.
 */
object ContentPageUrls {
    private const val PAGES_PATH = "/jp/content/apps/"

    val HOMEPAGE_URL: String get() = ApiEndpoints.wwwHost + PAGES_PATH + "homepage.json"
    val SHOP_BY_CATEGORY_URL: String get() = ApiEndpoints.wwwHost + PAGES_PATH + "shop-by-category.json"
    val TIME_MACHINE_URL: String get() = ApiEndpoints.wwwHost + PAGES_PATH + "time-machine.json"
    /** The account page: its menu (NAVIGATION_LINK groups) for the user signed in, or for a guest. */
    val ACCOUNT_URL: String get() = ApiEndpoints.wwwHost + PAGES_PATH + "account.json"
    /** The home page's onboarding (its slider's product strip). */
    val ONBOARDING_URL: String get() = ApiEndpoints.wwwHost + PAGES_PATH + "onboarding.json"
}
