package promobanner;

import java.util.HashMap;
import java.util.Map;

import app.converter.ModuleItem;
import app.model.cart.CartItem2;
import navigation.NavigationModel;

/**
 * A promotional banner module: its banner images by size key, tracking fields and link.
 */
public class PromoBannerModel extends ModuleItem {
    public String title;
    public String featureName;
    public String featureShowCode;
    public String componentType;
    public String shoppingCategory;
    public String linkType;
    public NavigationModel content;
    public Map<String, CartItem2> banners = new HashMap<>();
}
