/*
 * Fills the Metrics record from the response status and from what HttpMetricsUtil reads out of the
 * response, calls finish, and only then hands the response to the delegate handler. Because finish
 * runs first, the time the delegate spends handling the response is not part of the recorded end
 * time. bytesRead here comes from getContentLength, not from counting bytes.
 */
package app.net.tracking;

import app.clock.Clock;
import monitoring.Metrics;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/**
 * Wraps a delegate response handler to set metrics on response.
 */

public class TrackingResponseHandler<T> implements ResponseHandler<T> {

    private final ResponseHandler<? extends T> delegate;

    private final Clock clock;

    private final Metrics metrics;

    public TrackingResponseHandler(ResponseHandler<? extends T> delegate, Clock clock, Metrics metrics) {
        this.delegate = delegate;
        this.clock = clock;
        this.metrics = metrics;
    }

    @Override
    public T handleResponse(HttpResponse response) throws IOException {
        metrics.setEndTime(clock.now());
        metrics.setStatusCode(response.getStatusLine().getStatusCode());

        // A null length or content type leaves the matching metric untouched, so anything set on
        // it earlier stays.
        Long contentLength = HttpMetricsUtil.getContentLength(response);
        if (contentLength != null) {
            metrics.setBytesRead(contentLength);
        }

        String contentType = HttpMetricsUtil.getContentType(response);
        if (contentType != null) {
            metrics.setContentType(contentType);
        }

        metrics.finish();

        return delegate.handleResponse(response);
    }

}
