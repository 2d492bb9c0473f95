/*
 * Routes a model to the nav item destination. It encodes the model url as a navigation state and
 * packs it, together with the title and the raw url, into the bundle the BundleBuilder creates
 * from the model. execute always returns true, and the handler reports that the back stack need
 * not be cleared.
 */
package app.navigation;

import android.os.Bundle;

import app.nav.NavigationHelper2;
import app.resources9.ResourceIdsPrimary2;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.model.jsonTypes.ContentPanelTypes.NavItem;
import navigation.NavigationModel;
import routing.BundleBuilder;
import routing.NavStateEncoder;

public class NavItemRouteAction implements NavHandler {

    private final SettingsRegistry settingsRegistry;
    private final BundleBuilder bundleBuilder;
    private final NavStateEncoder navStateEncoder;
    private final NavigationHelper2 router;

    public NavItemRouteAction(SettingsRegistry settingsRegistry,
                              BundleBuilder bundleBuilder,
                              NavStateEncoder navStateEncoder,
                              NavigationHelper2 router) {
        this.settingsRegistry = settingsRegistry;
        this.bundleBuilder = bundleBuilder;
        this.navStateEncoder = navStateEncoder;
        this.router = router;
    }

    private boolean navigate(NavigationModel model) {
        // The encoder receives a NavItem keyed "Class" whose value is the model url; the resulting
        // string is stored under NAVIGATION_STATE below.
        NavItem navItem = new NavItem();
        navItem.setTargetKeyName("Class");
        navItem.setTargetKeyValue(model.url);

        String navigationState = navStateEncoder.encode(navItem);
        Bundle bundle = bundleBuilder.createBundle(model);
        bundle.putString("title_arg_name", model.title);
        bundle.putString("url_arg_name", model.url);
        bundle.putString("NAVIGATION_STATE", navigationState);
        int resId = ResourceIdsPrimary2.navItemDestination;
        router.navigate(resId, bundle, true);

        return true;
    }

    @Override
    public boolean shouldClearBackStack() {
        return false;
    }

    @Override
    public boolean execute(NavigationModel model) {
        return navigate(model);
    }
}
