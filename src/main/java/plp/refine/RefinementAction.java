/*
 * Toggle handler for a refinement section: each test call posts a RefinementSelection carrying the
 * toggle flag, the refinement and the product list, then reports true.
 */
package plp.refine;

import app.module.Predicate2;
import app.product3.ProductList2;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.evtetra.common.model.bo.productlist.Refinement;

import org.greenrobot.eventbus.EventBus;

@AutoFactory
final class RefinementAction implements Predicate2 {
    private final EventBus eventBus;
    private final Refinement refinement;
    private final ProductList2 productList;

    RefinementAction(@Provided EventBus eventBus, Refinement refinement, ProductList2 productList) {
        this.eventBus = eventBus;
        this.refinement = refinement;
        this.productList = productList;
    }

    /**
     * Returns true whatever on is, so the caller never sees the toggle rejected.
     */
    @Override
    public boolean test(boolean on) {
        eventBus.post(new RefinementSelection(on, refinement, productList));
        return true;
    }
}
