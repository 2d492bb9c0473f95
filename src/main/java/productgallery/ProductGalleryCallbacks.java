/*
 * Receives the three user actions a product gallery can raise: header action, banner detail and
 * tile selection.
 */
package productgallery;

import carousel.CarouselOptions;
import app.productgallery.ProductGalleryItem;
import app.module.ModuleDataHolder;
import app.module.styled.StyledButtonModule;

public interface ProductGalleryCallbacks extends ModuleDataHolder {
    void onActionSelected(CarouselOptions carouselOptions);

    void onDetailSelected(StyledButtonModule styledButtonModule);

    void onItemSelected(ProductGalleryItem productGalleryItem);
}
