/*
 * Lets Dagger obtain ParamSetterU objects: get takes a ResourceReader from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package app.cms.request;

import dagger.internal.Factory;
import dagger.internal.Provider;
import resources.ResourceReader;

public final class ParamSetterUFactory implements Factory<ParamSetterU> {

    private final Provider<ResourceReader> provider;

    private ParamSetterUFactory(Provider<ResourceReader> provider) {
        this.provider = provider;
    }

    public static ParamSetterUFactory create(Provider<ResourceReader> provider) {
        return new ParamSetterUFactory(provider);
    }

    public static ParamSetterU newInstance(ResourceReader source) {
        return new ParamSetterU(source);
    }

    @Override
    public ParamSetterU get() {
        // Each call builds a new ParamSetterU, and the provider is queried every time, not once in
        // create.
        return newInstance(provider.get());
    }
}
