package promobanner;

import java.util.HashMap;

import app.bannermodel.PromoBannerData;

/**
 * The promotional banner module that PromoBannerMapper builds (its view binds it as the
 * PromoBannerData it is): banner images by size key, link, module name and tracking fields (feature
 * show code as pageName, feature name as pageType, link type as trackingData), plus the banner
 * component's type and shopping category.
 */
public class PromoBannerModel extends PromoBannerData {
    public String componentType;
    public String shoppingCategory;

    public PromoBannerModel() {
        images = new HashMap<>();
    }
}
