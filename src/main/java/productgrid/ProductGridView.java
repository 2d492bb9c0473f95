/*
 * Display operations the presenter drives on a product-grid layout: product list, header banner,
 * sub-header or loading state, and the view-all call-to-action.
 */
package productgrid;

import carousel.CarouselOptions;
import app.content.ModuleContentItem;
import app.module.ModuleView;
import app.module.styled.StyledButtonModule;

import com.evtetra.cms.modules.modules.productgrid.ProductGridModuleLayout;

import java.util.List;

public interface ProductGridView extends ModuleView<ProductGridModuleLayout> {

    void setProducts(List<ModuleContentItem> products);

    void hideButtons();

    void hideBanner();

    void showBanner(CarouselOptions carousel);

    void setSubHeader(String subHeader);

    void setHeader(String header);

    void showLoading();

    void showCta(StyledButtonModule cta);
}
