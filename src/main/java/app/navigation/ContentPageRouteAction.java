/*
 * Routes a model to the content page destination. The bundle starts from the BundleBuilder output
 * and adds the page url, the navigation group name, a category id looked up in GlobalSettings by
 * the model title, the title as page id, a fixed category type and the PLP A/B switch state read
 * at call time.
 */
package app.navigation;

import android.os.Bundle;

import app.nav.NavigationHelper2;
import app.resources9.ResourceIdsPrimary2;
import abtest.Switchable;
import app.settings.GlobalSettings;
import navigation.NavigationModel;
import routing.BundleBuilder;

public class ContentPageRouteAction implements NavHandler {

    private final BundleBuilder bundleBuilder;
    private final NavigationHelper2 router;
    private final Switchable plpAbTest;

    ContentPageRouteAction(BundleBuilder bundleBuilder, NavigationHelper2 router,
                                  Switchable plpAbTest) {
        this.bundleBuilder = bundleBuilder;
        this.router = router;
        this.plpAbTest = plpAbTest;
    }

    private boolean navigate(NavigationModel model) {
        Bundle bundle = bundleBuilder.createBundle(model);
        bundle.putString("content_page_url", model.url);
        bundle.putString("content_page_navigation_group_name", model.navigationGroupName);
        bundle.putString("categoryId", GlobalSettings.getSetting(model.title));
        bundle.putString("pageId", model.title);
        bundle.putString("categoryType", "Nav");
        bundle.putBoolean("plpABVariant", plpAbTest.isOn());

        // Extras are merged last, so an extra with the same key, for example categoryType or
        // pageId, overwrites the value set above.
        Bundle extras = model.extras;
        if (extras != null) {
            bundle.putAll(extras);
        }

        int resourceId = ResourceIdsPrimary2.contentPageDestination;
        router.navigate(resourceId, bundle, true);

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
