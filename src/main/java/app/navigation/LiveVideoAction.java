/*
 * Routes to the live video fragment's container id, forwarding the model's extras as the
 * arguments, and asks the caller to clear the back stack.
 */
package app.navigation;

import android.os.Bundle;

import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import navigation.NavigationModel;

public class LiveVideoAction implements NavHandler {

    private final NavigationHelper2 router;

    public LiveVideoAction(NavigationHelper2 router) {
        this.router = router;
    }

    private boolean navigate(NavigationModel model) {
        int resId = FragmentNavigator.FragmentDestination.LIVE_VIDEO.getContainerId();
        // A null extras bundle is replaced with an empty one, so the router always receives a
        // non-null Bundle.
        Bundle extras = model.extras;
        router.navigate(resId, extras != null ? extras : new Bundle(), true);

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
