/*
 * Presenter contract for the static content module: it holds module data, takes page actions and
 * reports clicks on the button, header and items for tracking.
 */
package app.staticcontent;

import app.module.ModuleDataHolder;
import com.evtetra.cms.PageActions;
import app.module.styled.StyledButtonModule;
import carousel.CarouselOptions;
import staticcontentmodel.ItemModel;

public interface StaticContentPresenter extends ModuleDataHolder, PageActions {
    void trackButton(StyledButtonModule modelButton);

    void trackHeader(CarouselOptions options);

    void trackItem(ItemModel itemModel);
}
