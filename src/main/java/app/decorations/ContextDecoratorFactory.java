/*
 * Dagger factory for ItemAfterTypeDecoration. create keeps the Context provider, and each get
 * resolves a Context from it and passes it to newInstance, so every call returns a newly
 * constructed object rather than a shared one.
 */
package app.decorations;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextDecoratorFactory implements Factory<ItemAfterTypeDecoration> {
    private final Provider<Context> contextProvider;

    private ContextDecoratorFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextDecoratorFactory create(Provider<Context> contextProvider) {
        return new ContextDecoratorFactory(contextProvider);
    }

    public static ItemAfterTypeDecoration newInstance(Context context) {
        return new ItemAfterTypeDecoration(context);
    }

    @Override
    public ItemAfterTypeDecoration get() {
        return newInstance(this.contextProvider.get());
    }
}
