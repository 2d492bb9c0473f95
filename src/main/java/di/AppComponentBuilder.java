package di;

import app.analytics.modules.EmptyIdsProvider;
import app.analytics.modules.IntegerSetFactory;
import app.analytics.tracking.PostingExclusionProvider;
import criteo.CriteoFeatureConfig;
import app.adobe.prefetch.WelteRenSettingsProvider;
import com.evtetra.common.sharedprefs.GdprPreferencesManagerImpl;
import app.analytics.tracking.DefaultAdobeFeatureFlags;
import app.adobe.AdobeFeatureFlags;
import app.analytics.di2.ErrorAnalyticsEmitter;
import app.adobe.prefetch.WelteRenExperienceParser;
import app.adobe.prefetch.ExternalLinkHandlerFactory;
import app.adobe.prefetch.LinkHandlerFactory;
import abtest.MboxClient;
import accountsetup.AccountSetupRequestBuilder;
import accountsetup.AccountSetupRequestBuilderFactory;
import accountsetup.PreviousAuthorizationCommand;
import accountsetup.PreviousAuthorizationCommandFactory;
import activitycomponent.SplashScreenComponent;
import analytics.checkout.AccountSetupStreamsFactory;
import analytics.checkout.AccountSetupTracker;
import analytics.checkout.AccountSetupTrackerFactory;
import analytics.events.AnalyticsEventListener;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;
import app.accountsetup.CheckoutTypeStore;
import app.accountsetup.CheckoutTypeStoreImpl;
import app.action.Action;
import app.adobe.prefetch.SchemeFilterFactory;
import app.adobe.prefetch.WelteRenExperienceInteractor;
import app.adobe.prefetch.WelteRenPrefetcher;
import app.adobe.prefetch.WelteRenValueStorage;
import app.alerts.CheckoutRequestBuilder;
import app.alerts.CheckoutRequestBuilderFactory;
import app.analytics.adobe2.AnalyticsTracker;
import app.analytics.storage.AnalyticsAuthenticationStorageFactory;
import app.analytics.storage.AnalyticsAuthenticationStorageFactoryProvider;
import app.buildconfig.BuildConfigFlagProvider;
import app.cart3.CartEntry;
import app.cart3.CartEntryBuilder_Factory;
import app.cart3.CartEntryStorage;
import app.catalog.EventDispatcher;
import app.catalog.EventDispatcherFactory;
import app.catalog.PostingProviderIds;
import app.catalog.PostingProviderIdsProvider;
import app.catalog.ProductIdProvider;
import app.checkout.di.ModuleRestorer;
import app.checkout.di.RestoreMapper;
import app.checkout.modules.CheckoutResult;
import app.checkout.modules.ForgetPasswordFormBuilder;
import app.checkout.repository.UserAttributesObservable;
import app.checkout2.SessionStoreFactory;
import app.checkout3.AdobeAnalyticsUtils;
import app.checkout3.BreakpointResolver;
import app.checkout3.BreakpointResolverFactory;
import app.checkout3.PaymentProvider;
import app.checkout5.BuildInfoProvider;
import app.checkout5.EventTrigger;
import app.checkout5.EventTriggerFactory;
import app.checkout5.LocalStorageFactory;
import app.checkout5.SingleProviderFactory;
import app.checkout5.TealiumManager;
import app.checkout5.UserAgentBuilder;
import app.checkout5.ViewStateRestorer;
import app.checkout8.UserAuthInfo;
import app.checkout9.CheckoutUserSynchronizer;
import app.checkout9.GuestCheckoutState;
import app.checkout9.GuestCheckoutStateFactory;
import app.checkout9.UserAttributesStub;
import app.config.NextGenFeaturesConfig;
import app.content.convert.ContentDtoToBoConverter;
import app.content.convert.ContentListConverter;
import app.content2.PrimaryContentFactory;
import app.converter.BreadcrumbData;
import app.di.AnalyticsAuthStorageFactory;
import app.di.AnalyticsDecoratorBuilder;
import app.di.AnalyticsFactory;
import app.di.AppModule2;
import app.di.AuthenticationCoordinatorFactory;
import app.di.GsonFactory;
import app.di.NavigatorFactory;
import app.di.PresenterFactory2;
import app.di.StringSetFactory2;
import app.di.factory.BuilderFactory;
import app.di.factory.ConfigFactory;
import app.di.factory.QaEnvironmentHeadersProvider;
import app.di.factory.QaEnvironmentInterceptor;
import app.di10.CacheTimeoutFactory;
import app.di10.CacheWrapperFactory;
import app.di3.ActivityFactory;
import app.di3.AppSettingsApiFactory;
import app.di3.AppSettingsStorageFactory;
import app.di3.AppSettingsSubjectFactory;
import app.di3.SettingsRegistryFactory;
import app.di3.SettingsViewModelOwnerFactory;
import app.di3.SplashScreenModule;
import app.di3.ViewModelProviderFactory;
import app.di6.EasyPayCreditTermFinder;
import app.di6.FirstEzPayCreditTermFinder;
import app.di6.ProductDtoConverter;
import app.di6.ServiceFactory2;
import app.di7.AppComponent;
import app.di7.AppConfigModule;
import app.di7.AppModule;
import app.di7.ApplicationFactory;
import app.di7.ApplicationServiceFactory;
import app.di7.ContextFactory;
import app.di7.ContextStringFactory;
import app.di7.ContextTokenFactory;
import app.di7.EventBusFactory;
import app.di7.FeatureFlagOneProvider;
import app.di7.FragmentManagerFactory;
import app.di7.InternalWebViewUrlSafeGuardFactory;
import app.di7.NetworkHostsProviderFactory;
import app.di7.OkHttpClientFactory;
import app.di7.PrimaryServiceFactory;
import app.di7.RetrofitFactory2;
import app.di7.ServiceConfigFactory;
import app.di7.SharedPreferencesFactory;
import app.di9.ApplicationModule;
import app.di9.RequestConfig;
import app.di9.RequestConfigFactory;
import app.factory.DefaultAppConfig;
import app.featureflags2.CompositeFeatureFlagStorage;
import app.featureflags2.DorreRioClientProvider;
import app.featureflags2.FeatureFlagValuesFileStorage;
import app.featureflags2.FeatureFlagValuesMemoryStorage;
import app.featureflags2.IdentityPreferencesStorage;
import app.featureflags2.IdentityProvider;
import app.featureflags2.LaunchDarklyClientFactory;
import app.featureflags2.LaunchDarklyClientWrapper;
import app.featureflags2.LaunchDarklyConfigFactory;
import app.featureflags2.LaunchDarklyContextProvider;
import app.featureflags2.LaunchDarklyDorreRioClientFactory;
import app.featureflags2.LaunchDarklyMobileKeyProvider;
import app.featureflags2.UserIdentity;
import app.featureflags3.DorreRioClientFactory;
import app.featureflags3.FeatureFlagListener;
import app.featureflags4.FeatureFlagValueChangeActionFilter;
import app.featureflags4.FeatureFlagValueChangeObserver;
import app.featureflags4.FlagListenerProvider;
import app.featureflags4.LaunchDarklyFlagSynchronizer;
import app.featureflags4.TrackerProvider;
import app.flag.Flag2;
import app.links.SchemeChecker;
import app.links.SchemeCheckerFactory;
import app.links.SchemeWhitelistChecker;
import app.pages.PageKey;
import app.analytics.adobe2.PaymentConfigFactory;
import app.analytics15.AdobeAnalytics;
import app.branch2.ContentBinding;
import app.content2.TertiaryContentFactory;
import app.progress.ProgressIndicator;
import app.resources9.MainApplication;
import app.resources9.MainApplicationInjector;
import app.runtime.ActivityLifecycleTracker;
import app.runtime.ActivityLifecycleTrackerProvider;
import app.session.FsaFeatureFlag;
import app.session.FsaFeatureFlagSource;
import app.storage.factory.AppUuidPreferencesStorage;
import app.storage.factory.AppUuidProvider;
import app.storage.factory.QvcAndroidAppUUIDData;
import app.storage2.CheckoutBOStorage;
import app.storage2.CheckoutBOStorageFactory;
import appsettings.DeliveryOptions;
import appsettings.ForceUpdateSettingsTransformer;
import appsettings.ForceUpdateSettingsTransformerFactory;
import callbacks.LifecycleCallbacks;
import checkout.AllowedValuesModelFactory;
import checkout.AmountFormatter;
import checkout.providers.ApplicationExceptionLogger;
import com.evtetra.Home.SplashScreenActivity;
import com.evtetra.Home.SplashScreenActivityInjector;
import com.evtetra.analytics.AnalyticsEventType;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.analytics.PageViewTracker;
import com.evtetra.analytics.TrackerFactory;
import com.evtetra.analytics.metrics.models.AnalyticsAuthenticationBO;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.appsettings.model.AppSettings;
import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.auth.ClearableAuthenticationStorage;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;
import com.evtetra.common.interfaces.QvcAndroidUniqueAppIdProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.model.dto.appsettings.AppSettingsDto;
import com.evtetra.common.model.dto.cart.promotions.ContentDTO;
import com.evtetra.common.network.NetworkHostsProvider;
import com.evtetra.common.network.webkit.WebkitModule_ProvideObserversFactory;
import com.evtetra.common.network.webkit.WebkitNotFoundActivityStarter;
import com.evtetra.common.network.webkit.WebkitNotFoundActivityStarter_Factory;
import com.evtetra.common.sharedprefs.GdprPreferencesManager;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.storages.SynchronizedStorage;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.common.utils.InternalWebViewUrlSafeGuard;
import com.evtetra.common.utils.WeakRefActivityCallbacks;
import com.evtetra.common.utils.WeakRefActivityCallbacks_Factory;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.common.utils.encoder.Base64Encoder;
import com.evtetra.common.utils.encoder.Base64Encoder_Factory;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.common.utils.scheduler.di.SchedulerModule;
import com.evtetra.common.utils.scheduler.di.SchedulerModule_ProvideSchedulerProviderFactory;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.promotions.ContentBO;
import com.evtetra.models.dto.FeatureFlagValues;
import com.evtetra.v2.cyneren.CyneRenFeatureFactory;
import com.evtetra.v2.cyneren.CyneRenFeatureGate;
import com.evtetra.v2.cyneren.CyneRenFragmentFactory;
import com.evtetra.v2.cyneren.CyneRenNavigatorFactory;
import com.evtetra.v2.liveTv.nextGen.NextGenComponentFactory;
import com.evtetra.v2.liveTv.nextGen.NextGenFragmentFactory;
import com.evtetra.v2.pdp.compose.ComposeNavigatorProvider;
import com.evtetra.v2.pdp.compose.ProductDetailFragmentFactory;
import com.evtetra.v2.platform.settings.AppSettingsApi;
import com.evtetra.v2.platform.settings.AppSettingsConverter;
import com.evtetra.v2.platform.settings.AppSettingsRepository;
import com.evtetra.v2.platform.settings.AppSettingsRepositoryFactory;
import com.evtetra.v2.platform.settings.CachedSettingsRegistry;
import com.evtetra.v2.platform.settings.CachedSettingsRegistryFactory;
import com.evtetra.v2.platform.settings.DefaultSettingsRegistry;
import com.evtetra.v2.platform.settings.LegacySettingsApplierFactory;
import com.evtetra.v2.platform.settings.SettingsViewModel;
import com.evtetra.v2.platform.settings.SettingsViewModelFactory;
import com.google.gson.Gson;
import config.AppConfiguration;
import config.BuildConfigProvider;
import consent.OptInProvider;
import content.ContentSource;
import contentsource.ContentDataSource;
import cookies.UserAttributesCookie;
import cookies.WebkitCookieWrapper;
import core.SessionStore;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import devicelayout.DeviceMetricsProvider;
import di.cache.CacheModule;
import feature.toggle.FeatureToggle;
import feature.toggle.NeverEnabledToggle;
import features.FeatureFlags;
import hosts.NetworkHostsConfig;
import httputils.HttpCache;
import io.reactivex.rxjava3.core.SingleTransformer;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import modules.ContentModule;
import okhttp3.OkHttpClient;
import org.greenrobot.eventbus.EventBus;
import pr.Cache2;
import pr.DataLoader;
import progressdata.ProgressPrimaryService;
import reporting.AnalyticsHolder;
import retrofit2.Retrofit;
import source.ContentConfig;
import target.TargetSettingsProvider;
import tracking.AnalyticsContextProvider;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The application component, written by hand in the form the Dagger processor would generate
 * (the processor does not run in this build). builder().config(..).module(..).build() builds it;
 * bindings with an @ApplicationScope class or provider method are held once through DoubleCheck,
 * the others are made anew on each request. The subcomponent builders map that MainApplication
 * hands out through getSubcomponentBuilder holds the splash screen's component.
 */
