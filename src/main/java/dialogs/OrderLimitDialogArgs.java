/*
 * Builds bundles for order-limit dialogs: bare descriptor bundles, and three carrying limit
 * details, an amount for 55 and description, number and value strings for 61 and 63. It also
 * stamps two boolean flags, call-us and order-review navigation, onto an existing bundle and reads
 * them back. The mark methods change the bundle passed in and return that same bundle, so a call
 * can be chained after a builder. A separate check tells whether a bundle's descriptor is 60.
 */
package dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class OrderLimitDialogArgs extends DialogArgs {

    /**
     * The flag keys sit beside the descriptor as plain bundle keys, so marking a bundle never
     * changes what getDescriptor returns from it.
     */
    private static final String CALL_US = "call_us";
    private static final String NAVIGATE_TO_ORDER_REVIEW_DIALOG_RESULT = "navigate_to_order_review_dialog_result";
    private static final String MAX_ORDER_AMOUNT_LIMIT = "MAX_ORDER_AMOUNT_LIMIT";
    private static final String ITEM_LIMIT_EXCEEDED_DESCRIPTION = "ITEM_LIMIT_EXCEEDED_DESCRIPTION";
    private static final String ITEM_LIMIT_EXCEEDED_NUMBER = "ITEM_LIMIT_EXCEEDED_NUMBER";
    private static final String ITEM_LIMIT_EXCEEDED_VALUE = "ITEM_LIMIT_EXCEEDED_VALUE";
    private static final String SKU_QUANTITY_LIMIT_PRODUCT_NUMBER = "sku_quantity_limit_product_number";
    private static final String SKU_QUANTITY_LIMIT_PRODUCT_DESCRIPTION = "sku_quantity_limit_product_description";
    private static final String SKU_QUANTITY_LIMIT_MAX_ORDERABLE_QUANTITY = "sku_quantity_limit_max_orderable_quantity";

    public Bundle createDialog54() {
        return super.createBundle(54);
    }

    public Bundle createDialog59() {
        return super.createBundle(59);
    }

    @NonNull
    public Bundle createDialog62() {
        return super.createBundle(62);
    }

    @NonNull
    public Bundle createDialog88() {
        return super.createBundle(88);
    }

    @NonNull
    public Bundle createDialog126() {
        return super.createBundle(126);
    }

    @SuppressWarnings("unused")
    @NonNull
    public Bundle createDialog43() {
        return createBundle(43);
    }

    @SuppressWarnings("unused")
    @NonNull
    public Bundle createDialog46() {
        return createBundle(46);
    }

    @SuppressWarnings("unused")
    @NonNull
    public Bundle createDialog47() {
        return createBundle(47);
    }

    public boolean isDialog60(final Bundle bundle) {
        // A bundle without a descriptor reads -1, so it is never taken for 60.
        return getDescriptor(bundle) == 60;
    }

    public Bundle markCallUs(final Bundle args) {
        args.putBoolean(CALL_US, true);
        return args;
    }

    public boolean isCallUs(final Bundle args) {
        // An absent flag reads false, so a bundle that was never marked answers false.
        return args.getBoolean(CALL_US);
    }

    @NonNull
    public Bundle markOrderReviewResult(final Bundle args) {
        args.putBoolean(NAVIGATE_TO_ORDER_REVIEW_DIALOG_RESULT, true);
        return args;
    }

    /**
     * Like isCallUs, this defaults to false unless markOrderReviewResult set the flag on this
     * bundle.
     */
    public boolean isOrderReviewResult(final Bundle args) {
        return args.getBoolean(NAVIGATE_TO_ORDER_REVIEW_DIALOG_RESULT);
    }

    @SuppressWarnings("unused")
    @NonNull
    public Bundle createMaxOrderAmountLimit(final double value) {
        // The amount is stored as a double; getDouble on this key returns 0.0 when it is absent.
        Bundle bundle = createBundle(55);
        bundle.putDouble(MAX_ORDER_AMOUNT_LIMIT, value);
        return bundle;
    }

    @SuppressWarnings("unused")
    @NonNull
    public Bundle createItemLimitExceeded(@NonNull final String description,
                                          @NonNull final String number,
                                          @NonNull final String value) {
        // All three values stay strings, so a numeric value such as "12" is passed through as
        // text, never parsed.
        Bundle bundle = createBundle(61);
        bundle.putString(ITEM_LIMIT_EXCEEDED_DESCRIPTION, description);
        bundle.putString(ITEM_LIMIT_EXCEEDED_NUMBER, number);
        bundle.putString(ITEM_LIMIT_EXCEEDED_VALUE, value);
        return bundle;
    }

    @SuppressWarnings("unused")
    @NonNull
    public Bundle createSkuQuantityLimit(@NonNull final String productNumber,
                                         @NonNull final String productDescription,
                                         @NonNull final String maxOrderableQuantity) {
        Bundle bundle = createBundle(63);
        bundle.putString(SKU_QUANTITY_LIMIT_PRODUCT_NUMBER, productNumber);
        bundle.putString(SKU_QUANTITY_LIMIT_PRODUCT_DESCRIPTION, productDescription);
        bundle.putString(SKU_QUANTITY_LIMIT_MAX_ORDERABLE_QUANTITY, maxOrderableQuantity);
        return bundle;
    }
}
