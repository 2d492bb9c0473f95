/*
 * Supplies DirectDebitPaymentMediator instances to Dagger under the dagger.internal Factory
 * contract. create wraps 18 providers in a factory without resolving any of them. Each get call
 * then takes one value from every provider, in field order, and passes them to newInstance, which
 * constructs a new DirectDebitPaymentMediator with the same 18 arguments in the same positions.
 * Keeping the field, constructor, create, newInstance and get lists in one order is what keeps
 * each dependency in its intended constructor slot.
 */
package com.evtetra.mediators;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.KeyboardManager;

import app.bririvia.ScreenModulesProvider;

import java.util.List;

import navigation.Navigator2;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;

import account.AccountRepository;

import analytics.checkout.DirectDebitAnalytics;

import app.checkout5.ActionEventHolder;

import app.checkout.modules.ValidatorRegistry;

import dialogs.DialogHelper;

import app.checkout11.NoArgsFactoryE;

import payment.PaymentMethod;

import resource.Resource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Built only through create. It holds providers and no cached mediator, so every get returns a
 * separate DirectDebitPaymentMediator.
 */
public final class ProductListMediatorFactory implements Factory<DirectDebitPaymentMediator> {
    private final Provider<TitleUpdatable> titleUpdatableProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<ListenerRegistry> cmsProvider;
    private final Provider<androidx.lifecycle.LifecycleOwner> lifecycleProvider;
    private final Provider<QvcViewModelProvider> viewModelProvider;
    /**
     * Supplies the ScreenModulesProvider that newInstance receives as bridge.
     */
    private final Provider<ScreenModulesProvider> viewBridgeProvider;
    private final Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider;
    private final Provider<ValidatorRegistry> validatorRegistryProvider;
    private final Provider<SnackBarPresenter> snackBarPresenterProvider;
    /**
     * This field is a Provider even though its name lacks the Provider suffix. get calls
     * keyboardManager.get() to obtain the KeyboardManager itself.
     */
    private final Provider<KeyboardManager> keyboardManager;
    private final Provider<Navigator2> navigatorProvider;
    private final Provider<DialogHelper> dialogHelperProvider;
    private final Provider<DirectDebitAnalytics> directDebitAnalyticsProvider;
    private final Provider<ActionEventHolder> actionEventHolderProvider;
    private final Provider<Context> contextProvider;
    /**
     * The two Storage providers differ only in their type argument. Because generics are
     * invariant, they cannot be swapped without a compile error. In get they supply the last two
     * arguments, noArgsFactoryStorage and then paymentMethodsStorage.
     */
    private final Provider<Storage<NoArgsFactoryE>> storageProvider;
    private final Provider<Storage<Resource<List<PaymentMethod>>>> listStorageProvider;


    /**
     * Private, and it only stores references. A null provider is kept without complaint and fails
     * with a NullPointerException only when get calls it.
     */
    private ProductListMediatorFactory(
            Provider<TitleUpdatable> titleUpdatableProvider,
            Provider<EventBus> eventBusProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ListenerRegistry>cmsProvider,
            Provider<androidx.lifecycle.LifecycleOwner> lifecycleProvider,
            Provider<QvcViewModelProvider> viewModelProvider,
            Provider<ScreenModulesProvider> viewBridgeProvider,
            Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider,
            Provider<ValidatorRegistry> validatorRegistryProvider,
            Provider<SnackBarPresenter> snackBarPresenterProvider,
            Provider<KeyboardManager> keyboardManager,
            Provider<Navigator2> navigatorProvider,
            Provider<DialogHelper> dialogHelperProvider,
            Provider<DirectDebitAnalytics> directDebitAnalyticsProvider, 
            Provider<ActionEventHolder> actionEventHolderProvider, 
            Provider<Context> contextProvider, 
            Provider<Storage<NoArgsFactoryE>> storageProvider, 
            Provider<Storage<Resource<List<PaymentMethod>>>> listStorageProvider) {
        this.titleUpdatableProvider = titleUpdatableProvider;
        this.eventBusProvider = eventBusProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.cmsProvider = cmsProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.viewModelProvider = viewModelProvider;
        this.viewBridgeProvider = viewBridgeProvider;
        this.viewLifecycleOwnerProvider = viewLifecycleOwnerProvider;
        this.validatorRegistryProvider = validatorRegistryProvider;
        this.snackBarPresenterProvider = snackBarPresenterProvider;
        this.keyboardManager = keyboardManager;
        this.navigatorProvider = navigatorProvider;
        this.dialogHelperProvider = dialogHelperProvider;
        this.directDebitAnalyticsProvider = directDebitAnalyticsProvider;
        this.actionEventHolderProvider = actionEventHolderProvider;
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.listStorageProvider = listStorageProvider;
    }

