/*
 * Builds the search analytics module each time one is bound. Every bind takes a new
 * ModuleHostDefault and a new SearchPresenter from the providers, tags the host with the module id
 * and hooks the presenter in for refresh and lifecycle calls.
 */
package plp.search;

import app.layout.LifecycleAware;
import app.layout.ModuleCallbacks;
import app.layout.ModuleRefreshAdapter;
import app.layout.ModuleRefreshable;
import app.module.ModuleHostDefault;
import app.module.ViewBinder;

import javax.inject.Provider;

/**
 * A module initializer for the searching products
 */
public class SearchModuleInitializer implements ViewBinder<ModuleHostDefault, PlpAnalyticsArgs> {
    private final Provider<SearchPresenter> presenterProvider;
    private final Provider<ModuleHostDefault> stateProvider;

    SearchModuleInitializer(Provider<SearchPresenter> presenterProvider, Provider<ModuleHostDefault> stateProvider) {
        this.presenterProvider = presenterProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public ModuleHostDefault bind(PlpAnalyticsArgs args, long id) {
        // Both providers are queried on each call, so separate binds never share a host or a
        // presenter.
        ModuleHostDefault state = stateProvider.get();
        SearchPresenter presenter = presenterProvider.get();
        // Stores the bind id on the host through the callbacks helper.
        ModuleCallbacks.Helper.setId(state, id);
        // Refresh requests on the host reach the presenter through ModuleRefreshAdapter.
        state.getExtensions().bind(ModuleRefreshable.class, new ModuleRefreshAdapter(presenter));
        // Registration lets the host deliver onAttach, start, stop and onDetach to the presenter.
        LifecycleAware.Helper.register(state, presenter);
        return state;
    }
}
