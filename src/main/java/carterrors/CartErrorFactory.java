package carterrors;

import apierrors.ApiErrorInfo;
import checkout.errors2.ApiErrorException;
import com.evtetra.common.model.dto.GenericError;

/**
 * Turns the error body of a refused add-to-cart (HTTP 400) into an exception that names the item.
 */
public final class CartErrorFactory {

    private CartErrorFactory() {
    }

    public static CartItemException create(GenericError error, String skuId, String productDescription) {
        int code = 0;
        String message = null;
        if (error != null) {
            message = error.getMessage();
            try {
                code = Integer.parseInt(error.getCode());
            } catch (NumberFormatException e) {
                code = 0;
            }
        }
        return new CartItemException(new ApiErrorInfo(code, message), skuId, productDescription);
    }

    /** An add-to-cart error of one item: the API's error and the item's sku and description. */
    public static class CartItemException extends ApiErrorException {

        private final String skuId;
        private final String productDescription;

        public CartItemException(ApiErrorInfo error, String skuId, String productDescription) {
            super(error);
            this.skuId = skuId;
            this.productDescription = productDescription;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getProductDescription() {
            return productDescription;
        }
    }
}
