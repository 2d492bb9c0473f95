package carterrors;

import com.evtetra.common.model.dto.GenericError;

import apierrors.ApiErrorInfo;

import checkout.errors2.CartApiException;

import errors.CartLimitError;
import errors.CartOutOfStockError;

/**
 * Turns the error body of a rejected add-to-cart call into an error: the order limit (20006) and
 * out-of-stock (20001) codes get their own errors; any other code a CartApiException whose message
 * names the item.
 */
public final class CartErrorFactory {

    private CartErrorFactory() {
    }

    public static RuntimeException create(GenericError error, String skuId, String productDescription) {
        final String code = error != null ? error.getCode() : null;
        final String message = error != null ? error.getMessage() : null;
        final ApiErrorInfo info = new ApiErrorInfo(parseCode(code), message);
        if ("20006".equals(code)) {
            return new CartLimitError(info);
        }
        if ("20001".equals(code)) {
            return new CartOutOfStockError(info);
        }
        return new CartApiException(new ApiErrorInfo(info.code,
                "Failed to add " + productDescription + " (" + skuId + ") to cart: " + message));
    }

    private static int parseCode(String code) {
        try {
            return code != null ? Integer.parseInt(code.trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
