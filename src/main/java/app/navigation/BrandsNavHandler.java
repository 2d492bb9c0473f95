package app.navigation;

import android.os.Bundle;

import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import navigation.NavigationModel;

/**
 * A brands link (content type "brandsaz", Constants.CONTENT_TYPE_BRANDS) opens the brands A-Z
 * screen, which takes no arguments of the link.
 */
public class BrandsNavHandler implements NavHandler {

    private final NavigationHelper2 router;

    public BrandsNavHandler(NavigationHelper2 router) {
        this.router = router;
    }

    @Override
    public boolean shouldClearBackStack() {
        return false;
    }

    @Override
    public boolean execute(NavigationModel model) {
        router.navigate(FragmentNavigator.FragmentDestination.BRANDS_FRAGMENT.getContainerId(), new Bundle(), true);
        return true;
    }
}
