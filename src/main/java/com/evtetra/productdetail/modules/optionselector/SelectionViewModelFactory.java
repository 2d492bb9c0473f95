/*
 * Dagger factory for ProductOptionSelectorPresenter that draws a StringValidator, a Context and a
 * Navigator2 from three providers on each get call. The field named loadingStateProvider supplies
 * the Navigator2. create only stores the providers, and newInstance passes the three values to the
 * constructor in that order.
 */
package com.evtetra.productdetail.modules.optionselector;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import navigation.Navigator2;

public final class SelectionViewModelFactory implements Factory<ProductOptionSelectorPresenter> {
  private final Provider<StringValidator> validatorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Navigator2> loadingStateProvider;

  private SelectionViewModelFactory(Provider<StringValidator> validatorProvider,
      Provider<Context> contextProvider, Provider<Navigator2> loadingStateProvider) {
    this.validatorProvider = validatorProvider;
    this.contextProvider = contextProvider;
    this.loadingStateProvider = loadingStateProvider;
  }

  @Override
  public ProductOptionSelectorPresenter get() {
    return newInstance(validatorProvider.get(), contextProvider.get(), loadingStateProvider.get());
  }

  public static SelectionViewModelFactory create(Provider<StringValidator> validatorProvider,
      Provider<Context> contextProvider, Provider<Navigator2> loadingStateProvider) {
    return new SelectionViewModelFactory(validatorProvider, contextProvider, loadingStateProvider);
  }

  /**
   * Builds the presenter directly when the validator, context and navigator are already available.
   */
  public static ProductOptionSelectorPresenter newInstance(StringValidator validator,
      Context context, Navigator2 loadingState) {
    return new ProductOptionSelectorPresenter(validator, context, loadingState);
  }
}
