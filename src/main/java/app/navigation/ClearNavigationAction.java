/*
 * Handler that routes to one fixed destination with null arguments, ignoring the model, and never
 * returns false; it reports that the back stack need not be cleared.
 */
package app.navigation;

import app.nav.NavigationHelper2;
import app.resources9.ResourceIdsPrimary2;
import navigation.NavigationModel;

public class ClearNavigationAction implements NavHandler {

    private final NavigationHelper2 router;

    public ClearNavigationAction(NavigationHelper2 router) {
        this.router = router;
    }

    @Override
    public boolean shouldClearBackStack() {
        return false;
    }

    @Override
    public boolean execute(NavigationModel model) {
        router.navigate(ResourceIdsPrimary2.clearNavigationDestination, null, true);
        return true;
    }
}
