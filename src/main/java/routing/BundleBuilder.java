package routing;

import android.os.Bundle;

import bundles.NavigationBundleFactory;
import navigation.NavigationModel;

/**
 * The route actions' arguments bundle: the model's own arguments and the model itself under
 * "NAVIGATION_MODEL"; buildBundle adds the caller's descriptor as NavigationBundleFactory does.
 */
public class BundleBuilder extends NavigationBundleFactory {

    public Bundle buildBundle(NavigationModel model, int descriptor) {
        return create(model, descriptor);
    }

    public Bundle createBundle(NavigationModel model) {
        final Bundle bundle = new Bundle();
        if (model.arguments != null) {
            bundle.putAll(model.arguments);
        }
        bundle.putParcelable("NAVIGATION_MODEL", model);
        return bundle;
    }
}
