package routing;

import android.os.Bundle;

import bundles.NavigationBundleFactory;
import navigation.NavigationModel;

/**
 * The arguments bundle of a navigation route (see {@link NavigationBundleFactory}); a route built
 * without a descriptor carries descriptor 0.
 */
public class BundleBuilder extends NavigationBundleFactory {

    public Bundle createBundle(NavigationModel model) {
        return create(model, 0);
    }

    public Bundle buildBundle(NavigationModel model, int descriptor) {
        return create(model, descriptor);
    }
}
