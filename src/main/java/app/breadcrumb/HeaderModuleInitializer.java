/*
 * Binds a header item to its view host: each bind call takes a host and a HeaderPresenter from the
 * injected providers. It tags the host with the item position as its id and registers the
 * presenter for the host's lifecycle.
 */
package app.breadcrumb;

import app.layout.LifecycleAware;
import app.layout.ModuleCallbacks;
import app.module.ModuleHostDefault;
import app.module.ViewBinder;

import javax.inject.Provider;

public class HeaderModuleInitializer implements ViewBinder<ModuleHostDefault, HeaderModule> {
    private final Provider<HeaderPresenter> presenterProvider;
    private final Provider<ModuleHostDefault> moduleProvider;

    HeaderModuleInitializer(Provider<HeaderPresenter> presenterProvider, Provider<ModuleHostDefault> moduleProvider) {
        this.presenterProvider = presenterProvider;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public ModuleHostDefault bind(HeaderModule item, long position) {
        ModuleHostDefault host = this.moduleProvider.get();
        HeaderPresenter headerPresenter = this.presenterProvider.get();
        // Only the position reaches the host; the item itself is not read.
        ModuleCallbacks.Binder.setId(host, position);
        LifecycleAware.Binder.register(host, headerPresenter);
        return host;
    }
}
