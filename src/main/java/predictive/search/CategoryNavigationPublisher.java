/*
 * Turns a navigation callback from a refinement click into a CategoryNavigationEvent posted on the
 * injected EventBus, so the click handler needs no reference to the presenter that finally handles
 * the navigation.
 */
package predictive.search;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.evtetra.common.model.bo.productlist.NavigationState;

import org.greenrobot.eventbus.EventBus;

@AutoFactory
final class CategoryNavigationPublisher implements NavigationListener {
    private final EventBus eventBus;

    CategoryNavigationPublisher(@Provided EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void navigate(String navigateToUrl, NavigationState navigationState,
                         String searchTerm, String title, String trackingId) {
        // Arguments keep their order, so navigateToUrl becomes the event's url and trackingId its
        // tracking id.
        eventBus.post(new CategoryNavigationEvent(navigateToUrl, navigationState, searchTerm, title, trackingId));
    }
}
