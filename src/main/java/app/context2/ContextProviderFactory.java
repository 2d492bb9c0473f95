/*
 * Supplies AppContext objects by wrapping the Context that its provider returns. Each get() call
 * asks the provider once and builds a new AppContext, and newInstance does the same for a Context
 * passed in directly.
 */
package app.context2;

import app.analytics.di.AppContext;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextProviderFactory implements Factory<AppContext> {
    private final Provider<Context> contextProvider;

    private ContextProviderFactory(Provider<Context> contextProvider2) {
        this.contextProvider = contextProvider2;
    }

    public static ContextProviderFactory create(Provider<Context> contextProvider2) {
        return new ContextProviderFactory(contextProvider2);
    }

    public static AppContext newInstance(Context mContext) {
        return new AppContext(mContext);
    }

    @Override
    public AppContext get() {
        return newInstance(this.contextProvider.get());
    }
}
