/*
 * Lets Dagger obtain ParamSetterS objects: get takes a ResourceReader from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package app.cms.request;

import dagger.internal.Factory;
import dagger.internal.Provider;
import resources.ResourceReader;

public final class ParamSetterSFactory implements Factory<ParamSetterS> {

    private final Provider<ResourceReader> provider;

    private ParamSetterSFactory(Provider<ResourceReader> provider) {
        this.provider = provider;
    }

    public static ParamSetterSFactory create(Provider<ResourceReader> provider) {
        return new ParamSetterSFactory(provider);
    }

    public static ParamSetterS newInstance(ResourceReader source) {
        return new ParamSetterS(source);
    }

    @Override
    public ParamSetterS get() {
        // Each call builds a new ParamSetterS, and the provider is queried every time, not once in
        // create.
        return newInstance(provider.get());
    }
}
