/*
 * Lets Dagger obtain ParamSetterI objects: get takes a ResourceReader from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package app.cms.request;

import dagger.internal.Factory;
import dagger.internal.Provider;
import resources.ResourceReader;

public final class ParamSetterIFactory implements Factory<ParamSetterI> {

    private final Provider<ResourceReader> provider;

    private ParamSetterIFactory(Provider<ResourceReader> provider) {
        this.provider = provider;
    }

    public static ParamSetterIFactory create(Provider<ResourceReader> provider) {
        return new ParamSetterIFactory(provider);
    }

    public static ParamSetterI newInstance(ResourceReader source) {
        return new ParamSetterI(source);
    }

    @Override
    public ParamSetterI get() {
        // Each call builds a new ParamSetterI, and the provider is queried every time, not once in
        // create.
        return newInstance(provider.get());
    }
}
