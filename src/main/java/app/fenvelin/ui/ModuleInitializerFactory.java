package app.fenvelin.ui;

import yq0.e_2;
import yq0.j_2;

public final class ModuleInitializerFactory implements e_2<ModuleInitializer> {
  private final j_2<FenveLinPresenter> presenterProvider;
  private final j_2<FenveLinViewImpl> viewProvider;

  private ModuleInitializerFactory(j_2<FenveLinPresenter> presenterProvider, j_2<FenveLinViewImpl> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ModuleInitializer get() {
    // Each get asks both providers afresh; whether presenter and view are new objects depends on
    // those providers.
    return newInstance(presenterProvider.get(), viewProvider.get());
  }

  public static ModuleInitializerFactory of(j_2<FenveLinPresenter> presenterProvider, j_2<FenveLinViewImpl> viewProvider) {
    return new ModuleInitializerFactory(presenterProvider, viewProvider);
  }

  public static ModuleInitializer newInstance(FenveLinPresenter presenter,
      FenveLinViewImpl view) {
    return new ModuleInitializer(presenter, view);
  }
}
