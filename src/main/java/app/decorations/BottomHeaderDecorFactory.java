/*
 * Dagger factory for BottomHeaderDecor. create wraps a Context provider, and every get asks that
 * provider for a Context and builds a new decorator through newInstance, which can also be called
 * directly.
 */
package app.decorations;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BottomHeaderDecorFactory implements Factory<BottomHeaderDecor> {
    private final Provider<Context> contextProvider;

    private BottomHeaderDecorFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BottomHeaderDecorFactory create(Provider<Context> contextProvider) {
        return new BottomHeaderDecorFactory(contextProvider);
    }

    public static BottomHeaderDecor newInstance(Context context) {
        return new BottomHeaderDecor(context);
    }

    @Override
    public BottomHeaderDecor get() {
        return newInstance(this.contextProvider.get());
    }
}
