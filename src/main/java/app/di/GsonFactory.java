/*
 * Dagger factory for the Gson from ApiModule.provideGson; it takes no inputs, so create returns
 * one shared factory, while each get still calls the module and rejects a null Gson.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {

    @Override
    public Gson get() {
        return provideGson();
    }

    public static GsonFactory create() {
        return GsonFactory.SingletonHolder.INSTANCE;
    }

    public static Gson provideGson() {
        return Preconditions.checkNotNullFromProvides(ApiModule.provideGson());
    }

    /**
     * The JVM builds INSTANCE the first time this holder class is accessed.
     */
    private static final class SingletonHolder {
        static final GsonFactory INSTANCE = new GsonFactory();
    }

}
