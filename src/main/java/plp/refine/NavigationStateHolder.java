/*
 * Immutable event wrapper carrying one NavigationState; NavigateAction posts it and subscribers
 * read it through the getter.
 */
package plp.refine;

import com.evtetra.common.model.bo.productlist.NavigationState;

final class NavigationStateHolder {
    private final NavigationState navigationState;

    NavigationStateHolder(NavigationState navigationState) {
        this.navigationState = navigationState;
    }

    public NavigationState getNavigationState() {
        return navigationState;
    }
}
