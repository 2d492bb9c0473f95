package com.evtetra.common.di;

/**
 * Looks up a subcomponent builder by class; the raw return type leaves its built type unchecked.
 */
public interface SubcomponentBuilderProvider {
    SubcomponentBuilder getSubcomponentBuilder(Class<?> handlerClass);
}
