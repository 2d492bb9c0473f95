/*
 * Lets Dagger obtain ParamSetterM objects: get takes a ResourceReader from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package app.cms.request;

import dagger.internal.Factory;
import dagger.internal.Provider;
import resources.ResourceReader;

public final class ParamSetterMFactory implements Factory<ParamSetterM> {

    private final Provider<ResourceReader> provider;

    private ParamSetterMFactory(Provider<ResourceReader> provider) {
        this.provider = provider;
    }

    public static ParamSetterMFactory create(Provider<ResourceReader> provider) {
        return new ParamSetterMFactory(provider);
    }

    public static ParamSetterM newInstance(ResourceReader source) {
        return new ParamSetterM(source);
    }

    @Override
    public ParamSetterM get() {
        // Each call builds a new ParamSetterM, and the provider is queried every time, not once in
        // create.
        return newInstance(provider.get());
    }
}
