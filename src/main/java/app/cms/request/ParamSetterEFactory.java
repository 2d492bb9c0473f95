/*
 * Lets Dagger obtain ParamSetterE objects: get takes a ResourceReader from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package app.cms.request;

import dagger.internal.Factory;
import dagger.internal.Provider;
import resources.ResourceReader;

public final class ParamSetterEFactory implements Factory<ParamSetterE> {

    private final Provider<ResourceReader> provider;

    private ParamSetterEFactory(Provider<ResourceReader> provider) {
        this.provider = provider;
    }

    public static ParamSetterEFactory create(Provider<ResourceReader> provider) {
        return new ParamSetterEFactory(provider);
    }

    public static ParamSetterE newInstance(ResourceReader source) {
        return new ParamSetterE(source);
    }

    @Override
    public ParamSetterE get() {
        // Each call builds a new ParamSetterE, and the provider is queried every time, not once in
        // create.
        return newInstance(provider.get());
    }
}
