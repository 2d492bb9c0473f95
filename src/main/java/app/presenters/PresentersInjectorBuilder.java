package app.presenters;

import com.evtetra.common.di.SubcomponentBuilder;

/**
 * Builds a presenters injector (a screen component) of the given type.
 */
public interface PresentersInjectorBuilder<T extends PresentersInjector> extends SubcomponentBuilder<T> {
}
