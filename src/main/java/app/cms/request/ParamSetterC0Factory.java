/*
 * Lets Dagger obtain ParamSetterC0 objects: get takes a ResourceReader from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package app.cms.request;

import dagger.internal.Factory;
import dagger.internal.Provider;
import resources.ResourceReader;

public final class ParamSetterC0Factory implements Factory<ParamSetterC0> {

    private final Provider<ResourceReader> provider;

    private ParamSetterC0Factory(Provider<ResourceReader> provider) {
        this.provider = provider;
    }

    public static ParamSetterC0Factory create(Provider<ResourceReader> provider) {
        return new ParamSetterC0Factory(provider);
    }

    public static ParamSetterC0 newInstance(ResourceReader source) {
        return new ParamSetterC0(source);
    }

    @Override
    public ParamSetterC0 get() {
        // Each call builds a new ParamSetterC0, and the provider is queried every time, not once
        // in create.
        return newInstance(provider.get());
    }
}
