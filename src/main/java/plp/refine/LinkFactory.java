package plp.refine;

import app.module.ClickListener;
import app.module.Predicate2;
import app.product3.ProductList2;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.common.model.bo.productlist.Refinement;
import com.evtetra.common.model.bo.productlist.RefinementValue;
import com.evtetra.common.model.bo.productlist.SelectedBreadcrumb;
import com.evtetra.common.model.bo.productlist.SortBy;

import java.util.List;

/**
 * Builds the actions the refine view runs when a row is tapped: expanding the sort section or a
 * refinement's section, choosing a sort option, going back to a remove state, and toggling one
 * refinement value.
 */
interface LinkFactory {

    Predicate2 createSortSectionLink(ProductList2 productList);

    Predicate2 createSortLink(SortBy sortBy);

    Predicate2 createSectionLink(Refinement refinement, ProductList2 productList);

    ClickListener createRemoveLink(NavigationState removeState);

    RefinementValueEvent createValueEvent(List<SelectedBreadcrumb> crumbs, RefinementValue value, String refinementName);
}
