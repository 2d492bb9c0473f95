/*
 * Binds the content-refresh item by registering the one injected presenter as the host's
 * LifecycleAware extension. The item and id are not read, and the same host instance is returned
 * on every call.
 */
package app.plp2;

import app.layout.LifecycleAware;
import app.module.ModuleHostDefault;
import app.module.ViewBinder;

public class ModuleInitializer implements ViewBinder<ModuleHostDefault, ContentRefreshItem> {
    private final ModuleHostDefault host;
    private final ContentRefreshPresenter presenter;

    ModuleInitializer(ModuleHostDefault host, ContentRefreshPresenter presenter) {
        this.host = host;
        this.presenter = presenter;
    }

    @Override
    public ModuleHostDefault bind(ContentRefreshItem module, long id) {
        host.getExtensions().bind(LifecycleAware.class, presenter);
        return host;
    }
}
