package app.checkout7;

import ir0.SoldeLioClient;

import yq0.e_2;
import yq0.i_2;

public final class CheckoutServiceFactory implements e_2<SoldeLioClient> {
    public static CheckoutServiceFactory create() {
        // Stateless, so one shared instance is served through a lazy holder.
        return InstanceHolder.INSTANCE;
    }

    public static SoldeLioClient provideInstance() {
        // A new client is built on every call; i_2.d is applied to the built result.
        return i_2.d(AccountApiBuilder.INSTANCE.build());
    }

    @Override
    public SoldeLioClient get() {
        return provideInstance();
    }

    private static final class InstanceHolder {
        static final CheckoutServiceFactory INSTANCE = new CheckoutServiceFactory();
    }
}
