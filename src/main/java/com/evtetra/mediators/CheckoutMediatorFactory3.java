package com.evtetra.mediators;

import androidx.lifecycle.LifecycleOwner;

import account.AccountRepository;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;

import app.datasource.DataSourceFactory;

import ui.TitleUpdatable;

import yq0.e_2;
import yq0.j_2;

/**
 * Injection factory for CheckoutAnalytics. get() pulls every dependency from its provider each
 * time and builds a new instance on every call.
 */
public final class CheckoutMediatorFactory3 implements e_2<CheckoutAnalytics> {
    private final j_2<TitleUpdatable> titleUpdaterProvider;
    private final j_2<EventBus> eventBusProvider;
    private final j_2<AccountRepository> stateProvider;
    private final j_2<ListenerRegistry> cmsRegistryProvider;
    private final j_2<LifecycleOwner> lifecycleProvider;
    private final j_2<DataSourceFactory> dataProvider;

    /**
     * Providers are held without calling them. The dependencies are resolved only in get().
     */
    private CheckoutMediatorFactory3(j_2<TitleUpdatable> titleUpdaterProvider, j_2<EventBus>
            eventBusProvider, j_2<AccountRepository> stateProvider, j_2<ListenerRegistry>
                                             cmsRegistryProvider, j_2<LifecycleOwner> lifecycleProvider, j_2<DataSourceFactory>
                                             dataProvider) {
        this.titleUpdaterProvider = titleUpdaterProvider;
        this.eventBusProvider = eventBusProvider;
        this.stateProvider = stateProvider;
        this.cmsRegistryProvider = cmsRegistryProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.dataProvider = dataProvider;
    }

    public static CheckoutMediatorFactory3 create(j_2<TitleUpdatable> titleUpdaterProvider,
                                                  j_2<EventBus> eventBusProvider, j_2<AccountRepository> stateProvider, j_2<ListenerRegistry>
                                                          cmsRegistryProvider, j_2<LifecycleOwner> lifecycleProvider,
                                                  j_2<DataSourceFactory> dataProvider) {
        return new CheckoutMediatorFactory3(titleUpdaterProvider, eventBusProvider, stateProvider,
                cmsRegistryProvider, lifecycleProvider, dataProvider);
    }

    /**
     * Builds the instance directly from resolved dependencies. The argument order must match the
     * CheckoutAnalytics constructor.
     */
    public static CheckoutAnalytics newInstance(TitleUpdatable titleUpdater, EventBus eventBus,
            AccountRepository stateProvider, ListenerRegistry cmsRegistryProvider, LifecycleOwner lifecycleProvider,
                                                DataSourceFactory dataProvider) {
        return new CheckoutAnalytics(titleUpdater, eventBus, stateProvider, cmsRegistryProvider,
                lifecycleProvider, dataProvider);
    }

    @Override
    public CheckoutAnalytics get() {
        // Calls each provider once per get() and passes the results in constructor order.
        return newInstance(titleUpdaterProvider.get(), eventBusProvider.get(), stateProvider.get(),
                cmsRegistryProvider.get(), lifecycleProvider.get(), dataProvider.get());
    }
}
