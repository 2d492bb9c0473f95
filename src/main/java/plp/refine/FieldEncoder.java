package plp.refine;

import com.evtetra.common.model.bo.productlist.NavigationState;

/**
 * Bus event asking the refine presenter to navigate back to a navigation state.
 */
final class FieldEncoder {
    private final NavigationState navigationState;

    FieldEncoder(NavigationState navigationState) {
        this.navigationState = navigationState;
    }

    public NavigationState getNavigationState() {
        return navigationState;
    }
}
