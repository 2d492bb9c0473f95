/*
 * Presenter contract for the product carousel module. It stores the scroll position and handles
 * clicks on the header, on a product and on the banner, on top of the data-holder and page-action
 * methods.
 */
package renveto;

import app.model.product.ProductVariant;
import app.module.ModuleDataHolder;
import app.module.styled.StyledButtonModule;

import com.evtetra.cms.PageActions;

import carousel.CarouselOptions;

public interface RenveToPresenter extends ModuleDataHolder, PageActions {
    void setSelectedIndex(int selectedIndex);
    void onHeaderClicked(CarouselOptions module);
    void onProductClicked(ProductVariant productVariant);
    void onBannerClicked(StyledButtonModule button);
}
