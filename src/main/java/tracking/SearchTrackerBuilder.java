package tracking;

import app.module.ExtensionRegistry;
import app.product3.ProductList2;
import app.search3.SearchLoadingParams;
import pr.DataLoader;

/**
 * Builds the SearchTracker that a host puts in its extension registry.
 */
public class SearchTrackerBuilder implements ExtensionRegistry.Builder<SearchTracker> {
    private final DataLoader<ProductList2, SearchLoadingParams> loader;

    public SearchTrackerBuilder(DataLoader<ProductList2, SearchLoadingParams> loader) {
        this.loader = loader;
    }

    @Override
    public SearchTracker build() {
        return new SearchTrackerImpl(loader);
    }
}
