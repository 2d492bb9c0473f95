/*
 * Checked IOException that records an HTTP status code. Every constructor chains to the
 * three-argument one.
 */
package image.config;

import java.io.IOException;

public final class HttpException extends IOException {

    private final int statusCode;

    public HttpException(final int statusCode) {
        this("Http request failed", statusCode);
    }

    public HttpException(final String message, final int statusCode) {
        this(message, statusCode, null);
    }

    public HttpException(final String message, final int statusCode, final Throwable cause) {
        // For example, the one-argument form with 404 gives "Http request failed, status code:
        // 404".
        super(message + ", status code: " + statusCode, cause);
        this.statusCode = statusCode;
    }
}
