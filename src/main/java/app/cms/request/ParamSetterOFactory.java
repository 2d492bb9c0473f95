/*
 * Lets Dagger obtain ParamSetterO objects: get takes a ResourceReader from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package app.cms.request;

import dagger.internal.Factory;
import dagger.internal.Provider;
import resources.ResourceReader;

public final class ParamSetterOFactory implements Factory<ParamSetterO> {

    private final Provider<ResourceReader> provider;

    private ParamSetterOFactory(Provider<ResourceReader> provider) {
        this.provider = provider;
    }

    public static ParamSetterOFactory create(Provider<ResourceReader> provider) {
        return new ParamSetterOFactory(provider);
    }

    public static ParamSetterO newInstance(ResourceReader source) {
        return new ParamSetterO(source);
    }

    @Override
    public ParamSetterO get() {
        // Each call builds a new ParamSetterO, and the provider is queried every time, not once in
        // create.
        return newInstance(provider.get());
    }
}
