/*
 * Lets Dagger obtain ParamSetterA0 objects: get takes a ResourceReader from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package app.cms.request;

import dagger.internal.Factory;
import dagger.internal.Provider;
import resources.ResourceReader;

public final class ParamSetterA0Factory implements Factory<ParamSetterA0> {

    private final Provider<ResourceReader> provider;

    private ParamSetterA0Factory(Provider<ResourceReader> provider) {
        this.provider = provider;
    }

    public static ParamSetterA0Factory create(Provider<ResourceReader> provider) {
        return new ParamSetterA0Factory(provider);
    }

    public static ParamSetterA0 newInstance(ResourceReader source) {
        return new ParamSetterA0(source);
    }

    @Override
    public ParamSetterA0 get() {
        // Each call builds a new ParamSetterA0, and the provider is queried every time, not once
        // in create.
        return newInstance(provider.get());
    }
}
