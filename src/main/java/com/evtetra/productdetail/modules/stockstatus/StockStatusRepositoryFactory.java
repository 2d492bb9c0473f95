/*
 * Builds a StockStatusPresenter from an EventBus and a ProductSetAvailabilityEvaluator. The fields
 * named cache and network hold those two providers. Each get() resolves both and hands them to
 * newInstance, which creates a new presenter, so nothing is reused between calls. newInstance also
 * serves callers that already hold both objects.
 */
package com.evtetra.productdetail.modules.stockstatus;

import app.di6.ProductSetAvailabilityEvaluator;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StockStatusRepositoryFactory implements Factory<StockStatusPresenter> {
    private final Provider<EventBus> cache;
    private final Provider<ProductSetAvailabilityEvaluator> network;

    private StockStatusRepositoryFactory(Provider<EventBus> cache, Provider<ProductSetAvailabilityEvaluator> network) {
        this.cache = cache;
        this.network = network;
    }

    @Override
    public StockStatusPresenter get() {
        return newInstance(cache.get(), network.get());
    }

    public static StockStatusRepositoryFactory create(Provider<EventBus> cache, Provider<ProductSetAvailabilityEvaluator> network) {
        return new StockStatusRepositoryFactory(cache, network);
    }

    public static StockStatusPresenter newInstance(EventBus cache, ProductSetAvailabilityEvaluator network) {
        return new StockStatusPresenter(cache, network);
    }
}
