package com.evtetra.mediators;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.module.ExtensionRegistry;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.PhoneCaller;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.models.bo.authentication.UserDataBO;
import com.evtetra.views.common.customviews.AddressFieldsPopulator;
import com.evtetra.views.common.customviews.DateOfBirthFieldHandler;

import analytics.checkout.AccountCreationTracker;

import app.checkout5.ActionEventHolder;
import com.evtetra.common.utils.networkstate.NetworkState;

import account.setup.FieldUpdateHandler;
import account.setup.CustomerFactory;
import accountsetup.AccountSetupNavigator;

import analytics.CheckoutTracker;

import app.checkout.modules.DataSourceFactory;
import app.checkout.modules.ValidatorRegistry;

import app.checkout8.CheckoutPathManager;

import app.cart.CartSettings;
import core.CheckoutNavigator;
import core.MarketingSubscriber;
import ui.TitleUpdatable;
import ui.TrackingPayload;

import app.injection.ResultSource;

import app.factories.MarketingPreferencesMapper;

import account.AccountRepository;

import dialog.Dialogs;

import feature.toggle.FeatureToggle;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provider-based factory for AccountCheckoutMediator. Each get() resolves all 34 providers and returns a
 * new mediator; any sharing depends on how the providers are scoped.
 */
public final class AccountCheckoutMediatorFactory implements Factory<AccountCheckoutMediator> {

    private final Provider<EventBus> dialogHelper;

    private final Provider<CheckoutNavigator> navigator;

    private final Provider<TitleUpdatable> backStack;

    private final Provider<ResultSource> productRepository;

    private final Provider<Dialogs> addressRepository;

    private final Provider<AccountRepository> navigationHelper;

    private final Provider<ValidatorRegistry> sessionManager;

    private final Provider<ListenerRegistry> cmsLoader;

    private final Provider<LifecycleOwner> lifecycleOwner;

    private final Provider<DateOfBirthFieldHandler> viewRenderer;

    private final Provider<AddressFieldsPopulator> viewPresenter;

    private final Provider<ExtensionRegistry> eventBus;

    private final Provider<Context> context;

    private final Provider<NetworkState> resourceStore;

    private final Provider<Storage<UserDataBO>> userDataStorage;

    private final Provider<CheckoutPathManager> cartStore;

    private final Provider<TrackingPayload> errorLogger;

    private final Provider<AccountCreationTracker> loginService;

    private final Provider<ViewLifecycleOwnerProvider> viewLifecycleProvider;

    private final Provider<ActionEventHolder> formProvider;

    private final Provider<QvcViewModelProvider> viewModelProvider;

    private final Provider<MarketingSubscriber> screenRouter;

    private final Provider<FieldUpdateHandler> fieldValidator;

    private final Provider<CustomerFactory> validationRunner;

    private final Provider<DataSourceFactory> fieldFormatter;

    private final Provider<AccountSetupNavigator> countryRepository;

    private final Provider<PhoneCaller> phoneCaller;

    private final Provider<CheckoutTracker> logger;

    private final Provider<SettingsRegistry> settingsRegistry;

    private final Provider<KeyboardManager> keyboardManager;

    private final Provider<FeatureToggle> tokenStore;

    private final Provider<CartSettings> orderRepository;

    private final Provider<MarketingPreferencesMapper> priceFormatter;

    /**
     * Second provider of the same QvcViewModelProvider type as viewModelProvider. The two are told
     * apart only by position, so their order must not be swapped in any of the parameter lists.
     */
    private final Provider<QvcViewModelProvider> parentViewModelProvider;

