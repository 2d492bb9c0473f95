/*
 * Lets Dagger obtain ParamSetterA objects: get takes a ResourceReader from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package app.cms.request;

import dagger.internal.Factory;
import dagger.internal.Provider;
import resources.ResourceReader;

public final class ParamSetterAFactory implements Factory<ParamSetterA> {

    private final Provider<ResourceReader> provider;

    private ParamSetterAFactory(Provider<ResourceReader> provider) {
        this.provider = provider;
    }

    public static ParamSetterAFactory create(Provider<ResourceReader> provider) {
        return new ParamSetterAFactory(provider);
    }

    public static ParamSetterA newInstance(ResourceReader source) {
        return new ParamSetterA(source);
    }

    @Override
    public ParamSetterA get() {
        // Each call builds a new ParamSetterA, and the provider is queried every time, not once in
        // create.
        return newInstance(provider.get());
    }
}
