package app.factory.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds a ZaldeNexModule.Factory around the module taken from the provider on
 * each get call.
 */
public final class AuthStateFactory implements Factory<ZaldeNexModule.Factory> {

    private final Provider<ZaldeNexModule> source;

    private AuthStateFactory(Provider<ZaldeNexModule> source) {
        this.source = source;
    }

    public static AuthStateFactory create(
            Provider<ZaldeNexModule> source) {
        return new AuthStateFactory(source);
    }

    public static ZaldeNexModule.Factory newInstance(ZaldeNexModule instance) {
        return new ZaldeNexModule.Factory(instance);
    }


    @Override
    public ZaldeNexModule.Factory get() {
        // A new Factory is made on every call; any scoping is left to the component.
        return newInstance(source.get());
    }
}
