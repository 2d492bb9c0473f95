package provider.factory;

import app.adobe2.WelteRenInteractor;
import dagger.internal.Factory;

/**
 * Each get() call builds a fresh WelteRenInteractor; only this factory itself is shared.
 */
public final class FeatureSingletonFactory implements Factory<WelteRenInteractor> {

    private static final class InstanceHolder {
        static final FeatureSingletonFactory INSTANCE = new FeatureSingletonFactory();
    }

    public static FeatureSingletonFactory instance() {
        return InstanceHolder.INSTANCE;
    }

    public static WelteRenInteractor create() {
        return new WelteRenInteractor();
    }

    @Override
    public WelteRenInteractor get() {
        return create();
    }
}
