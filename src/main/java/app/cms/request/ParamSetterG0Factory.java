/*
 * Lets Dagger obtain ParamSetterG0 objects: get takes a ResourceReader from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package app.cms.request;

import dagger.internal.Factory;
import dagger.internal.Provider;
import resources.ResourceReader;

public final class ParamSetterG0Factory implements Factory<ParamSetterG0> {

    private final Provider<ResourceReader> provider;

    private ParamSetterG0Factory(Provider<ResourceReader> provider) {
        this.provider = provider;
    }

    public static ParamSetterG0Factory create(Provider<ResourceReader> provider) {
        return new ParamSetterG0Factory(provider);
    }

    public static ParamSetterG0 newInstance(ResourceReader source) {
        return new ParamSetterG0(source);
    }

    @Override
    public ParamSetterG0 get() {
        // Each call builds a new ParamSetterG0, and the provider is queried every time, not once
        // in create.
        return newInstance(provider.get());
    }
}
