/*
 * Filters a list of module items using the navigation state held by the PlpMediator found in the
 * extension registry. Only the first ProductListingModule in the list decides the result: items
 * before it are skipped and items after it are never examined. A list with no such module, or a
 * mediator with no current state, is always accepted.
 */
package app.plp3;

import app.converter.ModuleItem;
import app.module.ExtensionRegistry;
import com.evtetra.cms.FilteredDispatcher;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.snpl.module.plp.ProductListingModule;
import app.navigation5.NavigationStateComparator;
import app.plp5.PlpMediator;

import java.util.List;

public class NavigationStateValidator implements FilteredDispatcher.ItemFilter {
    NavigationStateValidator() {
    }

    @Override
    public boolean accept(List<ModuleItem> list, ExtensionRegistry extensionRegistry) {
        for (ModuleItem item : list) {
            if (item instanceof ProductListingModule) {
                PlpMediator plpMediator = extensionRegistry.get(PlpMediator.class);
                NavigationState navigationState = plpMediator.getState();
                if (navigationState == null) {
                    return true;
                }
                // This state is matched against the current one with the comparator, while the
                // pending check below uses equals.
                NavigationState navigationState2 = ((ProductListingModule) item).getNavigationState();
                NavigationState pendingState = plpMediator.getPendingState();
                // A listing for the current state is rejected unless that same state is pending.
                return NavigationStateComparator.COMPARATOR.compare(navigationState2, navigationState) != 0 || (pendingState != null && pendingState.equals(navigationState));
            }
        }
        return true;
    }
}
