/*
 * Dagger factory that yields a RecyclerView.ItemDecoration from
 * GroupModuleMapper.createLayoutManager. It is fed a Context and a span count, both resolved from
 * providers on each get call.
 */
package app.di5;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GridLayoutManagerFactory implements Factory<RecyclerView.ItemDecoration> {
    private final Provider<Context> contextProvider;
    private final Provider<Integer> spanCountProvider;

    private GridLayoutManagerFactory(Provider<Context> contextProvider,
                                     Provider<Integer> spanCountProvider) {
        this.contextProvider = contextProvider;
        this.spanCountProvider = spanCountProvider;
    }

    public static GridLayoutManagerFactory create(
            Provider<Context> contextProvider, Provider<Integer> spanCount) {
        return new GridLayoutManagerFactory(contextProvider, spanCount);
    }

    public static RecyclerView.ItemDecoration provideGridLayoutManager(
            Context context, int spanCount) {
        // checkNotNullFromProvides turns a null return from createLayoutManager into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(GroupModuleMapper.createLayoutManager(context, spanCount));
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        // intValue() unboxes the span count, so a null Integer from its provider throws
        // NullPointerException here.
        return provideGridLayoutManager(
                contextProvider.get(), spanCountProvider.get().intValue());
    }
}
