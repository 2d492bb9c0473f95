/*
 * Dagger factory for TopHeaderDecor. create stores the Context provider, and each get draws a
 * Context from it and hands it to newInstance, which constructs a new decorator each time.
 */
package app.decorations;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TopHeaderDecorFactory implements Factory<TopHeaderDecor> {
    private final Provider<Context> contextProvider;

    private TopHeaderDecorFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static TopHeaderDecorFactory create(Provider<Context> contextProvider) {
        return new TopHeaderDecorFactory(contextProvider);
    }

    public static TopHeaderDecor newInstance(Context context) {
        return new TopHeaderDecor(context);
    }

    @Override
    public TopHeaderDecor get() {
        return newInstance(this.contextProvider.get());
    }
}