public final class AppComponentBuilder implements AppComponent {
    private final AppModule appModule;
    private final AppConfigModule appConfigModule;
    private final RequestConfig config;
    private final ContentModule contentModule;

    private Provider<Context> contextProvider;
    private Provider<ViewStateRestorer> viewStateRestorerProvider;
    private Provider<WeakRefActivityCallbacks> weakRefActivityCallbacksProvider;
    private Provider<ForgetPasswordFormBuilder> forgetPasswordFormBuilderProvider;
    private Provider<ModuleRestorer<CheckoutResult>> moduleRestorerOfCheckoutResultProvider;
    private Provider<SessionStore> sessionStoreProvider;
    private Provider<BuildConfigProvider> buildConfigProviderProvider;
    private Provider<BuildInfoProvider> buildInfoProviderProvider;
    private Provider<Application> applicationProvider;
    private Provider<DeviceMetricsProvider> deviceMetricsProviderProvider;
    private Provider<BreakpointResolver> breakpointResolverProvider;
    private Provider<AnalyticsHolder> analyticsHolderProvider;
    private Provider<AmountFormatter> amountFormatterProvider;
    private Provider<InternalWebViewUrlSafeGuard> internalWebViewUrlSafeGuardProvider;
    private Provider<Converter<ContentDTO, ContentBO>> converterOfContentDTOContentBOProvider;
    private Provider<ContentListConverter> contentListConverterProvider;
    private Provider<FirstEzPayCreditTermFinder> firstEzPayCreditTermFinderProvider;
    private Provider<ProductDtoConverter> productDtoConverterProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<Storage<UserIdentity>> storageOfUserIdentityProvider;
    private Provider<LaunchDarklyContextProvider> launchDarklyContextProviderProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Storage<FeatureFlagValues>> storageOfFeatureFlagValuesProvider;
    private Provider<FeatureFlagValueChangeObserver> featureFlagValueChangeObserverProvider;
    private Provider<FeatureFlagValueChangeActionFilter> featureFlagValueChangeActionFilterProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<FeatureFlagListener> featureFlagListenerProvider;
    private Provider<Storage<QvcAndroidAppUUIDData>> storageOfQvcAndroidAppUUIDDataProvider;
    private Provider<QvcAndroidUniqueAppIdProvider> qvcAndroidUniqueAppIdProviderProvider;
    private Provider<IdentityProvider> identityProviderProvider;
    private Provider<LaunchDarklyClientWrapper> launchDarklyClientWrapperProvider;
    private Provider<io.reactivex.subjects.Subject<AppSettings>> subjectOfAppSettingsProvider;
    private Provider<CachedSettingsRegistry> cachedSettingsRegistryProvider;
    private Provider<DefaultSettingsRegistry> defaultSettingsRegistryProvider;
    private Provider<SettingsRegistry> settingsRegistryProvider;
    private Provider<LaunchDarklyMobileKeyProvider> launchDarklyMobileKeyProviderProvider;
    private Provider<LaunchDarklyConfigFactory> launchDarklyConfigFactoryProvider;
    private Provider<LaunchDarklyClientFactory> launchDarklyClientFactoryProvider;
    private Provider<DorreRioClientFactory> dorreRioClientFactoryProvider;
    private Provider<DorreRioClientProviderCompat> dorreRioClientProviderCompatProvider;
    private Provider<NextGenFeaturesConfig> nextGenFeaturesConfigProvider;
    private Provider<FragmentFactory> fragmentFactoryProvider;
    private Provider<NextGenFragmentFactory> nextGenFragmentFactoryProvider;
    private Provider<MboxClient> mboxClientProvider;
    private Provider<FsaFeatureFlagSource> fsaFeatureFlagSourceProvider;
    private Provider<ProductDetailFragmentFactory> productDetailFragmentFactoryProvider;
    private Provider<CyneRenFeatureGate> cyneRenFeatureGateProvider;
    private Provider<CyneRenFragmentFactory> cyneRenFragmentFactoryProvider;
    private Provider<CheckoutBOStorage> checkoutBOStorageProvider;
    private Provider<SynchronizedStorage<CheckoutBO>> synchronizedStorageOfCheckoutBOProvider;
    private Provider<Storage<CheckoutBO>> storageOfCheckoutBOProvider;
    private Provider<String> stringProvider;
    private Provider<SchemeWhitelistChecker> schemeWhitelistCheckerProvider;
    private Provider<SchemeChecker> schemeCheckerProvider;
    private Provider<LifecycleCallbacks> lifecycleCallbacksProvider;
    private Provider<TealiumManager> tealiumManagerProvider;
    private Provider<Map<Integer, Map<AnalyticsEventType, AnalyticsEventListener>>> mapOfIntegerMapOfAnalyticsEventTypeAnalyticsEventListenerProvider;
    private Provider<PostingProviderIds> postingProviderIdsProvider;
    private Provider<Set<Integer>> excludedProviderIdsProvider;
    private Provider<CriteoFeatureConfig> criteoFeatureConfigProvider;
    private Provider<ProductIdProvider> productIdProviderProvider;
    private Provider<EventDispatcher> eventDispatcherProvider;
    private Provider<OptInProvider> optInProviderProvider;
    private Provider<Base64Encoder> base64EncoderProvider;
    private Provider<AnalyticsAuthenticationStorageFactory> analyticsAuthenticationStorageFactoryProvider;
    private Provider<Storage<AnalyticsAuthenticationBO>> storageOfAnalyticsAuthenticationBOProvider;
    private Provider<ClearableAuthenticationStorage> clearableAuthenticationStorageProvider;
    private Provider<AuthenticationStorage> authenticationStorageProvider;
    private Provider<GuestCheckoutState> guestCheckoutStateProvider;
    private Provider<UserAuthInfo> userAuthInfoProvider;
    private Provider<CheckoutTypeStore> checkoutTypeStoreProvider;
    private Provider<AccountSetupRequestBuilder> accountSetupRequestBuilderProvider;
    private Provider<SchedulerProvider> schedulerProviderProvider;
    private Provider<UserAttributesStub> userAttributesStubProvider;
    private Provider<UserAttributesObservable> userAttributesObservableProvider;
    private Provider<WebkitCookieWrapper> webkitCookieWrapperProvider;
    private Provider<UserAttributesCookie> userAttributesCookieProvider;
    private Provider<CheckoutUserSynchronizer> checkoutUserSynchronizerProvider;
    private Provider<RemoteHandledExceptionLogger> remoteHandledExceptionLoggerProvider;
    private Provider<AccountSetupTracker.AccountSetupStreams> accountSetupTrackerAccountSetupStreamsProvider;
    private Provider<AccountSetupTracker> accountSetupTrackerProvider;
    private Provider<PreviousAuthorizationCommand> previousAuthorizationCommandProvider;
    private Provider<ContentBinding> contentBindingProvider;
    private Provider<AdobeAnalytics> adobeAnalyticsProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<Boolean> booleanProvider;
    private Provider<AnalyticsDecoratorBuilder> analyticsDecoratorBuilderProvider;
    private Provider<CheckoutEventHandler> checkoutEventHandlerProvider;
    private Provider<AdobeAnalyticsUtils> adobeAnalyticsUtilsProvider;
    private Provider<AppConfiguration> appConfigurationProvider;
    private Provider<PaymentProvider> paymentProviderProvider;
    private Provider<CheckoutRequestBuilder> checkoutRequestBuilderProvider;
    private Provider<PageViewTracker> pageViewTrackerProvider;
    private Provider<FeatureToggle> featureToggleProvider;
    private Provider<QaEnvironmentHeadersProvider.HeadersRetriever> qaEnvironmentHeadersProviderHeadersRetrieverProvider;
    private Provider<QaEnvironmentHeadersProvider> qaEnvironmentHeadersProviderProvider;
    private Provider<QaEnvironmentInterceptor> qaEnvironmentInterceptorProvider;
    private Provider<HttpCache> httpCacheProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<TargetSettingsProvider> targetSettingsProviderProvider;
    private Provider<AnalyticsContextProvider> analyticsContextProviderProvider;
    private Provider<ContentConfig> contentConfigProvider;
    private Provider<ContentSource> contentSourceProvider;
    private Provider<CartEntry.Builder> cartEntryBuilderProvider;
    private Provider<Storage<CartEntry>> storageOfCartEntryProvider;
    private Provider<EventTrigger> eventTriggerProvider;
    private Provider<DeliveryOptions> deliveryOptionsProvider;
    private Provider<app.delivery.DeliveryOptions> sessionDeliveryOptionsProvider;
    private Provider<ActivityLifecycleTracker> activityLifecycleTrackerProvider;
    private Provider<UserAgentBuilder> userAgentBuilderProvider;
    private Provider<WebkitNotFoundActivityStarter> webkitNotFoundActivityStarterProvider;
    private Provider<Set<LifecycleObserver>> setOfLifecycleObserverProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<AppSettingsApi> appSettingsApiProvider;
    private Provider<AppSettingsConverter> appSettingsConverterProvider;
    private Provider<Converter<AppSettingsDto, AppSettings>> converterOfAppSettingsDtoAppSettingsProvider;
    private Provider<Storage<AppSettings>> storageOfAppSettingsProvider;
    private Provider<GdprPreferencesManager> gdprPreferencesManagerProvider;
    private Provider legacySettingsApplierProvider;
    private Provider<NetworkHostsConfig> networkHostsConfigProvider;
    private Provider<NetworkHostsProvider> networkHostsProviderProvider;
    private Provider<ForceUpdateSettingsTransformer> forceUpdateSettingsTransformerProvider;
    private Provider<SingleTransformer<AppSettings, AppSettings>> singleTransformerOfAppSettingsAppSettingsProvider;
    private Provider<AppSettingsRepository> appSettingsRepositoryProvider;
    private Provider<SettingsViewModel> settingsViewModelProvider;
    private Provider<AdobeFeatureFlags> adobeFeatureFlagsProvider;
    private Provider<ErrorAnalyticsEmitter> errorAnalyticsEmitterProvider;
    private Provider<WelteRenExperienceParser> welteRenExperienceParserProvider;
    private Provider<WelteRenExperienceInteractor> welteRenExperienceInteractorProvider;
    private Provider<Set<String>> setOfStringProvider;
    private Provider<WelteRenPrefetcher> welteRenPrefetcherProvider;
    private Provider<ContentDataSource> contentDataSourceProvider;
    private Provider<ProgressPrimaryService> progressPrimaryServiceProvider;
    private Provider<ProgressIndicator> progressIndicatorProvider;
    private Provider<DataLoader<BreadcrumbData, PageKey>> dataLoaderOfBreadcrumbDataPageKeyProvider;
    private Provider<Cache2<PageKey, BreadcrumbData>> cache2OfPageKeyBreadcrumbDataProvider;
    private Provider<FeatureFlags> featureFlagsProvider;
    private Provider<Flag2> flag2Provider;
    private Provider<String> roktApiKeyProvider;
    private Provider<Action> actionProvider;
    private Provider<SplashScreenComponent.SplashScreenComponentBuilder> splashScreenComponentBuilderProvider;

