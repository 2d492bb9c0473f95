/*
 * Navigation handler that routes every model to one fixed destination, passing the bundle the
 * shared BundleBuilder builds from the model with a second argument of 0. It asks the caller to
 * clear the back stack first.
 */
package app.navigation;

import android.os.Bundle;

import app.nav.NavigationHelper2;
import app.resources9.ResourceIdsPrimary2;
import navigation.NavigationModel;
import routing.BundleBuilder;

public class BasicRouteAction implements NavHandler {

    private final BundleBuilder bundleBuilder;
    private final NavigationHelper2 router;

    public BasicRouteAction(BundleBuilder bundleBuilder, NavigationHelper2 router) {
        this.bundleBuilder = bundleBuilder;
        this.router = router;
    }

    /**
     * Always returns true, so execute never reports failure; the model reaches the router only
     * through the built bundle.
     */
    private boolean navigate(NavigationModel model) {
        int resourceId = ResourceIdsPrimary2.basicRouteDestination;

        router.navigate(resourceId, bundleBuilder.buildBundle(model, 0), true);

        return true;
    }

    @Override
    public boolean shouldClearBackStack() {
        return true;
    }

    @Override
    public boolean execute(NavigationModel model) {
        return navigate(model);
    }
}
