package app.factories;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactory2 implements Factory<DefaultMarketingPreferencesMapper> {
  private final Provider<MarketingPreferencesDataSourceBuilder> useCase;

  private ViewModelFactory2(Provider<MarketingPreferencesDataSourceBuilder> useCase) {
    this.useCase = useCase;
  }

  @Override
  public DefaultMarketingPreferencesMapper get() {
    // Passes the provider itself, not a resolved MarketingPreferencesDataSourceBuilder, so DefaultMarketingPreferencesMapper decides when,
    // and how often, to resolve it.
    return newInstance(useCase);
  }

  public static ViewModelFactory2 create(Provider<MarketingPreferencesDataSourceBuilder> useCase) {
    return new ViewModelFactory2(useCase);
  }

  public static DefaultMarketingPreferencesMapper newInstance(javax.inject.Provider<MarketingPreferencesDataSourceBuilder> useCase) {
    return new DefaultMarketingPreferencesMapper(useCase);
  }
}
