package staticcontentmodel;

import app.model.cart.CartItem2;
import navigation.NavigationModel;

/**
 * One item of a static content module: its caption title and text (subtitle), image and link, and
 * the tracking fields in the names the module's tracking reads them (feature name as linkUrl,
 * feature show code as imageUrl, link type as size, as on a styled button).
 */
public class ItemModel {
    public String title;
    public String subtitle;
    public String linkUrl;
    public String imageUrl;
    public String size;
    public CartItem2 image;
    public NavigationModel navigation;
}
