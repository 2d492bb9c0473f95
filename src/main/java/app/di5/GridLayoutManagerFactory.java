package app.di5;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

public final class GridLayoutManagerFactory implements e_2<RecyclerView.o_2> {
    private final j_2<Context> contextProvider;
    private final j_2<Integer> spanCountProvider;

    private GridLayoutManagerFactory(j_2<Context> contextProvider,
                                     j_2<Integer> spanCountProvider) {
        this.contextProvider = contextProvider;
        this.spanCountProvider = spanCountProvider;
    }

    public static GridLayoutManagerFactory create(
            j_2<Context> contextProvider, j_2<Integer> spanCount) {
        return new GridLayoutManagerFactory(contextProvider, spanCount);
    }

    /**
     * spanCount is handed as is to GroupModuleMapper.createLayoutManager.
     */
    public static RecyclerView.o_2 provideGridLayoutManager(
            Context context, int spanCount) {
        return i_2.d(GroupModuleMapper.createLayoutManager(context, spanCount));
    }

    @Override
    public RecyclerView.o_2 get() {
        // Unboxes the span count; a null from the provider throws NullPointerException.
        return provideGridLayoutManager(
                contextProvider.get(), spanCountProvider.get().intValue());
    }
}
