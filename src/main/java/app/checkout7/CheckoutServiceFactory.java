package app.checkout7;

import ir0.SoldeLioClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutServiceFactory implements Factory<SoldeLioClient> {
    public static CheckoutServiceFactory create() {
        // Stateless, so one shared instance is served through a lazy holder.
        return InstanceHolder.INSTANCE;
    }

    public static SoldeLioClient provideInstance() {
        // A new client is built on every call; Preconditions.checkNotNullFromProvides is applied to the built result.
        return Preconditions.checkNotNullFromProvides(AccountApiBuilder.INSTANCE.build());
    }

    @Override
    public SoldeLioClient get() {
        return provideInstance();
    }

    private static final class InstanceHolder {
        static final CheckoutServiceFactory INSTANCE = new CheckoutServiceFactory();
    }
}
