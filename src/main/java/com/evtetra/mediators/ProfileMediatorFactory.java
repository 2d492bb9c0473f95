package com.evtetra.mediators;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.PhoneCaller;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserDataBO;

import analytics.checkout.AccountTracker;

import app.callbacks.ViewCallback;

import routing.CartStateHolder;
import routing.FeatureFlag;
import routing.Navigator2;
import routing.TitleUpdatable;

import orders.OrderRepository;

import dialogs.CallUsDialogArgs;
import dialogs.PasswordResetDialogArgs;

import app.injection.PaymentSummaryFactory;

import profile.AccountRepository;

import app.paypal.PayPalErrorHandler;

import services.AddressRepository;

import store.CartStore;

import app.checkout5.ActionEventHolder;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider-based factory for SignInMediator. Each get() resolves every provider anew and builds a
 * new mediator, so scoping is decided by the providers passed in.
 */
public final class ProfileMediatorFactory implements e_2<SignInMediator> {

    private final j_2<Navigator2> navigator;

    private final j_2<ViewCallback> resourceProvider;

    private final j_2<EventBus> dataSource;

    private final j_2<Storage<UserDataBO>> userDataStorage;

    private final j_2<TitleUpdatable> backStack;

    private final j_2<AccountRepository> navigationHelper;

    private final j_2<PayPalErrorHandler> tracker;

    private final j_2<CallUsDialogArgs> errorMapper;

    private final j_2<PasswordResetDialogArgs> messageResolver;

    private final j_2<PhoneCaller> phoneCaller;

    private final j_2<CartStateHolder> orderService;

    private final j_2<Bundle> arguments;

    private final j_2<PaymentSummaryFactory> productRepository;

    private final j_2<AddressRepository> addressRepository;

    private final j_2<ListenerRegistry> cmsLoader;

    private final j_2<LifecycleOwner> lifecycleOwner;

    private final j_2<OrderRepository> schedulers;

    private final j_2<AccountTracker> analytics;

    private final j_2<CartStore> cartRepository;

    private final j_2<ViewLifecycleOwnerProvider> viewLifecycleProvider;

    private final j_2<ActionEventHolder> formProvider;

    private final j_2<FeatureFlag> accountService;

    private final j_2<SettingsRegistry> settingsRegistry;

    /**
     * Private; instances come only from create. All 23 providers are kept unresolved until get()
     * is called.
     */
    private ProfileMediatorFactory(
        j_2<Navigator2> navigator,
        j_2<ViewCallback> resourceProvider,
        j_2<EventBus> dataSource,
        j_2<Storage<UserDataBO>> userDataStorage,
        j_2<TitleUpdatable> backStack,
        j_2<AccountRepository> navigationHelper,
        j_2<PayPalErrorHandler> tracker,
        j_2<CallUsDialogArgs> errorMapper,
        j_2<PasswordResetDialogArgs> messageResolver,
        j_2<PhoneCaller> phoneCaller,
        j_2<CartStateHolder> orderService,
        j_2<Bundle> arguments,
        j_2<PaymentSummaryFactory> productRepository,
        j_2<AddressRepository> addressRepository,
        j_2<ListenerRegistry> cmsLoader,
        j_2<LifecycleOwner> lifecycleOwner,
        j_2<OrderRepository> schedulers,
        j_2<AccountTracker> analytics,
        j_2<CartStore> cartRepository,
        j_2<ViewLifecycleOwnerProvider> viewLifecycleProvider,
        j_2<ActionEventHolder> formProvider,
        j_2<FeatureFlag> accountService,
        j_2<SettingsRegistry> settingsRegistry
    ) {
        this.navigator = navigator;
        this.resourceProvider = resourceProvider;
        this.dataSource = dataSource;
        this.userDataStorage = userDataStorage;
        this.backStack = backStack;
        this.navigationHelper = navigationHelper;
        this.tracker = tracker;
        this.errorMapper = errorMapper;
        this.messageResolver = messageResolver;
        this.phoneCaller = phoneCaller;
        this.orderService = orderService;
        this.arguments = arguments;
        this.productRepository = productRepository;
        this.addressRepository = addressRepository;
        this.cmsLoader = cmsLoader;
        this.lifecycleOwner = lifecycleOwner;
        this.schedulers = schedulers;
        this.analytics = analytics;
        this.cartRepository = cartRepository;
        this.viewLifecycleProvider = viewLifecycleProvider;
        this.formProvider = formProvider;
        this.accountService = accountService;
        this.settingsRegistry = settingsRegistry;
    }

