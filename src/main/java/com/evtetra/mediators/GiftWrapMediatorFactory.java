/*
 * Builds GiftWrapMediator instances for dependency injection. The factory holds seventeen
 * providers; get() asks each provider for one instance and passes them, in a fixed order, to
 * newInstance, which calls the mediator's constructor. The constructor is private, so instances
 * come from create. Arguments are matched by position, so the field and parameter names play no
 * part in the wiring.
 */
package com.evtetra.mediators;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.support.espresso.EspressoIdlingResourceWrapper;
import com.evtetra.models.bo.checkout.LineItemBO;

import account.AccountRepository;

import analytics.checkout.TelsaTiaAnalytics;

import app.motion.CrashLogger;

import app.injection.TelsaTiaSummaryFactory;

import navigation.Navigator2;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import ui.TrackingPayload;

import app.checkout.repository.GiftOptionRepository;

import app.checkout5.ActionEventHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Factory so injection code can request a GiftWrapMediator through get().
 */
public final class GiftWrapMediatorFactory implements Factory<GiftWrapMediator> {
    private final Provider<EventBus> routerProvider;

    /**
     * Supplies the TitleUpdatable used as the second constructor argument; position in get()
     * decides this, not the field's name.
     */
    private final Provider<TitleUpdatable> cartRepositoryProvider;

    private final Provider<Navigator2> paymentNavigatorProvider;

    /**
     * Supplies the line-item Storage, passed fourth.
     */
    private final Provider<Storage<LineItemBO>> lineItemStorageProvider;

    private final Provider<Context> contextProvider;

    private final Provider<GiftOptionRepository> interactorProvider;

    private final Provider<AccountRepository> resourceManagerProvider;

    private final Provider<ListenerRegistry> cmsProvider;

    private final Provider<LifecycleOwner> savedStateHandleProvider;

    /**
     * Supplies the TelsaTiaSummaryFactory, which newInstance receives as checkoutService.
     */
    private final Provider<TelsaTiaSummaryFactory> checkoutServiceProvider;

    private final Provider<SnackBarPresenter> paymentServiceProvider;

    private final Provider<EspressoIdlingResourceWrapper> idlingResourceProvider;

    /**
     * Supplies the CrashLogger, which newInstance receives as navigation.
     */
    private final Provider<CrashLogger> navigationProvider;

    private final Provider<TelsaTiaAnalytics> analyticsTrackerProvider;

    private final Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider;

    /**
     * Supplies the ActionEventHolder, which newInstance receives as guestCheckoutManager.
     */
    private final Provider<ActionEventHolder> schedulerProvider;

    private final Provider<TrackingPayload> errorHandlerProvider;

