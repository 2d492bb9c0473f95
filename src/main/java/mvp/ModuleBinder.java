package mvp;

import app.module.ModuleView;

/**
 * Wires a module's presenter and view for the given data and tracking module, and returns the view
 * to bind.
 */
public interface ModuleBinder<V, D> {

    V injectMembers(D data, ModuleView tracker);
}
