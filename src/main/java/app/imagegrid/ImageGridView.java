/*
 * Calls the presenter makes on the image-grid view: header and subheader text, banner and loading
 * state, the action button and the list of grid images. ImageGridModule implements each one
 * against its bound layout.
 */
package app.imagegrid;

import app.model.ProductLink;
import app.module.ModuleView;
import app.module.styled.StyledButtonModule;

import com.evtetra.cms.modules.modules.imagegrid.ImageGridModuleLayout;

import java.util.List;

import carousel.CarouselOptions;

public interface ImageGridView extends ModuleView<ImageGridModuleLayout> {
    void showDetail(CarouselOptions item);

    void setSubHeader(String text);

    void setHeader(String text);

    void showLoading();

    void hideBanner();

    void showAction(StyledButtonModule item);

    void hideLoading();

    /**
     * The presenter passes an empty list when the model has no items, which clears the grid.
     */
    void showImages(List<ProductLink> images);

    void hideAction();
}
