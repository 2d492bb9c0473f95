/*
 * Listener action that delivers a non-null ContentModule to ModuleListener.onItemSelected.
 */
package pritavia;

import modules.ContentModule;
import app.ui.listeners2.ModuleListener;

public class ModuleAction extends ListenerAction<ModuleListener> {

    private final ContentModule module;

    /**
     * A null module throws IllegalArgumentException, so the listener always receives a module.
     */
    public ModuleAction(ContentModule module) {
        super(ModuleListener.class);

        this.module = module;
        if (module == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void dispatch(ModuleListener listener) {
        listener.onItemSelected(module);
    }

}
