/*
 * Each get() creates a new PurchaseVerificationViewModel around the OrderHistoryService from the
 * single provider. newInstance builds one from a service directly, and the private constructor
 * leaves create as the only way to make the factory.
 */
package app.melsaria;

import app.checkout9.OrderHistoryService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ItemFactory implements Factory<PurchaseVerificationViewModel> {
    private final Provider<OrderHistoryService> serviceProvider;

    private ItemFactory(Provider<OrderHistoryService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public PurchaseVerificationViewModel get() {
        return newInstance(serviceProvider.get());
    }

    public static ItemFactory create(Provider<OrderHistoryService> serviceProvider) {
        return new ItemFactory(serviceProvider);
    }

    public static PurchaseVerificationViewModel newInstance(OrderHistoryService serviceProvider) {
        return new PurchaseVerificationViewModel(serviceProvider);
    }
}
