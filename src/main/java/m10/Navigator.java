package m10;

import android.os.Bundle;

import app.checkout.flow.NavigationFlow;

/**
 * Moves a flow between its screens, named by their descriptor numbers, and closes it.
 * app.checkout9.CheckoutNavigator decorates one (the checkout's FragmentNavigator).
 *
 * It is NavigationFlow under the checkout navigator's names: each name calls its pair (navigate
 * with navigateTo, navigateToDescriptor with navigateTo of the screen id alone, dismiss with
 * navigateBack), so an implementer overrides one set of names.
 */
public interface Navigator extends NavigationFlow {

    default void dismiss() {
        navigateBack();
    }

    default void navigate(int target, Bundle bundle) {
        navigateTo(target, bundle);
    }

    default void navigateToDescriptor(int descriptor) {
        navigateTo(descriptor);
    }

    @Override
    default void navigateTo(int screenId, Bundle extras) {
        navigate(screenId, extras);
    }

    @Override
    default void navigateTo(int screenId) {
        navigateToDescriptor(screenId);
    }

    @Override
    default void navigateBack() {
        dismiss();
    }
}
