/*
 * Immutable event posted by RefinementAction, carrying the toggle flag, the refinement and its
 * product list.
 */
package plp.refine;

import app.product3.ProductList2;

import com.evtetra.common.model.bo.productlist.Refinement;

final class RefinementSelection {
    private final boolean selected;
    private final Refinement refinement;
    private final ProductList2 productList;

    RefinementSelection(boolean selected, Refinement refinement, ProductList2 productList) {
        this.selected = selected;
        this.refinement = refinement;
        this.productList = productList;
    }

    /**
     * Returns the productList field, which was given as the third constructor argument.
     */
    public ProductList2 getRefinementValue() {
        return productList;
    }

    public Refinement getRefinement() {
        return refinement;
    }

    public boolean isSelected() {
        return selected;
    }
}
