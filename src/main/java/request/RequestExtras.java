package request;

import android.os.Bundle;

/**
 * The navigation extras of a CMS link request: the shopping category (page type) the link was
 * found under, which the product and content routes read as SHOPPING_CATEGORY, plus any extras the
 * caller adds.
 */
final class RequestExtras {

    static final String SHOPPING_CATEGORY = "SHOPPING_CATEGORY";

    private RequestExtras() {
    }

    static Bundle of(String shoppingCategory, Bundle extras) {
        Bundle bundle = new Bundle();
        if (shoppingCategory != null) {
            bundle.putString(SHOPPING_CATEGORY, shoppingCategory);
        }
        if (extras != null) {
            bundle.putAll(extras);
        }
        return bundle;
    }
}
