package app.decorations;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for TypeSpacingDecoration. The context comes from the provider on each get() call, and
 * every call returns a new decoration.
 */
public final class SeparatorDecorFactory implements Factory<TypeSpacingDecoration> {
    private final Provider<Context> contextProvider;

    private SeparatorDecorFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SeparatorDecorFactory create(Provider<Context> contextProvider) {
        return new SeparatorDecorFactory(contextProvider);
    }

    public static TypeSpacingDecoration newInstance(Context context) {
        return new TypeSpacingDecoration(context);
    }

    @Override
    public TypeSpacingDecoration get() {
        return newInstance(this.contextProvider.get());
    }
}
