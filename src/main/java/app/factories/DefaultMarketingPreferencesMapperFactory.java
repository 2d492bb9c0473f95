/*
 * Dagger factory that builds a new DefaultMarketingPreferencesMapper on every get, giving it the
 * MarketingPreferencesDataSourceBuilder provider captured by create.
 */
package app.factories;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultMarketingPreferencesMapperFactory implements Factory<DefaultMarketingPreferencesMapper> {
  private final Provider<MarketingPreferencesDataSourceBuilder> useCase;

  private DefaultMarketingPreferencesMapperFactory(Provider<MarketingPreferencesDataSourceBuilder> useCase) {
    this.useCase = useCase;
  }

  @Override
  public DefaultMarketingPreferencesMapper get() {
    // Passes the provider itself, not a resolved MarketingPreferencesDataSourceBuilder, so DefaultMarketingPreferencesMapper decides when,
    // and how often, to resolve it.
    return newInstance(useCase);
  }

  public static DefaultMarketingPreferencesMapperFactory create(Provider<MarketingPreferencesDataSourceBuilder> useCase) {
    return new DefaultMarketingPreferencesMapperFactory(useCase);
  }

  /**
   * Takes the javax.inject Provider type, so the dagger.internal Provider held in useCase is
   * accepted as is; nothing is resolved here.
   */
  public static DefaultMarketingPreferencesMapper newInstance(javax.inject.Provider<MarketingPreferencesDataSourceBuilder> useCase) {
    return new DefaultMarketingPreferencesMapper(useCase);
  }
}
