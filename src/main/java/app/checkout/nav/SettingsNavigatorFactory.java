/*
 * Dagger factory that builds an EasyPayWebviewLauncher, the type CheckoutNavigator uses as its
 * fallback outside CheckoutActivity, from an activity, a SettingsRegistry and a NavigationHelper2.
 * create keeps the three providers; get() reads each once, in that order, and passes the values to
 * newInstance, so every get() returns a new launcher.
 */
package app.checkout.nav;

import androidx.appcompat.app.AppCompatActivity;

import app.nav.NavigationHelper2;
import com.evtetra.common.appsettings.SettingsRegistry;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsNavigatorFactory implements Factory<EasyPayWebviewLauncher> {
    private final Provider<AppCompatActivity> activityProvider;

    private final Provider<SettingsRegistry> settingsRegistryProvider;

    private final Provider<NavigationHelper2> eventProvider;

    private SettingsNavigatorFactory(Provider<AppCompatActivity> activityProvider, Provider<SettingsRegistry> settingsRegistryProvider, Provider<NavigationHelper2> eventProvider) {
        this.activityProvider = activityProvider;
        this.settingsRegistryProvider = settingsRegistryProvider;
        this.eventProvider = eventProvider;
    }

    public static SettingsNavigatorFactory create(Provider<AppCompatActivity> activityProvider, Provider<SettingsRegistry> settingsRegistryProvider, Provider<NavigationHelper2> eventProvider) {
        return new SettingsNavigatorFactory(activityProvider, settingsRegistryProvider, eventProvider);
    }

    /**
     * Static so the launcher can be built from ready values without providers; get() also goes
     * through here, keeping one construction path.
     */
    public static EasyPayWebviewLauncher newInstance(AppCompatActivity activity, SettingsRegistry settingsRegistry, NavigationHelper2 event) {
        return new EasyPayWebviewLauncher(activity, settingsRegistry, event);
    }

    @Override
    public EasyPayWebviewLauncher get() {
        return newInstance(activityProvider.get(), settingsRegistryProvider.get(), eventProvider.get());
    }
}
