/*
 * Hands out the five kinds of click and toggle actions for the refine screen, each by delegating
 * to a factory injected at construction. Every created action posts to the event bus that its
 * delegate factory supplies, and this class keeps no state beyond those five references. It
 * implements LinkFactory, so callers can depend on that interface instead of on the individual
 * factories.
 */
package plp.refine;

import app.product3.ProductList2;

import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.common.model.bo.productlist.Refinement;
import com.evtetra.common.model.bo.productlist.RefinementValue;
import com.evtetra.common.model.bo.productlist.SelectedBreadcrumb;
import com.evtetra.common.model.bo.productlist.SortBy;

import java.util.List;

final class RefinementActionFactory implements LinkFactory {
    private final NavigateActionFactory navigateActionFactory;
    private final SortByActionFactory sortByActionFactory;
    private final RefinementStateActionFactory refinementStateActionFactory;
    private final RefinementActionFactory2 refinementActionFactory;
    private final RefinementSelectActionFactory refinementSelectActionFactory;

    /**
     * No null checks here; a null delegate fails only when the matching create method is called.
     */
    RefinementActionFactory(NavigateActionFactory navigateActionFactory,
                            SortByActionFactory sortByActionFactory,
                            RefinementStateActionFactory refinementStateActionFactory,
                            RefinementActionFactory2 refinementActionFactory,
                            RefinementSelectActionFactory refinementSelectActionFactory) {
        this.navigateActionFactory = navigateActionFactory;
        this.sortByActionFactory = sortByActionFactory;
        this.refinementStateActionFactory = refinementStateActionFactory;
        this.refinementActionFactory = refinementActionFactory;
        this.refinementSelectActionFactory = refinementSelectActionFactory;
    }

    public NavigateAction createRemoveLink(NavigationState navigationState) {
        return navigateActionFactory.create(navigationState);
    }

    /**
     * The delegate rejects a null SortBy with a NullPointerException naming argument index 2.
     */
    public SortByAction createSortLink(SortBy sorBy) {
        return sortByActionFactory.create(sorBy);
    }

    /**
     * The delegate null-checks breadcrumbs, value and label as argument indices 3, 4 and 5.
     */
    public RefinementStateAction createValueEvent(List<SelectedBreadcrumb> breadcrumbs,
                                             RefinementValue refinementValue, String label) {
        return refinementStateActionFactory.create(breadcrumbs, refinementValue, label);
    }

    /**
     * The delegate rejects a null refinement or productList, as indices 2 and 3.
     */
    public RefinementAction createSectionLink(Refinement refinement, ProductList2 productList) {
        return refinementActionFactory.create(refinement, productList);
    }

    public RefinementSelectAction createSortSectionLink(ProductList2 productList) {
        return refinementSelectActionFactory.create(productList);
    }
}