    /**
     * Private, so create is the only entry point; it only stores the providers and calls none of
     * them.
     */
    private GiftWrapMediatorFactory(
            Provider<EventBus> routerProvider,
            Provider<TitleUpdatable> cartRepositoryProvider,
            Provider<Navigator2> paymentNavigatorProvider,
            Provider<Storage<LineItemBO>> lineItemStorageProvider,
            Provider<Context> contextProvider,
            Provider<GiftOptionRepository> interactorProvider,
            Provider<AccountRepository> resourceManagerProvider,
            Provider<ListenerRegistry> cmsProvider,
            Provider<LifecycleOwner> savedStateHandleProvider,
            Provider<TelsaTiaSummaryFactory> checkoutServiceProvider,
            Provider<SnackBarPresenter> paymentServiceProvider,
            Provider<EspressoIdlingResourceWrapper> idlingResourceProvider,
            Provider<CrashLogger> navigationProvider,
            Provider<TelsaTiaAnalytics> analyticsTrackerProvider,
            Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider,
            Provider<ActionEventHolder> schedulerProvider,
            Provider<TrackingPayload> errorHandlerProvider) {
        this.routerProvider = routerProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.paymentNavigatorProvider = paymentNavigatorProvider;
        this.lineItemStorageProvider = lineItemStorageProvider;
        this.contextProvider = contextProvider;
        this.interactorProvider = interactorProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.cmsProvider = cmsProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.checkoutServiceProvider = checkoutServiceProvider;
        this.paymentServiceProvider = paymentServiceProvider;
        this.idlingResourceProvider = idlingResourceProvider;
        this.navigationProvider = navigationProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.viewLifecycleOwnerProvider = viewLifecycleOwnerProvider;
        this.schedulerProvider = schedulerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Static entry point; the argument order must match the private constructor exactly, because
     * several of these Provider types would be easy to swap.
     */
    public static GiftWrapMediatorFactory create(
            Provider<EventBus> routerProvider,
            Provider<TitleUpdatable> cartRepositoryProvider,
            Provider<Navigator2> paymentNavigatorProvider,
            Provider<Storage<LineItemBO>> lineItemStorageProvider,
            Provider<Context> contextProvider,
            Provider<GiftOptionRepository> interactorProvider,
            Provider<AccountRepository> resourceManagerProvider,
            Provider<ListenerRegistry> cmsProvider,
            Provider<LifecycleOwner> savedStateHandleProvider,
            Provider<TelsaTiaSummaryFactory> checkoutServiceProvider,
            Provider<SnackBarPresenter> paymentServiceProvider,
            Provider<EspressoIdlingResourceWrapper> idlingResourceProvider,
            Provider<CrashLogger> navigationProvider,
            Provider<TelsaTiaAnalytics> analyticsTrackerProvider,
            Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider,
            Provider<ActionEventHolder> schedulerProvider,
            Provider<TrackingPayload> errorHandlerProvider) {
        return new GiftWrapMediatorFactory(routerProvider, cartRepositoryProvider, paymentNavigatorProvider, lineItemStorageProvider, contextProvider, interactorProvider, resourceManagerProvider, cmsProvider, savedStateHandleProvider, checkoutServiceProvider, paymentServiceProvider, idlingResourceProvider, navigationProvider, analyticsTrackerProvider, viewLifecycleOwnerProvider, schedulerProvider, errorHandlerProvider);
    }

    /**
     * Builds a mediator straight from ready-made dependencies, without providers; its parameter
     * order is the GiftWrapMediator constructor order.
     */
    public static GiftWrapMediator newInstance(
            EventBus router,
            TitleUpdatable cartRepository,
            Navigator2 paymentNavigator,
            Storage<LineItemBO> lineItemStorage,
            Context context,
            GiftOptionRepository interactor,
            AccountRepository resourceManager,
            ListenerRegistry cms,
            LifecycleOwner savedStateHandle,
            TelsaTiaSummaryFactory checkoutService,
            SnackBarPresenter paymentService,
            EspressoIdlingResourceWrapper idlingResource,
            CrashLogger navigation,
            TelsaTiaAnalytics analyticsTracker,
            ViewLifecycleOwnerProvider viewLifecycleOwnerProvider,
            ActionEventHolder guestCheckoutManager,
            TrackingPayload errorHandler) {
        return new GiftWrapMediator(router, cartRepository, paymentNavigator, lineItemStorage, context, interactor, resourceManager, cms, savedStateHandle, checkoutService, paymentService, idlingResource, navigation, analyticsTracker, viewLifecycleOwnerProvider, guestCheckoutManager, errorHandler);
    }

    @Override
    public GiftWrapMediator get() {
        // Calls each provider once per get(), in declaration order. Whether the parts are fresh or
        // shared depends on each provider's scope.
        return newInstance(routerProvider.get(), cartRepositoryProvider.get(), paymentNavigatorProvider.get(), lineItemStorageProvider.get(), contextProvider.get(), interactorProvider.get(), resourceManagerProvider.get(), cmsProvider.get(), savedStateHandleProvider.get(), checkoutServiceProvider.get(), paymentServiceProvider.get(), idlingResourceProvider.get(), navigationProvider.get(), analyticsTrackerProvider.get(), viewLifecycleOwnerProvider.get(), schedulerProvider.get(), errorHandlerProvider.get());
    }
}
