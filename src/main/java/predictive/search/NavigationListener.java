/*
 * Callback run when a suggestion is chosen. EMPTY ignores every call, so holders can start with it
 * instead of null.
 */
package predictive.search;

import com.evtetra.common.model.bo.productlist.NavigationState;

public interface NavigationListener {
    void navigate(String navigateToUrl, NavigationState navigationState, String searchTerm, String title, String trackingId);

    NavigationListener EMPTY = new NavigationListener() {
        @Override
        public void navigate(String navigateToUrl, NavigationState navigationState,
                             String searchTerm, String title, String trackingId) {}
    };
}
