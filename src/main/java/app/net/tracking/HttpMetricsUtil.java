package app.net.tracking;

import monitoring.Metrics;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

/**
 * What the tracking streams do with a request's metrics when the wrapped stream fails, and what
 * TrackingResponseHandler reads of a response.
 */
final class HttpMetricsUtil {

    private HttpMetricsUtil() {
    }

    /**
     * A failure before any response status counts as a client-side failure; either way the
     * metrics are finished, since the request ends here.
     */
    static void reportError(Metrics metrics) {
        if (!metrics.hasStatusCode()) {
            metrics.markFailed();
        }
        metrics.finish();
    }

    /** The response body's length, or null when there is no body or its length is not known. */
    static Long getContentLength(HttpResponse response) {
        HttpEntity entity = response.getEntity();
        if (entity == null || entity.getContentLength() < 0) {
            return null;
        }
        return entity.getContentLength();
    }

    /** The response's Content-Type, or null when it gives none. */
    static String getContentType(HttpResponse response) {
        Header header = response.getFirstHeader("Content-Type");
        return header == null ? null : header.getValue();
    }
}