    /**
     * Private; instances come only from create. It stores the providers without resolving them.
     */
    private AccountCheckoutMediatorFactory(
        Provider<EventBus> dialogHelper,
        Provider<CheckoutNavigator> navigator,
        Provider<TitleUpdatable> backStack,
        Provider<ResultSource> productRepository,
        Provider<Dialogs> addressRepository,
        Provider<AccountRepository> navigationHelper,
        Provider<ValidatorRegistry> sessionManager,
        Provider<ListenerRegistry> cmsLoader,
        Provider<LifecycleOwner> lifecycleOwner,
        Provider<DateOfBirthFieldHandler> viewRenderer,
        Provider<AddressFieldsPopulator> viewPresenter,
        Provider<ExtensionRegistry> eventBus,
        Provider<Context> context,
        Provider<NetworkState> resourceStore,
        Provider<Storage<UserDataBO>> userDataStorage,
        Provider<CheckoutPathManager> cartStore,
        Provider<TrackingPayload> errorLogger,
        Provider<AccountCreationTracker> loginService,
        Provider<ViewLifecycleOwnerProvider> viewLifecycleProvider,
        Provider<ActionEventHolder> formProvider,
        Provider<QvcViewModelProvider> viewModelProvider,
        Provider<MarketingSubscriber> screenRouter,
        Provider<FieldUpdateHandler> fieldValidator,
        Provider<CustomerFactory> validationRunner,
        Provider<DataSourceFactory> fieldFormatter,
        Provider<AccountSetupNavigator> countryRepository,
        Provider<PhoneCaller> phoneCaller,
        Provider<CheckoutTracker> logger,
        Provider<SettingsRegistry> settingsRegistry,
        Provider<KeyboardManager> keyboardManager,
        Provider<FeatureToggle> tokenStore,
        Provider<CartSettings> orderRepository,
        Provider<MarketingPreferencesMapper> priceFormatter,
        Provider<QvcViewModelProvider> parentViewModelProvider
    ) {
        this.dialogHelper = dialogHelper;
        this.navigator = navigator;
        this.backStack = backStack;
        this.productRepository = productRepository;
        this.addressRepository = addressRepository;
        this.navigationHelper = navigationHelper;
        this.sessionManager = sessionManager;
        this.cmsLoader = cmsLoader;
        this.lifecycleOwner = lifecycleOwner;
        this.viewRenderer = viewRenderer;
        this.viewPresenter = viewPresenter;
        this.eventBus = eventBus;
        this.context = context;
        this.resourceStore = resourceStore;
        this.userDataStorage = userDataStorage;
        this.cartStore = cartStore;
        this.errorLogger = errorLogger;
        this.loginService = loginService;
        this.viewLifecycleProvider = viewLifecycleProvider;
        this.formProvider = formProvider;
        this.viewModelProvider = viewModelProvider;
        this.screenRouter = screenRouter;
        this.fieldValidator = fieldValidator;
        this.validationRunner = validationRunner;
        this.fieldFormatter = fieldFormatter;
        this.countryRepository = countryRepository;
        this.phoneCaller = phoneCaller;
        this.logger = logger;
        this.settingsRegistry = settingsRegistry;
        this.keyboardManager = keyboardManager;
        this.tokenStore = tokenStore;
        this.orderRepository = orderRepository;
        this.priceFormatter = priceFormatter;
        this.parentViewModelProvider = parentViewModelProvider;
    }

    /**
     * Static entry point that only wraps the given providers. Its parameter order mirrors the
     * constructor and newInstance.
     */
    public static AccountCheckoutMediatorFactory create(
        Provider<EventBus> dialogHelper,
        Provider<CheckoutNavigator> navigator,
        Provider<TitleUpdatable> backStack,
        Provider<ResultSource> productRepository,
        Provider<Dialogs> addressRepository,
        Provider<AccountRepository> navigationHelper,
        Provider<ValidatorRegistry> sessionManager,
        Provider<ListenerRegistry> cmsLoader,
        Provider<LifecycleOwner> lifecycleOwner,
        Provider<DateOfBirthFieldHandler> viewRenderer,
        Provider<AddressFieldsPopulator> viewPresenter,
        Provider<ExtensionRegistry> eventBus,
        Provider<Context> context,
        Provider<NetworkState> resourceStore,
        Provider<Storage<UserDataBO>> userDataStorage,
        Provider<CheckoutPathManager> cartStore,
        Provider<TrackingPayload> errorLogger,
        Provider<AccountCreationTracker> loginService,
        Provider<ViewLifecycleOwnerProvider> viewLifecycleProvider,
        Provider<ActionEventHolder> formProvider,
        Provider<QvcViewModelProvider> viewModelProvider,
        Provider<MarketingSubscriber> screenRouter,
        Provider<FieldUpdateHandler> fieldValidator,
        Provider<CustomerFactory> validationRunner,
        Provider<DataSourceFactory> fieldFormatter,
        Provider<AccountSetupNavigator> countryRepository,
        Provider<PhoneCaller> phoneCaller,
        Provider<CheckoutTracker> logger,
        Provider<SettingsRegistry> settingsRegistry,
        Provider<KeyboardManager> keyboardManager,
        Provider<FeatureToggle> tokenStore,
        Provider<CartSettings> orderRepository,
        Provider<MarketingPreferencesMapper> priceFormatter,
        Provider<QvcViewModelProvider> parentViewModelProvider
    ) {

        return new AccountCheckoutMediatorFactory(
            dialogHelper,
            navigator,
            backStack,
            productRepository,
            addressRepository,
            navigationHelper,
            sessionManager,
            cmsLoader,
            lifecycleOwner,
            viewRenderer,
            viewPresenter,
            eventBus,
            context,
            resourceStore,
            userDataStorage,
            cartStore,
            errorLogger,
            loginService,
            viewLifecycleProvider,
            formProvider,
            viewModelProvider,
            screenRouter,
            fieldValidator,
            validationRunner,
            fieldFormatter,
            countryRepository,
            phoneCaller,
            logger,
            settingsRegistry,
            keyboardManager,
            tokenStore,
            orderRepository,
            priceFormatter,
            parentViewModelProvider
        );
    }

