/*
 * Dagger factory that returns the Context from the AppModule it was built with, calling
 * createContext on each get() and throwing NullPointerException on a null result.
 */
package di.providers3;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final AppModule module;

    public ContextFactory(AppModule module) {
        this.module = module;
    }

    public static ContextFactory create(AppModule module) {
        return new ContextFactory(module);
    }

    public static Context provideContext(AppModule module) {
        return Preconditions.checkNotNull(module.createContext());
    }

    @Override // Provider
    public Context get() {
        return provideContext(this.module);
    }
}
