package app.uri;

import app.content.ContentRequest;

/**
 * A request for a URL.
 */
public class UrlRequest extends ContentRequest {

    /**
     * Creates a URL request for the given {@code url}.
     * @param url the URL to request.
     */
    public UrlRequest(final String url) {
        super(url);
    }
}
