package ui.dialogs;

import android.app.Activity;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.utils.dialogfactory.DialogFactory;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider-based factory: get() reads all three providers on every call, so each call builds a new
 * dialog.
 */
public final class PhoneCustomerServiceDialogFactory implements e_2<PhoneCustomerServiceDialog> {
  private final j_2<Activity> activityProvider;

  private final j_2<DialogFactory> dialogFactoryProvider;

  private final j_2<SettingsRegistry> settingsRegistryProvider;

  private PhoneCustomerServiceDialogFactory(j_2<Activity> activityProvider, j_2<DialogFactory> dialogFactoryProvider, j_2<SettingsRegistry> settingsRegistryProvider) {
    this.activityProvider = activityProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.settingsRegistryProvider = settingsRegistryProvider;
  }

  @Override
  public PhoneCustomerServiceDialog get() {
    return new PhoneCustomerServiceDialog(activityProvider.get(), dialogFactoryProvider.get(), settingsRegistryProvider.get());
  }

  public static PhoneCustomerServiceDialogFactory create(j_2<Activity> activityProvider, j_2<DialogFactory> dialogFactoryProvider, j_2<SettingsRegistry> settingsRegistryProvider) {
      return new PhoneCustomerServiceDialogFactory(activityProvider, dialogFactoryProvider, settingsRegistryProvider);
  }

  /**
   * Builds the dialog directly from instances, without going through providers.
   */
  public static PhoneCustomerServiceDialog newInstance(Activity activity, DialogFactory dialogFactory, SettingsRegistry settingsRegistry) {
    return new PhoneCustomerServiceDialog(activity, dialogFactory, settingsRegistry);
  }
}
