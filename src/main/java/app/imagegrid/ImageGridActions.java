/*
 * Presenter-side contract for the image grid. ImageGridModule calls loadBannerItem from a header
 * tap, loadImageItem from an action-button tap and loadGridItem from a cell tap.
 */
package app.imagegrid;

import app.model.ProductLink;
import app.module.ModuleDataHolder;
import app.module.styled.StyledButtonModule;

import com.evtetra.cms.PageActions;

import carousel.CarouselOptions;

public interface ImageGridActions extends ModuleDataHolder, PageActions {
    void loadBannerItem(CarouselOptions item);
    void loadImageItem(StyledButtonModule item);
    void loadGridItem(ProductLink item);
}
