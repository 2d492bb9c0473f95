/*
 * Binds a SearchPreloadParams item to a freshly made presenter and view pair. It links the two to
 * each other, gives the view its id and attaches the presenter to the view's lifecycle. It also
 * registers a refresh adapter for the presenter in the view's registry.
 */
package search.preload;

import app.layout.LifecycleAware;
import app.layout.ModuleCallbacks;
import app.layout.ModuleRefreshAdapter;
import app.layout.ModuleRefreshable;
import app.module.ViewBinder;

public class SearchPreloadScreenFactory implements ViewBinder<SearchPreloadFragment,SearchPreloadParams> {
  private final javax.inject.Provider<SearchPreloadPresenter> presenterProvider;

  private final javax.inject.Provider<SearchPreloadFragment> viewProvider;

  SearchPreloadScreenFactory(javax.inject.Provider<SearchPreloadPresenter> presenterProvider,
      javax.inject.Provider<SearchPreloadFragment> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchPreloadFragment bind(final SearchPreloadParams params, final long id) {
    // Each bind gets its own presenter and view from the providers, so no state is carried over
    // from earlier bindings.
    final SearchPreloadPresenter presenter = presenterProvider.get();
    final SearchPreloadFragment view = viewProvider.get();
    // The view calls refresh() on this presenter when it binds, and the presenter closes the view
    // itself through router, so both links must be set before the view is used.
    view.presenter = presenter;
    // The presenter reads its query, category and original term from these params when searching
    // and building navigation events.
    presenter.params = params;
    presenter.router = view;
    ModuleCallbacks.Binding.setId(view, id);
    LifecycleAware.Binding.attach(view, presenter);
    // Registers a ModuleRefreshAdapter wrapping the presenter under ModuleRefreshable in the
    // view's registry, so lookups of that key reach this presenter.
    view.getExtensions().bind(ModuleRefreshable.class,new ModuleRefreshAdapter(presenter));
    return view;
  }
}
