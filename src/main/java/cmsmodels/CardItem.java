package cmsmodels;

import app.model.cart.CartItem2;
import navigation.NavigationModel;

/**
 * One brand card: its image, feature name (title), feature show code (subtitle), link type (tag)
 * and link.
 */
public class CardItem {
    public CartItem2 image;
    public String title;
    public String subtitle;
    public String tag;
    public NavigationModel navigation;
}
