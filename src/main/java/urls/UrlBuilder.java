package urls;

import app.alarms.ApiEndpoints;

/**
 * Makes the urls that web views open absolute: a path starting with "/" is put on the web host,
 * any other url is returned unchanged (null stays null).
 */
public final class UrlBuilder {
    private static final String APP_PARAM = "app=android";
    private static final UrlBuilder INSTANCE = new UrlBuilder();

    private UrlBuilder() {
    }

    public static UrlBuilder getInstance() {
        return INSTANCE;
    }

    public String build(String url) {
        if (url == null || !url.startsWith("/")) {
            return url;
        }
        return ApiEndpoints.wwwHost + url;
    }

    public String buildUrl(String url) {
        return build(url);
    }

    public String resolve(String url) {
        return build(url);
    }

    public String toAbsoluteUrl(String url) {
        return build(url);
    }

    /**
     * Adds the app=android query parameter that tells the site it is shown inside the app, unless
     * the url already has it.
     */
    public String appendParamIfNecessary(String url) {
        if (url == null || url.contains(APP_PARAM)) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + APP_PARAM;
    }
}
