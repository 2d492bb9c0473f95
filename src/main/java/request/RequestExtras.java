package request;

import android.os.Bundle;

/**
 * The navigation extras of a CMS link request: the shopping category (page type) the link was
 * found under, which the product and content routes read as SHOPPING_CATEGORY.
 */
final class RequestExtras {

    static final String SHOPPING_CATEGORY = "SHOPPING_CATEGORY";

    private RequestExtras() {
    }

    static Bundle of(String shoppingCategory) {
        Bundle bundle = new Bundle();
        if (shoppingCategory != null) {
            bundle.putString(SHOPPING_CATEGORY, shoppingCategory);
        }
        return bundle;
    }
}
