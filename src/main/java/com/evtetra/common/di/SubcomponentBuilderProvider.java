package com.evtetra.common.di;

/**
 * Looks up a subcomponent builder by class; the raw return type leaves its built type unchecked.
 */
public interface SubcomponentBuilderProvider {
    SubcomponentBuilder getSubcomponentBuilder(Class<?> handlerClass);

    /**
     * The builder of the given class, typed as that class; the screens ask for it under these
     * names too.
     */
    default <B> B get(Class<B> builderClass) {
        return builderClass.cast(getSubcomponentBuilder(builderClass));
    }

    default <B> B getBuilder(Class<B> builderClass) {
        return get(builderClass);
    }

    default <B> B builderFor(Class<B> builderClass) {
        return get(builderClass);
    }

    default <B> B provide(Class<B> builderClass) {
        return get(builderClass);
    }
}
