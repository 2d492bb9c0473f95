package tsv;

import app.converter.ModuleItem;
import app.model.cart.CartItem2;
import navigation.NavigationModel;

/**
 * The today's special value feature module: its primary image, tracking fields and link.
 */
public class TsvFeatureModel extends ModuleItem {
    public String moduleFeatureName;
    public String componentType;
    public String featureName;
    public String featureShowCode;
    public String shoppingCategory;
    public CartItem2 primaryAsset;
    public NavigationModel content;
}
