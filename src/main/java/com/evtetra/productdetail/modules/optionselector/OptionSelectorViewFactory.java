/*
 * Dagger factory that binds an OptionSelectorPresenter to a ProductOptionSelectorPresenter by
 * building an OptionSelectorBinder. Despite its name, viewProvider supplies the
 * ProductOptionSelectorPresenter; get draws from both providers each time and passes them to
 * newInstance.
 */
package com.evtetra.productdetail.modules.optionselector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OptionSelectorViewFactory implements Factory<OptionSelectorBinder> {
  private final Provider<OptionSelectorPresenter> presenterProvider;

  private final Provider<ProductOptionSelectorPresenter> viewProvider;

  private OptionSelectorViewFactory(Provider<OptionSelectorPresenter> presenterProvider,
      Provider<ProductOptionSelectorPresenter> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OptionSelectorBinder get() {
    return newInstance(presenterProvider.get(), viewProvider.get());
  }

  public static OptionSelectorViewFactory create(
      Provider<OptionSelectorPresenter> presenterProvider,
      Provider<ProductOptionSelectorPresenter> viewProvider) {
    return new OptionSelectorViewFactory(presenterProvider, viewProvider);
  }

  /**
   * The presenter goes first and the view second, matching the binder's constructor.
   */
  public static OptionSelectorBinder newInstance(OptionSelectorPresenter presenter,
      ProductOptionSelectorPresenter view) {
    return new OptionSelectorBinder(presenter, view);
  }
}
