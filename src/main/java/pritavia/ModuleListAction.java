/*
 * Listener action that delivers a non-null list of ContentModule to
 * ModuleListListener.onProductsLoaded.
 */
package pritavia;

import java.util.List;

import modules.ContentModule;
import app.ui.listeners2.ModuleListListener;

public class ModuleListAction extends ListenerAction<ModuleListListener> {

    private final List<ContentModule> modules;

    /**
     * A null list throws IllegalArgumentException, while an empty list is accepted. The list
     * reference is kept as given, so later changes to it are visible at dispatch.
     */
    public ModuleListAction(List<ContentModule> modules) {
        super(ModuleListListener.class);

        this.modules = modules;
        if (modules == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void dispatch(ModuleListListener listener) {
        listener.onProductsLoaded(modules);
    }

}
