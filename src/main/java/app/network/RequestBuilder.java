package app.network;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds an HTTP request for HttpClient.enqueue: the method (HEAD or GET) with its URL, the headers
 * set, and the callback that hears how it went.
 */
public final class RequestBuilder {

    /**
     * Hears the outcome of a request: a failure with its URL, or the response with the URL, the
     * request method, the status code, the response headers and the body.
     */
    public interface Callback {
        void onFailure(String url, Throwable error);

        void onResponse(String url, String method, int statusCode, Map<String, List<String>> headers, byte[] body);
    }

    /**
     * A built request, as the client reads it.
     */
    public static final class Request {
        private final String method;
        private final String url;
        private final Map<String, String> headers;
        private final Callback callback;

        Request(String method, String url, Map<String, String> headers, Callback callback) {
            this.method = method;
            this.url = url;
            this.headers = headers;
            this.callback = callback;
        }

        public String getMethod() {
            return method;
        }

        public String getUrl() {
            return url;
        }

        public Map<String, String> getHeaders() {
            return headers;
        }

        public Callback getCallback() {
            return callback;
        }
    }

    private final String method;
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private Callback callback;

    private RequestBuilder(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public static RequestBuilder head(String url) {
        return new RequestBuilder("HEAD", url);
    }

    public static RequestBuilder get(String url) {
        return new RequestBuilder("GET", url);
    }

    public RequestBuilder setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public RequestBuilder header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public Request build() {
        return new Request(method, url, Collections.unmodifiableMap(new LinkedHashMap<>(headers)), callback);
    }
}
