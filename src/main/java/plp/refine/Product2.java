package plp.refine;

import app.product3.ProductList2;
import com.evtetra.common.model.bo.productlist.Refinement;

/**
 * Bus event for expanding or collapsing one refinement's section of the refine screen.
 */
final class Product2 {
    private final boolean expanded;
    private final Refinement refinement;
    private final ProductList2 productList;

    Product2(boolean expanded, Refinement refinement, ProductList2 productList) {
        this.expanded = expanded;
        this.refinement = refinement;
        this.productList = productList;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public Refinement getRefinement() {
        return refinement;
    }

    public ProductList2 getProductList() {
        return productList;
    }
}
