/*
 * Module view driven by the presenter: it loads the banner image and sets its content description.
 */
package promobanner;

import app.image3.ImageRequest;
import app.module.ModuleView;

import com.evtetra.cms.modules.modules.promotionalbanner.PromoBannerModuleLayout;

public interface PromoBannerView extends ModuleView<PromoBannerModuleLayout> {

    void setImageDescription(String description);

    void loadImage(ImageRequest url);

}
