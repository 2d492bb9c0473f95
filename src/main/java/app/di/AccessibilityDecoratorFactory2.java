package app.di;

import androidx.recyclerview.widget.RecyclerView;

import inject.InstanceFactory;
import inject.Provider;
import inject.ProvisionChecks;
import listing.ListingConfig;
import listing.ListingSource;

/**
 * Same inputs as ItemDecoratorFactory, but the decoration is built directly by
 * AccessibilityDecoratorProviders as an AccesabilityDecorator.
 */
public final class AccessibilityDecoratorFactory2 implements InstanceFactory<RecyclerView.ItemDecoration> {
    private final Provider<ListingSource> listingSourceProvider;
    private final Provider<ListingConfig> listingConfigProvider;

    private AccessibilityDecoratorFactory2(Provider<ListingSource> provider, Provider<ListingConfig> provider2) {
        this.listingSourceProvider = provider;
        this.listingConfigProvider = provider2;
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        return provideAccessibilityDecorator(this.listingSourceProvider.get(), this.listingConfigProvider.get());
    }

    public static AccessibilityDecoratorFactory2 create(Provider<ListingSource> provider, Provider<ListingConfig> provider2) {
        return new AccessibilityDecoratorFactory2(provider, provider2);
    }

    public static RecyclerView.ItemDecoration provideAccessibilityDecorator(ListingSource listingSource, ListingConfig listingConfig) {
        // The result is not null-checked inside the provider method; checkProvided applies that
        // check here.
        return ProvisionChecks.checkProvided(AccessibilityDecoratorProviders.createAccessibilityDecorator(listingSource, listingConfig));
    }
}
