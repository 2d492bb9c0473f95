/*
 * Dagger factory with the same inputs as ItemDecorationFactory whose product comes from
 * RecyclerDecorations.createAccessibilityDecorator: get resolves the inner
 * RecyclerView.ItemDecoration and the PerModuleDecorationStrategy, and provideLayoutManager passes
 * them on and throws NullPointerException on a null result.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;

public final class LayoutManagerFactory implements Factory<RecyclerView.ItemDecoration> {

    /**
     * Supplies the inner decoration handed to createAccessibilityDecorator as its first argument.
     */
    private final Provider<RecyclerView.ItemDecoration> layoutConfig;
    private final Provider<PerModuleDecorationStrategy> scrollConfig;

    private LayoutManagerFactory(Provider<RecyclerView.ItemDecoration> layoutConfig, Provider<PerModuleDecorationStrategy> scrollConfig) {
        this.layoutConfig = layoutConfig;
        this.scrollConfig = scrollConfig;
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        return provideLayoutManager(layoutConfig.get(), scrollConfig.get());
    }

    public static LayoutManagerFactory create(Provider<RecyclerView.ItemDecoration> layoutConfig, Provider<PerModuleDecorationStrategy> scrollConfig) {
        return new LayoutManagerFactory(layoutConfig, scrollConfig);
    }

    /**
     * Returns a RecyclerView.ItemDecoration and can be called directly with resolved values.
     */
    public static RecyclerView.ItemDecoration provideLayoutManager(RecyclerView.ItemDecoration layoutConfig, PerModuleDecorationStrategy scrollConfig) {
        return Preconditions.checkNotNullFromProvides(RecyclerDecorations.createAccessibilityDecorator(layoutConfig, scrollConfig));
    }
}
