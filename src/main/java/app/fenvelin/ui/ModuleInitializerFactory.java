/*
 * Dagger-style factory for ModuleInitializer. Each get pulls a presenter and a view from the
 * providers captured by of and pairs them in a new initializer.
 */
package app.fenvelin.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModuleInitializerFactory implements Factory<ModuleInitializer> {
  private final Provider<FenveLinPresenter> presenterProvider;
  private final Provider<FenveLinViewImpl> viewProvider;

  private ModuleInitializerFactory(Provider<FenveLinPresenter> presenterProvider, Provider<FenveLinViewImpl> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ModuleInitializer get() {
    // Whether the pair is new on each call depends on the providers' scoping; bind later links
    // whatever they return.
    return newInstance(presenterProvider.get(), viewProvider.get());
  }

  public static ModuleInitializerFactory of(Provider<FenveLinPresenter> presenterProvider, Provider<FenveLinViewImpl> viewProvider) {
    return new ModuleInitializerFactory(presenterProvider, viewProvider);
  }

  public static ModuleInitializer newInstance(FenveLinPresenter presenter,
      FenveLinViewImpl view) {
    return new ModuleInitializer(presenter, view);
  }
}
