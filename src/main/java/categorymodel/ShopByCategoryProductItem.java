package categorymodel;

import app.model.cart.CartItem2;
import navigation.NavigationModel;

/**
 * One category tile of a shop-by-category group: tracking fields, its image and where it leads.
 */
public class ShopByCategoryProductItem {
    public String componentType;
    public String featureName;
    public String featureShowCode;
    public String categoryName;
    public String linkType;
    public CartItem2 image;
    public NavigationModel navigation;
}
