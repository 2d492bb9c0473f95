/*
 * Dagger factory that returns the ProfanityChecker from CheckoutModule.provideCheckoutDefaults and
 * rejects null with NullPointerException; with no inputs, create always returns the one
 * holder-created factory.
 */
package app.di;

import app.checkout9.ProfanityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonHolderFactory implements Factory<ProfanityChecker> {

    @Override
    public ProfanityChecker get() {
        return provideGsonHolder();
    }

    public static GsonHolderFactory create() {
        return GsonHolderFactory.SingletonHolder.INSTANCE;
    }

    public static ProfanityChecker provideGsonHolder() {
        return Preconditions.checkNotNullFromProvides(CheckoutModule.provideCheckoutDefaults());
    }

    /**
     * Initialized by the JVM the first time create reads INSTANCE.
     */
    private static final class SingletonHolder {
        static final GsonHolderFactory INSTANCE = new GsonHolderFactory();
    }
}
