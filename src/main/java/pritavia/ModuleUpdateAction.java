/*
 * Listener action that delivers a non-null ContentModule to ModuleUpdateListener.onModuleUpdate.
 */
package pritavia;

import modules.ContentModule;
import app.ui.listeners2.ModuleUpdateListener;

public final class ModuleUpdateAction extends ListenerAction<ModuleUpdateListener> {

    private final ContentModule module;

    /**
     * A null module throws IllegalArgumentException, so a dispatched action always carries a
     * module.
     */
    public ModuleUpdateAction(ContentModule module) {
        super(ModuleUpdateListener.class);

        this.module = module;
        if (module == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void dispatch(ModuleUpdateListener listener) {
        listener.onModuleUpdate(module);
    }

}
