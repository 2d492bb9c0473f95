/*
 * Listener action that delivers a non-null ContentModule to ModuleSelectListener.onItemRemoved.
 */
package pritavia;

import modules.ContentModule;
import app.ui.listeners2.ModuleSelectListener;

public class ModuleSelectAction extends ListenerAction<ModuleSelectListener> {

    private final ContentModule module;

    /**
     * A null module throws IllegalArgumentException, so the listener never receives null from this
     * action.
     */
    public ModuleSelectAction(ContentModule module) {
        super(ModuleSelectListener.class);

        this.module = module;
        if (module == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void dispatch(ModuleSelectListener listener) {
        listener.onItemRemoved(module);
    }

}
