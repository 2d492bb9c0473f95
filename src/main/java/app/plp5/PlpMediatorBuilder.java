/*
 * Registry builder that holds the two loaders, the state comparator and both session ids, and
 * creates a mediator from them on demand.
 */
package app.plp5;

import app.content.ContentRequest;
import app.converter.BreadcrumbData;
import pr.DataLoader;
import app.module.ExtensionRegistry;
import app.product3.ProductList2;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.snpl.module.plp.PlpLoadingParams;

import java.util.Comparator;

public class PlpMediatorBuilder implements ExtensionRegistry.Builder<PlpMediator> {
    private final DataLoader<ProductList2, PlpLoadingParams> productFactory;
    private final DataLoader<BreadcrumbData, ContentRequest> filterFactory;
    private final Comparator<NavigationState> comparator;
    private final String sessionId;
    private final String initialSessionId;

    public PlpMediatorBuilder(DataLoader<ProductList2, PlpLoadingParams> productFactory, DataLoader<BreadcrumbData, ContentRequest> filterFactory, Comparator<NavigationState> comparator, String sessionId, String initialSessionId) {
        this.productFactory = productFactory;
        this.filterFactory = filterFactory;
        this.comparator = comparator;
        this.sessionId = sessionId;
        this.initialSessionId = initialSessionId;
    }

    @Override
    public PlpMediator build() {
        // Each build returns a new PlpMediatorImpl with its own state and observers, sharing the
        // same loaders. It is the plain implementation, without PlpMediatorDelegate's page
        // preloading.
        return new PlpMediatorImpl(productFactory, filterFactory, comparator, sessionId, initialSessionId);
    }
}
