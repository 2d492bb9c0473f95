/*
 * Dagger factory for a RecyclerView.ItemDecoration built from an Android Context and a
 * DividerExclusionStrategy: get resolves both (context first), and the static
 * provideItemDecoration passes them to RecyclerProviders.provideAccessibleDividerDecorator and
 * turns a null result into NullPointerException.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.decoration.DividerExclusionStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextDecorationFactory implements Factory<RecyclerView.ItemDecoration> {

    private final Provider<Context> context;
    private final Provider<DividerExclusionStrategy> config;

    private ContextDecorationFactory(
            Provider<Context> context,
            Provider<DividerExclusionStrategy> config
    ) {
        this.context = context;
        this.config = config;
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        return provideItemDecoration(context.get(), config.get());
    }

    public static ContextDecorationFactory create(
            Provider<Context> context,
            Provider<DividerExclusionStrategy> config
    ) {
        return new ContextDecorationFactory(context, config);
    }

    /**
     * The factory holds no state beyond its two providers, so callers with both values already
     * resolved can call this directly; the returned decoration is never null.
     */
    public static RecyclerView.ItemDecoration provideItemDecoration(Context context, DividerExclusionStrategy config) {
        return Preconditions.checkNotNullFromProvides(RecyclerProviders.provideAccessibleDividerDecorator(context, config));
    }
}
