/*
 * Dagger factory for ProductGalleryViewImpl. On each get it reads the span count, Glide manager,
 * badge configuration and show-badge flag from their providers and builds a new view.
 */
package productgallery;

import app.filter.BadgeState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductGalleryViewProvider implements Factory<ProductGalleryViewImpl> {
    private final Provider<com.bumptech.glide.RequestManager> glideProvider;
    private final Provider<BadgeState> priceConfigProvider;
    private final Provider<Boolean> showBadgeProvider;
    private final Provider<Integer> spanCountProvider;

    /**
     * The parameter order matches the view constructor except that the Glide manager comes second,
     * after the span count.
     */
    private ProductGalleryViewProvider(Provider<Integer> spanCountProvider, Provider<com.bumptech.glide.RequestManager> glideProvider, Provider<BadgeState> priceConfigProvider, Provider<Boolean> showBadgeProvider) {
        this.spanCountProvider = spanCountProvider;
        this.glideProvider = glideProvider;
        this.priceConfigProvider = priceConfigProvider;
        this.showBadgeProvider = showBadgeProvider;
    }

    public static ProductGalleryViewProvider create(Provider<Integer> spanCountProvider, Provider<com.bumptech.glide.RequestManager> glideProvider, Provider<BadgeState> priceConfigProvider, Provider<Boolean> showBadgeProvider) {
        return new ProductGalleryViewProvider(spanCountProvider, glideProvider, priceConfigProvider, showBadgeProvider);
    }

    /**
     * Builds the view from ready values, bypassing the providers.
     */
    public static ProductGalleryViewImpl newInstance(int spanCount, com.bumptech.glide.RequestManager glide, BadgeState badgeState, boolean showBadge) {
        return new ProductGalleryViewImpl(spanCount, glide, badgeState, showBadge);
    }

    @Override
    public ProductGalleryViewImpl get() {
        // The Integer and Boolean are unboxed here, so a provider that returns null throws
        // NullPointerException.
        return newInstance(this.spanCountProvider.get().intValue(), this.glideProvider.get(), this.priceConfigProvider.get(), this.showBadgeProvider.get().booleanValue());
    }
}
