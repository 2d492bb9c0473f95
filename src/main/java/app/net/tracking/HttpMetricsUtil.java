package app.net.tracking;

import monitoring.Metrics;

/**
 * What the tracking streams do with a request's metrics when the wrapped stream fails.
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
}
