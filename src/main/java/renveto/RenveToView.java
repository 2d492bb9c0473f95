/*
 * Operations the presenter calls on the product carousel view. They set the header and subheader
 * text, bind the header and the banner, submit product items, and toggle the progress and empty
 * states.
 */
package renveto;

import app.model.product.ProductVariant;
import app.module.ModuleView;
import app.module.styled.StyledButtonModule;

import com.evtetra.cms.modules.modules.renveto.RenveToModuleLayout;

import java.util.List;

import carousel.CarouselOptions;

public interface RenveToView extends ModuleView<RenveToModuleLayout> {
    void showBanner(StyledButtonModule module);
    void setSubHeader(String status);
    void setHeader(String title);
    void showProgress();
    void hideProgress();
    void showEmpty();
    void setItems(List<ProductVariant> productItems);
    void bindHeader(CarouselOptions price);
    void hideEmpty();
}
