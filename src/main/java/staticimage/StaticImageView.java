/*
 * Lists the display operations the interactor drives on the module layout; the presenter
 * implements each one by acting on its weakly held layout.
 */
package staticimage;

import app.image3.ImageRequest;
import app.module.ModuleView;
import app.module.styled.StyledButtonModule;

import com.evtetra.cms.modules.modules.staticimage.StaticImageModuleLayout;

import carousel.CarouselOptions;

public interface StaticImageView extends ModuleView<StaticImageModuleLayout> {
    void showHeader(CarouselOptions action);

    void setImageHeight(int height);

    void showLink(StyledButtonModule button);

    void hideHeader();

    void setImageDescription(String contentDescription);

    void setSubHeader(String header);

    void hideSubHeader();

    /**
     * Receives the size id from the interactor's resolveImageSize, which the presenter passes to
     * the view preload trigger.
     */
    void trackImage(int targetId);

    void setImageRatio(float ratio);

    void hideImage();

    void applyImageRatio();

    void hideLink();

    void showImage(ImageRequest image);
}
