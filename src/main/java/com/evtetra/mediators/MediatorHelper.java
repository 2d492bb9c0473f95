package com.evtetra.mediators;

import com.evtetra.models.bo.checkout.LineItemBO;

import app.checkout.CheckoutInStockItem;

/**
 * What a cart line item row asks of the cart screen: open its gift options, product page or edit
 * screen, remove it, change its quantity and show the payment-plan details.
 */
public interface MediatorHelper {

    void onGiftOptionClicked(LineItemBO lineItem);

    void onProductPageClicked(CheckoutInStockItem model);

    void onEditItemClicked(CheckoutInStockItem model);

    void removeItem(LineItemBO lineItem);

    void changeQuantity(LineItemBO lineItem, int quantity);

    void showEzPayDetails(String description);

    void showQsf();
}
