/*
 * Routes to the refinement destination with PLP fragment arguments rebuilt from the model extras,
 * replacing the navigation state, the title and the A/B variant flag. The url to encode comes from
 * the extras: a url_arg_name key means the model url plus a suffix, otherwise a NAVIGATION_STATE
 * value is used as is. With neither key, or with a blank result, execute returns false and nothing
 * is routed.
 */
package app.navigation;

import android.os.Bundle;

import app.nav.NavigationHelper2;
import app.plp.args.PlpFragmentArgs;
import app.resources9.ResourceIdsPrimary2;
import abtest.Switchable;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.model.jsonTypes.ContentPanelTypes.NavItem;
import navigation.NavigationModel;
import routing.BundleBuilder;
import routing.NavStateEncoder;

public class RefinementRouteAction implements NavHandler {

    private final SettingsRegistry settingsRegistry;
    private final BundleBuilder bundleBuilder;
    private final NavStateEncoder navStateEncoder;
    private final NavigationHelper2 router;
    private final Switchable plpAbTest;

    public RefinementRouteAction(SettingsRegistry settingsRegistry,
                                 BundleBuilder bundleBuilder,
                                 NavStateEncoder navStateEncoder,
                                 NavigationHelper2 router,
                                 Switchable plpAbTest) {
        this.settingsRegistry = settingsRegistry;
        this.bundleBuilder = bundleBuilder;
        this.navStateEncoder = navStateEncoder;
        this.router = router;
        this.plpAbTest = plpAbTest;
    }

    private boolean navigate(NavigationModel model) {
        String url = null;
        // url_arg_name is checked first, so when both keys are present the suffixed model url
        // wins; only the key's presence matters, not its value. For example, model url "shoes"
        // becomes "shoes-refinement".
        if (model.extras != null && model.extras.containsKey("url_arg_name")) {
            url = model.url + "-refinement";
        } else if (model.extras != null && model.extras.containsKey("NAVIGATION_STATE")) {
            url = model.extras.getString("NAVIGATION_STATE");
            // This branch writes the state back into the caller's model, so the model url changes
            // as a side effect even when the blank check below then returns false.
            model.url = url;
        }
        if (!ReferenceCheckerHelper.hasNonBlankText(url)) {
            return false;
        }

        NavItem navItem = new NavItem();
        navItem.setTargetKeyName("Class");
        navItem.setTargetKeyValue(url);

        String navigationState = navStateEncoder.encode(navItem);
        Bundle extras = model.extras == null ? new Bundle() : model.extras;

        // PLP arguments already in the extras are kept; only the three fields set on the builder
        // are overwritten.
        final PlpFragmentArgs plpFragmentArgs = PlpFragmentArgs.fromBundle(extras);
        final Bundle bundle = new PlpFragmentArgs
                .Builder(plpFragmentArgs)
                .setNavigationState(navigationState)
                .setTitleArgName(model.title)
                .setIsPlpAbVariant(plpAbTest.isOn())
                .build()
                .toBundle();

        router.navigate(ResourceIdsPrimary2.refinementDestination, bundle, true);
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
