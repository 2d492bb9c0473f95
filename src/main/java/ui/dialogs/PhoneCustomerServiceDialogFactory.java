/*
 * Dagger factory for PhoneCustomerServiceDialog, built from an activity, a dialog factory and a
 * settings registry. get() resolves all three providers on every call, so each call yields a new
 * presenter with its own dialog field, and create only stores the providers without resolving any
 * of them.
 */
package ui.dialogs;

import android.app.Activity;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.utils.dialogfactory.DialogFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhoneCustomerServiceDialogFactory implements Factory<PhoneCustomerServiceDialog> {
  private final Provider<Activity> activityProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<SettingsRegistry> settingsRegistryProvider;

  /**
   * Private, so instances come only from create.
   */
  private PhoneCustomerServiceDialogFactory(Provider<Activity> activityProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<SettingsRegistry> settingsRegistryProvider) {
    this.activityProvider = activityProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.settingsRegistryProvider = settingsRegistryProvider;
  }

  @Override
  public PhoneCustomerServiceDialog get() {
    // Providers are read in argument order each time; nothing is cached between calls.
    return new PhoneCustomerServiceDialog(activityProvider.get(), dialogFactoryProvider.get(), settingsRegistryProvider.get());
  }

  public static PhoneCustomerServiceDialogFactory create(Provider<Activity> activityProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<SettingsRegistry> settingsRegistryProvider) {
      return new PhoneCustomerServiceDialogFactory(activityProvider, dialogFactoryProvider, settingsRegistryProvider);
  }

  /**
   * For callers that already hold the three objects and need no providers.
   */
  public static PhoneCustomerServiceDialog newInstance(Activity activity, DialogFactory dialogFactory, SettingsRegistry settingsRegistry) {
    return new PhoneCustomerServiceDialog(activity, dialogFactory, settingsRegistry);
  }
}