    /**
     * The only public way to make this factory. It forwards the 18 providers in unchanged order
     * and returns a new factory on each call.
     */
    public static ProductListMediatorFactory create(
            Provider<TitleUpdatable> titleUpdatableProvider,
            Provider<EventBus> eventBusProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ListenerRegistry>cmsProvider,
            Provider<androidx.lifecycle.LifecycleOwner> lifecycleProvider,
            Provider<QvcViewModelProvider> viewModelProvider,
            Provider<ScreenModulesProvider> viewBridgeProvider,
            Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider,
            Provider<ValidatorRegistry> validatorRegistryProvider,
            Provider<SnackBarPresenter> snackBarPresenterProvider,
            Provider<KeyboardManager> keyboardManager,
            Provider<Navigator2> navigatorProvider,
            Provider<DialogHelper> dialogHelperProvider,
            Provider<DirectDebitAnalytics> directDebitAnalyticsProvider,
            Provider<ActionEventHolder> actionEventHolderProvider, 
            Provider<Context> contextProvider,
            Provider<Storage<NoArgsFactoryE>> storageProvider,
            Provider<Storage<Resource<List<PaymentMethod>>>> listStorageProvider) {
        return new ProductListMediatorFactory(
                titleUpdatableProvider,
                eventBusProvider,
                accountRepositoryProvider,
                cmsProvider,
                lifecycleProvider,
                viewModelProvider,
                viewBridgeProvider,
                viewLifecycleOwnerProvider,
                validatorRegistryProvider,
                snackBarPresenterProvider,
                keyboardManager,
                navigatorProvider,
                dialogHelperProvider,
                directDebitAnalyticsProvider,
                actionEventHolderProvider,
                contextProvider,
                storageProvider,
                listStorageProvider);
    }

    /**
     * Static path that takes resolved values and calls the DirectDebitPaymentMediator constructor
     * directly. get goes through it, so the mediator is constructed in one place.
     */
    public static DirectDebitPaymentMediator newInstance(
            TitleUpdatable titleUpdatable,
            EventBus eventBus,
            AccountRepository accountRepository,
            ListenerRegistry listenerRegistry,
            androidx.lifecycle.LifecycleOwner lifecycle,
            QvcViewModelProvider viewModelProvider,
            ScreenModulesProvider bridge,
            ViewLifecycleOwnerProvider viewLifecycleOwnerProvider,
            ValidatorRegistry validatorRegistry,
            SnackBarPresenter snackBarPresenter,
            KeyboardManager keyboardManager,
            Navigator2 navigator,
            DialogHelper dialogHelper,
            DirectDebitAnalytics directDebitAnalytics, 
            ActionEventHolder actionEventHolder, 
            Context context, 
            Storage<NoArgsFactoryE> noArgsFactoryStorage,
            Storage<Resource<List<PaymentMethod>>> paymentMethodsStorage) {
        return new DirectDebitPaymentMediator(
                titleUpdatable,
                eventBus,
                accountRepository,
                listenerRegistry,
                lifecycle,
                viewModelProvider,
                bridge,
                viewLifecycleOwnerProvider,
                validatorRegistry,
                snackBarPresenter,
                keyboardManager,
                navigator,
                dialogHelper,
                directDebitAnalytics, 
                actionEventHolder, 
                context, 
                noArgsFactoryStorage,
                paymentMethodsStorage);
    }

    @Override
    public DirectDebitPaymentMediator get() {
        // Arguments are evaluated left to right, so the providers are queried from
        // titleUpdatableProvider to listStorageProvider. If one throws, the rest are skipped and
        // no mediator is returned. A new mediator comes back on every call that succeeds.
        return newInstance(
                titleUpdatableProvider.get(),
                eventBusProvider.get(),
                accountRepositoryProvider.get(),
                cmsProvider.get(),
                lifecycleProvider.get(),
                viewModelProvider.get(),
                viewBridgeProvider.get(),
                viewLifecycleOwnerProvider.get(),
                validatorRegistryProvider.get(),
                snackBarPresenterProvider.get(),
                keyboardManager.get(),
                navigatorProvider.get(),
                dialogHelperProvider.get(),
                directDebitAnalyticsProvider.get(),
                actionEventHolderProvider.get(), 
                contextProvider.get(), 
                storageProvider.get(), 
                listStorageProvider.get());
    }
}
