/*
 * Carries an HTTP failure as an unchecked exception. It holds the parsed GenericError body, the
 * response headers, the status code and a retryable flag. Helpers test for status 400 or 404, or
 * for a case-insensitive match on the error's code.
 */
package network.error;

import com.evtetra.common.model.dto.GenericError;

import okhttp3.Headers;

public class HttpErrorException extends RuntimeException {
    private final GenericError error;
    private final Headers headers;
    public final boolean retryable;
    private final int statusCode;

    /**
     * Defaults retryable to false.
     */
    public HttpErrorException(GenericError genericError, Headers headers, int statusCode) {
        this(genericError, headers, statusCode, false);
    }

    public static HttpErrorException fromThrowable(Throwable throwable) {
        // Returns null for any other throwable, including one that wraps this type as its cause.
        if (throwable instanceof HttpErrorException) {
            return (HttpErrorException) throwable;
        }
        return null;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public GenericError getError() {
        return this.error;
    }

    public Headers getHeaders() {
        return this.headers;
    }

    public boolean isBadRequest() {
        return getStatusCode() == 400;
    }

    public boolean isNotFound() {
        return getStatusCode() == 404;
    }

    public boolean matchesErrorCode(String code) {
        // The given code must be non-null; a null code from getError() simply yields false.
        return code.equalsIgnoreCase(getError().getCode());
    }

    public HttpErrorException(GenericError genericError, Headers headers, int statusCode, boolean retryable) {
        // The exception message is taken from the error body, so genericError must be non-null or
        // construction throws NullPointerException.
        super(genericError.getMessage());
        this.error = genericError;
        this.headers = headers;
        this.statusCode = statusCode;
        this.retryable = retryable;
    }
}
