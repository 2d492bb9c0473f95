package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import listing.ListingConfig;
import listing.ListingSource;

/**
 * Despite the class name, this provides an ItemDecoration from createAccessibilityDecorator, not a
 * layout manager.
 */
public final class LayoutManagerFactory implements Factory<RecyclerView.ItemDecoration> {

    private final Provider<ListingSource> layoutConfig;
    private final Provider<ListingConfig> scrollConfig;

    private LayoutManagerFactory(Provider<ListingSource> layoutConfig, Provider<ListingConfig> scrollConfig) {
        this.layoutConfig = layoutConfig;
        this.scrollConfig = scrollConfig;
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        // Both providers are resolved on each call and passed in the order source, then config.
        return provideLayoutManager(layoutConfig.get(), scrollConfig.get());
    }

    public static LayoutManagerFactory create(Provider<ListingSource> layoutConfig, Provider<ListingConfig> scrollConfig) {
        return new LayoutManagerFactory(layoutConfig, scrollConfig);
    }

    public static RecyclerView.ItemDecoration provideLayoutManager(ListingSource layoutConfig, ListingConfig scrollConfig) {
        // Fails if createAccessibilityDecorator returns null.
        return Preconditions.checkNotNullFromProvides(RecyclerDecorations.createAccessibilityDecorator(layoutConfig, scrollConfig));
    }
}
