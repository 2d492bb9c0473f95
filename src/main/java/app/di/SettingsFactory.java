package app.di;

import settings.Settings;
import yq0.e_2;
import yq0.i_2;

/**
 * Stateless factory for default Settings, shared through a lazily loaded holder.
 */
public final class SettingsFactory implements e_2<Settings> {
  private static final class Holder {
    static final SettingsFactory INSTANCE = new SettingsFactory();
  }

  public static SettingsFactory getInstance() {
    return Holder.INSTANCE;
  }

  /**
   * Has no inputs, so each call asks ProvidersModule afresh.
   */
  public static Settings provideSettings() {
    return i_2.d(ProvidersModule.provideDefaultSettings());
  }

  @Override
  public Settings get() {
    return provideSettings();
  }
}
