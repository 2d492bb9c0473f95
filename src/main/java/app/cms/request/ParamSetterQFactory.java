/*
 * Lets Dagger obtain ParamSetterQ objects: get takes a ResourceReader from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package app.cms.request;

import dagger.internal.Factory;
import dagger.internal.Provider;
import resources.ResourceReader;

public final class ParamSetterQFactory implements Factory<ParamSetterQ> {

    private final Provider<ResourceReader> provider;

    private ParamSetterQFactory(Provider<ResourceReader> provider) {
        this.provider = provider;
    }

    public static ParamSetterQFactory create(Provider<ResourceReader> provider) {
        return new ParamSetterQFactory(provider);
    }

    public static ParamSetterQ newInstance(ResourceReader source) {
        return new ParamSetterQ(source);
    }

    @Override
    public ParamSetterQ get() {
        // Each call builds a new ParamSetterQ, and the provider is queried every time, not once in
        // create.
        return newInstance(provider.get());
    }
}
