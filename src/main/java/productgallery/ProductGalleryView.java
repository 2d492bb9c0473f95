/*
 * UI operations the presenter calls to show or hide the gallery's header, sub-header, banner and
 * product list. Implementations work on a ProductGalleryModuleLayout.
 */
package productgallery;

import carousel.CarouselOptions;
import app.productgallery.ProductGalleryItem;
import app.module.ModuleView;
import app.module.styled.StyledButtonModule;

import com.evtetra.snpl.module.productgallery.ProductGalleryModuleLayout;

import java.util.List;

public interface ProductGalleryView extends ModuleView<ProductGalleryModuleLayout> {
    void clearState();

    void hideBanner();

    void hideHeader();

    void hideLoader();

    void setHeader(String str);

    void setProducts(List<ProductGalleryItem> list);

    void setTitle(String str);

    void showBanner(StyledButtonModule styledButtonModule);

    void showHeader(CarouselOptions carouselOptions);
}
