/*
 * Dagger factory that builds a new MarketingPreferencesDataSourceBuilder on every get, passing it
 * an IdGenerator taken from the provider held in config.
 */
package app.factories;

import core.IdGenerator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionFactory implements Factory<MarketingPreferencesDataSourceBuilder> {
  private final Provider<IdGenerator> config;

  private SessionFactory(Provider<IdGenerator> config) {
    this.config = config;
  }

  @Override
  public MarketingPreferencesDataSourceBuilder get() {
    // Resolves the IdGenerator at each get, so every MarketingPreferencesDataSourceBuilder sees whatever the provider
    // returns then.
    return newInstance(config.get());
  }

  /**
   * Only stores the provider; the IdGenerator is not obtained until get.
   */
  public static SessionFactory create(Provider<IdGenerator> config) {
    return new SessionFactory(config);
  }

  public static MarketingPreferencesDataSourceBuilder newInstance(IdGenerator config) {
    return new MarketingPreferencesDataSourceBuilder(config);
  }
}
