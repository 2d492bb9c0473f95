package app.bannermodel;

import java.util.Map;

import app.converter.ModuleItem;
import app.model.cart.CartItem2;
import navigation.NavigationModel;

/**
 * A promotional banner module: its images by size ("small", "large"), where a tap leads, and the
 * names and tracking slot that its view is reported under.
 */
public class PromoBannerData extends ModuleItem {
    public String moduleName;
    public String pageName;
    public String pageType;
    public String trackingData;
    public Map<String, CartItem2> images;
    public NavigationModel clickAction;
}
