package plp.refine;

import app.product3.ProductList2;

/**
 * Bus event for expanding or collapsing the sort section of the refine screen.
 */
final class CheckoutInfo {
    private final boolean expanded;
    private final ProductList2 productList;

    CheckoutInfo(boolean expanded, ProductList2 productList) {
        this.expanded = expanded;
        this.productList = productList;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public ProductList2 getProductList() {
        return productList;
    }
}
