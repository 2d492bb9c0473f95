/*
 * Dagger factory for the breadcrumbs presenter. It holds one provider per constructor argument
 * and, on each get, draws a value from every provider and passes them in constructor order to
 * create. of is the only way to obtain the factory, while create builds a presenter from plain
 * values with no providers involved.
 */
package app.breadcrumbs;

import com.evtetra.common.accessibility.ContentDescriptionCreator;

import layout.InteractionLimiterFactory;
import app.listing.tracking.ListingTracker;

import org.greenrobot.eventbus.EventBus;

import sticky.StickyManager;

public final class BreadcrumbsPresenterFactory implements dagger.internal.Factory<BreadcrumbsPresenter> {

    private final dagger.internal.Provider<StickyManager> host;
    /**
     * Yields a boxed Integer that get unboxes for create's int parameter, so a null value throws
     * there.
     */
    private final dagger.internal.Provider<Integer> spanCount;
    /**
     * Supplies the category name the presenter leaves out of its crumb list.
     */
    private final dagger.internal.Provider<String> categoryName;
    private final dagger.internal.Provider<ListingTracker> navigator;
    private final dagger.internal.Provider<InteractionLimiterFactory> subscriptionFactory;
    private final dagger.internal.Provider<ContentDescriptionCreator> contentDescriptions;
    private final dagger.internal.Provider<EventBus> eventBus;

    /**
     * Private, so instances come only through of.
     */
    private BreadcrumbsPresenterFactory(dagger.internal.Provider<StickyManager> host, dagger.internal.Provider<Integer> spanCount, dagger.internal.Provider<String> categoryName,
                                        dagger.internal.Provider<ListingTracker> navigator, dagger.internal.Provider<InteractionLimiterFactory> subscriptionFactory,
                                        dagger.internal.Provider<ContentDescriptionCreator> contentDescriptions,
                                        dagger.internal.Provider<EventBus> eventBus) {
        this.host = host;
        this.spanCount = spanCount;
        this.categoryName = categoryName;
        this.navigator = navigator;
        this.subscriptionFactory = subscriptionFactory;
        this.contentDescriptions = contentDescriptions;
        this.eventBus = eventBus;
    }

    public static BreadcrumbsPresenterFactory of(dagger.internal.Provider<StickyManager> host,
                                                 dagger.internal.Provider<Integer> spanCount, dagger.internal.Provider<String> categoryName,
                                                 dagger.internal.Provider<ListingTracker> navigator, dagger.internal.Provider<InteractionLimiterFactory> subscriptionFactory,
                                                 dagger.internal.Provider<ContentDescriptionCreator> contentDescriptions,
                                                 dagger.internal.Provider<EventBus> eventBus) {
        return new BreadcrumbsPresenterFactory(host, spanCount, categoryName, navigator, subscriptionFactory, contentDescriptions, eventBus);
    }

    /**
     * Parameters follow the presenter constructor one for one, and the last one feeds the
     * presenter's eventBus field. Keep both lists in the same order when adding a dependency.
     */
    public static BreadcrumbsPresenter create(StickyManager host, int spanCount,
                                              String categoryName, ListingTracker navigator,
                                              InteractionLimiterFactory subscriptionFactory, ContentDescriptionCreator contentDescriptions,
                                              EventBus productEventBus) {
        return new BreadcrumbsPresenter(host, spanCount, categoryName, navigator, subscriptionFactory, contentDescriptions, productEventBus);
    }

    @Override
    public BreadcrumbsPresenter get() {
        // Each call builds a new presenter from whatever each provider returns at that moment; no
        // instance is cached here.
        return create(host.get(), spanCount.get(), categoryName.get(), navigator.get(), subscriptionFactory.get(), contentDescriptions.get(), eventBus.get());
    }
}
