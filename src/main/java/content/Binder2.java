package content;

import app.module.ModuleView;

/**
 * Binds a component's data to a component object for the module view that hosts it, and returns
 * that component.
 *
 * @param <V> the bound component
 * @param <D> the component's data
 */
public interface Binder2<V, D> {
    V bind(D data, ModuleView<?> params);
}
