/*
 * Lets Dagger obtain ParamSetterE0 objects: get takes a ResourceReader from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package app.cms.request;

import dagger.internal.Factory;
import dagger.internal.Provider;
import resources.ResourceReader;

public final class ParamSetterE0Factory implements Factory<ParamSetterE0> {

    private final Provider<ResourceReader> provider;

    private ParamSetterE0Factory(Provider<ResourceReader> provider) {
        this.provider = provider;
    }

    public static ParamSetterE0Factory create(Provider<ResourceReader> provider) {
        return new ParamSetterE0Factory(provider);
    }

    public static ParamSetterE0 newInstance(ResourceReader source) {
        return new ParamSetterE0(source);
    }

    @Override
    public ParamSetterE0 get() {
        // Each call builds a new ParamSetterE0, and the provider is queried every time, not once
        // in create.
        return newInstance(provider.get());
    }
}
