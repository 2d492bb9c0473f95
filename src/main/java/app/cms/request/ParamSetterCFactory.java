/*
 * Lets Dagger obtain ParamSetterC objects: get takes a ResourceReader from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package app.cms.request;

import dagger.internal.Factory;
import dagger.internal.Provider;
import resources.ResourceReader;

public final class ParamSetterCFactory implements Factory<ParamSetterC> {

    private final Provider<ResourceReader> provider;

    private ParamSetterCFactory(Provider<ResourceReader> provider) {
        this.provider = provider;
    }

    public static ParamSetterCFactory create(Provider<ResourceReader> provider) {
        return new ParamSetterCFactory(provider);
    }

    public static ParamSetterC newInstance(ResourceReader source) {
        return new ParamSetterC(source);
    }

    @Override
    public ParamSetterC get() {
        // Each call builds a new ParamSetterC, and the provider is queried every time, not once in
        // create.
        return newInstance(provider.get());
    }
}
