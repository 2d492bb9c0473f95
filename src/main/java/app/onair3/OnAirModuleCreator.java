/*
 * Turns an OnAirPlaceholderItem into a ready BrareNoPlaceHolderPresenter. It pairs a fresh module
 * with a fresh OnAirPresenter and wires the two to each other.
 */
package app.onair3;

import app.module.ViewBinder;
import app.layout.ModuleCallbacks;
import app.layout.ModuleRefreshAdapter;
import app.layout.ModuleRefreshable;
import app.layout.LifecycleAware;

import javax.inject.Provider;

public class OnAirModuleCreator implements ViewBinder<BrareNoPlaceHolderPresenter, OnAirPlaceholderItem> {

    private final Provider<OnAirPresenter> presenterProvider;
    private final Provider<BrareNoPlaceHolderPresenter>
            moduleProvider;

    OnAirModuleCreator(Provider<OnAirPresenter> presenterProvider, Provider<BrareNoPlaceHolderPresenter> moduleProvider) {
        this.presenterProvider = presenterProvider;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public BrareNoPlaceHolderPresenter bind(OnAirPlaceholderItem item, long id) {
        BrareNoPlaceHolderPresenter module = moduleProvider.get();
        OnAirPresenter presenter = presenterProvider.get();
        // Setup with the id runs first. The presenter is then registered under ModuleRefreshable
        // through an adapter and directly under LifecycleAware, so the module's extension registry
        // can reach it either way.
        ModuleCallbacks.Setup.setup(module, id);
        module.getExtensions().bind(ModuleRefreshable.class, new ModuleRefreshAdapter(presenter));
        module.getExtensions().bind(LifecycleAware.class, presenter);
        module.setOnAirView(presenter);
        // Back-link the presenter passes as the module when it reports watch-and-shop tracking.
        presenter.session = module;
        return module;
    }
}
