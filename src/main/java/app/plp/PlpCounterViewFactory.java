/*
 * Builds PlpCounterTextView objects for injection: get pulls an ExperimentConfig from the stored
 * provider on each call and passes it to create, which returns a new view every time.
 */
package app.plp;

import abtest.ExperimentConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlpCounterViewFactory implements Factory<PlpCounterTextView> {

  private final Provider<ExperimentConfig> configProvider;

  private PlpCounterViewFactory(Provider<ExperimentConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public PlpCounterTextView get() {
    return create(configProvider.get());
  }

  public static PlpCounterViewFactory of(Provider<ExperimentConfig> configProvider) {
    return new PlpCounterViewFactory(configProvider);
  }

  public static PlpCounterTextView create(ExperimentConfig config) {
    return new PlpCounterTextView(config);
  }
}
