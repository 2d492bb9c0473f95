package app.viewmodel.provision;

import reviewdata.ReviewsRepository;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.evtetra.common.interfaces.QvcViewModelProvider;

import app.reviews.AdditionalReviewsRelay;

import app.factory3.ProductReviewItemsFactory;

import app.nav.NavigationHelper2;

import analytics.ReviewAnalyticsTracker;

import messaging.MessageBus;

import helpers.ReviewScreenHelper;

import preferences.ReviewPreferences;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a reviews presenter from eleven providers; every get() resolves all of them and
 * constructs a new presenter, so nothing is shared between calls unless a provider shares it.
 */
public final class ScreenFactory implements e_2<ProductReviewsFragmentPresenter> {
    private final j_2<LifecycleOwner> owner;

    private final j_2<ReviewPreferences> preferences;

    private final j_2<Bundle> bundle;

    private final j_2<MessageBus> eventBus;

    private final j_2<ReviewScreenHelper> helper;

    private final j_2<ProductReviewItemsFactory> itemsFactory;

    private final j_2<ReviewsRepository> repository;

    private final j_2<NavigationHelper2> navigationHelper;

    private final j_2<QvcViewModelProvider> viewModelProvider;

    private final j_2<AdditionalReviewsRelay> relay;

    private final j_2<ReviewAnalyticsTracker> analytics;

    private ScreenFactory(j_2<LifecycleOwner> owner,
                          j_2<ReviewPreferences> preferences,
                          j_2<Bundle> bundle,
                          j_2<MessageBus> eventBus,
                          j_2<ReviewScreenHelper> helper,
                          j_2<ProductReviewItemsFactory> itemsFactory,
                          j_2<ReviewsRepository> repository,
                          j_2<NavigationHelper2> navigationHelper,
                          j_2<QvcViewModelProvider> viewModelProvider,
                          j_2<AdditionalReviewsRelay> relay,
                          j_2<ReviewAnalyticsTracker> analytics) {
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
        // Arguments are resolved left to right in constructor order; owner and bundle come from
        // their providers each time, so a new screen gets its current values.
        return newScreenPresenter(owner.get(), preferences.get(), bundle.get(), eventBus.get(), helper.get(), itemsFactory.get(), repository.get(), navigationHelper.get(), viewModelProvider.get(), relay.get(), analytics.get());
    }

    /**
     * Keeps the providers unresolved; nothing is fetched until get() is called.
     */
    public static ScreenFactory create(j_2<LifecycleOwner> owner,
                                       j_2<ReviewPreferences> preferences,
                                       j_2<Bundle> bundle,
                                       j_2<MessageBus> eventBus,
                                       j_2<ReviewScreenHelper> helper,
                                       j_2<ProductReviewItemsFactory> itemsFactory,
                                       j_2<ReviewsRepository> repository,
                                       j_2<NavigationHelper2> navigationHelper,
                                       j_2<QvcViewModelProvider> viewModelProvider,
                                       j_2<AdditionalReviewsRelay> relay,
                                       j_2<ReviewAnalyticsTracker> analytics) {
        return new ScreenFactory(owner, preferences, bundle, eventBus, helper, itemsFactory, repository, navigationHelper, viewModelProvider, relay, analytics);
    }

    /**
     * Static form that passes already resolved dependencies straight to the presenter constructor
     * in the same order.
     */
    public static ProductReviewsFragmentPresenter newScreenPresenter(
            LifecycleOwner owner, ReviewPreferences preferences, Bundle bundle, MessageBus eventBus,
            ReviewScreenHelper helper, ProductReviewItemsFactory itemsFactory,
            ReviewsRepository repository, NavigationHelper2 navigationHelper,
            QvcViewModelProvider viewModelProvider, AdditionalReviewsRelay relay,
            ReviewAnalyticsTracker analytics) {
        return new ProductReviewsFragmentPresenter(owner, preferences, bundle, eventBus, helper, itemsFactory, repository, navigationHelper, viewModelProvider, relay, analytics);
    }
}
