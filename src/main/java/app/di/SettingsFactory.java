package app.di;

import settings.Settings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for default Settings, shared through a lazily loaded holder.
 */
public final class SettingsFactory implements Factory<Settings> {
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
    return Preconditions.checkNotNullFromProvides(ProvidersModule.provideDefaultSettings());
  }

  @Override
  public Settings get() {
    return provideSettings();
  }
}
