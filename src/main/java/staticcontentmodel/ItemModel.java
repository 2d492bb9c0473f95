package staticcontentmodel;

import app.model.cart.CartItem2;
import navigation.NavigationModel;

/**
 * One item of a static content module: its caption title and body, tracking fields, image and
 * link.
 */
public class ItemModel {
    public String title;
    public String body;
    public String featureName;
    public String featureShowCode;
    public String linkType;
    public CartItem2 image;
    public NavigationModel navigation;
}
