package cmsmodels;

import app.model.cart.CartItem2;
import navigation.NavigationModel;

/**
 * One brand card: its image, link and tracking fields in the names the module's tracking reads
 * them (feature show code as id, feature name as name, link type as variant).
 */
public class CardItem {
    public CartItem2 image;
    public String id;
    public String name;
    public String variant;
    public NavigationModel navigation;
}
