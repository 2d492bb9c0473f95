/*
 * Dagger-style factory that produces PromoCodeMediator2 instances from fifteen providers. create
 * stores the providers in a new factory. get resolves every provider once per call and forwards
 * the values to newInstance, which calls the PromoCodeMediator2 constructor with the same fifteen
 * values in the same order. No instance is kept, so every get builds a new mediator, and any
 * sharing depends on what the providers return. The private constructor, create, get and
 * newInstance all pass values purely by position and must stay aligned with one another and with
 * the PromoCodeMediator2 constructor.
 */
package com.evtetra.mediators;

import android.content.Context;

import analytics.checkout.PromoCodeAnalytics;

import app.checkout5.ActionEventHolder;
import app.injection.PromoCodeDataSourceProvider;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.utils.price.PriceFormatter;

import navigation.Navigator2;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import ui.TrackingPayload;

import account.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.LifecycleOwner;

public final class PriceMediatorFactory implements Factory<PromoCodeMediator2> {
    /**
     * Field names follow their own scheme rather than their types. pricingProvider holds the
     * SnackBarPresenter, dataProvider the Navigator2, stateProvider the TrackingPayload,
     * itemProvider the PromoCodeAnalytics and eventProvider the ActionEventHolder.
     */
    private final Provider<TitleUpdatable> sessionProvider;
    private final Provider<EventBus> userProvider;
    private final Provider<AccountRepository> resourceProvider;
    private final Provider<ListenerRegistry> cmsProvider;
    private final Provider<LifecycleOwner> lifecycleProvider;
    private final Provider<QvcViewModelProvider> viewModelProvider;
    /**
     * This is the only provider field without the Provider suffix; it supplies the
     * PromoCodeDataSourceProvider.
     */
    private final Provider<PromoCodeDataSourceProvider> dataSource;
    private final Provider<SnackBarPresenter> pricingProvider;
    private final Provider<Navigator2> dataProvider;
    private final Provider<Context> contextProvider;
    private final Provider<PriceFormatter> formatterProvider;
    private final Provider<TrackingPayload> stateProvider;
    private final Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;
    private final Provider<PromoCodeAnalytics> itemProvider;
    private final Provider<ActionEventHolder> eventProvider;

    /**
     * Private, so create is the only way to build the factory. It only stores references and
     * resolves nothing.
     */
    private PriceMediatorFactory(Provider<TitleUpdatable> sessionProvider, Provider<EventBus> userProvider, Provider<AccountRepository> resourceProvider, Provider<ListenerRegistry> cmsProvider, Provider<LifecycleOwner> lifecycleProvider, Provider<QvcViewModelProvider> viewModelProvider, Provider<PromoCodeDataSourceProvider> dataSource, Provider<SnackBarPresenter> pricingProvider, Provider<Navigator2> dataProvider, Provider<Context> contextProvider, Provider<PriceFormatter> formatterProvider, Provider<TrackingPayload> stateProvider, Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider, Provider<PromoCodeAnalytics> itemProvider, Provider<ActionEventHolder> eventProvider) {
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.resourceProvider = resourceProvider;
        this.cmsProvider = cmsProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.viewModelProvider = viewModelProvider;
        this.dataSource = dataSource;
        this.pricingProvider = pricingProvider;
        this.dataProvider = dataProvider;
        this.contextProvider = contextProvider;
        this.formatterProvider = formatterProvider;
        this.stateProvider = stateProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.itemProvider = itemProvider;
        this.eventProvider = eventProvider;
    }

    @Override
    public PromoCodeMediator2 get() {
        // One value per provider on every call, in the same order as the fields. A null provider
        // field throws NullPointerException here, and null values are forwarded unchecked.
        return newInstance(sessionProvider.get(), userProvider.get(), resourceProvider.get(), cmsProvider.get(), lifecycleProvider.get(), viewModelProvider.get(), dataSource.get(), pricingProvider.get(), dataProvider.get(), contextProvider.get(), formatterProvider.get(), stateProvider.get(), lifecycleOwnerProvider.get(), itemProvider.get(), eventProvider.get());
    }

    /**
     * The parameter list mirrors the private constructor exactly, so a new dependency has to be
     * added to it, the constructor, the fields, get and newInstance in the same position.
     */
    public static PriceMediatorFactory create(Provider<TitleUpdatable> sessionProvider,
                                                Provider<EventBus> userProvider,
                                                Provider<AccountRepository> resourceProvider,
                                                Provider<ListenerRegistry> cmsProvider,
                                                Provider<LifecycleOwner> lifecycleProvider,
                                                Provider<QvcViewModelProvider> viewModelProvider,
                                                Provider<PromoCodeDataSourceProvider> dataSource,
                                                Provider<SnackBarPresenter> pricingProvider,
                                                Provider<Navigator2> dataProvider,
                                                Provider<Context> contextProvider,
                                                Provider<PriceFormatter> formatterProvider,
                                                Provider<TrackingPayload> stateProvider,
                                                Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
                                                Provider<PromoCodeAnalytics> itemProvider,
                                                Provider<ActionEventHolder> eventProvider) {
        return new PriceMediatorFactory(sessionProvider, userProvider, resourceProvider, cmsProvider, lifecycleProvider, viewModelProvider, dataSource, pricingProvider, dataProvider, contextProvider, formatterProvider, stateProvider, lifecycleOwnerProvider, itemProvider, eventProvider);
    }

    /**
     * Parameters are renamed again here, as dataSource1, provider, provider2, itemAnalytics and
     * eventSource. Only their position ties them to the provider fields above and to the
     * PromoCodeMediator2 constructor.
     */
    public static PromoCodeMediator2 newInstance(TitleUpdatable session, EventBus user,
                                                 AccountRepository resource,
                                                 ListenerRegistry cms,
                                                 LifecycleOwner lifecycleOwner,
                                                 QvcViewModelProvider viewModelProvider,
                                                 PromoCodeDataSourceProvider dataSource1, SnackBarPresenter provider,
                                                 Navigator2 provider2, Context context,
                                                 PriceFormatter formatter, TrackingPayload stateProvider,
                                                 ViewLifecycleOwnerProvider lifecycleOwnerProvider,
                                                 PromoCodeAnalytics itemAnalytics,
                                                 ActionEventHolder eventSource) {
        // The first five arguments are the same TitleUpdatable, EventBus, AccountRepository,
        // ListenerRegistry and LifecycleOwner set that the other factories in this package pass
        // first. The remaining ten follow in this factory's own order.
        return new PromoCodeMediator2(session, user, resource, cms, lifecycleOwner, viewModelProvider, dataSource1, provider, provider2, context, formatter, stateProvider, lifecycleOwnerProvider, itemAnalytics, eventSource);
    }
}
