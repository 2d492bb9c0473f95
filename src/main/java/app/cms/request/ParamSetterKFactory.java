/*
 * Lets Dagger obtain ParamSetterK objects: get takes a ResourceReader from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package app.cms.request;

import dagger.internal.Factory;
import dagger.internal.Provider;
import resources.ResourceReader;

public final class ParamSetterKFactory implements Factory<ParamSetterK> {

    private final Provider<ResourceReader> provider;

    private ParamSetterKFactory(Provider<ResourceReader> provider) {
        this.provider = provider;
    }

    public static ParamSetterKFactory create(Provider<ResourceReader> provider) {
        return new ParamSetterKFactory(provider);
    }

    public static ParamSetterK newInstance(ResourceReader source) {
        return new ParamSetterK(source);
    }

    @Override
    public ParamSetterK get() {
        // Each call builds a new ParamSetterK, and the provider is queried every time, not once in
        // create.
        return newInstance(provider.get());
    }
}
