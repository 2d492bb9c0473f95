/*
 * Dagger factory that builds a new BrareNoPlaceHolderPresenter on each get. It uses an
 * AdobeABTestProvider and the integrated-experience features config, both resolved at that moment.
 */
package app.onair3;

import abtest.AdobeABTestProvider;

import com.evtetra.integratedexperience.integration.IntegratedExperienceFeaturesConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnAirModuleProvider implements Factory<BrareNoPlaceHolderPresenter> {
  private final Provider<AdobeABTestProvider> umProvider;

  private final Provider<IntegratedExperienceFeaturesConfig> configProvider;

  private OnAirModuleProvider(Provider<AdobeABTestProvider> umProvider,
      Provider<IntegratedExperienceFeaturesConfig> configProvider) {
    this.umProvider = umProvider;
    this.configProvider = configProvider;
  }

  public static OnAirModuleProvider create(Provider<AdobeABTestProvider> umProvider,
      Provider<IntegratedExperienceFeaturesConfig> configProvider) {
    return new OnAirModuleProvider(umProvider, configProvider);
  }

  public static BrareNoPlaceHolderPresenter provide(AdobeABTestProvider um,
      IntegratedExperienceFeaturesConfig config) {
    // No null check is needed, since a constructor call cannot return null. Each call yields a
    // separate module, so each bind in OnAirModuleCreator gets its own.
    return new BrareNoPlaceHolderPresenter(um, config);
  }

  @Override
  public BrareNoPlaceHolderPresenter get() {
    return provide(umProvider.get(), configProvider.get());
  }
}
