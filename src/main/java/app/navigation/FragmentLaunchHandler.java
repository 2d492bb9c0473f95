/*
 * Opens the resIdY0 destination with an empty bundle on every request, ignoring the request's
 * contents. It always reports success and keeps the back stack.
 */
package app.navigation;

import android.os.Bundle;

import app.nav.NavigationHelper2;
import app.resources9.ResourceIdsPrimary2;
import navigation.NavigationModel;

public class FragmentLaunchHandler implements NavHandler {

    private final NavigationHelper2 navigator;

    public FragmentLaunchHandler(NavigationHelper2 navigator) {
        this.navigator = navigator;
    }

    @Override
    public boolean shouldClearBackStack() {
        return false;
    }

    @Override
    public boolean execute(NavigationModel request) {
        // A new Bundle is made per call, so no arguments carry over between navigations.
        navigator.navigateTo(ResourceIdsPrimary2.resIdY0, new Bundle(), true);
        return true;
    }

}
