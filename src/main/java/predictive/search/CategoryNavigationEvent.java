/*
 * Immutable value carrying one category navigation request (URL, navigation state, search term,
 * title and tracking id) from CategoryNavigationPublisher, which posts it on the EventBus, to
 * PredictiveSearchPresenter, which subscribes to it. Each field is set once in the constructor and
 * then only read through getters.
 */
package predictive.search;

import com.evtetra.common.model.bo.productlist.NavigationState;

final class CategoryNavigationEvent {
    private final String url;
    private final NavigationState navigationState;
    private final String searchTerm;
    private final String title;
    private final String trackingId;

    /**
     * No argument is checked, so any field may hold null.
     */
    CategoryNavigationEvent(final String url, final NavigationState navigationState, final String searchTerm,
                            final String title, final String trackingId) {
        this.url = url;
        this.navigationState = navigationState;
        this.searchTerm = searchTerm;
        this.title = title;
        this.trackingId = trackingId;
    }

    public String getUrl() {
        return url;
    }

    public NavigationState getNavigationState() {
        return navigationState;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public String getTitle() {
        return title;
    }

    public String getTrackingId() { return trackingId; }
}
