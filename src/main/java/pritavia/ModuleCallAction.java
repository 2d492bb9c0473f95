/*
 * Listener action that delivers a non-null ContentModule to ModuleCallListener.onItemUpdated.
 */
package pritavia;

import modules.ContentModule;
import app.ui.listeners2.ModuleCallListener;

public class ModuleCallAction extends ListenerAction<ModuleCallListener> {

    private final ContentModule module;

    /**
     * A null module throws IllegalArgumentException, so dispatch always passes the same non-null
     * module.
     */
    public ModuleCallAction(ContentModule module) {
        super(ModuleCallListener.class);

        this.module = module;
        if (module == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void dispatch(ModuleCallListener listener) {
        listener.onItemUpdated(module);
    }

}
