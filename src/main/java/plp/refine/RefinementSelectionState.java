/*
 * Immutable event posted by RefinementSelectAction with the toggle flag; getRefinementItem returns
 * the product list given at construction.
 */
package plp.refine;

import app.product3.ProductList2;

final class RefinementSelectionState {
    private final boolean selected;
    private final ProductList2 productList;

    RefinementSelectionState(boolean selected, ProductList2 productList) {
        this.selected = selected;
        this.productList = productList;
    }

    public ProductList2 getRefinementItem() {
        return productList;
    }

    public boolean isSelected() {
        return selected;
    }
}
