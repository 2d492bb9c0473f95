/*
 * Builds OptionSelectorViewModelDelegate objects for Dagger from two dependency providers. get()
 * reads one value from each provider and hands both to newInstance, which calls the delegate's
 * constructor.
 */
package app.di6;

import com.evtetra.common.interfaces.QvcViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OptionSelectorViewModelDelegateFactory implements Factory<OptionSelectorViewModelDelegate> {
  private final Provider<QvcViewModelProvider> viewModelProviderSource;

  private final Provider<ProductSetAvailabilityEvaluator> stateProvider;

  private OptionSelectorViewModelDelegateFactory(Provider<QvcViewModelProvider> viewModelProviderSource,
      Provider<ProductSetAvailabilityEvaluator> stateProvider) {
    this.viewModelProviderSource = viewModelProviderSource;
    this.stateProvider = stateProvider;
  }

  @Override
  public OptionSelectorViewModelDelegate get() {
    // The view-model provider is read before the evaluator, and every call builds a new delegate.
    return newInstance(viewModelProviderSource.get(), stateProvider.get());
  }

  public static OptionSelectorViewModelDelegateFactory create(
      Provider<QvcViewModelProvider> viewModelProviderSource,
      Provider<ProductSetAvailabilityEvaluator> stateProvider) {
    // The constructor is private, so this method is the only way to get a factory.
    return new OptionSelectorViewModelDelegateFactory(viewModelProviderSource, stateProvider);
  }

  /**
   * Skips the providers for callers that already hold both dependencies.
   */
  public static OptionSelectorViewModelDelegate newInstance(QvcViewModelProvider vmp,
      ProductSetAvailabilityEvaluator panelState) {
    return new OptionSelectorViewModelDelegate(vmp, panelState);
  }
}
