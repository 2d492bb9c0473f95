package plpcontext;

import app.product3.ProductList2;

/**
 * What the product list modules need to know about one page of results: whether the no-results state is
 * showing, whether this is the first page and whether the results offer filters.
 */
public final class ModuleContext {
    private final boolean visible;
    private final boolean firstPage;
    private final boolean filters;

    public ModuleContext(boolean visible, boolean firstPage, boolean filters) {
        this.visible = visible;
        this.firstPage = firstPage;
        this.filters = filters;
    }

    /** The context of one page of results: no products means the no-results state is showing. */
    public static ModuleContext of(ProductList2 results) {
        boolean noResults = results.products == null || results.products.isEmpty();
        boolean hasFilters = results.navigation != null && results.navigation.refinements != null
                && !results.navigation.refinements.isEmpty();
        return new ModuleContext(noResults, results.offset == 0, hasFilters);
    }

    /** True while the no-results state is showing. */
    public boolean isVisible() {
        return visible;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public boolean hasFilters() {
        return filters;
    }
}
