/*
 * Dagger factory that builds a ProductReviewsFragmentPresenter from eleven dependencies, among
 * them a LifecycleOwner, a Bundle, an EventBus and a QvcViewModelProvider. create() stores one
 * Provider per dependency. get() resolves every Provider and passes the values to
 * newScreenPresenter, which forwards them unchanged to the presenter constructor. The argument
 * order is identical in the constructor, create(), get() and newScreenPresenter, and it must stay
 * aligned with the presenter's constructor parameters.
 */
package app.viewmodel.provision;

import productdetail.review.ReviewsRepository;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.evtetra.common.interfaces.QvcViewModelProvider;

import app.reviews.AdditionalReviewsRelay;

import app.factory3.ProductReviewItemsFactory;

import app.nav.NavigationHelper2;

import analytics.ReviewAnalyticsTracker;

import org.greenrobot.eventbus.EventBus;

import customer.PreReportChecker;

import app.errorhandling.ReviewPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScreenFactory implements Factory<ProductReviewsFragmentPresenter> {
    /**
     * The LifecycleOwner is resolved again on each get(), so a new presenter receives whatever
     * owner the Provider yields at that moment.
     */
    private final Provider<LifecycleOwner> owner;

    private final Provider<ReviewPreferences> preferences;

    /**
     * The Bundle is taken from its Provider at presenter creation, and the same object is handed
     * to the presenter unchanged.
     */
    private final Provider<Bundle> bundle;

    /**
     * The EventBus type imported here is the greenrobot class, not the events.EventBus interface
     * declared elsewhere in this codebase.
     */
    private final Provider<EventBus> eventBus;

    private final Provider<PreReportChecker> helper;

    private final Provider<ProductReviewItemsFactory> itemsFactory;

    private final Provider<ReviewsRepository> repository;

    private final Provider<NavigationHelper2> navigationHelper;

    private final Provider<QvcViewModelProvider> viewModelProvider;

    private final Provider<AdditionalReviewsRelay> relay;

    private final Provider<ReviewAnalyticsTracker> analytics;

    /**
     * Private, so instances come only from create(), which takes the Providers in the same order
     * as this constructor.
     */
    private ScreenFactory(Provider<LifecycleOwner> owner,
                          Provider<ReviewPreferences> preferences,
                          Provider<Bundle> bundle,
                          Provider<EventBus> eventBus,
                          Provider<PreReportChecker> helper,
                          Provider<ProductReviewItemsFactory> itemsFactory,
                          Provider<ReviewsRepository> repository,
                          Provider<NavigationHelper2> navigationHelper,
                          Provider<QvcViewModelProvider> viewModelProvider,
                          Provider<AdditionalReviewsRelay> relay,
                          Provider<ReviewAnalyticsTracker> analytics) {
        this.owner = owner;
        this.preferences = preferences;
        this.bundle = bundle;
        this.eventBus = eventBus;
        this.helper = helper;
        this.itemsFactory = itemsFactory;
        this.repository = repository;
        this.navigationHelper = navigationHelper;
        this.viewModelProvider = viewModelProvider;
        this.relay = relay;
        this.analytics = analytics;
    }

    @Override
    public ProductReviewsFragmentPresenter get() {
        // Providers are resolved left to right in declaration order. If one throws, none of the
        // later ones is resolved and no presenter is built. Each call returns a new presenter.
        return newScreenPresenter(owner.get(), preferences.get(), bundle.get(), eventBus.get(), helper.get(), itemsFactory.get(), repository.get(), navigationHelper.get(), viewModelProvider.get(), relay.get(), analytics.get());
    }

    public static ScreenFactory create(Provider<LifecycleOwner> owner,
                                       Provider<ReviewPreferences> preferences,
                                       Provider<Bundle> bundle,
                                       Provider<EventBus> eventBus,
                                       Provider<PreReportChecker> helper,
                                       Provider<ProductReviewItemsFactory> itemsFactory,
                                       Provider<ReviewsRepository> repository,
                                       Provider<NavigationHelper2> navigationHelper,
                                       Provider<QvcViewModelProvider> viewModelProvider,
                                       Provider<AdditionalReviewsRelay> relay,
                                       Provider<ReviewAnalyticsTracker> analytics) {
        return new ScreenFactory(owner, preferences, bundle, eventBus, helper, itemsFactory, repository, navigationHelper, viewModelProvider, relay, analytics);
    }

    /**
     * Static path that takes values that are already resolved, so a caller can construct the
     * presenter without any Provider. It returns a new presenter each time.
     */
    public static ProductReviewsFragmentPresenter newScreenPresenter(
            LifecycleOwner owner, ReviewPreferences preferences, Bundle bundle, EventBus eventBus,
            PreReportChecker helper, ProductReviewItemsFactory itemsFactory,
            ReviewsRepository repository, NavigationHelper2 navigationHelper,
            QvcViewModelProvider viewModelProvider, AdditionalReviewsRelay relay,
            ReviewAnalyticsTracker analytics) {
        return new ProductReviewsFragmentPresenter(owner, preferences, bundle, eventBus, helper, itemsFactory, repository, navigationHelper, viewModelProvider, relay, analytics);
    }
}
