package checkout.errors2;

import network.error.HttpErrorException;

/**
 * The shipping address service refused an address with error code 10003 (HTTP 400); carries the
 * service's error, headers and status.
 */
public class AddressError10003Exception extends HttpErrorException {

    public AddressError10003Exception(HttpErrorException error) {
        super(error.getError(), error.getHeaders(), error.getStatusCode(), error.retryable);
    }
}
