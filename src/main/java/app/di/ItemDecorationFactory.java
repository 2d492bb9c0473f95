/*
 * Dagger factory that wraps an existing RecyclerView.ItemDecoration with a
 * PerModuleDecorationStrategy via RecyclerProviders.provideAccessibilityDecorator: get resolves
 * the inner decoration first and then the strategy, and a null result becomes
 * NullPointerException.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;

public final class ItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {

    /**
     * Supplies the inner decoration, passed as the first argument to the accessibility decorator.
     */
    private final Provider<RecyclerView.ItemDecoration> layoutConfig;
    private final Provider<PerModuleDecorationStrategy> scrollConfig;

    private ItemDecorationFactory(Provider<RecyclerView.ItemDecoration> layoutConfig, Provider<PerModuleDecorationStrategy> scrollConfig) {
        this.layoutConfig = layoutConfig;
        this.scrollConfig = scrollConfig;
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        return provideItemDecoration(layoutConfig.get(), scrollConfig.get());
    }

    public static ItemDecorationFactory create(Provider<RecyclerView.ItemDecoration> layoutConfig, Provider<PerModuleDecorationStrategy> scrollConfig) {
        return new ItemDecorationFactory(layoutConfig, scrollConfig);
    }

    /**
     * Usable directly when both values are already resolved; the input and output share the
     * ItemDecoration type, but only the returned value comes from the module.
     */
    public static RecyclerView.ItemDecoration provideItemDecoration(RecyclerView.ItemDecoration layoutConfig, PerModuleDecorationStrategy scrollConfig) {
        return Preconditions.checkNotNullFromProvides(RecyclerProviders.provideAccessibilityDecorator(layoutConfig, scrollConfig));
    }

}