    /**
     * Builds a AccountCheckoutMediator from resolved values. Arguments are passed positionally in the
     * AccountCheckoutMediator constructor's order, which includes the two QvcViewModelProvider values.
     * Reordering them would still compile but would swap their roles.
     */
    public static AccountCheckoutMediator newInstance(
        EventBus dialogHelper,
        CheckoutNavigator navigator,
        TitleUpdatable backStack,
        ResultSource productRepository,
        Dialogs addressRepository,
        AccountRepository navigationHelper,
        ValidatorRegistry sessionManager,
        ListenerRegistry cmsLoader,
        LifecycleOwner lifecycleOwner,
        DateOfBirthFieldHandler viewRenderer,
        AddressFieldsPopulator viewPresenter,
        ExtensionRegistry eventBus,
        Context context,
        NetworkState resourceStore,
        Storage<UserDataBO> userDataStorage,
        CheckoutPathManager cartStore,
        TrackingPayload errorLogger,
        AccountCreationTracker loginService,
        ViewLifecycleOwnerProvider viewLifecycleProvider,
        ActionEventHolder formProvider,
        QvcViewModelProvider viewModelProvider,
        MarketingSubscriber screenRouter,
        FieldUpdateHandler fieldValidator,
        CustomerFactory validationRunner,
        DataSourceFactory fieldFormatter,
        AccountSetupNavigator countryRepository,
        PhoneCaller phoneCaller,
        CheckoutTracker logger,
        SettingsRegistry settingsRegistry,
        KeyboardManager keyboardManager,
        FeatureToggle tokenStore,
        CartSettings orderRepository,
        MarketingPreferencesMapper priceFormatter,
        QvcViewModelProvider parentViewModelProvider
    ) {
        return
            new AccountCheckoutMediator(
                dialogHelper,
                navigator,
                backStack,
                productRepository,
                addressRepository,
                navigationHelper,
                sessionManager,
                cmsLoader,
                lifecycleOwner,
                viewRenderer,
                viewPresenter,
                eventBus,
                context,
                resourceStore,
                userDataStorage,
                cartStore,
                errorLogger,
                loginService,
                viewLifecycleProvider,
                formProvider,
                viewModelProvider,
                screenRouter,
                fieldValidator,
                validationRunner,
                fieldFormatter,
                countryRepository,
                phoneCaller,
                logger,
                settingsRegistry,
                keyboardManager,
                tokenStore,
                orderRepository,
                priceFormatter,
                parentViewModelProvider
            );
    }

    @Override
    public AccountCheckoutMediator get() {

        // Resolves each provider once per call, in declaration order, and hands the results to
        // newInstance. Calling get() twice yields two separate mediators.
        return newInstance(
            dialogHelper.get(),
            navigator.get(),
            backStack.get(),
            productRepository.get(),
            addressRepository.get(),
            navigationHelper.get(),
            sessionManager.get(),
            cmsLoader.get(),
            lifecycleOwner.get(),
            viewRenderer.get(),
            viewPresenter.get(),
            eventBus.get(),
            context.get(),
            resourceStore.get(),
            userDataStorage.get(),
            cartStore.get(),
            errorLogger.get(),
            loginService.get(),
            viewLifecycleProvider.get(),
            formProvider.get(),
            viewModelProvider.get(),
            screenRouter.get(),
            fieldValidator.get(),
            validationRunner.get(),
            fieldFormatter.get(),
            countryRepository.get(),
            phoneCaller.get(),
            logger.get(),
            settingsRegistry.get(),
            keyboardManager.get(),
            tokenStore.get(),
            orderRepository.get(),
            priceFormatter.get(),
            parentViewModelProvider.get()
        );
    }
}
