package checkout.errors2;

import network.error.HttpErrorException;

/**
 * The shipping address service refused an address with error code 10043 (HTTP 400); carries the
 * service's error, headers and status.
 */
public class AddressError10043Exception extends HttpErrorException {

    public AddressError10043Exception(HttpErrorException error) {
        super(error.getError(), error.getHeaders(), error.getStatusCode(), error.retryable);
    }
}
