package navsupport;

import android.os.Bundle;

import bundles.NavigationBundleFactory;
import navigation.NavigationModel;

/**
 * The arguments bundle of a navigation request (see {@link NavigationBundleFactory}); a request
 * built without a descriptor carries descriptor 0.
 */
public class NavigationArgsFactory extends NavigationBundleFactory {

    public Bundle createBundle(NavigationModel model) {
        return create(model, 0);
    }

    public Bundle createBundleWithFlags(NavigationModel model, int descriptor) {
        return create(model, descriptor);
    }
}
