/*
 * Callbacks from cart rows; ProductViewHolder calls the three product-taking ones from image,
 * action-button and edit-label clicks.
 */
package app.cart.decoration;

import com.evtetra.models.bo.checkout.ProductBO;

public interface CartInStockListener {

    void onRefresh();


    void onRemoveClick(final ProductBO productBO);


    void onProductClick(final ProductBO productBO);


    void onCheckoutClick();


    void onEditClick(ProductBO productBO);
}
