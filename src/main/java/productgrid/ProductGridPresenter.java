/*
 * Presenter contract for the product grid: module data access, page lifecycle actions, and the
 * three click handlers the view forwards.
 */
package productgrid;

import carousel.CarouselOptions;
import app.content.ModuleContentItem;
import app.module.ModuleDataHolder;
import app.module.styled.StyledButtonModule;
import com.evtetra.cms.PageActions;

public interface ProductGridPresenter extends ModuleDataHolder, PageActions {

    void onPrimaryClick(StyledButtonModule module);

    void onProductClick(ModuleContentItem item);

    void onSecondaryClick(CarouselOptions module);
}
