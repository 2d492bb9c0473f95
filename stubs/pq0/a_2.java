/*
 * Stand-in for a Tealium SDK internal (not served here): a GET request to a url, built as its one
 * caller (tealium.visitor.TealiumVisitorTracker) builds it - g(url), optionally q(callback), then
 * k() for the request to run. Running it reads the whole response and hands it to the callback;
 * a failure to connect or read goes to the callback's q.
 */
package pq0;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public final class a_2 {

    /** What a request reports when it has run. */
    public interface a_3 {
        /** The request to the url failed. */
        void q(String url, Throwable throwable);

        /** The response: status, reason phrase, headers and body (null when there is none). */
        void z(String url, String reasonPhrase, int statusCode, Map<String, List<String>> headers, byte[] bytes);
    }

    private final String url;
    private a_3 callback;

    private a_2(String url) {
        this.url = url;
    }

    public static a_2 g(String url) {
        return new a_2(url);
    }

    public a_2 q(a_3 callback) {
        this.callback = callback;
        return this;
    }

    public Runnable k() {
        final String url = this.url;
        final a_3 callback = this.callback;
        return new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("GET");
                    int statusCode = connection.getResponseCode();
                    String reasonPhrase = connection.getResponseMessage();
                    Map<String, List<String>> headers = connection.getHeaderFields();
                    InputStream body = statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
                    byte[] bytes = body == null ? null : readAll(body);
                    if (callback != null) {
                        callback.z(url, reasonPhrase, statusCode, headers, bytes);
                    }
                } catch (IOException e) {
                    if (callback != null) {
                        callback.q(url, e);
                    }
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        };
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
