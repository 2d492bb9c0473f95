package com.evtetra.mediators;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.support.espresso.EspressoIdlingResourceWrapper;
import com.evtetra.models.bo.checkout.LineItemBO;

import accounts.AccountRepository;

import analytics.checkout.TelsaTiaAnalytics;

import errorhandling.ErrorReporter;

import app.injection.TelsaTiaSummaryFactory;

import presentation.Navigator2;
import presentation.SnackBarPresenter;
import presentation.TitleUpdatable;
import presentation.TrackingPayload;

import services.CartInteractor;

import app.checkout5.ActionEventHolder;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider-backed factory for this screen's mediator; despite its name it builds a
 * GiftWrapMediator, and every get call creates a new instance.
 */
public final class CheckoutPaymentMediatorFactory implements e_2<GiftWrapMediator> {
    private final j_2<EventBus> routerProvider;

    private final j_2<TitleUpdatable> cartRepositoryProvider;

    private final j_2<Navigator2> paymentNavigatorProvider;

    private final j_2<Storage<LineItemBO>> lineItemStorageProvider;

    private final j_2<Context> contextProvider;

    private final j_2<CartInteractor> interactorProvider;

    private final j_2<AccountRepository> resourceManagerProvider;

    private final j_2<ListenerRegistry> cmsProvider;

    private final j_2<LifecycleOwner> savedStateHandleProvider;

    private final j_2<TelsaTiaSummaryFactory> checkoutServiceProvider;

    private final j_2<SnackBarPresenter> paymentServiceProvider;

    private final j_2<EspressoIdlingResourceWrapper> idlingResourceProvider;

    private final j_2<ErrorReporter> navigationProvider;

    private final j_2<TelsaTiaAnalytics> analyticsTrackerProvider;

    private final j_2<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider;

    private final j_2<ActionEventHolder> schedulerProvider;

    private final j_2<TrackingPayload> errorHandlerProvider;

    /**
     * Each provider is stored as given and not resolved until get, so dependencies are fetched
     * fresh per instance rather than once at construction.
     */
    private CheckoutPaymentMediatorFactory(
            j_2<EventBus> routerProvider,
            j_2<TitleUpdatable> cartRepositoryProvider,
            j_2<Navigator2> paymentNavigatorProvider,
            j_2<Storage<LineItemBO>> lineItemStorageProvider,
            j_2<Context> contextProvider,
            j_2<CartInteractor> interactorProvider,
            j_2<AccountRepository> resourceManagerProvider,
            j_2<ListenerRegistry> cmsProvider,
            j_2<LifecycleOwner> savedStateHandleProvider,
            j_2<TelsaTiaSummaryFactory> checkoutServiceProvider,
            j_2<SnackBarPresenter> paymentServiceProvider,
            j_2<EspressoIdlingResourceWrapper> idlingResourceProvider,
            j_2<ErrorReporter> navigationProvider,
            j_2<TelsaTiaAnalytics> analyticsTrackerProvider,
            j_2<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider,
            j_2<ActionEventHolder> schedulerProvider,
            j_2<TrackingPayload> errorHandlerProvider) {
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
     * Static entry point for building the factory, since the constructor is private.
     */
    public static CheckoutPaymentMediatorFactory create(
            j_2<EventBus> routerProvider,
            j_2<TitleUpdatable> cartRepositoryProvider,
            j_2<Navigator2> paymentNavigatorProvider,
            j_2<Storage<LineItemBO>> lineItemStorageProvider,
            j_2<Context> contextProvider,
            j_2<CartInteractor> interactorProvider,
            j_2<AccountRepository> resourceManagerProvider,
            j_2<ListenerRegistry> cmsProvider,
            j_2<LifecycleOwner> savedStateHandleProvider,
            j_2<TelsaTiaSummaryFactory> checkoutServiceProvider,
            j_2<SnackBarPresenter> paymentServiceProvider,
            j_2<EspressoIdlingResourceWrapper> idlingResourceProvider,
            j_2<ErrorReporter> navigationProvider,
            j_2<TelsaTiaAnalytics> analyticsTrackerProvider,
            j_2<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider,
            j_2<ActionEventHolder> schedulerProvider,
            j_2<TrackingPayload> errorHandlerProvider) {
        return new CheckoutPaymentMediatorFactory(routerProvider, cartRepositoryProvider, paymentNavigatorProvider, lineItemStorageProvider, contextProvider, interactorProvider, resourceManagerProvider, cmsProvider, savedStateHandleProvider, checkoutServiceProvider, paymentServiceProvider, idlingResourceProvider, navigationProvider, analyticsTrackerProvider, viewLifecycleOwnerProvider, schedulerProvider, errorHandlerProvider);
    }

    /**
     * Builds the mediator directly from already resolved dependencies, in the same argument order
     * that get uses, so tests can construct it without providers.
     */
    public static GiftWrapMediator newInstance(
            EventBus router,
            TitleUpdatable cartRepository,
            Navigator2 paymentNavigator,
            Storage<LineItemBO> lineItemStorage,
            Context context,
            CartInteractor interactor,
            AccountRepository resourceManager,
            ListenerRegistry cms,
            LifecycleOwner savedStateHandle,
            TelsaTiaSummaryFactory checkoutService,
            SnackBarPresenter paymentService,
            EspressoIdlingResourceWrapper idlingResource,
            ErrorReporter navigation,
            TelsaTiaAnalytics analyticsTracker,
            ViewLifecycleOwnerProvider viewLifecycleOwnerProvider,
            ActionEventHolder guestCheckoutManager,
            TrackingPayload errorHandler) {
        return new GiftWrapMediator(router, cartRepository, paymentNavigator, lineItemStorage, context, interactor, resourceManager, cms, savedStateHandle, checkoutService, paymentService, idlingResource, navigation, analyticsTracker, viewLifecycleOwnerProvider, guestCheckoutManager, errorHandler);
    }

    /**
     * Resolves every provider on each call and passes the results in constructor order; reordering
     * parameters here or in newInstance must be done in both places together.
     */
    @Override
    public GiftWrapMediator get() {
        return newInstance(routerProvider.get(), cartRepositoryProvider.get(), paymentNavigatorProvider.get(), lineItemStorageProvider.get(), contextProvider.get(), interactorProvider.get(), resourceManagerProvider.get(), cmsProvider.get(), savedStateHandleProvider.get(), checkoutServiceProvider.get(), paymentServiceProvider.get(), idlingResourceProvider.get(), navigationProvider.get(), analyticsTrackerProvider.get(), viewLifecycleOwnerProvider.get(), schedulerProvider.get(), errorHandlerProvider.get());
    }
}
