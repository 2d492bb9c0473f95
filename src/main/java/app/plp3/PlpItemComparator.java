/*
 * Compares a current and a next module item, keyed on the next item's moduleType. It reports
 * whether they are the same item, judged by navigation state, and whether their contents match,
 * judged by a fixed list of types.
 */
package app.plp3;

import app.converter.ModuleItem;
import app.module.ItemComparator;
import com.evtetra.snpl.module.plp.PlpLoadedState;
import com.evtetra.snpl.module.plp.ProductListingModule;
import app.navigation5.NavigationStateComparator;

public class PlpItemComparator implements ItemComparator {
    PlpItemComparator() {
    }

    @Override
    public boolean areItemsTheSame(ModuleItem current, ModuleItem next) {
        String str = next.moduleType;
        if (!str.equals("PLP-LOADED")) {
            if (!str.equals("PRODUCT_LISTING")) {
                return false;
            }
            return ((ProductListingModule) current).getNavigationState().equals(((ProductListingModule) next).getNavigationState());
        }
        return NavigationStateComparator.COMPARATOR.compare(((ProductListingModule) current).getNavigationState(), ((PlpLoadedState) next).getNavigationState2()) == 0;
    }

    @Override
    public boolean areContentsTheSame(ModuleItem current, ModuleItem next) {
        String str = next.moduleType;
        switch (str) {
            case "search-messaging-module":
            case "PLP-HEADER":
            case "PLP_TEMPLATE_BREADCRUMBS":
                return true;
            default:
                return false;
        }
    }
}
