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
import support.ResourceStore;

import account.CategoryResult;
import account.setup.CustomerFactory;
import account.CountryRepository;

import channels.Channel2;

import app.checkout.modules.DataSourceFactory;
import app.checkout.modules.ValidatorRegistry;

import app.checkout8.CheckoutPathManager;

import app.cart.CartSettings;
import navigation.Navigator2;
import app.product2.StockAvailability;
import ui.TitleUpdatable;
import ui.TrackingPayload;

import app.injection.ResultSource;

import app.factories.MarketingPreferencesMapper;

import account.AccountRepository;

import services.Charsets;

import feature.toggle.FeatureToggle;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provider-based factory for AccountCheckoutMediator. Each get() resolves all 34 providers and returns a
 * new mediator; any sharing depends on how the providers are scoped.
 */
public final class CheckoutMediatorFactory2 implements Factory<AccountCheckoutMediator> {

    private final Provider<EventBus> dialogHelper;

    private final Provider<Navigator2> navigator;

    private final Provider<TitleUpdatable> backStack;

    private final Provider<ResultSource> productRepository;

    private final Provider<Charsets> addressRepository;

    private final Provider<AccountRepository> navigationHelper;

    private final Provider<ValidatorRegistry> sessionManager;

    private final Provider<ListenerRegistry> cmsLoader;

    private final Provider<LifecycleOwner> lifecycleOwner;

    private final Provider<DateOfBirthFieldHandler> viewRenderer;

    private final Provider<AddressFieldsPopulator> viewPresenter;

    private final Provider<ExtensionRegistry> eventBus;

    private final Provider<Context> context;

    private final Provider<ResourceStore> resourceStore;

    private final Provider<Storage<UserDataBO>> userDataStorage;

    private final Provider<CheckoutPathManager> cartStore;

    private final Provider<TrackingPayload> errorLogger;

    private final Provider<AccountCreationTracker> loginService;

    private final Provider<ViewLifecycleOwnerProvider> viewLifecycleProvider;

    private final Provider<ActionEventHolder> formProvider;

    private final Provider<QvcViewModelProvider> viewModelProvider;

    private final Provider<StockAvailability> screenRouter;

    private final Provider<CategoryResult> fieldValidator;

    private final Provider<CustomerFactory> validationRunner;

    private final Provider<DataSourceFactory> fieldFormatter;

    private final Provider<CountryRepository> countryRepository;

    private final Provider<PhoneCaller> phoneCaller;

    private final Provider<Channel2> logger;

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
    private CheckoutMediatorFactory2(
        Provider<EventBus> dialogHelper,
        Provider<Navigator2> navigator,
        Provider<TitleUpdatable> backStack,
        Provider<ResultSource> productRepository,
        Provider<Charsets> addressRepository,
        Provider<AccountRepository> navigationHelper,
        Provider<ValidatorRegistry> sessionManager,
        Provider<ListenerRegistry> cmsLoader,
        Provider<LifecycleOwner> lifecycleOwner,
        Provider<DateOfBirthFieldHandler> viewRenderer,
        Provider<AddressFieldsPopulator> viewPresenter,
        Provider<ExtensionRegistry> eventBus,
        Provider<Context> context,
        Provider<ResourceStore> resourceStore,
        Provider<Storage<UserDataBO>> userDataStorage,
        Provider<CheckoutPathManager> cartStore,
        Provider<TrackingPayload> errorLogger,
        Provider<AccountCreationTracker> loginService,
        Provider<ViewLifecycleOwnerProvider> viewLifecycleProvider,
        Provider<ActionEventHolder> formProvider,
        Provider<QvcViewModelProvider> viewModelProvider,
        Provider<StockAvailability> screenRouter,
        Provider<CategoryResult> fieldValidator,
        Provider<CustomerFactory> validationRunner,
        Provider<DataSourceFactory> fieldFormatter,
        Provider<CountryRepository> countryRepository,
        Provider<PhoneCaller> phoneCaller,
        Provider<Channel2> logger,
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
    public static CheckoutMediatorFactory2 create(
        Provider<EventBus> dialogHelper,
        Provider<Navigator2> navigator,
        Provider<TitleUpdatable> backStack,
        Provider<ResultSource> productRepository,
        Provider<Charsets> addressRepository,
        Provider<AccountRepository> navigationHelper,
        Provider<ValidatorRegistry> sessionManager,
        Provider<ListenerRegistry> cmsLoader,
        Provider<LifecycleOwner> lifecycleOwner,
        Provider<DateOfBirthFieldHandler> viewRenderer,
        Provider<AddressFieldsPopulator> viewPresenter,
        Provider<ExtensionRegistry> eventBus,
        Provider<Context> context,
        Provider<ResourceStore> resourceStore,
        Provider<Storage<UserDataBO>> userDataStorage,
        Provider<CheckoutPathManager> cartStore,
        Provider<TrackingPayload> errorLogger,
        Provider<AccountCreationTracker> loginService,
        Provider<ViewLifecycleOwnerProvider> viewLifecycleProvider,
        Provider<ActionEventHolder> formProvider,
        Provider<QvcViewModelProvider> viewModelProvider,
        Provider<StockAvailability> screenRouter,
        Provider<CategoryResult> fieldValidator,
        Provider<CustomerFactory> validationRunner,
        Provider<DataSourceFactory> fieldFormatter,
        Provider<CountryRepository> countryRepository,
        Provider<PhoneCaller> phoneCaller,
        Provider<Channel2> logger,
        Provider<SettingsRegistry> settingsRegistry,
        Provider<KeyboardManager> keyboardManager,
        Provider<FeatureToggle> tokenStore,
        Provider<CartSettings> orderRepository,
        Provider<MarketingPreferencesMapper> priceFormatter,
        Provider<QvcViewModelProvider> parentViewModelProvider
    ) {

        return new CheckoutMediatorFactory2(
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
        Navigator2 navigator,
        TitleUpdatable backStack,
        ResultSource productRepository,
        Charsets addressRepository,
        AccountRepository navigationHelper,
        ValidatorRegistry sessionManager,
        ListenerRegistry cmsLoader,
        LifecycleOwner lifecycleOwner,
        DateOfBirthFieldHandler viewRenderer,
        AddressFieldsPopulator viewPresenter,
        ExtensionRegistry eventBus,
        Context context,
        ResourceStore resourceStore,
        Storage<UserDataBO> userDataStorage,
        CheckoutPathManager cartStore,
        TrackingPayload errorLogger,
        AccountCreationTracker loginService,
        ViewLifecycleOwnerProvider viewLifecycleProvider,
        ActionEventHolder formProvider,
        QvcViewModelProvider viewModelProvider,
        StockAvailability screenRouter,
        CategoryResult fieldValidator,
        CustomerFactory validationRunner,
        DataSourceFactory fieldFormatter,
        CountryRepository countryRepository,
        PhoneCaller phoneCaller,
        Channel2 logger,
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
