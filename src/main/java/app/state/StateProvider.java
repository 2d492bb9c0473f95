package app.state;

import android.os.Bundle;

import analytics.view.AnalyticsModel;

import com.evtetra.analytics.AnalyticsEventType;

/**
 * Builds the analytics model sent for one order item when an order is submitted
 * (analytics.checkout.OrderItemsTracker takes a fresh one from its provider for each item).
 */
public class StateProvider {

    private final Bundle values = new Bundle();

    public StateProvider setGlobalUserId(String globalUserId) {
        values.putString("globalUserId", globalUserId);
        return this;
    }

    public StateProvider setGlobalUserEmailId(String globalUserEmailId) {
        values.putString("globalUserEmailId", globalUserEmailId);
        return this;
    }

    public StateProvider setProductKey(String productKey) {
        values.putString("productKey", productKey);
        return this;
    }

    public StateProvider setProductDescription(String productDescription) {
        values.putString("productDescription", productDescription);
        return this;
    }

    public StateProvider setShippingSubtotal(double shippingSubtotal) {
        values.putDouble("shippingSubtotal", shippingSubtotal);
        return this;
    }

    public StateProvider setQuantity(int quantity) {
        values.putInt("quantity", quantity);
        return this;
    }

    public StateProvider setPrice(double price) {
        values.putDouble("price", price);
        return this;
    }

    public StateProvider setAnalyticsCategory(String analyticsCategory) {
        values.putString("analyticsCategory", analyticsCategory);
        return this;
    }

    public StateProvider setOrderId(String orderId) {
        values.putString("orderId", orderId);
        return this;
    }

    public StateProvider setShoppingCategory(String shoppingCategory) {
        values.putString("shoppingCategory", shoppingCategory);
        return this;
    }

    public StateProvider setBrandId(String brandId) {
        values.putString("brandId", brandId);
        return this;
    }

    public StateProvider setSearchTerm(String searchTerm) {
        values.putString("searchTerm", searchTerm);
        return this;
    }

    public StateProvider setObvaLorText(String obvaLorText) {
        values.putString("obvaLorText", obvaLorText);
        return this;
    }

    public StateProvider setStockStatus(String stockStatus) {
        values.putString("stockStatus", stockStatus);
        return this;
    }

    public StateProvider setReferringItem(String referringItem) {
        values.putString("referringItem", referringItem);
        return this;
    }

    public StateProvider setPriceCode(String priceCode) {
        values.putString("priceCode", priceCode);
        return this;
    }

    public StateProvider setColorCode(String colorCode) {
        values.putString("colorCode", colorCode);
        return this;
    }

    public StateProvider setSizeCode(String sizeCode) {
        values.putString("sizeCode", sizeCode);
        return this;
    }

    public StateProvider setDefaultShippingHandlingCost(double defaultShippingHandlingCost) {
        values.putDouble("defaultShippingHandlingCost", defaultShippingHandlingCost);
        return this;
    }

    /** The model carries a copy of the values set so far. */
    public AnalyticsModel build() {
        final Bundle payload = new Bundle(values);
        return new AnalyticsModel() {
            @Override
            public AnalyticsEventType type() {
                return AnalyticsEventType.TRACK_EACH_ITEM_ON_ORDER_SUBMIT;
            }

            @Override
            public Bundle onSelected() {
                return payload;
            }

            @Override
            public int onDeselected() {
                // Same flags as the order event (analytics.view.OrderEvent).
                return 32;
            }
        };
    }
}
