package promobanner;

import java.util.HashMap;

import app.bannermodel.PromoBannerData;

/**
 * The promotional banner module that PromoBannerMapper builds (its view binds it as the
 * PromoBannerData it is): banner images by size key, link, module name, and the banner
 * component's tracking fields.
 */
public class PromoBannerModel extends PromoBannerData {
    public String featureName;
    public String featureShowCode;
    public String componentType;
    public String shoppingCategory;
    public String linkType;

    public PromoBannerModel() {
        images = new HashMap<>();
    }
}
