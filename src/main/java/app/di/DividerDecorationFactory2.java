/*
 * Supplies a RecyclerView.ItemDecoration that DecorationModule.provideDividerDecoration builds
 * from a Context, and null-checks the result.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class DividerDecorationFactory2 implements Factory<RecyclerView.ItemDecoration> {
    /**
     * Only a Provider<Context> is held, so the Context is looked up on each get() rather than
     * captured when the factory is created.
     */
    private final Provider<Context> contextProvider;

    private DividerDecorationFactory2(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        return provideDividerDecorator(this.contextProvider.get());
    }

    public static DividerDecorationFactory2 create(Provider<Context> provider) {
        return new DividerDecorationFactory2(provider);
    }

    public static RecyclerView.ItemDecoration provideDividerDecorator(Context context) {
        return Preconditions.checkNotNullFromProvides(DecorationModule.provideDividerDecoration(context));
    }
}
