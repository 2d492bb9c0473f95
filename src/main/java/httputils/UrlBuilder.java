package httputils;

import java.util.Locale;

import com.evtetra.common.utils.InternalWebViewUrlSafeGuard;

/**
 * Makes the URLs that internal web views open safe to load: surrounding blanks are dropped,
 * protocol-relative and plain-http addresses are moved to https, and addresses with a script,
 * file or data scheme are replaced by a blank page. A null URL stays null.
 */
public final class UrlBuilder implements InternalWebViewUrlSafeGuard {

    private static final String HTTPS = "https:";
    private static final String HTTP_PREFIX = "http://";
    private static final String BLANK_PAGE = "about:blank";

    private UrlBuilder() {
    }

    public static UrlBuilder create() {
        return new UrlBuilder();
    }

    @Override
    public String sanitizeUrl(String url) {
        if (url == null) {
            return null;
        }
        final String trimmed = url.trim();
        final String lower = trimmed.toLowerCase(Locale.ROOT);
        if (lower.startsWith("javascript:") || lower.startsWith("file:") || lower.startsWith("data:")) {
            return BLANK_PAGE;
        }
        if (trimmed.startsWith("//")) {
            return HTTPS + trimmed;
        }
        if (lower.startsWith(HTTP_PREFIX)) {
            return HTTPS + "//" + trimmed.substring(HTTP_PREFIX.length());
        }
        return trimmed;
    }
}
