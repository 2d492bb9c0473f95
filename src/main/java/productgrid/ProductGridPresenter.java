package productgrid;

import carousel.CarouselOptions;
import app.grid.ProductItem;
import app.module.ModuleDataHolder;
import app.module.styled.StyledButtonModule;
import com.evtetra.cms.PageActions;

/**
 * Presenter contract for the product grid; click handlers come from the view and page actions from
 * the host.
 */
public interface ProductGridPresenter extends ModuleDataHolder, PageActions {

    void onPrimaryClick(StyledButtonModule module);

    void onProductClick(ProductItem item);

    void onSecondaryClick(CarouselOptions module);
}
