package app.content;

import app.model.cart.CartItem2;
import navigation.NavigationModel;

/**
 * One product of a product grid module: its image tile, product number and product link.
 */
public class ModuleContentItem {
    public CartItem2 cartItem;
    public String productNumber;
    public NavigationModel productData;
}
