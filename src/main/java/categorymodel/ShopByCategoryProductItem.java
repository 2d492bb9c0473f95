package categorymodel;

import app.model.cart.CartItem2;
import navigation.NavigationModel;

/**
 * One category tile of a shop-by-category group: its image, where it leads (action) and its
 * tracking fields in the names the module's tracking reads them (component type as productCode,
 * feature show code as productName, feature name as brandName, category name as gridTabName, link
 * type as imageUrl).
 */
public class ShopByCategoryProductItem {
    public String productCode;
    public String productName;
    public String brandName;
    public String gridTabName;
    public String imageUrl;
    public CartItem2 image;
    public NavigationModel action;
}
