package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import listing.ListingConfig;
import listing.ListingSource;

/**
 * Provides an ItemDecoration from RecyclerProviders.provideAccessibilityDecorator, which is not
 * the same call as in LayoutManagerFactory.
 */
public final class ItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {

    private final Provider<ListingSource> layoutConfig;
    private final Provider<ListingConfig> scrollConfig;

    private ItemDecorationFactory(Provider<ListingSource> layoutConfig, Provider<ListingConfig> scrollConfig) {
        this.layoutConfig = layoutConfig;
        this.scrollConfig = scrollConfig;
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        // Both providers are resolved on each call and passed in the order source, then config.
        return provideItemDecoration(layoutConfig.get(), scrollConfig.get());
    }

    public static ItemDecorationFactory create(Provider<ListingSource> layoutConfig, Provider<ListingConfig> scrollConfig) {
        return new ItemDecorationFactory(layoutConfig, scrollConfig);
    }

    public static RecyclerView.ItemDecoration provideItemDecoration(ListingSource layoutConfig, ListingConfig scrollConfig) {
        // Fails if the decorator returned by RecyclerProviders is null.
        return Preconditions.checkNotNullFromProvides(RecyclerProviders.provideAccessibilityDecorator(layoutConfig, scrollConfig));
    }

}
