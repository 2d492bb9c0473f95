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

import routing.CartSettings;
import routing.Navigator2;
import routing.StockAvailability;
import routing.TitleUpdatable;
import routing.TrackingPayload;

import app.injection.ResultSource;

import app.factories.MarketingPreferencesMapper;

import profile.AccountRepository;

import services.Charsets;

import feature.toggle.FeatureToggle;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider-based factory for CheckoutMediator. Each get() resolves all 34 providers and returns a
 * new mediator; any sharing depends on how the providers are scoped.
 */
public final class CheckoutMediatorFactory2 implements e_2<CheckoutMediator> {

    private final j_2<EventBus> dialogHelper;

    private final j_2<Navigator2> navigator;

    private final j_2<TitleUpdatable> backStack;

    private final j_2<ResultSource> productRepository;

    private final j_2<Charsets> addressRepository;

    private final j_2<AccountRepository> navigationHelper;

    private final j_2<ValidatorRegistry> sessionManager;

    private final j_2<ListenerRegistry> cmsLoader;

    private final j_2<LifecycleOwner> lifecycleOwner;

    private final j_2<DateOfBirthFieldHandler> viewRenderer;

    private final j_2<AddressFieldsPopulator> viewPresenter;

    private final j_2<ExtensionRegistry> eventBus;

    private final j_2<Context> context;

    private final j_2<ResourceStore> resourceStore;

    private final j_2<Storage<UserDataBO>> userDataStorage;

    private final j_2<CheckoutPathManager> cartStore;

    private final j_2<TrackingPayload> errorLogger;

    private final j_2<AccountCreationTracker> loginService;

    private final j_2<ViewLifecycleOwnerProvider> viewLifecycleProvider;

    private final j_2<ActionEventHolder> formProvider;

    private final j_2<QvcViewModelProvider> viewModelProvider;

    private final j_2<StockAvailability> screenRouter;

    private final j_2<CategoryResult> fieldValidator;

    private final j_2<CustomerFactory> validationRunner;

    private final j_2<DataSourceFactory> fieldFormatter;

    private final j_2<CountryRepository> countryRepository;

    private final j_2<PhoneCaller> phoneCaller;

    private final j_2<Channel2> logger;

    private final j_2<SettingsRegistry> settingsRegistry;

    private final j_2<KeyboardManager> keyboardManager;

    private final j_2<FeatureToggle> tokenStore;

    private final j_2<CartSettings> orderRepository;

    private final j_2<MarketingPreferencesMapper> priceFormatter;

    /**
     * Second provider of the same QvcViewModelProvider type as viewModelProvider. The two are told
     * apart only by position, so their order must not be swapped in any of the parameter lists.
     */
    private final j_2<QvcViewModelProvider> parentViewModelProvider;

    /**
     * Private; instances come only from create. It stores the providers without resolving them.
     */
    private CheckoutMediatorFactory2(
        j_2<EventBus> dialogHelper,
        j_2<Navigator2> navigator,
        j_2<TitleUpdatable> backStack,
        j_2<ResultSource> productRepository,
        j_2<Charsets> addressRepository,
        j_2<AccountRepository> navigationHelper,
        j_2<ValidatorRegistry> sessionManager,
        j_2<ListenerRegistry> cmsLoader,
        j_2<LifecycleOwner> lifecycleOwner,
        j_2<DateOfBirthFieldHandler> viewRenderer,
        j_2<AddressFieldsPopulator> viewPresenter,
        j_2<ExtensionRegistry> eventBus,
        j_2<Context> context,
        j_2<ResourceStore> resourceStore,
        j_2<Storage<UserDataBO>> userDataStorage,
        j_2<CheckoutPathManager> cartStore,
        j_2<TrackingPayload> errorLogger,
        j_2<AccountCreationTracker> loginService,
        j_2<ViewLifecycleOwnerProvider> viewLifecycleProvider,
        j_2<ActionEventHolder> formProvider,
        j_2<QvcViewModelProvider> viewModelProvider,
        j_2<StockAvailability> screenRouter,
        j_2<CategoryResult> fieldValidator,
        j_2<CustomerFactory> validationRunner,
        j_2<DataSourceFactory> fieldFormatter,
        j_2<CountryRepository> countryRepository,
        j_2<PhoneCaller> phoneCaller,
        j_2<Channel2> logger,
        j_2<SettingsRegistry> settingsRegistry,
        j_2<KeyboardManager> keyboardManager,
        j_2<FeatureToggle> tokenStore,
        j_2<CartSettings> orderRepository,
        j_2<MarketingPreferencesMapper> priceFormatter,
        j_2<QvcViewModelProvider> parentViewModelProvider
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
        j_2<EventBus> dialogHelper,
        j_2<Navigator2> navigator,
        j_2<TitleUpdatable> backStack,
        j_2<ResultSource> productRepository,
        j_2<Charsets> addressRepository,
        j_2<AccountRepository> navigationHelper,
        j_2<ValidatorRegistry> sessionManager,
        j_2<ListenerRegistry> cmsLoader,
        j_2<LifecycleOwner> lifecycleOwner,
        j_2<DateOfBirthFieldHandler> viewRenderer,
        j_2<AddressFieldsPopulator> viewPresenter,
        j_2<ExtensionRegistry> eventBus,
        j_2<Context> context,
        j_2<ResourceStore> resourceStore,
        j_2<Storage<UserDataBO>> userDataStorage,
        j_2<CheckoutPathManager> cartStore,
        j_2<TrackingPayload> errorLogger,
        j_2<AccountCreationTracker> loginService,
        j_2<ViewLifecycleOwnerProvider> viewLifecycleProvider,
        j_2<ActionEventHolder> formProvider,
        j_2<QvcViewModelProvider> viewModelProvider,
        j_2<StockAvailability> screenRouter,
        j_2<CategoryResult> fieldValidator,
        j_2<CustomerFactory> validationRunner,
        j_2<DataSourceFactory> fieldFormatter,
        j_2<CountryRepository> countryRepository,
        j_2<PhoneCaller> phoneCaller,
        j_2<Channel2> logger,
        j_2<SettingsRegistry> settingsRegistry,
        j_2<KeyboardManager> keyboardManager,
        j_2<FeatureToggle> tokenStore,
        j_2<CartSettings> orderRepository,
        j_2<MarketingPreferencesMapper> priceFormatter,
        j_2<QvcViewModelProvider> parentViewModelProvider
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
     * Builds a CheckoutMediator from resolved values. Arguments are passed positionally in the
     * CheckoutMediator constructor's order, which includes the two QvcViewModelProvider values.
     * Reordering them would still compile but would swap their roles.
     */
    public static CheckoutMediator newInstance(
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
            new CheckoutMediator(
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
    public CheckoutMediator get() {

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
