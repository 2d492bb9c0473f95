/*
 * Builds SignInMediator objects for dependency injection through a Dagger Factory. create stores
 * 23 providers in fields, one for each SignInMediator constructor argument. Each get() call asks
 * every provider for its value, in declaration order, and hands the results to newInstance, which
 * calls the SignInMediator constructor. Because newInstance uses new, each get() yields a separate
 * SignInMediator. Whether the dependencies inside it are shared depends on how each provider is
 * bound. The same argument order runs through the fields, the constructor, create, newInstance and
 * get, and it must match SignInMediator's constructor.
 */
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

import core.CartStateHolder;
import app.provider.FeatureFlag;
import checkout.SignInNavigator;
import ui.TitleUpdatable;

import app.cart7.OrderRepository;

import dialogs.CallUsDialogArgs;
import dialogs.PasswordResetDialogArgs;

import app.injection.PaymentSummaryFactory;

import account.AccountRepository;

import app.paypal.PayPalErrorHandler;

import errors.ErrorCodeMapper;

import validation.InputValidator;

import app.checkout5.ActionEventHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory contract, so injection code can get a SignInMediator through get()
 * without knowing its constructor. The class is final and its constructor is private, so create is
 * the only way to obtain one.
 */
public final class ProfileMediatorFactory implements Factory<SignInMediator> {

    /**
     * Each provider field feeds the SignInMediator constructor argument in the same position. The
     * declared type, not the field name, tells what it supplies: resourceProvider, for example,
     * yields a ViewCallback.
     */
    private final Provider<SignInNavigator> navigator;

    private final Provider<ViewCallback> resourceProvider;

    private final Provider<EventBus> dataSource;

    private final Provider<Storage<UserDataBO>> userDataStorage;

    private final Provider<TitleUpdatable> backStack;

    private final Provider<AccountRepository> navigationHelper;

    private final Provider<PayPalErrorHandler> tracker;

    private final Provider<CallUsDialogArgs> errorMapper;

    private final Provider<PasswordResetDialogArgs> messageResolver;

    private final Provider<PhoneCaller> phoneCaller;

    private final Provider<CartStateHolder> orderService;

    /**
     * The Bundle comes from a provider like every other dependency, so each get() passes whatever
     * Bundle that provider returns at that moment.
     */
    private final Provider<Bundle> arguments;

    private final Provider<PaymentSummaryFactory> productRepository;

    private final Provider<ErrorCodeMapper> addressRepository;

    private final Provider<ListenerRegistry> cmsLoader;

    private final Provider<LifecycleOwner> lifecycleOwner;

    private final Provider<OrderRepository> schedulers;

    private final Provider<AccountTracker> analytics;

    private final Provider<InputValidator> cartRepository;

    private final Provider<ViewLifecycleOwnerProvider> viewLifecycleProvider;

    private final Provider<ActionEventHolder> formProvider;

    private final Provider<FeatureFlag> accountService;

    private final Provider<SettingsRegistry> settingsRegistry;

    /**
     * Only stores the providers and calls none of them, so building the factory resolves no
     * dependency.
     */
    private ProfileMediatorFactory(
        Provider<SignInNavigator> navigator,
        Provider<ViewCallback> resourceProvider,
        Provider<EventBus> dataSource,
        Provider<Storage<UserDataBO>> userDataStorage,
        Provider<TitleUpdatable> backStack,
        Provider<AccountRepository> navigationHelper,
        Provider<PayPalErrorHandler> tracker,
        Provider<CallUsDialogArgs> errorMapper,
        Provider<PasswordResetDialogArgs> messageResolver,
        Provider<PhoneCaller> phoneCaller,
        Provider<CartStateHolder> orderService,
        Provider<Bundle> arguments,
        Provider<PaymentSummaryFactory> productRepository,
        Provider<ErrorCodeMapper> addressRepository,
        Provider<ListenerRegistry> cmsLoader,
        Provider<LifecycleOwner> lifecycleOwner,
        Provider<OrderRepository> schedulers,
        Provider<AccountTracker> analytics,
        Provider<InputValidator> cartRepository,
        Provider<ViewLifecycleOwnerProvider> viewLifecycleProvider,
        Provider<ActionEventHolder> formProvider,
        Provider<FeatureFlag> accountService,
        Provider<SettingsRegistry> settingsRegistry
    ) {
        // Each field is final and assigned once here, so the factory never swaps a provider after
        // construction.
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
     * Static entry point used in place of the private constructor. It forwards its 23 providers
     * unchanged and in the same order.
     */
    public static ProfileMediatorFactory create(
        Provider<SignInNavigator> navigator,
        Provider<ViewCallback> resourceProvider,
        Provider<EventBus> dataSource,
        Provider<Storage<UserDataBO>> userDataStorage,
        Provider<TitleUpdatable> backStack,
        Provider<AccountRepository> navigationHelper,
        Provider<PayPalErrorHandler> tracker,
        Provider<CallUsDialogArgs> errorMapper,
        Provider<PasswordResetDialogArgs> messageResolver,
        Provider<PhoneCaller> phoneCaller,
        Provider<CartStateHolder> orderService,
        Provider<Bundle> arguments,
        Provider<PaymentSummaryFactory> productRepository,
        Provider<ErrorCodeMapper> addressRepository,
        Provider<ListenerRegistry> cmsLoader,
        Provider<LifecycleOwner> lifecycleOwner,
        Provider<OrderRepository> schedulers,
        Provider<AccountTracker> analytics,
        Provider<InputValidator> cartRepository,
        Provider<ViewLifecycleOwnerProvider> viewLifecycleProvider,
        Provider<ActionEventHolder> formProvider,
        Provider<FeatureFlag> accountService,
        Provider<SettingsRegistry> settingsRegistry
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
     * Builds a SignInMediator from values that are already resolved, without going through the
     * providers. Arguments are passed by position, so reordering parameters here without changing
     * the call in get() and the SignInMediator constructor would put values in the wrong slots, or
     * fail to compile where the types differ.
     */
    public static SignInMediator newInstance(
        SignInNavigator navigator,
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
        ErrorCodeMapper addressRepository,
        ListenerRegistry cmsLoader,
        LifecycleOwner lifecycleOwner,
        OrderRepository schedulers,
        AccountTracker analytics,
        InputValidator cartRepository,
        ViewLifecycleOwnerProvider viewLifecycleProvider,
        ActionEventHolder formProvider,
        FeatureFlag accountService,
        SettingsRegistry settingsRegistry
    ) {

        // Creates a new SignInMediator on every call; nothing here caches it.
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

    /**
     * Resolves every dependency when get() is called rather than when the factory is built, so a
     * provider only needs to be able to supply its value at the time get() runs.
     */
    @Override
    public SignInMediator get() {

        // The Provider.get() calls run left to right in argument order. If one provider throws,
        // the providers after it are not called and no SignInMediator is built.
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
