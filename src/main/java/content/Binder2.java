package content;

import app.module.ModuleView;

/**
 * Binds one content item of a module to the part of the module's view that shows it, and returns
 * what was bound (the part's view contract or data source).
 */
public interface Binder2<V, D> {

    V bind(D data, ModuleView params);
}