    private AppComponentBuilder(AppModule appModule, RequestConfig config) {
        this.appModule = appModule;
        this.appConfigModule = new AppConfigModule();
        this.contentModule = new ContentModule();
        this.config = config;
        initialize();
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize() {
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModule));
        this.contentConfigProvider = () -> new ContentConfig();
        this.contentSourceProvider = PrimaryContentFactory.create(contentModule, contentConfigProvider);
        this.viewStateRestorerProvider = DoubleCheck.provider(LocalStorageFactory.create(contextProvider));
        this.weakRefActivityCallbacksProvider = DoubleCheck.provider(WeakRefActivityCallbacks_Factory.create());
        this.forgetPasswordFormBuilderProvider = () -> new ForgetPasswordFormBuilder();
        this.moduleRestorerOfCheckoutResultProvider = () -> new RestoreMapper(forgetPasswordFormBuilderProvider);
        this.sessionStoreProvider = SessionStoreFactory.create(forgetPasswordFormBuilderProvider, moduleRestorerOfCheckoutResultProvider);
        this.buildConfigProviderProvider = () -> new DefaultAppConfig();
        this.buildInfoProviderProvider = () -> new BuildInfoProvider(buildConfigProviderProvider.get());
        this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(appModule));
        this.deviceMetricsProviderProvider = ApplicationServiceFactory.create(applicationProvider);
        this.breakpointResolverProvider = BreakpointResolverFactory.create(deviceMetricsProviderProvider);
        this.analyticsHolderProvider = () -> new AnalyticsHolder();
        this.amountFormatterProvider = DoubleCheck.provider(AllowedValuesModelFactory.getInstance());
        this.internalWebViewUrlSafeGuardProvider = InternalWebViewUrlSafeGuardFactory.create();
        this.converterOfContentDTOContentBOProvider = () -> new ContentDtoToBoConverter(internalWebViewUrlSafeGuardProvider.get());
        this.contentListConverterProvider = () -> new ContentListConverter(converterOfContentDTOContentBOProvider.get());
        this.firstEzPayCreditTermFinderProvider = () -> new EasyPayCreditTermFinder();
        this.productDtoConverterProvider = ServiceFactory2.create(contentListConverterProvider, firstEzPayCreditTermFinderProvider);
        this.sharedPreferencesProvider = SharedPreferencesFactory.create(contextProvider);
        this.storageOfUserIdentityProvider = () -> new IdentityPreferencesStorage(sharedPreferencesProvider.get());
        this.launchDarklyContextProviderProvider = () -> new LaunchDarklyContextProvider(buildConfigProviderProvider.get());
        this.gsonProvider = GsonFactory.create();
        this.storageOfFeatureFlagValuesProvider = DoubleCheck.provider(() -> new CompositeFeatureFlagStorage(new FeatureFlagValuesMemoryStorage(), new FeatureFlagValuesFileStorage(sharedPreferencesProvider.get(), gsonProvider.get())));
        this.featureFlagValueChangeObserverProvider = DoubleCheck.provider(FlagListenerProvider.getInstance());
        this.featureFlagValueChangeActionFilterProvider = TrackerProvider.getInstance();
        this.eventBusProvider = EventBusFactory.create();
        this.featureFlagListenerProvider = DoubleCheck.provider(() -> new LaunchDarklyFlagSynchronizer(storageOfFeatureFlagValuesProvider.get(), featureFlagValueChangeObserverProvider.get(), featureFlagValueChangeActionFilterProvider.get(), eventBusProvider.get()));
        this.storageOfQvcAndroidAppUUIDDataProvider = () -> new AppUuidPreferencesStorage(sharedPreferencesProvider.get());
        this.qvcAndroidUniqueAppIdProviderProvider = () -> new AppUuidProvider(storageOfQvcAndroidAppUUIDDataProvider.get());
        this.identityProviderProvider = () -> new IdentityProvider(storageOfUserIdentityProvider.get(), qvcAndroidUniqueAppIdProviderProvider.get());
        this.launchDarklyClientWrapperProvider = () -> new LaunchDarklyClientWrapper(applicationProvider.get());
        this.subjectOfAppSettingsProvider = AppSettingsSubjectFactory.create();
        this.cachedSettingsRegistryProvider = DoubleCheck.provider(CachedSettingsRegistryFactory.create(subjectOfAppSettingsProvider));
        this.defaultSettingsRegistryProvider = () -> new DefaultSettingsRegistry();
        this.settingsRegistryProvider = SettingsRegistryFactory.create(cachedSettingsRegistryProvider, defaultSettingsRegistryProvider);
        this.launchDarklyMobileKeyProviderProvider = () -> new LaunchDarklyMobileKeyProvider(settingsRegistryProvider.get());
        this.launchDarklyConfigFactoryProvider = () -> new LaunchDarklyConfigFactory(launchDarklyMobileKeyProviderProvider.get());
        this.launchDarklyClientFactoryProvider = () -> new LaunchDarklyClientFactory(launchDarklyContextProviderProvider.get(), identityProviderProvider.get(), launchDarklyClientWrapperProvider.get(), launchDarklyConfigFactoryProvider.get());
        this.dorreRioClientFactoryProvider = () -> new LaunchDarklyDorreRioClientFactory(storageOfUserIdentityProvider.get(), launchDarklyContextProviderProvider.get(), featureFlagListenerProvider.get(), launchDarklyClientFactoryProvider.get());
        this.dorreRioClientProviderCompatProvider = DoubleCheck.provider(() -> new DorreRioClientProvider(dorreRioClientFactoryProvider));
        this.nextGenFeaturesConfigProvider = () -> new NextGenFeaturesConfig(dorreRioClientProviderCompatProvider.get());
        this.fragmentFactoryProvider = FragmentManagerFactory.create(appModule);
        this.nextGenFragmentFactoryProvider = NextGenComponentFactory.create(contextProvider, nextGenFeaturesConfigProvider, fragmentFactoryProvider);
        this.mboxClientProvider = DoubleCheck.provider(() -> new WelteRenValueStorage(sharedPreferencesProvider.get()));
        this.fsaFeatureFlagSourceProvider = () -> new FsaFeatureFlag(buildConfigProviderProvider.get(), mboxClientProvider.get(), dorreRioClientProviderCompatProvider.get());
        this.productDetailFragmentFactoryProvider = ComposeNavigatorProvider.create(contextProvider, fsaFeatureFlagSourceProvider, fragmentFactoryProvider);
        this.cyneRenFeatureGateProvider = (Provider) CyneRenFeatureFactory.create(dorreRioClientProviderCompatProvider);
        this.cyneRenFragmentFactoryProvider = CyneRenNavigatorFactory.create(contextProvider, cyneRenFeatureGateProvider, fragmentFactoryProvider);
        this.checkoutBOStorageProvider = CheckoutBOStorageFactory.create(sharedPreferencesProvider, gsonProvider);
        this.synchronizedStorageOfCheckoutBOProvider = DoubleCheck.provider(app.di9.CheckoutStorageFactory.create(new ApplicationModule(), checkoutBOStorageProvider));
        this.storageOfCheckoutBOProvider = (Provider) synchronizedStorageOfCheckoutBOProvider;
        this.stringProvider = ContextStringFactory.create(appConfigModule, contextProvider);
        this.schemeWhitelistCheckerProvider = SchemeCheckerFactory.create(stringProvider);
        this.schemeCheckerProvider = ServiceConfigFactory.create(schemeWhitelistCheckerProvider);
        this.lifecycleCallbacksProvider = () -> new LifecycleCallbacks();
        this.tealiumManagerProvider = DoubleCheck.provider(() -> new TealiumManager(applicationProvider.get()));
        this.mapOfIntegerMapOfAnalyticsEventTypeAnalyticsEventListenerProvider = MapFactory.emptyMapProvider();
        this.postingProviderIdsProvider = PostingProviderIdsProvider.getInstance();
        this.excludedProviderIdsProvider = IntegerSetFactory.create(new EmptyIdsProvider());
        this.criteoFeatureConfigProvider = () -> new CriteoFeatureConfig();
        this.productIdProviderProvider = DoubleCheck.provider(() -> new PostingExclusionProvider(excludedProviderIdsProvider, excludedProviderIdsProvider, adobeFeatureFlagsProvider.get(), criteoFeatureConfigProvider.get()));
        this.eventDispatcherProvider = EventDispatcherFactory.create(mapOfIntegerMapOfAnalyticsEventTypeAnalyticsEventListenerProvider, postingProviderIdsProvider, productIdProviderProvider);
        this.optInProviderProvider = () -> new OptInProvider();
        this.base64EncoderProvider = Base64Encoder_Factory.create();
        this.analyticsAuthenticationStorageFactoryProvider = AnalyticsAuthenticationStorageFactoryProvider.create(base64EncoderProvider, gsonProvider);
        this.storageOfAnalyticsAuthenticationBOProvider = AnalyticsAuthStorageFactory.create(analyticsAuthenticationStorageFactoryProvider, contextProvider);
        this.clearableAuthenticationStorageProvider = DoubleCheck.provider(() -> AppModule2.provideClearableAuthenticationStorage(sharedPreferencesProvider.get(), storageOfCheckoutBOProvider.get()));
        this.authenticationStorageProvider = DoubleCheck.provider(() -> AppModule2.provideAuthenticationStorage(clearableAuthenticationStorageProvider.get()));
        this.guestCheckoutStateProvider = DoubleCheck.provider(GuestCheckoutStateFactory.create(authenticationStorageProvider, storageOfCheckoutBOProvider));
        this.userAuthInfoProvider = AuthenticationCoordinatorFactory.create(storageOfAnalyticsAuthenticationBOProvider, guestCheckoutStateProvider, clearableAuthenticationStorageProvider, storageOfCheckoutBOProvider);
        this.checkoutTypeStoreProvider = () -> new CheckoutTypeStoreImpl();
        this.accountSetupRequestBuilderProvider = AccountSetupRequestBuilderFactory.create(userAuthInfoProvider, checkoutTypeStoreProvider, storageOfCheckoutBOProvider);
        this.schedulerProviderProvider = SchedulerModule_ProvideSchedulerProviderFactory.create(new SchedulerModule());
        this.userAttributesStubProvider = () -> new UserAttributesStub();
        this.userAttributesObservableProvider = NavigatorFactory.create(userAttributesStubProvider);
        this.webkitCookieWrapperProvider = () -> new WebkitCookieWrapper();
        this.userAttributesCookieProvider = () -> new UserAttributesCookie(settingsRegistryProvider.get(), webkitCookieWrapperProvider.get());
        this.checkoutUserSynchronizerProvider = DoubleCheck.provider(app.checkout9.CheckoutStorageFactory.create(synchronizedStorageOfCheckoutBOProvider, schedulerProviderProvider, userAttributesObservableProvider, userAttributesCookieProvider));
        this.remoteHandledExceptionLoggerProvider = DoubleCheck.provider(() -> new ApplicationExceptionLogger());
        this.checkoutEventHandlerProvider = new DelegateFactory<>();
        this.accountSetupTrackerAccountSetupStreamsProvider = AccountSetupStreamsFactory.create(accountSetupRequestBuilderProvider, checkoutUserSynchronizerProvider, authenticationStorageProvider, checkoutEventHandlerProvider, remoteHandledExceptionLoggerProvider);
        this.accountSetupTrackerProvider = AccountSetupTrackerFactory.create(accountSetupTrackerAccountSetupStreamsProvider);
        this.previousAuthorizationCommandProvider = PreviousAuthorizationCommandFactory.create(accountSetupTrackerProvider);
        this.contentBindingProvider = TertiaryContentFactory.create(contentModule, contentSourceProvider);
        this.adobeAnalyticsProvider = DoubleCheck.provider(() -> new AdobeAnalytics(contentBindingProvider.get()));
        this.analyticsTrackerProvider = (Provider) DoubleCheck.provider(PaymentConfigFactory.create(adobeAnalyticsProvider));
        this.booleanProvider = FeatureFlagOneProvider.getInstance();
        this.analyticsDecoratorBuilderProvider = PresenterFactory2.create(eventDispatcherProvider, optInProviderProvider, previousAuthorizationCommandProvider, analyticsTrackerProvider, userAuthInfoProvider, booleanProvider);
        DelegateFactory.setDelegate(checkoutEventHandlerProvider, AnalyticsFactory.create(analyticsDecoratorBuilderProvider));
        this.adobeAnalyticsUtilsProvider = DoubleCheck.provider(app.checkout3.PresenterFactory.create(buildConfigProviderProvider, analyticsTrackerProvider));
        this.appConfigurationProvider = RequestConfigFactory.create(config);
        this.paymentProviderProvider = DoubleCheck.provider(() -> new PaymentProvider());
        this.checkoutRequestBuilderProvider = CheckoutRequestBuilderFactory.create(deviceMetricsProviderProvider, userAuthInfoProvider, breakpointResolverProvider, qvcAndroidUniqueAppIdProviderProvider, stringProvider, adobeAnalyticsUtilsProvider, appConfigurationProvider, storageOfCheckoutBOProvider, paymentProviderProvider, analyticsTrackerProvider, optInProviderProvider, booleanProvider);
        this.pageViewTrackerProvider = TrackerFactory.create(checkoutEventHandlerProvider, checkoutRequestBuilderProvider);
        this.featureToggleProvider = () -> new NeverEnabledToggle();
        this.qaEnvironmentHeadersProviderHeadersRetrieverProvider = BuilderFactory.create();
        this.qaEnvironmentHeadersProviderProvider = DoubleCheck.provider(ConfigFactory.create(qaEnvironmentHeadersProviderHeadersRetrieverProvider));
        this.qaEnvironmentInterceptorProvider = app.di.factory.PresenterFactory.create(qaEnvironmentHeadersProviderProvider);
        this.httpCacheProvider = () -> new HttpCache();
        this.okHttpClientProvider = OkHttpClientFactory.create(qaEnvironmentInterceptorProvider, httpCacheProvider);
        this.targetSettingsProviderProvider = () -> new WelteRenSettingsProvider(mboxClientProvider.get());
        this.analyticsContextProviderProvider = () -> new AnalyticsContextProvider();
        this.storageOfCartEntryProvider = new DelegateFactory<>();
        this.cartEntryBuilderProvider = CartEntryBuilder_Factory.create(storageOfCartEntryProvider);
        DelegateFactory.setDelegate(storageOfCartEntryProvider, DoubleCheck.provider(() -> new CartEntryStorage(cartEntryBuilderProvider)));
        this.eventTriggerProvider = DoubleCheck.provider(EventTriggerFactory.getInstance());
        this.deliveryOptionsProvider = () -> new DeliveryOptions();
        this.sessionDeliveryOptionsProvider = () -> new app.delivery.DeliveryOptions();
        this.activityLifecycleTrackerProvider = DoubleCheck.provider(ActivityLifecycleTrackerProvider.createProvider(storageOfCartEntryProvider, eventTriggerProvider, deliveryOptionsProvider, sessionDeliveryOptionsProvider, checkoutUserSynchronizerProvider));
        this.userAgentBuilderProvider = SingleProviderFactory.create(buildConfigProviderProvider);
        this.webkitNotFoundActivityStarterProvider = () -> WebkitNotFoundActivityStarter_Factory.newInstance(contextProvider.get());
        this.setOfLifecycleObserverProvider = () -> WebkitModule_ProvideObserversFactory.createObservers(webkitNotFoundActivityStarterProvider.get());
        this.retrofitProvider = RetrofitFactory2.create(okHttpClientProvider, gsonProvider);
        this.appSettingsApiProvider = AppSettingsApiFactory.create(retrofitProvider);
        this.appSettingsConverterProvider = com.evtetra.v2.platform.settings.AppSettingsConverterFactory.getInstance();
        this.converterOfAppSettingsDtoAppSettingsProvider = app.di3.AppSettingsConverterFactory.create(appSettingsConverterProvider);
        this.storageOfAppSettingsProvider = AppSettingsStorageFactory.create(contextProvider, gsonProvider);
        this.gdprPreferencesManagerProvider = () -> new GdprPreferencesManagerImpl(sharedPreferencesProvider.get());
        this.legacySettingsApplierProvider = LegacySettingsApplierFactory.getInstance();
        this.networkHostsConfigProvider = () -> new NetworkHostsConfig();
        this.networkHostsProviderProvider = NetworkHostsProviderFactory.create(networkHostsConfigProvider);
        this.forceUpdateSettingsTransformerProvider = ForceUpdateSettingsTransformerFactory.create(appSettingsApiProvider, storageOfAppSettingsProvider);
        this.singleTransformerOfAppSettingsAppSettingsProvider = (Provider) forceUpdateSettingsTransformerProvider;
        this.appSettingsRepositoryProvider = DoubleCheck.provider(AppSettingsRepositoryFactory.create(appSettingsApiProvider, converterOfAppSettingsDtoAppSettingsProvider, storageOfAppSettingsProvider, subjectOfAppSettingsProvider, gdprPreferencesManagerProvider, legacySettingsApplierProvider, networkHostsProviderProvider, singleTransformerOfAppSettingsAppSettingsProvider));
        this.settingsViewModelProvider = SettingsViewModelFactory.create(appSettingsRepositoryProvider, schedulerProviderProvider);
        this.adobeFeatureFlagsProvider = () -> new DefaultAdobeFeatureFlags(dorreRioClientProviderCompatProvider.get());
        this.errorAnalyticsEmitterProvider = () -> new ErrorAnalyticsEmitter();
        this.welteRenExperienceParserProvider = ExternalLinkHandlerFactory.create(gsonProvider, errorAnalyticsEmitterProvider);
        this.welteRenExperienceInteractorProvider = (Provider) DoubleCheck.provider(LinkHandlerFactory.create(adobeFeatureFlagsProvider, welteRenExperienceParserProvider));
        this.setOfStringProvider = StringSetFactory2.create();
        this.welteRenPrefetcherProvider = DoubleCheck.provider(SchemeFilterFactory.create(welteRenExperienceInteractorProvider, setOfStringProvider));
        this.contentDataSourceProvider = () -> new ContentDataSource();
        this.progressPrimaryServiceProvider = () -> new ProgressPrimaryService();
        this.progressIndicatorProvider = PrimaryServiceFactory.create(progressPrimaryServiceProvider);
        this.dataLoaderOfBreadcrumbDataPageKeyProvider = CacheWrapperFactory.create(contentDataSourceProvider, progressIndicatorProvider);
        this.cache2OfPageKeyBreadcrumbDataProvider = CacheTimeoutFactory.create();
        this.featureFlagsProvider = () -> new FeatureFlags();
        this.flag2Provider = () -> new BuildConfigFlagProvider(buildConfigProviderProvider.get());
        this.roktApiKeyProvider = DoubleCheck.provider(ContextTokenFactory.create(appConfigModule, contextProvider));
        this.actionProvider = DoubleCheck.provider(() -> CacheModule.INSTANCE.provideCache());
        this.splashScreenComponentBuilderProvider = SplashScreenComponentBuilderImpl::new;
    }

    @Override
    public UserAgentBuilder userAgentBuilder() {
        return userAgentBuilderProvider.get();
    }

    @Override
    public UserAgentBuilder getUserAgentProvider() {
        return userAgentBuilderProvider.get();
    }

    @Override
    public Action action() {
        return actionProvider.get();
    }

    @Override
    public QaEnvironmentHeadersProvider qaEnvironmentHeadersProvider() {
        return qaEnvironmentHeadersProviderProvider.get();
    }

    @Override
    public ActivityLifecycleTracker activityLifecycleTracker() {
        return activityLifecycleTrackerProvider.get();
    }

    @Override
    public ActivityLifecycleTracker getLifecycleTracker() {
        return activityLifecycleTrackerProvider.get();
    }

    @Override
    public TealiumManager getServices() {
        return tealiumManagerProvider.get();
    }

    @Override
    public void inject(MainApplication application) {
        MainApplicationInjector.setBootstrapper(application, viewStateRestorerProvider.get());
        MainApplicationInjector.setActivityCallbacks(application, weakRefActivityCallbacksProvider.get());
        MainApplicationInjector.setSessionStore(application, sessionStoreProvider.get());
        MainApplicationInjector.setRouteResolver(application, buildInfoProviderProvider.get());
        MainApplicationInjector.setNotifier(application, breakpointResolverProvider.get());
        MainApplicationInjector.setAnalyticsHolder(application, analyticsHolderProvider.get());
        MainApplicationInjector.setConfigProvider(application, amountFormatterProvider.get());
        MainApplicationInjector.setProductProvider(application, productDtoConverterProvider);
        MainApplicationInjector.setCatalogProvider(application, contentListConverterProvider);
        MainApplicationInjector.setLiveTvProvider(application, nextGenFragmentFactoryProvider);
        MainApplicationInjector.setPdpProvider(application, productDetailFragmentFactoryProvider);
        MainApplicationInjector.setCyneRenProvider(application, cyneRenFragmentFactoryProvider);
        MainApplicationInjector.setCheckoutStorage(application, storageOfCheckoutBOProvider.get());
        MainApplicationInjector.setCartRepository(application, schemeCheckerProvider.get());
        MainApplicationInjector.setLifecycleObserver(application, lifecycleCallbacksProvider.get());
        MainApplicationInjector.setUserSession(application, tealiumManagerProvider.get());
        MainApplicationInjector.setAnalytics(application, pageViewTrackerProvider.get());
        MainApplicationInjector.setRemoteConfig(application, featureToggleProvider.get());
        MainApplicationInjector.setSubcomponentBuilders(application, subcomponentBuilderMap());
        MainApplicationInjector.setHttpClient(application, okHttpClientProvider.get());
        MainApplicationInjector.setExceptionLogger(application, remoteHandledExceptionLoggerProvider.get());
        MainApplicationInjector.setDeviceInfo(application, targetSettingsProviderProvider.get());
        MainApplicationInjector.setDorreRioClient(application, dorreRioClientProviderCompatProvider.get());
        MainApplicationInjector.setRegionProvider(application, userAuthInfoProvider.get());
        MainApplicationInjector.setLocationProvider(application, analyticsContextProviderProvider.get());
        MainApplicationInjector.setStartupInitializer(application, contentSourceProvider.get());
        MainApplicationInjector.setRoktApiKey(application, roktApiKeyProvider.get());
        MainApplicationInjector.registerLifecycleObservers(application, setOfLifecycleObserverProvider.get());
    }

    /**
     * The builders that getSubcomponentBuilder hands out, keyed by the builder interface that the
     * activities ask for.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, javax.inject.Provider<SubcomponentBuilder>> subcomponentBuilderMap() {
        return MapBuilder.<Class<?>, javax.inject.Provider<SubcomponentBuilder>>newMapBuilder(1)
                .put(SplashScreenComponent.SplashScreenComponentBuilder.class, (Provider) splashScreenComponentBuilderProvider)
                .build();
    }

    public static final class Builder {
        private AppModule appModule;
        private RequestConfig config;

        private Builder() {
        }

        public Builder config(RequestConfig config) {
            this.config = Preconditions.checkNotNull(config);
            return this;
        }

        public Builder module(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppComponentBuilder build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            Preconditions.checkBuilderRequirement(config, RequestConfig.class);
            return new AppComponentBuilder(appModule, config);
        }
    }

    private final class SplashScreenComponentBuilderImpl implements SplashScreenComponent.SplashScreenComponentBuilder {
        private SplashScreenModule splashModule;

        @Override
        public SplashScreenComponent.SplashScreenComponentBuilder withSplashModule(SplashScreenModule splashModule) {
            this.splashModule = Preconditions.checkNotNull(splashModule);
            return this;
        }

        @Override
        public SplashScreenComponent build() {
            Preconditions.checkBuilderRequirement(splashModule, SplashScreenModule.class);
            return new SplashScreenComponentImpl(splashModule);
        }
    }

    /**
     * Activity-scoped graph of the splash screen: its view models come from the settings bindings
     * of the application graph above.
     */
    private final class SplashScreenComponentImpl implements SplashScreenComponent {
        private final Provider<Activity> activityProvider;
        private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelMapProvider;
        private final Provider<QvcViewModelProvider> viewModelProvider;

        @SuppressWarnings({"unchecked", "rawtypes"})
        private SplashScreenComponentImpl(SplashScreenModule splashModule) {
            this.activityProvider = () -> ActivityFactory.provideActivity(splashModule);
            this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
                    .put(SettingsViewModel.class, (Provider) SettingsViewModelOwnerFactory.create(settingsViewModelProvider))
                    .build();
            this.viewModelProvider = DoubleCheck.provider(() -> ViewModelProviderFactory.provideViewModelProvider(viewModelMapProvider.get(), activityProvider.get()));
        }

        @Override
        public void injectSplashScreen(SplashScreenActivity activity) {
            SplashScreenActivityInjector.setViewModelProvider(activity, viewModelProvider.get());
            SplashScreenActivityInjector.setAppInitializer(activity, welteRenPrefetcherProvider.get());
            SplashScreenActivityInjector.setStateChannel(activity, dataLoaderOfBreadcrumbDataPageKeyProvider.get());
            SplashScreenActivityInjector.setStateUpdater(activity, cache2OfPageKeyBreadcrumbDataProvider.get());
            SplashScreenActivityInjector.setContentSource(activity, contentSourceProvider.get());
            SplashScreenActivityInjector.setSessionManager(activity, featureFlagsProvider.get());
            SplashScreenActivityInjector.setSettingsRepository(activity, qaEnvironmentHeadersProviderProvider.get());
            SplashScreenActivityInjector.setSubcomponentBuilders(activity, Collections.<Class<?>, javax.inject.Provider<SubcomponentBuilder>>emptyMap());
            SplashScreenActivityInjector.setSessionStore(activity, sessionStoreProvider.get());
            SplashScreenActivityInjector.setAppState(activity, flag2Provider.get());
        }
    }
}
