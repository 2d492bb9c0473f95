/*
 * Dagger-style factory for ActivityLifecycleTracker. It keeps one Provider per constructor
 * argument, and on each get it reads all five and builds a new tracker through newInstance. The
 * constructor is private, so createProvider is the entry point for building the factory, while
 * newInstance serves callers that already hold the dependencies. Both DeliveryOptions types
 * appear: the appsettings one is passed as cartCleaner and app.delivery.DeliveryOptions as
 * sessionStarter, so their positions must match the tracker's constructor exactly.
 */
package app.runtime;

import com.evtetra.common.storages.Storage;

import app.cart3.CartEntry;

import app.checkout5.EventTrigger;

import app.checkout9.CheckoutUserSynchronizer;

import appsettings.DeliveryOptions;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class ActivityLifecycleTrackerProvider implements Factory<ActivityLifecycleTracker> {

    private final Provider<Storage<CartEntry>> storageProvider;

    private final Provider<EventTrigger> orientationHandlerProvider;

    private final Provider<DeliveryOptions> cartCleanerProvider;

    private final Provider<app.delivery.DeliveryOptions> sessionStarterProvider;

    private final Provider<CheckoutUserSynchronizer> idlingTrackerProvider;

    private ActivityLifecycleTrackerProvider(Provider<Storage<CartEntry>> storageProvider, Provider<EventTrigger> orientationHandlerProvider, Provider<DeliveryOptions> cartCleanerProvider, Provider<app.delivery.DeliveryOptions> sessionStarterProvider, Provider<CheckoutUserSynchronizer> idlingTrackerProvider) {
        this.storageProvider = storageProvider;
        this.orientationHandlerProvider = orientationHandlerProvider;
        this.cartCleanerProvider = cartCleanerProvider;
        this.sessionStarterProvider = sessionStarterProvider;
        this.idlingTrackerProvider = idlingTrackerProvider;
    }

    public static ActivityLifecycleTrackerProvider createProvider(Provider<Storage<CartEntry>> storageProvider, Provider<EventTrigger> orientationHandlerProvider, Provider<DeliveryOptions> cartCleanerProvider, Provider<app.delivery.DeliveryOptions> sessionStarterProvider, Provider<CheckoutUserSynchronizer> idlingTrackerProvider) {
        return new ActivityLifecycleTrackerProvider(storageProvider, orientationHandlerProvider, cartCleanerProvider, sessionStarterProvider,
                idlingTrackerProvider);
    }

    public static ActivityLifecycleTracker newInstance(Storage<CartEntry> storage, EventTrigger orientationHandler, DeliveryOptions cartCleaner, app.delivery.DeliveryOptions sessionStarter, CheckoutUserSynchronizer idlingTracker) {
        return new ActivityLifecycleTracker(storage, orientationHandler, cartCleaner, sessionStarter, idlingTracker);
    }

    /**
     * Each call returns a new tracker. A single shared instance, as the tracker's application
     * scope implies, depends on whatever wraps this factory.
     */
    @Override
    public ActivityLifecycleTracker get() {
        return newInstance(storageProvider.get(), orientationHandlerProvider.get(), cartCleanerProvider.get(), sessionStarterProvider.get(), idlingTrackerProvider.get());
    }

}
