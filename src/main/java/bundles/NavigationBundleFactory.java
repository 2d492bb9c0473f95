package bundles;

import android.os.Bundle;

import navigation.NavigationModel;

/**
 * Builds the arguments bundle of a navigation request: the model's own arguments first, then the
 * model itself under "NAVIGATION_MODEL" and the caller's descriptor under
 * "NAVIGATION_DESCRIPTOR_KEY". Callers add their own keys after these.
 */
public class NavigationBundleFactory {

    public Bundle create(NavigationModel model, int descriptor) {
        final Bundle bundle = new Bundle();
        if (model.arguments != null) {
            bundle.putAll(model.arguments);
        }
        bundle.putParcelable("NAVIGATION_MODEL", model);
        bundle.putInt("NAVIGATION_DESCRIPTOR_KEY", descriptor);
        return bundle;
    }
}
