/*
 * Supplies SnackbarNotifier instances to the Dagger graph. create stores three providers. get
 * pulls an activity, an AccessibilityHelper and an AccessibilityFocusHelper from them and hands
 * them to newInstance, which calls the SnackbarNotifier constructor with them in that order.
 * newInstance can also be called directly when the three objects are already at hand.
 */
package app.checkout9;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.helpers.AccessibilityFocusHelper;
import com.evtetra.common.interfaces.AccessibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * {@link Factory} for {@link SnackbarNotifier}.
 */
public final class AccessibilityPresenterFactory implements Factory<SnackbarNotifier> {
    /**
     * Providers are held rather than their values, so each get call resolves the dependencies
     * again; whether those are shared objects depends on how the providers are bound.
     */
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<AccessibilityHelper> accessibilityHelperProvider;
    private final Provider<AccessibilityFocusHelper> accessibilityFocusHelperProvider;

    private AccessibilityPresenterFactory(Provider<AppCompatActivity> activityProvider,
                                             Provider<AccessibilityHelper> accessibilityHelperProvider,
                                             Provider<AccessibilityFocusHelper> accessibilityFocusHelperProvider) {
        this.activityProvider = activityProvider;
        this.accessibilityHelperProvider = accessibilityHelperProvider;
        this.accessibilityFocusHelperProvider = accessibilityFocusHelperProvider;
    }

    /**
     * The constructor is private, so this is the only way to build the factory.
     */
    public static AccessibilityPresenterFactory create(
            Provider<AppCompatActivity> activityProvider,
            Provider<AccessibilityHelper> accessibilityHelperProvider,
            Provider<AccessibilityFocusHelper> accessibilityFocusHelperProvider) {
        return new AccessibilityPresenterFactory(
                activityProvider, accessibilityHelperProvider, accessibilityFocusHelperProvider);
    }

    public static SnackbarNotifier newInstance(
            AppCompatActivity activity,
            AccessibilityHelper accessibilityHelper,
            AccessibilityFocusHelper accessibilityFocusHelper) {
        return new SnackbarNotifier(activity, accessibilityHelper, accessibilityFocusHelper);
    }

    @Override
    public SnackbarNotifier get() {
        return newInstance(
                activityProvider.get(),
                accessibilityHelperProvider.get(),
                accessibilityFocusHelperProvider.get());
    }
}
