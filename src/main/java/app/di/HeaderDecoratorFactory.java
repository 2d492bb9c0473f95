package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import listing.ListingConfig;
import listing.ListingSource;

/**
 * Header decoration from the listing source and config; built through ViewModule rather than
 * DecoratorModule.
 */
public final class HeaderDecoratorFactory implements Factory<RecyclerView.ItemDecoration> {
    private final Provider<ListingSource> listingSourceProvider;
    private final Provider<ListingConfig> listingConfigProvider;

    private HeaderDecoratorFactory(Provider<ListingSource> provider, Provider<ListingConfig> provider2) {
        this.listingSourceProvider = provider;
        this.listingConfigProvider = provider2;
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        return provideHeaderDecorator(this.listingSourceProvider.get(), this.listingConfigProvider.get());
    }

    public static HeaderDecoratorFactory create(Provider<ListingSource> provider, Provider<ListingConfig> provider2) {
        return new HeaderDecoratorFactory(provider, provider2);
    }

    public static RecyclerView.ItemDecoration provideHeaderDecorator(ListingSource listingSource, ListingConfig listingConfig) {
        // Uses ViewModule.provideAccessibilityDecorator, so it shares that module's construction
        // with the other accessibility decorations.
        return Preconditions.checkNotNullFromProvides(ViewModule.provideAccessibilityDecorator(listingSource, listingConfig));
    }
}
