/*
 * Lets Dagger obtain ParamSetterG objects: get takes a ResourceReader from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package app.cms.request;

import dagger.internal.Factory;
import dagger.internal.Provider;
import resources.ResourceReader;

public final class ParamSetterGFactory implements Factory<ParamSetterG> {

    private final Provider<ResourceReader> provider;

    private ParamSetterGFactory(Provider<ResourceReader> provider) {
        this.provider = provider;
    }

    public static ParamSetterGFactory create(Provider<ResourceReader> provider) {
        return new ParamSetterGFactory(provider);
    }

    public static ParamSetterG newInstance(ResourceReader source) {
        return new ParamSetterG(source);
    }

    @Override
    public ParamSetterG get() {
        // Each call builds a new ParamSetterG, and the provider is queried every time, not once in
        // create.
        return newInstance(provider.get());
    }
}
