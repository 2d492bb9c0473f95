package components;

import com.evtetra.common.di.SubcomponentBuilder;

/**
 * Builds a screen's component once its modules are set.
 */
public interface ComponentBuilder<T extends BaseComponent> extends SubcomponentBuilder<T> {
    @Override
    T build();
}