    /**
     * Static entry point that wraps the given providers. It resolves none of them, so it never
     * triggers object creation.
     */
    public static ProfileMediatorFactory create(
        j_2<Navigator2> navigator,
        j_2<ViewCallback> resourceProvider,
        j_2<EventBus> dataSource,
        j_2<Storage<UserDataBO>> userDataStorage,
        j_2<TitleUpdatable> backStack,
        j_2<AccountRepository> navigationHelper,
        j_2<PayPalErrorHandler> tracker,
        j_2<CallUsDialogArgs> errorMapper,
        j_2<PasswordResetDialogArgs> messageResolver,
        j_2<PhoneCaller> phoneCaller,
        j_2<CartStateHolder> orderService,
        j_2<Bundle> arguments,
        j_2<PaymentSummaryFactory> productRepository,
        j_2<AddressRepository> addressRepository,
        j_2<ListenerRegistry> cmsLoader,
        j_2<LifecycleOwner> lifecycleOwner,
        j_2<OrderRepository> schedulers,
        j_2<AccountTracker> analytics,
        j_2<CartStore> cartRepository,
        j_2<ViewLifecycleOwnerProvider> viewLifecycleProvider,
        j_2<ActionEventHolder> formProvider,
        j_2<FeatureFlag> accountService,
        j_2<SettingsRegistry> settingsRegistry
    ) {

        return new ProfileMediatorFactory(
            navigator,
            resourceProvider,
            dataSource,
            userDataStorage,
            backStack,
            navigationHelper,
            tracker,
            errorMapper,
            messageResolver,
            phoneCaller,
            orderService,
            arguments,
            productRepository,
            addressRepository,
            cmsLoader,
            lifecycleOwner,
            schedulers,
            analytics,
            cartRepository,
            viewLifecycleProvider,
            formProvider,
            accountService,
            settingsRegistry
        );
    }

    /**
     * Builds a SignInMediator directly from resolved values. Argument order must match the
     * SignInMediator constructor exactly. Several neighbouring parameters share a type family, so
     * a swap would not necessarily fail to compile.
     */
    public static SignInMediator newInstance(
        Navigator2 navigator,
        ViewCallback resourceProvider,
        EventBus dataSource,
        Storage<UserDataBO> userDataStorage,
        TitleUpdatable backStack,
        AccountRepository navigationHelper,
        PayPalErrorHandler tracker,
        CallUsDialogArgs errorMapper,
        PasswordResetDialogArgs messageResolver,
        PhoneCaller phoneCaller,
        CartStateHolder orderService,
        Bundle arguments,
        PaymentSummaryFactory productRepository,
        AddressRepository addressRepository,
        ListenerRegistry cmsLoader,
        LifecycleOwner lifecycleOwner,
        OrderRepository schedulers,
        AccountTracker analytics,
        CartStore cartRepository,
        ViewLifecycleOwnerProvider viewLifecycleProvider,
        ActionEventHolder formProvider,
        FeatureFlag accountService,
        SettingsRegistry settingsRegistry
    ) {

        return new SignInMediator(
            navigator,
            resourceProvider,
            dataSource,
            userDataStorage,
            backStack,
            navigationHelper,
            tracker,
            errorMapper,
            messageResolver,
            phoneCaller,
            orderService,
            arguments,
            productRepository,
            addressRepository,
            cmsLoader,
            lifecycleOwner,
            schedulers,
            analytics,
            cartRepository,
            viewLifecycleProvider,
            formProvider,
            accountService,
            settingsRegistry
        );
    }

    @Override
    public SignInMediator get() {

        // Resolves the providers in declaration order and passes the values straight to
        // newInstance. If a provider has side effects, they run in this same order.
        return newInstance(
            navigator.get(),
            resourceProvider.get(),
            dataSource.get(),
            userDataStorage.get(),
            backStack.get(),
            navigationHelper.get(),
            tracker.get(),
            errorMapper.get(),
            messageResolver.get(),
            phoneCaller.get(),
            orderService.get(),
            arguments.get(),
            productRepository.get(),
            addressRepository.get(),
            cmsLoader.get(),
            lifecycleOwner.get(),
            schedulers.get(),
            analytics.get(),
            cartRepository.get(),
            viewLifecycleProvider.get(),
            formProvider.get(),
            accountService.get(),
            settingsRegistry.get()
        );
    }
}
