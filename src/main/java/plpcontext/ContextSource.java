package plpcontext;

import app.product3.ProductList2;

/**
 * Gives the product list modules the context of a page of results.
 */
public interface ContextSource {

    default ContextHolder contextFor(ProductList2 results) {
        return new ContextHolder(ModuleContext.of(results));
    }
}
