package di;

import app.analytics.modules.EmptyIdsProvider;
import app.analytics.modules.IntegerSetFactory;
import app.analytics.tracking.PostingExclusionProvider;
import criteo.CriteoFeatureConfig;
import app.adobe.prefetch.WelteRenSettingsProvider;
import gdprprefs.SharedPrefsGdprPreferencesManager;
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
import accountsetup.CheckoutTypeStore;
import accountsetup.CheckoutTypeStoreImpl;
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
import app.di.AnalyticsDecoratorBuilderFactory;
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
import app.di6.ProductDtoConverterFactory;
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
import io.branch.referral.Branch;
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
import app.breadcrumb.ComponentBreadcrumbConverter;
import app.breadcrumb.ModuleLinkTextConverterFactory;
import app.converter.ModuleConverter;
import app.converter.ModuleItemConverter;
import app.di10.BindingModule;
import app.di10.HomepageModule;
import app.di10.HomepageModuleProvider;
import app.di10.MemoryCacheAdapterFactory;
import app.di10.ModuleFilterBindingProvider;
import app.di10.PageContentConverterFactory;
import app.di7.AemContentApiFactory;
import app.di7.CmsFactory;
import app.di7.ConnectivityManagerFactory;
import app.di7.ConnectivityModule;
import app.di7.NetworkStateFactory;
import app.di7.ResultDeliveryFactory;
import app.di7.UseCaseExecutorFactory2;
import app.module.ModuleFilterFactory;
import app.module.ModuleTypeFilter;
import app.module.ModuleTypeResolver;
import app.module.ModuleTypeResolverFactory;
import app.checkout5.SearchQueryBuilder;
import cms.content.CmsContentUseCase;
import cms.content.CmsContentUseCaseFactory;
import com.evtetra.cms.CmsUrlDecorator;
import com.evtetra.cms.StringMapper;
import com.evtetra.cms.datalayer.content.dto.PageContentData;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.cms.datalayer.restapi.AemContentApi;
import com.evtetra.common.usecase.ResultDelivery;
import com.evtetra.common.usecase.UseCaseExecutor;
import com.evtetra.common.utils.networkstate.NetworkState;
import com.evtetra.common.utils.networkstate.NetworkStateImpl_Factory;
import content.breadcrumb.BreadcrumbDataConverter;
import content.breadcrumb.BreadcrumbDataConverterFactory;
import contentquery.ContentUrlBuilder;
import pr.UseCaseSource;
import cookies.UserAttributesCookie;
import cookies.WebkitCookieWrapper;
import core.SessionStore;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import app.di.FragmentViewModelModule;
import devicelayout.DeviceMetricsProvider;
import di.cache.CacheModule;
import feature.toggle.FeatureToggle;
import feature.toggle.NeverEnabledToggle;
import features.FeatureFlags;
import hosts.NetworkHostsConfig;
import httputils.HttpCache;
import io.reactivex.rxjava3.core.SingleTransformer;
import java.util.Collections;
import mapper.HeaderTextMapper;
import app.mapper.CollectionItemMapper;
import app.mapper.ModuleItemMapper;
import app.mapper.ModuleListMapper;
import app.html.HtmlParser;
import app.html.HtmlSpanStyler;
import app.homepage.VideoClipMapper;
import app.homepage.VideoClipMapperFactory;
import app.homepage.StaticContentMapper;
import app.homepage.ModuleMapper;
import app.homepage.ShopByCategoryMapperFactory;
import app.homepage.LargeStaticImageMapperFactory;
import app.homepage.StoryMapperFactory;
import app.homepage.TsvFeatureMapperFactory;
import app.homepage.FenveLinMapperFactory;
import app.homepage.ImageImageMapperFactory;
import app.homepage.ImageTextMapperFactory;
import app.homepage.TextFullMapperFactory;
import app.homepage.TextTextMapperFactory;
import app.homepage.ImageGridMapperFactory;
import app.homepage.RenveToMapperFactory;
import app.homepage.PromoBannerMapperFactory;
import app.homepage.QuickLinksMapperFactory;
import app.homepage.validation.VideoClipValidatorFactory;
import app.video.arguments.VideoArgumentsChecker;
import app.links.HttpsUrlEnforcer;
import video.VideoSettingsImpl;
import analytics.VideoStreamUrlMapper;
import app.storage2.ProductHealthWarningsStorage;
import app.homepage.validation.DorneZoValidatorFactory;
import app.homepage.validation.FenveLinValidatorFactory;
import app.homepage.validation.ImageGridValidatorFactory;
import app.homepage.validation.ImageTextValidatorFactory;
import app.homepage.validation.LargeStaticImageValidatorFactory;
import app.homepage.validation.ProductCarouselValidatorFactory;
import app.homepage.validation.ProductGridValidatorFactory;
import app.homepage.validation.PromotionalBannerValidatorFactory;
import app.homepage.validation.QuickLinksValidatorFactory;
import app.homepage.validation.RecentlyOnAirValidatorFactory;
import app.homepage.validation.RenveToValidatorFactory;
import app.homepage.validation.ShopByCategoryValidatorFactory;
import app.homepage.validation.StaticContentValidatorFactory;
import app.homepage.validation.StoryValidatorFactory;
import app.homepage.validation.TextFullValidatorFactory;
import app.homepage.validation.TsvFeatureValidatorFactory;
import app.homepage.validation.ZalroRexValidatorFactory;
import com.evtetra.common.utils.Constants;
import com.evtetra.common.storages.AtomicReferenceBasedStorage;
import app.analytics.tracking.DefaultAnalyticsContextProvider;
import com.evtetra.common.network.NetworkUtilsProvider;
import abtest.WelteRenConstructorIOABTestManager;
import auth.ciam.SignInResponseConverter;
import app.analytics.di2.AnalyticsService;
import app.analytics.CheckoutItemFactory;
import solvira.SolviRaControllerFactory;
import app.checkout9.ToolbarPresenterFactory;
import com.evtetra.common.helpers.AccessibilityHelperImpl;
import com.evtetra.common.helpers.AccessibilityFocusHelper;
import app.navigation.NavHandler;
import pageids.PageIds;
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
import app.api.config.TargetSettingsProvider;
import tracking.AnalyticsContextProvider;
import com.evtetra.web.URLNativeHandlerActivity;
import com.evtetra.web.URLNativeHandlerInjector;
import component.UrlNativeHandlerComponent;
import eula.EulaAgreement;
import eula.EulaAgreementImpl;
import eula.EulaPreferencesStorage;
import listeners.ActivityEventListener;
import urlhandler.NativeUrlHandler;
import app.alarms.BaseActivityInjector;
import app.di.ActivityModule2;
import app.di.CheckoutSubcomponent;
import app.di7.ErrorPageSubcomponent;
import com.evtetra.support.ErrorPageActivity;
import com.evtetra.v2.checkout.activity.CheckoutActivity;
import abtest.ExperimentConfig;
import account.AccountRepository;
import activitycomponent.ActivityComponent;
import activitycomponent.ActivityModule;
import activitycomponent.FragmentManagerProvider;
import activitycomponent.ActivityContextProvider;
import activitycomponent.ActivityPresenterProvider;
import activitycomponent.AppCompatActivityProvider;
import activitycomponent.PresenterInterfaceProvider;
import addresses.ShippingAddressBO;
import analytics.checkout.AccountTracker;
import analytics.checkout.AccountTrackerFactory;
import analytics.checkout.CartPurchaseListener;
import analytics.checkout.CartTracker;
import analytics.checkout.CartTrackerFactory2;
import analytics.checkout.CheckoutStorageTrackerFactory;
import analytics.checkout.OrderItemsTracker;
import analytics.checkout.OrderPurchaseTracker;
import android.app.NotificationManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import api.decorators.CartErrorHandler;
import api.decorators.CartErrorHandlerProvider;
import app.address.AddressItem;
import app.adobe.prefetch.WelteRenPrefetchManager;
import app.alerts.CheckoutSource;
import app.alerts.ShippingListAnalyticsConverter;
import app.alerts.StateFactory;
import app.analytics.adobe2.DefaultProductAttributeFormatter;
import app.analytics.adobe2.ProductAttributeFormatter;
import app.analytics.di.AccountMediator;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.analytics.events.CheckoutBundleFactory;
import app.analytics.events2.ShippingItemsToStringConverter;
import app.checkout9.ModuleContentModel;
import app.api.builders.CartApiBuilder;
import app.api.builders.CartApiBuilderFactory;
import app.api.builders.SignInApiBuilder;
import app.api.builders.SignInApiBuilderFactory;
import app.cart.CartSettings;
import app.cart.network.AccessTokenExpiryChecker_Factory;
import app.cart.network.TokenExpirationDecorator;
import app.cart.network.TokenExpirationDetector;
import app.cart.network.TokenExpiryHandler_Factory;
import app.cart2.RemoteSourceFactory;
import app.cart7.CartCacheFactory;
import app.cart7.CartRepositoryFactory;
import app.cart7.CartResponseConverter;
import app.cart7.CartStateManagerFactory;
import app.cart7.EtagStore;
import app.cart7.LoginStateProvider;
import app.cart7.OrderRepository;
import app.checkout.analytics.LineItemViewModelFactory;
import app.checkout.analytics.ProductOrderAnalyticsBuilder;
import app.checkout.cache.CartIdHolder;
import app.checkout.cache.CartIdHolderFactory;
import app.checkout.cache.PreferenceOrderStorage;
import app.checkout.cache.PreferenceOrderStorageFactory;
import app.checkout.contract.ItemMapper;
import app.checkout.mapper.AdditionalAttributeToBoConverter;
import app.checkout.mapper.AdditionalGiftOptionAttributesConverter;
import app.checkout.mapper.AlternateNameInvertedConverter;
import app.checkout.mapper.CreditTermsConverter;
import app.checkout.mapper.CreditTermsConverter2;
import app.checkout.mapper.DateParseConverter;
import app.checkout.mapper.DeliveryOptionConverter;
import app.checkout.mapper.DiscountConverter;
import app.checkout.mapper.DiscountListConverter;
import app.checkout.mapper.FlagsConverter;
import app.checkout.mapper.GiftOptionConverter;
import app.checkout.mapper.GiftOptionListConverter;
import app.checkout.mapper.GroupSetConverter2;
import app.checkout.mapper.InstallmentPlanConverter;
import app.checkout.mapper.ObvaLorListConverter;
import app.checkout.mapper.PaymentMethodDtoListConverter;
import app.checkout.mapper.PaymentMethodDtoListConverterFactory;
import app.checkout.mapper.PelmeZaPartialConverter;
import app.checkout.mapper.PelmeZaToCartItemConverter;
import app.checkout.mapper.PriceProvider;
import app.checkout.mapper.RefinementValueEvent;
import app.checkout.mapper.ShippingAddressConverter;
import app.checkout.mapper.ShippingItemNameConverter;
import app.checkout.mapper.ShippingListToSubTotalConverter;
import app.checkout.mapper.SubmitOrderConverter;
import app.checkout.mapper.ValidationAlertCodesConverter;
import app.checkout.mapper.VariantAxiConverter;
import app.checkout.mapper.DiscountConverterFactory;
import app.checkout.modules.DeliveryOptionsDataSourceBuilder;
import app.checkout.modules.DeliveryOptionsFactory;
import app.checkout.nav.ActivityNavigatorFactory;
import app.checkout.nav.CheckoutNavigatorImpl;
import app.checkout.nav.EasyPayWebviewLauncher;
import app.checkout.nav.SettingsNavigatorFactory;
import app.checkout3.CheckoutMessageHelper;
import app.checkout3.CheckoutMessageHelperFactory;
import app.checkout3.PreviousPageNameProvider;
import app.checkout3.TransactionIdGenerator;
import app.checkout3.TransactionIdGeneratorFactory;
import app.checkout5.ActionEventHolder;
import app.checkout5.ActionEventHolderFactory;
import app.checkout5.ContextHolder;
import app.checkout5.HelperFactory;
import app.checkout5.ModuleNavigationTracker;
import app.checkout5.ProductHelper;
import app.checkout5.ProductHelperFactory;
import app.checkout5.ServiceBridgeFactory;
import app.checkout8.CheckoutPathManager;
import app.checkout8.CheckoutPathManagerFactory;
import app.checkout9.Availability;
import app.checkout9.CartRepository;
import app.checkout9.CartServiceFactory;
import app.checkout9.CheckoutTokenService;
import app.checkout9.CheckoutTokenServiceFactory;
import app.checkout9.ErrorMessageParser;
import app.checkout9.ErrorMessageParserFactory;
import app.checkout9.HeadersCheck;
import app.checkout9.ScaTransactionChallengeChecker;
import app.checkout9.SignInCoordinator;
import app.common.ActivityLifecycleListener;
import app.common.EventStream;
import app.content.convert.AppliedPromotionDtoToBoConverter;
import app.content.convert.AppliedPromotionListConverter;
import app.content.convert.PromotionalSummaryItemDtoToBoConverter;
import app.content.convert.PromotionalSummaryItemListConverter;
import app.content.convert2.ContentDtoConverter;
import app.content.convert2.ContentDtoConverterFactory;
import app.converter.ModuleItem;
import app.data.ScaRequestHeadersProvider;
import app.di.ActivityComponentFactory;
import app.di.AnalyticsCheckoutPathsStorageFactory;
import app.di.CartApiFactory;
import app.di.CartObservableFactory;
import app.di.CartStorageFactory2;
import app.di.LineItemStorageFactory;
import app.di.NavigatorModuleFactory;
import app.di.PriceAdapterModule;
import app.di.ScreenPresenterFactory;
import app.di.SignInApiFactory;
import app.di.SignInServiceFactory;
import app.di.SingletonValueFactory;
import app.di.SessionStorageFactory;
import app.di.SubmitOrderStorageFactory;
import app.di.UserDataSourceFactory;
import app.di.UserDataStorageFactory;
import com.evtetra.common.appsettings.SettingsBaseBraintreeConfiguration_Factory;
import app.di3.MenuPresenterFactory;
import app.di7.LocaleFactory;
import app.di9.GatewayFactory;
import app.di9.GenericErrorConverterFactory;
import app.di9.PrimaryProviderHolder;
import app.di9.PromotionConverterFactory;
import app.di9.PromotionalSummaryConverterFactory;
import app.dialogs2.CartRefreshEventBus;
import app.dialogs2.CartRefreshEventBusFactory;
import app.dialogs2.CartRefreshPresenter;
import app.dialogs2.CartRefreshPresenterFactory;
import app.dialogs2.LogoutEventBus;
import app.dialogs2.LogoutEventBusFactory;
import app.dialogs2.LogoutPresenter;
import app.dialogs2.LogoutPresenterFactory;
import app.factory.DependencyProvider;
import app.factory.DeviceSdkInfo;
import app.factory.analytics.SignInTracker;
import app.factory.analytics.SignInTrackerFactory;
import app.installment.InstallmentPlanList;
import app.mapper.GroupModuleMapper;
import app.mapper.GroupModuleMapperFactory;
import app.myaccount.MyAccountResultHandler;
import app.nav.NavigationHelper2;
import app.navigation.links.ContentNavigator;
import app.navigation.links.DelayedNavigator;
import app.navigation.links.PageContentNavigator;
import app.navigation.links.PageContentNavigatorFactory;
import app.navigation.links.UrlTypeClassifier;
import app.navigation.links.UrlTypeClassifierFactory;
import app.network.errors.ErrorTransformer;
import app.network.errors.ErrorTransformer_Factory;
import app.notification.NotificationManagerFactory;
import app.order.LineItemConverterFactory;
import app.order.OrderRequestBuilder;
import app.order.OrderRequestBuilderFactory;
import app.order.ProductOrderAnalyticsConverter;
import app.order.analytics.ProductOrderAnalyticsModel;
import app.orderstate.OrderState;
import app.paypal.BraintreeClient_Factory;
import app.paypal.PayPalDeviceDataProvider;
import app.paypal.PayPalDeviceDataStorage;
import app.paypal.PayPalHelper_Factory;
import app.productdetail.noop.NoOpListener;
import healthwarnings.ProductHealthWarningsState;
import app.promo.PromoState;
import app.registration.model.AlternateNameBO;
import app.review.ReviewDraft;
import app.runtime.ActivityErrorHandler;
import app.runtime.ActivityErrorHandlerProvider;
import app.runtime.ActivityRouter;
import app.runtime.CartExpiryHandler;
import app.runtime.CartExpiryHandlerProvider;
import app.session3.ContentRouter;
import app.session3.SessionLogoutHandler;
import app.session4.SessionBO;
import app.sheet.SheetCallbacks;
import app.state.StateProvider;
import app.storage2.CartBoBackupStorage;
import app.storage2.CartBoBackupStorageFactory;
import app.storage2.CheckoutResetter;
import app.storage2.CheckoutResetterFactory;
import app.storage2.OutcomeStorage;
import app.storage2.OutcomeStorage.Outcome2;
import app.storage2.ProductHealthWarningsUpdater;
import app.storage2.RecommendCartDto;
import app.storage2.ReferenceFlagCache;
import app.storage2.ReferenceFlagCacheFactory;
import app.storage2.ScopedListStorage;
import app.storage2.ScopedMarkerStorage;
import app.storage2.ScopedMarkerStorage.Marker;
import app.storage2.ScopedResultListStorage;
import app.storage2.ScopedTokenStorage;
import app.storage2.ScopedTokenStorage.Token;
import app.storage2.StorageBackedFactoryA;
import app.storage2.UserEmailStorage;
import app.storage2.UserEmailStorageFactory;
import app.tracking.EventTracker;
import auth.ciam.AccessTokenCache;
import auth.ciam.CiamAuthRepository;
import auth.ciam.CiamAuthenticationSuccessDTO;
import auth.ciam.UserInfoToCiamSuccessConverter;
import authentication.AuthenticationObservable;
import app.adobe2.WelteRenInteractor;
import bundles.NavigationBundleFactory;
import cart.CartDowntimeResolver;
import cart.DowntimeResolver;
import channels.Channel2;
import checkout.CheckoutRouter;
import checkout.convert.CartDtoConverter;
import checkout.convert.PaymentMethodConverter;
import checkout.convert.ShippingListConverter;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.pricing.LineItemAmountSource;
import checkout.pricing.LineItemAmountSourceImpl;
import checkout.retry.RetryDecorator;
import com.braintreepayments.api.DataCollector;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.Home.HomePageActivityInjector;
import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;
import com.evtetra.common.interfaces.BraintreeConfiguration;
import com.evtetra.common.model.bo.checkout.SubTotal;
import com.evtetra.common.model.dto.ErrorResponse;
import com.evtetra.common.model.dto.GenericError;
import com.evtetra.common.model.dto.cart.AdditionalAttribute;
import com.evtetra.common.model.dto.cart.AdditionalGiftOptionAttributes;
import com.evtetra.common.model.dto.cart.CartDto;
import com.evtetra.common.model.dto.cart.Cost;
import com.evtetra.common.model.dto.cart.CreditTerms;
import com.evtetra.common.model.dto.cart.Discount;
import com.evtetra.common.model.dto.cart.Flags;
import com.evtetra.common.model.dto.cart.GiftOption;
import com.evtetra.common.model.dto.cart.GroupSet;
import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.cart.ShippingItem;
import com.evtetra.common.model.dto.cart.ShippingList;
import com.evtetra.common.model.dto.cart.ValidationAlert;
import com.evtetra.common.model.dto.cart.VariantAxi;
import com.evtetra.common.model.dto.cart.installment.CartInstallmentPlanDTO;
import com.evtetra.common.model.dto.cart.promotions.PromotionDTO;
import com.evtetra.common.model.dto.cart.promotions.PromotionalSummaryItemDTO;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.model.dto.orderreview.SubmitOrderDTO;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.model.dto.signin.response.SignInResponse;
import com.evtetra.common.model.dto.voucher.CartVoucherDTO;
import com.evtetra.common.model.dto.yourinformation.AlternateName;
import com.evtetra.common.support.espresso.EspressoIdlingResourceWrapper;
import com.evtetra.common.support.espresso.EspressoIdlingResourceWrapperImpl;
import com.evtetra.common.utils.IntentNavigator;
import com.evtetra.common.utils.IntentNavigator_Factory;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.internals.apidecorators.analytics.AnalyticsMemberNumberDecorator;
import com.evtetra.internals.pelmeza.PelmeZaBO;
import com.evtetra.internals.pelmeza.PelmeZaPartialBO;
import com.evtetra.internals.pelmeza.PelmeZaPartialDTO;
import com.evtetra.models.bo.authentication.UserDataBO;
import com.evtetra.models.bo.checkout.AccessTokenAccessor;
import com.evtetra.models.bo.checkout.AccessTokenAccessorImpl;
import com.evtetra.models.bo.checkout.AdditionalAttributeBO;
import com.evtetra.models.bo.checkout.AdditionalGiftOptionAttributesBO;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CostBO;
import com.evtetra.models.bo.checkout.CreditTermBO;
import com.evtetra.models.bo.checkout.DeliveryOptionBO;
import com.evtetra.models.bo.checkout.DiscountBO;
import com.evtetra.models.bo.checkout.FlagsBO;
import com.evtetra.models.bo.checkout.GiftOptionBO;
import com.evtetra.models.bo.checkout.GroupSetBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.models.bo.checkout.ObvaLorBO;
import com.evtetra.models.bo.checkout.ShippingBO;
import com.evtetra.models.bo.checkout.SubmitOrderBO;
import com.evtetra.models.bo.checkout.VariantAxiBO;
import com.evtetra.models.bo.checkout.promotions.AppliedPromotionsBO;
import com.evtetra.models.bo.checkout.promotions.PromotionalSummaryItemBO;
import com.evtetra.push.NotificationChannelsFactory;
import com.evtetra.push.NotificationPermissionChecker;
import com.evtetra.push.NotificationPermissionPresenterFactory;
import com.evtetra.push.ParsePushSubscriptionFactory;
import com.evtetra.push.PushPermissionPrompt;
import com.evtetra.push.PushSignUpStore;
import com.evtetra.restapi.CartApi;
import com.evtetra.restapi.SignInApi;
import commerce.CommerceService;
import core.CartStateHolder;
import core.IdGenerator;
import core.LinkFactory;
import customer.CheckoutCustomerInfo;
import customer.CustomerNameDecorator;
import dagger.internal.SetFactory;
import dialogs.AccountNavigationDialogArgs;
import dialogs.AccountNavigationDialogArgsProvider;
import dialogs.OkDialogArgs;
import dialogs.OkDialogArgsProvider;
import error.convert.SubmitCartGenericErrorConverterImpl;
import errorcodes.ErrorCodeResolver;
import feature.client.FeatureClientProviderFactory;
import feature.toggle.SignInRepository;
import fraud.FraudPreventSource;
import handlers.NavHandlerSelector;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlinx.coroutines.CoroutineDispatcher;
import lineitems.LineItemSource;
import lineitems.LineItemStorageConfig;
import listeners.EventListener;
import navigation.Navigator2;
import network.error.HttpErrorException;
import obvalor.ObvaLorFormatter;
import ordercreation.OrderCreator;
import org.forgerock.android.auth.UserInfo;
import payment.PaymentMethod;
import payment2.LineItem2;
import pdp.experiment.WelteRenExperimentManager;
import presentation.NavigationHost;
import productlist.analytics.ThirdPartyEventEmitter;
import provider.factory.FeatureSingletonFactory;
import retrofit2.Response;
import screentracking.ScreenTracker;
import session.FragmentStateHelper;
import voucher.CartVoucherBO;
import zalvovio.CustomerModule;

import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The application component, written by hand in the form the Dagger processor would generate
 * (the processor does not run in this build). builder().config(..).module(..).build() builds it;
 * bindings with an @ApplicationScope class or provider method are held once through DoubleCheck,
 * the others are made anew on each request. The subcomponent builders map that MainApplication
 * hands out through getSubcomponentBuilder holds the splash screen's, the home page's, the
 * checkout's, the error page's and the URL handler's components.
 */
public final class AppComponentBuilder implements AppComponent {
    private final AppModule appModule;
    private final AppConfigModule appConfigModule;
    private final RequestConfig config;
    private final ContentModule contentModule;
    private final CustomerModule customerModule;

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
    private Provider<Branch> contentBindingProvider;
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
    // the cart's ETag storage
    private Provider<com.evtetra.common.storages.Storage<app.checkout5.ETag>> storageOfETagProvider;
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
    private Provider<ResultDelivery> resultDeliveryProvider;
    private Provider<UseCaseExecutor> useCaseExecutorProvider;
    private Provider<NetworkState> networkStateProvider;
    private Provider<AemContentApi> aemContentApiProvider;
    private Provider<Map<String, javax.inject.Provider<app.filter2.ModuleFilter>>> mapOfStringProviderOfModuleFilterProvider;
    private Provider<ModuleTypeFilter> moduleTypeFilterProvider;
    private Provider<app.filter2.ModuleFilter> moduleFilterProvider;
    private Provider<BreadcrumbDataConverter> breadcrumbDataConverterProvider;
    private Provider<Converter<PageContentData, BreadcrumbData>> converterOfPageContentDataBreadcrumbDataProvider;
    private Provider<Map<String, javax.inject.Provider<ModuleConverter>>> mapOfStringProviderOfModuleConverterProvider;
    private Provider<ModuleTypeResolver> moduleTypeResolverProvider;
    private Provider<ModuleItemConverter<Module>> moduleItemConverterOfModuleProvider;
    private Provider<StringMapper> stringMapperProvider;
    private Provider<ContentUrlBuilder> contentUrlBuilderProvider;
    private Provider<SearchQueryBuilder> searchQueryBuilderProvider;
    private Provider<CmsContentUseCase> cmsContentUseCaseProvider;
    private Provider<UseCaseSource<BreadcrumbData, PageKey>> useCaseSourceOfBreadcrumbDataPageKeyProvider;
    private Provider<ProgressPrimaryService> progressPrimaryServiceProvider;
    private Provider<ProgressIndicator> progressIndicatorProvider;
    private Provider<DataLoader<BreadcrumbData, PageKey>> dataLoaderOfBreadcrumbDataPageKeyProvider;
    private Provider<Cache2<PageKey, BreadcrumbData>> cache2OfPageKeyBreadcrumbDataProvider;
    private Provider<FeatureFlags> featureFlagsProvider;
    private Provider<Flag2> flag2Provider;
    private Provider<String> roktApiKeyProvider;
    private Provider<Action> actionProvider;
    private Provider<SplashScreenComponent.SplashScreenComponentBuilder> splashScreenComponentBuilderProvider;
    private Provider<ExperimentConfig> experimentConfigProvider;
    private Provider<WelteRenExperimentManager> welteRenExperimentManagerProvider;
    private Provider<WelteRenPrefetchManager> welteRenPrefetchManagerProvider;
    private Provider<Storage<ProductHealthWarningsState>> storageOfProductWarningProvider;
    private Provider<ProductHealthWarningsUpdater> productHealthWarningsUpdaterProvider;
    private Provider<EtagStore> etagStoreProvider;
    private Provider<RetryDecorator> retryDecoratorProvider;
    private Provider<Converter<Response, GenericError>> converterOfResponseGenericErrorProvider;
    private Provider<ErrorTransformer> errorTransformerProvider;
    private Provider<com.evtetra.questionsandanswers.api.japaneseapi.JpQuestionAndAnswerApi> jpQuestionAndAnswerApiProvider;
    private Provider<Converter<UserInfo, CiamAuthenticationSuccessDTO>> converterOfUserInfoCiamAuthenticationSuccessDtoProvider;
    private Provider<AccessTokenCache> accessTokenCacheProvider;
    private Provider<CiamAuthRepository> ciamAuthRepositoryProvider;
    private Provider<WelteRenInteractor> welteRenInteractorProvider;
    private Provider<AccessTokenAccessor> accessTokenAccessorProvider;
    private Provider<TokenExpirationDetector> tokenExpirationDetectorProvider;
    private Provider<LogoutEventBus> logoutEventBusProvider;
    private Provider<TokenExpirationDecorator> tokenExpirationDecoratorProvider;
    private Provider<ErrorCodeResolver> errorCodeResolverProvider;
    private Provider<CartErrorHandler> cartErrorHandlerProvider;
    private Provider<Converter<List<AlternateName>, List<AlternateNameBO>>> converterOfListOfAlternateNameListOfAlternateNameBOProvider;
    private Provider<Converter<ShippingAddressCommonDTO, ShippingAddressBO>> converterOfShippingAddressCommonDTOShippingAddressBOProvider;
    private Provider<Converter<PaymentMethodDTO, PaymentMethod>> converterOfPaymentMethodDTOPaymentMethodProvider;
    private Provider<PaymentMethodDtoListConverter> paymentMethodDtoListConverterProvider;
    private Provider<Converter<List<Cost>, List<CostBO>>> converterOfListOfCostListOfCostBOProvider;
    private Provider<Locale> localeProvider;
    private Provider<Converter<String, Date>> converterOfStringDateProvider;
    private Provider<Converter<VariantAxi, VariantAxiBO>> converterOfVariantAxiVariantAxiBOProvider;
    private Provider<Converter<ShippingItem, String>> converterOfShippingItemStringProvider;
    private Provider<Converter<CreditTerms, ObvaLorBO>> converterOfCreditTermsObvaLorBOProvider;
    private Provider<Converter<List<CreditTerms>, List<ObvaLorBO>>> converterOfListOfCreditTermsListOfObvaLorBOProvider;
    private Provider<Converter<AdditionalAttribute, AdditionalAttributeBO>> converterOfAdditionalAttributeAdditionalAttributeBOProvider;
    private Provider<Converter<AdditionalGiftOptionAttributes, AdditionalGiftOptionAttributesBO>> converterOfAdditionalGiftOptionAttributesAdditionalGiftOptionAttributesBOProvider;
    private Provider<Converter<GiftOption, GiftOptionBO>> converterOfGiftOptionGiftOptionBOProvider;
    private Provider<Converter<List<GiftOption>, List<GiftOptionBO>>> converterOfListOfGiftOptionListOfGiftOptionBOProvider;
    private Provider<Converter<CreditTerms, CreditTermBO>> converterOfCreditTermsCreditTermBOProvider;
    private Provider<DiscountConverter> discountConverterProvider;
    private Provider<Converter<List<Discount>, List<DiscountBO>>> converterOfListOfDiscountListOfDiscountBOProvider;
    private Provider<Converter<Flags, FlagsBO>> converterOfFlagsFlagsBOProvider;
    private Provider<Converter<GroupSet, GroupSetBO>> converterOfGroupSetGroupSetBOProvider;
    private Provider<Converter<PromotionDTO, AppliedPromotionsBO>> converterOfPromotionDTOAppliedPromotionsBOProvider;
    private Provider<AppliedPromotionListConverter> appliedPromotionListConverterProvider;
    private Provider<Converter<List<PromotionDTO>, List<AppliedPromotionsBO>>> converterOfListOfPromotionDTOListOfAppliedPromotionsBOProvider;
    private Provider<Converter<PromotionalSummaryItemDTO, PromotionalSummaryItemBO>> converterOfPromotionalSummaryItemDTOPromotionalSummaryItemBOProvider;
    private Provider<PromotionalSummaryItemListConverter> promotionalSummaryItemListConverterProvider;
    private Provider<Converter<List<PromotionalSummaryItemDTO>, List<PromotionalSummaryItemBO>>> converterOfListOfPromotionalSummaryItemDTOListOfPromotionalSummaryItemBOProvider;
    private Provider<Converter<ShippingItem, LineItemBO>> converterOfShippingItemLineItemBOProvider;
    private Provider<Converter<ShippingList, SubTotal>> converterOfShippingListSubTotalProvider;
    private Provider<ItemMapper<ModuleItem, com.evtetra.models.bo.checkout.DeliveryOptionBO>> itemMapperOfModuleItemDeliveryOptionBOProvider;
    private Provider<IdGenerator> idGeneratorProvider;
    private Provider<CheckoutSubmitButtonItem.Builder> checkoutSubmitButtonItemBuilderProvider;
    private Provider<DeliveryOptionsDataSourceBuilder> deliveryOptionsDataSourceBuilderProvider;
    private Provider<Converter<ShippingList, DeliveryOptionBO>> converterOfShippingListDeliveryOptionBOProvider;
    private Provider<Converter<ShippingList, ShippingBO>> converterOfShippingListShippingBOProvider;
    private Provider<Converter<List<ValidationAlert>, Set<String>>> converterOfListOfValidationAlertSetOfStringProvider;
    private Provider<Converter<List<CartVoucherDTO>, CartVoucherBO>> converterOfListOfCartVoucherDTOCartVoucherBOProvider;
    private Provider<Converter<CartDto, CartBO>> converterOfCartDtoCartBOProvider;
    private Provider configProviderProvider;
    private Provider<Converter<retrofit2.Response<CartDto>, resource.Resource<CartBO>>> converterOfResponseOfCartDtoResourceOfCartBOProvider;
    private Provider<HeadersCheck> headersCheckProvider;
    private Provider<CartApiBuilder> cartApiBuilderProvider;
    private Provider<AnalyticsMemberNumberDecorator> analyticsMemberNumberDecoratorProvider;
    private Provider<CartApi> cartApiProvider;
    private Provider<LoginStateProvider> loginStateProviderProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<OrderRepository> orderRepositoryProvider;
    // edit shipping address: what the edit screen leaves for the screen it returns to (ScopedValueStorage, ApplicationScope)
    private final app.storage2.ScopedValueStorage shippingAddressFlagStorage = new app.storage2.ScopedValueStorage();
    private Provider<EventStream<ErrorResponse>> eventStreamOfErrorResponseProvider;
    private Provider<AccountMediator> accountMediatorProvider;
    private Provider<LinkFactory> linkFactoryProvider;
    private Provider<EventTracker> eventTrackerProvider;
    private Provider<ReviewDraft> reviewDraftProvider;
    private Provider<EspressoIdlingResourceWrapper> espressoIdlingResourceWrapperProvider;
    private Provider<CartRefreshEventBus> cartRefreshEventBusProvider;
    private Provider<CheckoutRouter> checkoutRouterProvider;
    private Provider<IntentNavigator> intentNavigatorProvider;
    private Provider<Storage<AnalyticsCheckoutPathsBO>> storageOfAnalyticsCheckoutPathsBOProvider;
    private Provider<Storage<AnalyticsCheckoutPathsBO>> guestStorageOfAnalyticsCheckoutPathsBOProvider;
    private Provider<CheckoutPathManager> checkoutPathManagerProvider;
    private Provider<SignInApiBuilder> signInApiBuilderProvider;
    private Provider<SignInApi> signInApiProvider;
    private Provider<Converter<SubmitOrderDTO, SubmitOrderBO>> converterOfSubmitOrderDTOSubmitOrderBOProvider;
    private Provider<PreferenceOrderStorage> preferenceOrderStorageProvider;
    private Provider<Storage<resource.Resource<SubmitOrderBO>>> storageOfResourceOfSubmitOrderBOProvider;
    private Provider<FraudPreventSource> fraudPreventSourceProvider;
    private Provider<Converter<PelmeZaBO, CartItem>> converterOfPelmeZaBOCartItemProvider;
    private Provider<CartBoBackupStorage> cartBoBackupStorageProvider;
    private Provider<CartIdHolder> cartIdHolderProvider;
    private Provider<Storage<resource.Resource<CartBO>>> storageOfResourceOfCartBOProvider;
    private Provider<Converter<PelmeZaPartialDTO, PelmeZaPartialBO>> converterOfPelmeZaPartialDTOPelmeZaPartialBOProvider;
    private Provider<ErrorMessageParser> errorMessageParserProvider;
    private Provider<CustomerNameDecorator> customerNameDecoratorProvider;
    private Provider<CheckoutCustomerInfo> checkoutCustomerInfoProvider;
    private Provider<CommerceService> commerceServiceProvider;
    private Provider<ProductHelper> productHelperProvider;
    private Provider<ObvaLorFormatter> obvaLorFormatterProvider;
    private Provider<ModuleNavigationTracker> moduleNavigationTrackerProvider;
    private Provider<ContentDtoConverter> contentDtoConverterProvider;
    private Provider<GroupModuleMapper> groupModuleMapperProvider;
    private Provider<TransactionIdGenerator> transactionIdGeneratorProvider;
    private Provider<CheckoutMessageHelper> checkoutMessageHelperProvider;
    private Provider<LineItemAmountSource> lineItemAmountSourceProvider;
    private Provider<app.order.LineItemConverter> lineItemConverterProvider;
    private Provider<OrderRequestBuilder> orderRequestBuilderProvider;
    private Provider<StateProvider> stateProviderProvider;
    private Provider<OrderItemsTracker> orderItemsTrackerProvider;
    private Provider<Storage<SessionBO>> storageOfSessionBOProvider;
    private Provider<CartPurchaseListener> cartPurchaseListenerProvider;
    private Provider<Converter<List<CartInstallmentPlanDTO>, InstallmentPlanList>> converterOfListOfCartInstallmentPlanDTOInstallmentPlanListProvider;
    private Provider<ScaRequestHeadersProvider> scaRequestHeadersProviderProvider;
    private Provider<Converter<CartVoucherBO, String>> converterOfCartVoucherBOStringProvider;
    private Provider<Converter<CartVoucherDTO, CartVoucherBO>> converterOfCartVoucherDTOCartVoucherBOProvider;
    private Provider<Converter<HttpErrorException, RuntimeException>> converterOfHttpErrorExceptionRuntimeExceptionProvider;
    private Provider<ProductOrderAnalyticsConverter> productOrderAnalyticsConverterProvider;
    private Provider<AdobeAnalyticsBuilder> adobeAnalyticsBuilderProvider;
    private Provider<PreviousPageNameProvider> previousPageNameProviderProvider;
    private Provider<ProductAttributeFormatter> productAttributeFormatterProvider;
    private Provider<ShippingListAnalyticsConverter> shippingListAnalyticsConverterProvider;
    private Provider<ShippingItemsToStringConverter> shippingItemsToStringConverterProvider;
    private Provider<Converter<LineItemBO, ProductOrderAnalyticsModel>> converterOfLineItemBOProductOrderAnalyticsModelProvider;
    private Provider<ProductOrderAnalyticsBuilder> productOrderAnalyticsBuilderProvider;
    private Provider<Storage<RecommendCartDto>> storageOfRecommendCartDtoProvider;
    private Provider<CartTracker> cartTrackerProvider;
    private Provider<BraintreeConfiguration> braintreeConfigurationProvider;
    private Provider<DataCollector> dataCollectorProvider;
    private Provider<PayPalDeviceDataStorage> payPalDeviceDataStorageProvider;
    private Provider<PrimaryProviderHolder> primaryProviderHolderProvider;
    private Provider<CoroutineDispatcher> coroutineDispatcherProvider;
    private Provider<PayPalDeviceDataProvider> payPalDeviceDataProviderProvider;
    private Provider<CartRepository> cartRepositoryProvider;
    private Provider<CartObservable> cartObservableProvider;
    private Provider<ModuleContentModel> moduleContentModelProvider;
    private Provider<OrderCreator> orderCreatorProvider;
    private Provider<PriceProvider> priceProviderProvider;
    private Provider<DowntimeResolver> downtimeResolverProvider;
    private Provider<SignInTracker> signInTrackerProvider;
    private Provider<CheckoutSource> checkoutSourceProvider;
    private Provider<AccountTracker> accountTrackerProvider;
    private Provider<Storage<List<LineItem2>>> storageOfListOfLineItem2Provider;
    private Provider<Storage<resource.Resource<List<PaymentMethod>>>> storageOfResourceOfListOfPaymentMethodProvider;
    private Provider<Storage<Token>> storageOfTokenProvider;
    private Provider<Storage<Marker>> storageOfMarkerProvider;
    private Provider<LineItemSource> lineItemSourceProvider;
    private Provider<LineItemStorageConfig> lineItemStorageConfigProvider;
    private Provider<Storage<LineItemBO>> storageOfLineItemBOProvider;
    private Provider<Storage<OrderState>> storageOfOrderStateProvider;
    private Provider<Storage<AddressItem>> storageOfAddressItemProvider;
    private Provider<Storage<Outcome2>> storageOfOutcome2Provider;
    private Provider<UserEmailStorage> userEmailStorageProvider;
    private Provider<io.reactivex.subjects.Subject<UserDataBO>> subjectOfUserDataBOProvider;
    private Provider<Storage<UserDataBO>> storageOfUserDataBOProvider;
    private Provider<ReferenceFlagCache> referenceFlagCacheProvider;
    private Provider<Storage<PromoState>> storageOfPromoStateProvider;
    private Provider<Channel2> channel2Provider;
    private Provider<CheckoutResetter> checkoutResetterProvider;
    private Provider<Availability> availabilityProvider;
    private Provider<CartSettings> cartSettingsProvider;
    private Provider<CheckoutTokenService> checkoutTokenServiceProvider;
    private Provider<Converter<CiamAuthenticationSuccessDTO, SignInResponse>> converterOfCiamAuthenticationSuccessDtoSignInResponseProvider;
    private Provider<AccountNavigationDialogArgs> accountNavigationDialogArgsProvider;
    private Provider<OkDialogArgs> okDialogArgsProvider;
    private Provider<ActivityRouter> activityRouterProvider;
    private Provider<SheetCallbacks> sheetCallbacksProvider;
    private Provider<ContentRouter> contentRouterProvider;
    private Provider<NavigationBundleFactory> navigationBundleFactoryProvider;
    private Provider<UrlTypeClassifier> urlTypeClassifierProvider;
    private Provider<FragmentStateHelper> fragmentStateHelperProvider;
    private Provider<NotificationManager> notificationManagerProvider;
    private Provider<DeviceSdkInfo> deviceSdkInfoProvider;
    private Provider<NotificationPermissionChecker> notificationPermissionCheckerProvider;
    private Provider<PushSignUpStore> pushSignUpStoreProvider;
    private Provider<Set<EventListener>> setOfEventListenerProvider;
    private Provider<ThirdPartyEventEmitter> thirdPartyEventEmitterProvider;
    private Provider<ActivityComponent.ActivityComponentBuilder> activityComponentBuilderProvider;
    private Provider<CheckoutSubcomponent.Builder> checkoutSubcomponentBuilderProvider;
    private Provider<ErrorPageSubcomponent.Builder> errorPageSubcomponentBuilderProvider;
    private Provider<UrlNativeHandlerComponent.Builder> urlNativeHandlerComponentBuilderProvider;
    private Provider<auth.QuestionAnswerStore> questionAnswerStoreProvider;
    private Provider<com.evtetra.common.community.interfaces.ProductReviewsQuestionsAndAnswersFeaturesConfig> productReviewsQuestionsAndAnswersFeaturesConfigProvider;
    // the campaign that a landing link carries, one for the application (CampaignHolder is application-scoped)
    private final app.checkout3.CampaignHolder campaignHolder = new app.checkout3.CampaignHolder();

    private AppComponentBuilder(AppModule appModule, RequestConfig config) {
        this.appModule = appModule;
        this.appConfigModule = new AppConfigModule();
        this.contentModule = new ContentModule();
        this.customerModule = new CustomerModule();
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
        this.internalWebViewUrlSafeGuardProvider = DoubleCheck.provider(InternalWebViewUrlSafeGuardFactory.create());
        this.converterOfContentDTOContentBOProvider = () -> new ContentDtoToBoConverter(internalWebViewUrlSafeGuardProvider.get());
        this.contentListConverterProvider = () -> new ContentListConverter(converterOfContentDTOContentBOProvider.get());
        this.firstEzPayCreditTermFinderProvider = () -> new EasyPayCreditTermFinder();
        this.productDtoConverterProvider = ProductDtoConverterFactory.create(contentListConverterProvider, firstEzPayCreditTermFinderProvider);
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
        this.subjectOfAppSettingsProvider = DoubleCheck.provider(AppSettingsSubjectFactory.create());
        this.cachedSettingsRegistryProvider = DoubleCheck.provider(CachedSettingsRegistryFactory.create(subjectOfAppSettingsProvider));
        this.defaultSettingsRegistryProvider = () -> new DefaultSettingsRegistry();
        this.settingsRegistryProvider = DoubleCheck.provider(SettingsRegistryFactory.create(cachedSettingsRegistryProvider, defaultSettingsRegistryProvider));
        this.launchDarklyMobileKeyProviderProvider = () -> new LaunchDarklyMobileKeyProvider(settingsRegistryProvider.get());
        this.launchDarklyConfigFactoryProvider = () -> new LaunchDarklyConfigFactory(launchDarklyMobileKeyProviderProvider.get());
        this.launchDarklyClientFactoryProvider = () -> new LaunchDarklyClientFactory(launchDarklyContextProviderProvider.get(), identityProviderProvider.get(), launchDarklyClientWrapperProvider.get(), launchDarklyConfigFactoryProvider.get());
        this.dorreRioClientFactoryProvider = () -> new LaunchDarklyDorreRioClientFactory(storageOfUserIdentityProvider.get(), launchDarklyContextProviderProvider.get(), featureFlagListenerProvider.get(), launchDarklyClientFactoryProvider.get());
        this.dorreRioClientProviderCompatProvider = DoubleCheck.provider(() -> new DorreRioClientProvider(dorreRioClientFactoryProvider));
        this.nextGenFeaturesConfigProvider = () -> new com.evtetra.v2.liveTv.nextGen.NextGenFeatureFlags(dorreRioClientProviderCompatProvider.get());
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
        this.stringProvider = DoubleCheck.provider(ContextStringFactory.create(appConfigModule, contextProvider));
        this.schemeWhitelistCheckerProvider = SchemeCheckerFactory.create(stringProvider);
        this.schemeCheckerProvider = ServiceConfigFactory.create(schemeWhitelistCheckerProvider);
        this.lifecycleCallbacksProvider = () -> new LifecycleCallbacks();
        this.tealiumManagerProvider = DoubleCheck.provider(() -> new TealiumManager(applicationProvider.get()));
        this.mapOfIntegerMapOfAnalyticsEventTypeAnalyticsEventListenerProvider = MapFactory.emptyMapProvider();
        this.postingProviderIdsProvider = PostingProviderIdsProvider.getInstance();
        this.excludedProviderIdsProvider = IntegerSetFactory.create(new EmptyIdsProvider());
        this.criteoFeatureConfigProvider = () -> new CriteoFeatureConfig(dorreRioClientProviderCompatProvider.get());
        this.productIdProviderProvider = DoubleCheck.provider(() -> new PostingExclusionProvider(excludedProviderIdsProvider, excludedProviderIdsProvider, adobeFeatureFlagsProvider.get(), criteoFeatureConfigProvider.get()));
        this.eventDispatcherProvider = EventDispatcherFactory.create(mapOfIntegerMapOfAnalyticsEventTypeAnalyticsEventListenerProvider, postingProviderIdsProvider, productIdProviderProvider);
        this.optInProviderProvider = () -> new OptInProvider(gdprPreferencesManagerProvider.get());
        this.base64EncoderProvider = Base64Encoder_Factory.create();
        this.analyticsAuthenticationStorageFactoryProvider = AnalyticsAuthenticationStorageFactoryProvider.create(base64EncoderProvider, gsonProvider);
        this.storageOfAnalyticsAuthenticationBOProvider = DoubleCheck.provider(AnalyticsAuthStorageFactory.create(analyticsAuthenticationStorageFactoryProvider, contextProvider));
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
        this.analyticsDecoratorBuilderProvider = AnalyticsDecoratorBuilderFactory.create(eventDispatcherProvider, optInProviderProvider, previousAuthorizationCommandProvider, analyticsTrackerProvider, userAuthInfoProvider, booleanProvider);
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
        // The signed-in user's requests carry the sign-in token, as app.di.ApiModule.provideOkHttpClient's
        // AuthorizationInterceptor puts it on them (no header while nobody is signed in).
        // the cart's ETag storage, application-scoped as AppModule2 provides it (its reads go to memory)
        this.storageOfETagProvider = DoubleCheck.provider(app.di.StorageFactory.create(() -> new app.storage2.XetagStorage(sharedPreferencesProvider.get())));
        this.okHttpClientProvider = DoubleCheck.provider(() -> OkHttpClientFactory.provideOkHttpClient(qaEnvironmentInterceptorProvider.get(), httpCacheProvider.get())
                .newBuilder().addInterceptor(new app.checkout5.AuthorizationInterceptor(accessTokenAccessorProvider.get()))
                // the cart's ETag, as ApiModule.provideOkHttpClient adds them: sent back as If-Match, and kept from
                // each cart answer (CartRefresher reloads the cart when it has changed)
                .addInterceptor(new app.checkout5.IfMatchInterceptor(storageOfETagProvider.get()))
                .addInterceptor(new app.checkout5.ETagCaptureInterceptor(storageOfETagProvider.get()))
                .build());
        this.targetSettingsProviderProvider = () -> new WelteRenSettingsProvider(mboxClientProvider.get());
        this.analyticsContextProviderProvider = DoubleCheck.provider(() -> new DefaultAnalyticsContextProvider(deviceMetricsProviderProvider.get(), breakpointResolverProvider.get(), new NetworkUtilsProvider(), qvcAndroidUniqueAppIdProviderProvider.get(), appConfigurationProvider.get().getLanguage(), adobeAnalyticsUtilsProvider.get(), userAuthInfoProvider.get(), optInProviderProvider.get(), gdprPreferencesManagerProvider.get().isConsentGiven(), storageOfCheckoutBOProvider.get()));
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
        this.retrofitProvider = DoubleCheck.provider(RetrofitFactory2.create(okHttpClientProvider, gsonProvider));
        this.appSettingsApiProvider = DoubleCheck.provider(AppSettingsApiFactory.create(retrofitProvider));
        this.appSettingsConverterProvider = com.evtetra.v2.platform.settings.AppSettingsConverterFactory.getInstance();
        this.converterOfAppSettingsDtoAppSettingsProvider = app.di3.AppSettingsConverterFactory.create(appSettingsConverterProvider);
        this.storageOfAppSettingsProvider = DoubleCheck.provider(AppSettingsStorageFactory.create(contextProvider, gsonProvider));
        this.gdprPreferencesManagerProvider = () -> com.evtetra.v2.gdpr.personalization.GdprPersonalizationFragment.createPreferencesManager(contextProvider.get());
        this.legacySettingsApplierProvider = LegacySettingsApplierFactory.getInstance();
        this.networkHostsConfigProvider = () -> new NetworkHostsConfig();
        this.networkHostsProviderProvider = NetworkHostsProviderFactory.create(networkHostsConfigProvider);
        this.forceUpdateSettingsTransformerProvider = ForceUpdateSettingsTransformerFactory.create(appSettingsApiProvider, storageOfAppSettingsProvider);
        this.singleTransformerOfAppSettingsAppSettingsProvider = (Provider) forceUpdateSettingsTransformerProvider;
        this.appSettingsRepositoryProvider = DoubleCheck.provider(AppSettingsRepositoryFactory.create(appSettingsApiProvider, converterOfAppSettingsDtoAppSettingsProvider, storageOfAppSettingsProvider, subjectOfAppSettingsProvider, gdprPreferencesManagerProvider, legacySettingsApplierProvider, networkHostsProviderProvider, singleTransformerOfAppSettingsAppSettingsProvider));
        this.settingsViewModelProvider = SettingsViewModelFactory.create(appSettingsRepositoryProvider, schedulerProviderProvider);
        this.adobeFeatureFlagsProvider = () -> new DefaultAdobeFeatureFlags(dorreRioClientProviderCompatProvider.get());
        this.errorAnalyticsEmitterProvider = () -> new AnalyticsService(checkoutEventHandlerProvider.get(), CheckoutItemFactory.create(deviceMetricsProviderProvider, breakpointResolverProvider));
        this.welteRenExperienceParserProvider = ExternalLinkHandlerFactory.create(gsonProvider, errorAnalyticsEmitterProvider);
        this.welteRenExperienceInteractorProvider = (Provider) DoubleCheck.provider(LinkHandlerFactory.create(adobeFeatureFlagsProvider, welteRenExperienceParserProvider));
        this.setOfStringProvider = StringSetFactory2.create();
        this.welteRenPrefetcherProvider = DoubleCheck.provider(SchemeFilterFactory.create(welteRenExperienceInteractorProvider, setOfStringProvider));
        // The content pages: the CMS page call, its converters and the page loader. The module
        // validators and converters are keyed by module type (Constants.MODULE_*).
        ConnectivityModule connectivityModule = new ConnectivityModule();
        HomepageModule homepageModule = new HomepageModule();
        BindingModule bindingModule = new BindingModule();
        this.resultDeliveryProvider = DoubleCheck.provider(ResultDeliveryFactory.create());
        this.useCaseExecutorProvider = DoubleCheck.provider(UseCaseExecutorFactory2.create(resultDeliveryProvider));
        this.networkStateProvider = NetworkStateFactory.create(connectivityModule, NetworkStateImpl_Factory.create(ConnectivityManagerFactory.create(connectivityModule, contextProvider)));
        this.aemContentApiProvider = DoubleCheck.provider(AemContentApiFactory.create(retrofitProvider));
        this.mapOfStringProviderOfModuleFilterProvider = MapProviderFactory.<String, app.filter2.ModuleFilter>builder(21)
                .put(Constants.MODULE_STORY, (Provider) StoryValidatorFactory.getInstance())
                .put(Constants.MODULE_SHOP_BY_CATEGORY, (Provider) ShopByCategoryValidatorFactory.getInstance())
                .put(Constants.MODULE_PROMOTIONAL_BANNER, (Provider) PromotionalBannerValidatorFactory.getInstance())
                .put(Constants.MODULE_PRODUCT_CAROUSEL, (Provider) ProductCarouselValidatorFactory.getInstance())
                .put(Constants.MODULE_PRIME_TIME_SPECIALS, (Provider) ProductCarouselValidatorFactory.getInstance())
                .put(Constants.MODULE_LUNCH_TIME_SPECIALS, (Provider) ProductCarouselValidatorFactory.getInstance())
                .put(Constants.MODULE_QUICK_LINKS, (Provider) QuickLinksValidatorFactory.getInstance())
                .put(Constants.MODULE_PRODUCT_GRID, (Provider) ProductGridValidatorFactory.getInstance())
                .put(Constants.MODULE_STATIC_CONTENT, (Provider) StaticContentValidatorFactory.getInstance())
                .put(Constants.MODULE_LARGE_STATIC_IMAGE, (Provider) LargeStaticImageValidatorFactory.getInstance())
                .put(Constants.MODULE_TSV, (Provider) TsvFeatureValidatorFactory.getInstance())
                .put(Constants.MODULE_FEATURED_BRANDS, (Provider) FenveLinValidatorFactory.getInstance())
                .put(Constants.MODULE_IMAGE_GRID, (Provider) ImageGridValidatorFactory.getInstance())
                .put(Constants.MODULE_LIFESTYLE_CAROUSEL, (Provider) RenveToValidatorFactory.getInstance())
                .put(Constants.MODULE_FLEX_IMAGE_IMAGE, (Provider) DorneZoValidatorFactory.getInstance())
                .put(Constants.MODULE_FLEX_IMAGE_TEXT, (Provider) ImageTextValidatorFactory.getInstance())
                .put(Constants.MODULE_FLEX_TEXT_FULL, (Provider) TextFullValidatorFactory.getInstance())
                .put(Constants.MODULE_FLEX_TEXT_TEXT, (Provider) ZalroRexValidatorFactory.getInstance())
                .put(Constants.MODULE_IROA_SC, (Provider) RecentlyOnAirValidatorFactory.getInstance())
                .put(Constants.MODULE_VIDEO_CLIP, (Provider) VideoClipValidatorFactory.create(() -> new VideoSettingsImpl(), () -> new VideoArgumentsChecker()))
                .put(Constants.MODULE_VIDEO_CLIP_SC, (Provider) VideoClipValidatorFactory.create(() -> new VideoSettingsImpl(), () -> new VideoArgumentsChecker()))
                // the shop-by-category screen's categories (a flyout menu)
                .put(Constants.MODULE_SHOP_CATEGORIES, (Provider) app.homepage.validation.NavigationValidatorFactory.getInstance())
                // the account menu's groups (a navigation group with items)
                .put(Constants.MODULE_NAVIGATION_LINK, (Provider) app.homepage.validation.NavigationValidatorFactory.getInstance())
                // the onboarding's product strip (a container of core components)
                .put("CORE_MODULE_CONTAINER", (Provider) () -> new app.provider3.CoreContainerModuleView.ModuleVisibilityFilter())
                .build();
        this.moduleTypeFilterProvider = ModuleFilterFactory.create(mapOfStringProviderOfModuleFilterProvider);
        this.moduleFilterProvider = ModuleFilterBindingProvider.create(bindingModule, moduleTypeFilterProvider);
        this.breadcrumbDataConverterProvider = BreadcrumbDataConverterFactory.create(moduleFilterProvider, () -> new ComponentBreadcrumbConverter(), (Provider) ModuleLinkTextConverterFactory.getInstance());
        this.converterOfPageContentDataBreadcrumbDataProvider = DoubleCheck.provider(PageContentConverterFactory.create(homepageModule, breadcrumbDataConverterProvider));
        // The module mappers below take these providers as they are built.
        this.experimentConfigProvider = DoubleCheck.provider(() -> new WelteRenConstructorIOABTestManager(welteRenExperienceInteractorProvider.get(), mboxClientProvider.get()));
        this.moduleNavigationTrackerProvider = DoubleCheck.provider(ServiceBridgeFactory.create(experimentConfigProvider));
        this.contentDtoConverterProvider = ContentDtoConverterFactory.of(moduleNavigationTrackerProvider);
        Provider<HeaderTextMapper> headerTextMapperProvider = () -> new HeaderTextMapper(contentDtoConverterProvider.get(), experimentConfigProvider.get());
        Provider<CollectionItemMapper> collectionItemMapperProvider = () -> new CollectionItemMapper(contentDtoConverterProvider.get(), experimentConfigProvider.get());
        Provider<ModuleItemMapper> moduleItemMapperProvider = () -> new ModuleItemMapper(contentDtoConverterProvider.get(), experimentConfigProvider.get());
        Provider<ModuleListMapper> moduleListMapperProvider = () -> new ModuleListMapper(contentDtoConverterProvider.get(), new HtmlParser(new HtmlSpanStyler(contextProvider.get())), experimentConfigProvider.get());
        Provider<VideoClipMapper> videoClipMapperProvider = VideoClipMapperFactory.create(contentDtoConverterProvider, () -> new VideoSettingsImpl(), experimentConfigProvider, () -> new VideoStreamUrlMapper());
        this.mapOfStringProviderOfModuleConverterProvider = MapProviderFactory.<String, ModuleConverter>builder(17)
                .put(Constants.MODULE_SHOP_BY_CATEGORY, (Provider) ShopByCategoryMapperFactory.create(contentDtoConverterProvider, experimentConfigProvider))
                .put(Constants.MODULE_STATIC_CONTENT, (Provider) () -> new StaticContentMapper(contentDtoConverterProvider.get(), collectionItemMapperProvider.get(), headerTextMapperProvider.get(), experimentConfigProvider.get()))
                .put(Constants.MODULE_LARGE_STATIC_IMAGE, (Provider) LargeStaticImageMapperFactory.create(contentDtoConverterProvider, collectionItemMapperProvider, headerTextMapperProvider, experimentConfigProvider))
                .put(Constants.MODULE_STORY, (Provider) StoryMapperFactory.create(contentDtoConverterProvider, collectionItemMapperProvider, experimentConfigProvider))
                .put(Constants.MODULE_TSV, (Provider) TsvFeatureMapperFactory.create(contentDtoConverterProvider, experimentConfigProvider))
                .put(Constants.MODULE_VIDEO_CLIP, (Provider) videoClipMapperProvider)
                .put(Constants.MODULE_VIDEO_CLIP_SC, (Provider) videoClipMapperProvider)
                .put(Constants.MODULE_FEATURED_BRANDS, (Provider) FenveLinMapperFactory.create(contentDtoConverterProvider, collectionItemMapperProvider, headerTextMapperProvider, experimentConfigProvider))
                .put(Constants.MODULE_FLEX_IMAGE_IMAGE, (Provider) ImageImageMapperFactory.create(moduleItemMapperProvider))
                .put(Constants.MODULE_FLEX_IMAGE_TEXT, (Provider) ImageTextMapperFactory.create(moduleListMapperProvider, moduleItemMapperProvider))
                .put(Constants.MODULE_FLEX_TEXT_FULL, (Provider) TextFullMapperFactory.create(moduleListMapperProvider))
                .put(Constants.MODULE_FLEX_TEXT_TEXT, (Provider) TextTextMapperFactory.create(moduleListMapperProvider))
                .put(Constants.MODULE_IMAGE_GRID, (Provider) ImageGridMapperFactory.create(contentDtoConverterProvider, collectionItemMapperProvider, headerTextMapperProvider, experimentConfigProvider))
                .put(Constants.MODULE_LIFESTYLE_CAROUSEL, (Provider) RenveToMapperFactory.create(contentDtoConverterProvider, collectionItemMapperProvider, headerTextMapperProvider))
                .put(Constants.MODULE_PRODUCT_GRID, (Provider) () -> new ModuleMapper(contentDtoConverterProvider.get(), collectionItemMapperProvider.get(), headerTextMapperProvider.get(), new HttpsUrlEnforcer()))
                .put(Constants.MODULE_PROMOTIONAL_BANNER, (Provider) PromoBannerMapperFactory.create(contentDtoConverterProvider, experimentConfigProvider))
                .put(Constants.MODULE_QUICK_LINKS, (Provider) QuickLinksMapperFactory.create(contentDtoConverterProvider, experimentConfigProvider))
                // the shop-by-category screen's categories (HomepageModule's link item)
                .put(Constants.MODULE_SHOP_CATEGORIES, (Provider) app.di10.LinkItemFactory.create(homepageModule,
                        () -> new app.shopcategory.converter.ShopByCategoryModuleConverter(contentDtoConverterProvider.get(), experimentConfigProvider.get())))
                // the account menu's groups; the signed-in user's group is the welcome group
                .put(Constants.MODULE_NAVIGATION_LINK, (Provider) app.homepage.TitleTextFactory.create(contentDtoConverterProvider, () -> "Welcome"))
                // the onboarding's product strip (HomepageModule's group item over the strip's component converter)
                .put("CORE_MODULE_CONTAINER", (Provider) app.di10.GroupItemFactory.create(homepageModule, () -> new app.mapper.GroupModuleConverter(
                        Collections.<String, javax.inject.Provider<app.homepage.converters.ComponentConverter<?, ?>>>singletonMap("CORE_PRODUCT_STRIP", this::productStripConverter))))
                // the product carousels (PRODUCT_CAROUSEL, the prime-time and lunch-time specials):
                // HomepageModule's product list, section and info items (application-scoped) over ProductCarouselMapper,
                // whose items' products ProductCollectionConverter makes with the product cells' converter
                .put(Constants.MODULE_PRODUCT_CAROUSEL, (Provider) DoubleCheck.provider(app.di10.ManagerBindingFactory.create(homepageModule, productCarouselMapperProvider())))
                .put(Constants.MODULE_PRIME_TIME_SPECIALS, (Provider) DoubleCheck.provider(app.di10.SessionBindingFactory.create(homepageModule, productCarouselMapperProvider())))
                .put(Constants.MODULE_LUNCH_TIME_SPECIALS, (Provider) DoubleCheck.provider(app.di10.ContentItemFactory.create(homepageModule, productCarouselMapperProvider())))
                .build();
        this.moduleTypeResolverProvider = ModuleTypeResolverFactory.create(mapOfStringProviderOfModuleConverterProvider, moduleFilterProvider);
        this.moduleItemConverterOfModuleProvider = DoubleCheck.provider(HomepageModuleProvider.create(homepageModule, moduleTypeResolverProvider));
        this.stringMapperProvider = CmsFactory.create(() -> new CmsUrlDecorator(buildConfigProviderProvider.get()));
        this.contentUrlBuilderProvider = DoubleCheck.provider(() -> new ContentUrlBuilder());
        this.searchQueryBuilderProvider = DoubleCheck.provider(() -> new SearchQueryBuilder());
        this.cmsContentUseCaseProvider = CmsContentUseCaseFactory.create(aemContentApiProvider, converterOfPageContentDataBreadcrumbDataProvider, moduleItemConverterOfModuleProvider, settingsRegistryProvider, stringMapperProvider, contentUrlBuilderProvider, searchQueryBuilderProvider);
        this.useCaseSourceOfBreadcrumbDataPageKeyProvider = MemoryCacheAdapterFactory.create(cmsContentUseCaseProvider);
        this.contentDataSourceProvider = () -> new ContentDataSource(useCaseExecutorProvider.get(), cache2OfPageKeyBreadcrumbDataProvider.get(), networkStateProvider.get(), useCaseSourceOfBreadcrumbDataPageKeyProvider.get());
        this.progressPrimaryServiceProvider = () -> new ProgressPrimaryService();
        this.progressIndicatorProvider = DoubleCheck.provider(PrimaryServiceFactory.create(progressPrimaryServiceProvider));
        this.dataLoaderOfBreadcrumbDataPageKeyProvider = DoubleCheck.provider(CacheWrapperFactory.create(contentDataSourceProvider, progressIndicatorProvider));
        this.cache2OfPageKeyBreadcrumbDataProvider = DoubleCheck.provider(CacheTimeoutFactory.create());
        this.featureFlagsProvider = () -> new FeatureFlags();
        this.flag2Provider = () -> new BuildConfigFlagProvider(buildConfigProviderProvider.get());
        this.roktApiKeyProvider = DoubleCheck.provider(ContextTokenFactory.create(appConfigModule, contextProvider));
        this.actionProvider = DoubleCheck.provider(() -> CacheModule.INSTANCE.provideCache());
        this.splashScreenComponentBuilderProvider = SplashScreenComponentBuilderImpl::new;
        initialize2();
    }

    /**
     * The application-wide bindings that the home page's component reaches; the activity-scoped
     * ones are in ActivityComponentImpl.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize2() {
        this.welteRenExperimentManagerProvider = () -> new WelteRenExperimentManager(welteRenExperienceInteractorProvider.get(), checkoutEventHandlerProvider.get(), mboxClientProvider.get());
        this.welteRenPrefetchManagerProvider = () -> new WelteRenPrefetchManager(welteRenExperienceInteractorProvider.get(), mboxClientProvider.get(), schedulerProviderProvider.get());
        this.storageOfProductWarningProvider = DoubleCheck.provider(() -> new ProductHealthWarningsStorage(sharedPreferencesProvider.get(), gsonProvider.get()));
        this.productHealthWarningsUpdaterProvider = StorageBackedFactoryA.create(storageOfProductWarningProvider);
        this.etagStoreProvider = DoubleCheck.provider(CartCacheFactory.create(synchronizedStorageOfCheckoutBOProvider, productHealthWarningsUpdaterProvider));
        this.retryDecoratorProvider = () -> new RetryDecorator();
        this.converterOfResponseGenericErrorProvider = GenericErrorConverterFactory.create(new ApplicationModule(), gsonProvider);
        this.errorTransformerProvider = DoubleCheck.provider(ErrorTransformer_Factory.create(converterOfResponseGenericErrorProvider));
        this.jpQuestionAndAnswerApiProvider = DoubleCheck.provider(app.di8.JpQuestionAndAnswerApiFactory.create(app.network.ServiceFactory.create(retrofitProvider, errorTransformerProvider)));
        this.converterOfUserInfoCiamAuthenticationSuccessDtoProvider = () -> new UserInfoToCiamSuccessConverter();
        this.accessTokenCacheProvider = DoubleCheck.provider(() -> new AccessTokenCache());
        this.ciamAuthRepositoryProvider = () -> new CiamAuthRepository(converterOfUserInfoCiamAuthenticationSuccessDtoProvider.get(), accessTokenCacheProvider.get());
        this.welteRenInteractorProvider = FeatureSingletonFactory.instance();
        this.accessTokenAccessorProvider = () -> new AccessTokenAccessorImpl(featureToggleProvider.get(), ciamAuthRepositoryProvider.get(), storageOfCheckoutBOProvider.get(), welteRenInteractorProvider.get());
        this.tokenExpirationDetectorProvider = AccessTokenExpiryChecker_Factory.create(accessTokenAccessorProvider, featureToggleProvider);
        this.logoutEventBusProvider = DoubleCheck.provider(LogoutEventBusFactory.getInstance());
        this.tokenExpirationDecoratorProvider = TokenExpiryHandler_Factory.create(tokenExpirationDetectorProvider, logoutEventBusProvider);
        this.errorCodeResolverProvider = () -> new ErrorCodeResolver();
        this.cartErrorHandlerProvider = DoubleCheck.provider(CartErrorHandlerProvider.getInstance());
        this.converterOfListOfAlternateNameListOfAlternateNameBOProvider = () -> (Converter) new AlternateNameInvertedConverter();
        this.converterOfShippingAddressCommonDTOShippingAddressBOProvider = () -> new ShippingAddressConverter(converterOfListOfAlternateNameListOfAlternateNameBOProvider.get());
        this.converterOfPaymentMethodDTOPaymentMethodProvider = () -> new PaymentMethodConverter();
        this.paymentMethodDtoListConverterProvider = PaymentMethodDtoListConverterFactory.create(converterOfPaymentMethodDTOPaymentMethodProvider);
        this.converterOfListOfCostListOfCostBOProvider = () -> new RefinementValueEvent();
        this.localeProvider = DoubleCheck.provider(LocaleFactory.create(appConfigModule));
        this.converterOfStringDateProvider = (Provider) app.checkout.mapper.StringLocaleProviderFactory.create(app.di7.DateFormatFactory.create(appConfigModule), localeProvider);
        this.converterOfVariantAxiVariantAxiBOProvider = () -> new VariantAxiConverter();
        this.converterOfShippingItemStringProvider = () -> new ShippingItemNameConverter(contextProvider.get());
        this.converterOfCreditTermsObvaLorBOProvider = () -> new CreditTermsConverter2();
        this.converterOfListOfCreditTermsListOfObvaLorBOProvider = () -> new ObvaLorListConverter(converterOfCreditTermsObvaLorBOProvider.get());
        this.converterOfAdditionalAttributeAdditionalAttributeBOProvider = () -> new AdditionalAttributeToBoConverter();
        this.converterOfAdditionalGiftOptionAttributesAdditionalGiftOptionAttributesBOProvider = () -> new AdditionalGiftOptionAttributesConverter(converterOfAdditionalAttributeAdditionalAttributeBOProvider.get());
        this.converterOfGiftOptionGiftOptionBOProvider = () -> new GiftOptionConverter(converterOfAdditionalGiftOptionAttributesAdditionalGiftOptionAttributesBOProvider.get());
        this.converterOfListOfGiftOptionListOfGiftOptionBOProvider = () -> new GiftOptionListConverter(converterOfGiftOptionGiftOptionBOProvider.get());
        this.converterOfCreditTermsCreditTermBOProvider = () -> new CreditTermsConverter();
        this.discountConverterProvider = DiscountConverterFactory.create();
        this.converterOfListOfDiscountListOfDiscountBOProvider = () -> new DiscountListConverter(discountConverterProvider.get());
        this.converterOfFlagsFlagsBOProvider = () -> new FlagsConverter();
        this.converterOfGroupSetGroupSetBOProvider = () -> new GroupSetConverter2();
        this.converterOfPromotionDTOAppliedPromotionsBOProvider = () -> new AppliedPromotionDtoToBoConverter(internalWebViewUrlSafeGuardProvider.get());
        this.appliedPromotionListConverterProvider = () -> new AppliedPromotionListConverter(converterOfPromotionDTOAppliedPromotionsBOProvider.get());
        this.converterOfListOfPromotionDTOListOfAppliedPromotionsBOProvider = PromotionConverterFactory.create(appliedPromotionListConverterProvider);
        this.converterOfPromotionalSummaryItemDTOPromotionalSummaryItemBOProvider = () -> new PromotionalSummaryItemDtoToBoConverter();
        this.promotionalSummaryItemListConverterProvider = () -> new PromotionalSummaryItemListConverter(converterOfPromotionalSummaryItemDTOPromotionalSummaryItemBOProvider.get());
        this.converterOfListOfPromotionalSummaryItemDTOListOfPromotionalSummaryItemBOProvider = PromotionalSummaryConverterFactory.create(promotionalSummaryItemListConverterProvider);
        this.converterOfShippingItemLineItemBOProvider = () -> new app.checkout.mapper.LineItemConverter(converterOfListOfCostListOfCostBOProvider.get(), converterOfStringDateProvider.get(), converterOfVariantAxiVariantAxiBOProvider.get(), converterOfShippingItemStringProvider.get(), converterOfListOfCreditTermsListOfObvaLorBOProvider.get(), converterOfListOfGiftOptionListOfGiftOptionBOProvider.get(), converterOfCreditTermsCreditTermBOProvider.get(), converterOfListOfDiscountListOfDiscountBOProvider.get(), converterOfFlagsFlagsBOProvider.get(), converterOfGroupSetGroupSetBOProvider.get(), converterOfListOfPromotionDTOListOfAppliedPromotionsBOProvider.get(), converterOfListOfPromotionalSummaryItemDTOListOfPromotionalSummaryItemBOProvider.get());
        this.converterOfShippingListSubTotalProvider = () -> new ShippingListToSubTotalConverter();
        this.itemMapperOfModuleItemDeliveryOptionBOProvider = () -> new app.checkout.mapper.DeliveryOptionSpinnerMapper(contextProvider.get());
        this.idGeneratorProvider = () -> new app.checkout9.SeededRandomSource();
        this.checkoutSubmitButtonItemBuilderProvider = () -> new CheckoutSubmitButtonItem.Builder();
        this.deliveryOptionsDataSourceBuilderProvider = DeliveryOptionsFactory.create(itemMapperOfModuleItemDeliveryOptionBOProvider, idGeneratorProvider, contextProvider, checkoutSubmitButtonItemBuilderProvider);
        this.converterOfShippingListDeliveryOptionBOProvider = () -> new DeliveryOptionConverter(deliveryOptionsDataSourceBuilderProvider.get(), contextProvider.get());
        this.converterOfShippingListShippingBOProvider = () -> new ShippingListConverter(converterOfListOfCostListOfCostBOProvider.get(), converterOfShippingItemLineItemBOProvider.get(), converterOfShippingListSubTotalProvider.get(), converterOfStringDateProvider.get(), converterOfShippingListDeliveryOptionBOProvider.get());
        this.converterOfListOfValidationAlertSetOfStringProvider = () -> new ValidationAlertCodesConverter();
        this.converterOfListOfCartVoucherDTOCartVoucherBOProvider = () -> new checkout.convert.CartVoucherListConverter(new checkout.convert.CartVoucherConverter());
        this.converterOfCartDtoCartBOProvider = () -> new CartDtoConverter(converterOfShippingAddressCommonDTOShippingAddressBOProvider.get(), paymentMethodDtoListConverterProvider.get(), converterOfShippingListShippingBOProvider.get(), converterOfListOfValidationAlertSetOfStringProvider.get(), converterOfListOfCostListOfCostBOProvider.get(), converterOfListOfCartVoucherDTOCartVoucherBOProvider.get(), converterOfListOfPromotionalSummaryItemDTOListOfPromotionalSummaryItemBOProvider.get());
        this.configProviderProvider = () -> new resource.ConfigProvider();
        this.converterOfResponseOfCartDtoResourceOfCartBOProvider = () -> new CartResponseConverter(converterOfCartDtoCartBOProvider.get(), (resource.ConfigProvider) configProviderProvider.get());
        this.headersCheckProvider = () -> new ScaTransactionChallengeChecker();
        this.cartApiBuilderProvider = CartApiBuilderFactory.create(retrofitProvider, retryDecoratorProvider, errorTransformerProvider, tokenExpirationDecoratorProvider, errorCodeResolverProvider, cartErrorHandlerProvider, storageOfCheckoutBOProvider, etagStoreProvider, converterOfResponseOfCartDtoResourceOfCartBOProvider, checkoutUserSynchronizerProvider, headersCheckProvider);
        this.analyticsMemberNumberDecoratorProvider = () -> new AnalyticsMemberNumberDecorator(storageOfAnalyticsAuthenticationBOProvider.get(), storageOfCheckoutBOProvider.get());
        this.cartApiProvider = DoubleCheck.provider(CartApiFactory.create(cartApiBuilderProvider, analyticsMemberNumberDecoratorProvider));
        this.loginStateProviderProvider = CartRepositoryFactory.create(cartApiProvider, etagStoreProvider, converterOfResponseOfCartDtoResourceOfCartBOProvider, accessTokenAccessorProvider);
        this.schedulerProvider = DoubleCheck.provider(SingletonValueFactory.getInstance());
        this.orderRepositoryProvider = CartStateManagerFactory.create(etagStoreProvider, loginStateProviderProvider, storageOfCheckoutBOProvider, schedulerProvider);
        // Nothing in the app puts request errors on this stream: it stays silent.
        this.eventStreamOfErrorResponseProvider = () -> io.reactivex.rxjava3.core.Observable::never;
        this.accountMediatorProvider = () -> new AccountMediator();
        this.linkFactoryProvider = RemoteSourceFactory.create(accountMediatorProvider);
        this.eventTrackerProvider = () -> new EventTracker();
        this.reviewDraftProvider = () -> new ReviewDraft();
        this.espressoIdlingResourceWrapperProvider = () -> new EspressoIdlingResourceWrapperImpl();
        this.cartRefreshEventBusProvider = DoubleCheck.provider(CartRefreshEventBusFactory.getInstance());
        this.checkoutRouterProvider = DoubleCheck.provider(() -> new CheckoutRouter());
        this.intentNavigatorProvider = IntentNavigator_Factory.create();
        this.storageOfAnalyticsCheckoutPathsBOProvider = DoubleCheck.provider(AnalyticsCheckoutPathsStorageFactory.create(gsonProvider, contextProvider));
        this.guestStorageOfAnalyticsCheckoutPathsBOProvider = DoubleCheck.provider(() -> AppModule2.provideGuestAnalyticsCheckoutPathsStorage(gsonProvider.get(), contextProvider.get()));
        this.checkoutPathManagerProvider = CheckoutPathManagerFactory.create(storageOfAnalyticsCheckoutPathsBOProvider, guestStorageOfAnalyticsCheckoutPathsBOProvider);
        this.signInApiBuilderProvider = SignInApiBuilderFactory.create(retrofitProvider, retryDecoratorProvider, errorTransformerProvider);
        this.signInApiProvider = DoubleCheck.provider(SignInApiFactory.create(signInApiBuilderProvider, analyticsMemberNumberDecoratorProvider));
        this.converterOfSubmitOrderDTOSubmitOrderBOProvider = () -> new SubmitOrderConverter();
        this.preferenceOrderStorageProvider = PreferenceOrderStorageFactory.create(sharedPreferencesProvider, gsonProvider, configProviderProvider);
        this.storageOfResourceOfSubmitOrderBOProvider = DoubleCheck.provider(SubmitOrderStorageFactory.create(preferenceOrderStorageProvider));
        this.fraudPreventSourceProvider = (Provider) DoubleCheck.provider(SolviRaControllerFactory.create(app.di.ConfigFactory.getInstance(), contextProvider, () -> new app.checkout5.AppSettings2(settingsRegistryProvider.get()), appConfigurationProvider, userAgentBuilderProvider));
        this.converterOfPelmeZaBOCartItemProvider = () -> new PelmeZaToCartItemConverter();
        this.cartBoBackupStorageProvider = CartBoBackupStorageFactory.create(sharedPreferencesProvider, gsonProvider);
        this.cartIdHolderProvider = DoubleCheck.provider(CartIdHolderFactory.instance());
        this.storageOfResourceOfCartBOProvider = DoubleCheck.provider(CartStorageFactory2.create(cartBoBackupStorageProvider, cartIdHolderProvider));
        this.converterOfPelmeZaPartialDTOPelmeZaPartialBOProvider = () -> new PelmeZaPartialConverter(converterOfListOfValidationAlertSetOfStringProvider.get());
        this.errorMessageParserProvider = ErrorMessageParserFactory.getInstance();
        this.customerNameDecoratorProvider = DoubleCheck.provider(() -> customerModule.provideCustomerManagerHelper(contextProvider.get()));
        this.checkoutCustomerInfoProvider = () -> new CheckoutCustomerInfo(guestCheckoutStateProvider.get(), storageOfCheckoutBOProvider.get(), customerNameDecoratorProvider.get(), analyticsTrackerProvider.get());
        this.commerceServiceProvider = DoubleCheck.provider(() -> customerModule.provideCustomerManager(checkoutCustomerInfoProvider.get()));
        this.productHelperProvider = ProductHelperFactory.getInstance();
        this.obvaLorFormatterProvider = () -> new ObvaLorFormatter();
        this.groupModuleMapperProvider = GroupModuleMapperFactory.create(contentDtoConverterProvider, experimentConfigProvider);
        this.transactionIdGeneratorProvider = TransactionIdGeneratorFactory.create(() -> new java.util.Random(), userAuthInfoProvider, () -> new app.checkout3.TransactionIdEncoder());
        this.checkoutMessageHelperProvider = CheckoutMessageHelperFactory.create(amountFormatterProvider, productHelperProvider, obvaLorFormatterProvider, storageOfResourceOfSubmitOrderBOProvider, transactionIdGeneratorProvider);
        this.lineItemAmountSourceProvider = () -> new LineItemAmountSourceImpl();
        this.lineItemConverterProvider = LineItemConverterFactory.create(lineItemAmountSourceProvider);
        this.orderRequestBuilderProvider = OrderRequestBuilderFactory.create(userAuthInfoProvider, buildInfoProviderProvider, appConfigurationProvider, checkoutPathManagerProvider, checkoutMessageHelperProvider, lineItemConverterProvider, buildConfigProviderProvider);
        this.stateProviderProvider = () -> new StateProvider();
        this.orderItemsTrackerProvider = CheckoutStorageTrackerFactory.create(stateProviderProvider, checkoutEventHandlerProvider, storageOfCheckoutBOProvider, checkoutMessageHelperProvider);
        this.storageOfSessionBOProvider = DoubleCheck.provider(SessionStorageFactory.create(gsonProvider, contextProvider));
        this.cartPurchaseListenerProvider = () -> new OrderPurchaseTracker(checkoutMessageHelperProvider.get(), orderRequestBuilderProvider, storageOfResourceOfSubmitOrderBOProvider.get(), storageOfCheckoutBOProvider.get(), checkoutEventHandlerProvider.get(), orderItemsTrackerProvider.get(), storageOfSessionBOProvider.get());
        this.converterOfListOfCartInstallmentPlanDTOInstallmentPlanListProvider = () -> (Converter) new InstallmentPlanConverter();
        this.scaRequestHeadersProviderProvider = () -> new ScaRequestHeadersProvider();
        this.converterOfCartVoucherBOStringProvider = () -> new checkout.convert.VoucherCodeConverter();
        this.converterOfCartVoucherDTOCartVoucherBOProvider = () -> new checkout.convert.CartVoucherConverter();
        this.converterOfHttpErrorExceptionRuntimeExceptionProvider = () -> new SubmitCartGenericErrorConverterImpl();
        this.productOrderAnalyticsConverterProvider = () -> new ProductOrderAnalyticsConverter();
        this.adobeAnalyticsBuilderProvider = CheckoutBundleFactory.create(deviceMetricsProviderProvider, breakpointResolverProvider, userAuthInfoProvider, adobeAnalyticsUtilsProvider, qvcAndroidUniqueAppIdProviderProvider, analyticsTrackerProvider, storageOfCheckoutBOProvider, optInProviderProvider, booleanProvider);
        this.previousPageNameProviderProvider = DoubleCheck.provider(() -> new PreviousPageNameProvider());
        this.productAttributeFormatterProvider = () -> new DefaultProductAttributeFormatter();
        this.shippingListAnalyticsConverterProvider = StateFactory.create(productAttributeFormatterProvider);
        this.shippingItemsToStringConverterProvider = () -> new ShippingItemsToStringConverter(productAttributeFormatterProvider.get(), checkoutMessageHelperProvider.get());
        this.converterOfLineItemBOProductOrderAnalyticsModelProvider = (Provider) productOrderAnalyticsConverterProvider;
        this.productOrderAnalyticsBuilderProvider = LineItemViewModelFactory.create(converterOfLineItemBOProductOrderAnalyticsModelProvider);
        this.storageOfRecommendCartDtoProvider = DoubleCheck.provider(() -> AppModule2.provideRecommendCartStorage(gsonProvider.get(), contextProvider.get()));
        this.cartTrackerProvider = CartTrackerFactory2.create(checkoutEventHandlerProvider, checkoutRequestBuilderProvider, productOrderAnalyticsConverterProvider, checkoutPathManagerProvider, adobeAnalyticsBuilderProvider, previousPageNameProviderProvider, shippingListAnalyticsConverterProvider, shippingItemsToStringConverterProvider, storageOfCheckoutBOProvider, storageOfSessionBOProvider, productOrderAnalyticsBuilderProvider, storageOfRecommendCartDtoProvider);
        this.braintreeConfigurationProvider = () -> SettingsBaseBraintreeConfiguration_Factory.newInstance(settingsRegistryProvider.get(), dorreRioClientProviderCompatProvider.get());
        // No Braintree authorization is had here: the client stays unauthorized, and device data fails.
        this.dataCollectorProvider = () -> new DataCollector(new com.braintreepayments.api.BraintreeClient(contextProvider.get(), ""));
        this.payPalDeviceDataStorageProvider = DoubleCheck.provider(PayPalHelper_Factory.create());
        this.primaryProviderHolderProvider = () -> new PrimaryProviderHolder();
        this.coroutineDispatcherProvider = app.di9.DelegateFactory.create(primaryProviderHolderProvider.get());
        this.payPalDeviceDataProviderProvider = BraintreeClient_Factory.create(contextProvider, braintreeConfigurationProvider, dataCollectorProvider, orderRepositoryProvider, payPalDeviceDataStorageProvider, schedulerProviderProvider, coroutineDispatcherProvider);
        this.cartRepositoryProvider = CartServiceFactory.create(cartApiProvider, converterOfCartDtoCartBOProvider, converterOfSubmitOrderDTOSubmitOrderBOProvider, storageOfResourceOfSubmitOrderBOProvider, etagStoreProvider, fraudPreventSourceProvider, converterOfShippingItemLineItemBOProvider, converterOfPelmeZaBOCartItemProvider, configProviderProvider, storageOfResourceOfCartBOProvider, gsonProvider, converterOfPelmeZaPartialDTOPelmeZaPartialBOProvider, orderRepositoryProvider, loginStateProviderProvider, storageOfCheckoutBOProvider, converterOfResponseOfCartDtoResourceOfCartBOProvider, errorMessageParserProvider, commerceServiceProvider, cartPurchaseListenerProvider, converterOfListOfCartInstallmentPlanDTOInstallmentPlanListProvider, scaRequestHeadersProviderProvider, converterOfCartVoucherBOStringProvider, converterOfCartVoucherDTOCartVoucherBOProvider, converterOfHttpErrorExceptionRuntimeExceptionProvider, converterOfHttpErrorExceptionRuntimeExceptionProvider, cartTrackerProvider, payPalDeviceDataProviderProvider, schedulerProviderProvider, storageOfRecommendCartDtoProvider);
        this.cartObservableProvider = CartObservableFactory.create(cartRepositoryProvider, storageOfResourceOfCartBOProvider, orderRepositoryProvider, cartRefreshEventBusProvider, loginStateProviderProvider, storageOfCheckoutBOProvider);
        // the sign-in state that SignInCoordinator sets is the session's (GuestCheckoutState), which the
        // sign-in repositories read and the logout handler clears
        this.moduleContentModelProvider = guestCheckoutStateProvider::get;
        this.orderCreatorProvider = () -> new OrderCreator(cartApiProvider.get(), storageOfCheckoutBOProvider.get());
        this.priceProviderProvider = () -> new PriceProvider();
        this.downtimeResolverProvider = () -> new CartDowntimeResolver(cartObservableProvider.get(), cartErrorHandlerProvider.get());
        this.signInTrackerProvider = SignInTrackerFactory.create(checkoutPathManagerProvider);
        this.checkoutSourceProvider = GatewayFactory.create(signInTrackerProvider);
        this.accountTrackerProvider = AccountTrackerFactory.create(checkoutEventHandlerProvider, () -> new checkout.builders.ModuleBuilder(), checkoutRequestBuilderProvider, checkoutPathManagerProvider, checkoutMessageHelperProvider, adobeAnalyticsBuilderProvider, app.analytics.events.CheckoutStateFactory.create(deviceMetricsProviderProvider, breakpointResolverProvider, userAuthInfoProvider, adobeAnalyticsUtilsProvider, qvcAndroidUniqueAppIdProviderProvider, analyticsTrackerProvider, storageOfCheckoutBOProvider, optInProviderProvider, booleanProvider), previousPageNameProviderProvider, storageOfCheckoutBOProvider, () -> new app.checkout3.TokenParser());
        this.storageOfListOfLineItem2Provider = DoubleCheck.provider(() -> new ScopedListStorage());
        this.storageOfResourceOfListOfPaymentMethodProvider = DoubleCheck.provider(() -> new ScopedResultListStorage());
        this.storageOfTokenProvider = DoubleCheck.provider(() -> new ScopedTokenStorage());
        this.storageOfMarkerProvider = DoubleCheck.provider(() -> new ScopedMarkerStorage());
        this.lineItemSourceProvider = () -> new LineItemSource();
        this.lineItemStorageConfigProvider = () -> new LineItemStorageConfig();
        this.storageOfLineItemBOProvider = DoubleCheck.provider(LineItemStorageFactory.create(lineItemSourceProvider, lineItemStorageConfigProvider));
        this.storageOfOrderStateProvider = DoubleCheck.provider(() -> new AtomicReferenceBasedStorage<>());
        this.storageOfAddressItemProvider = DoubleCheck.provider(() -> new AtomicReferenceBasedStorage<>());
        this.storageOfOutcome2Provider = DoubleCheck.provider(() -> new OutcomeStorage());
        this.userEmailStorageProvider = UserEmailStorageFactory.create(sharedPreferencesProvider);
        this.subjectOfUserDataBOProvider = DoubleCheck.provider(UserDataSourceFactory.getInstance());
        this.storageOfUserDataBOProvider = DoubleCheck.provider(UserDataStorageFactory.create(userEmailStorageProvider, subjectOfUserDataBOProvider));
        this.referenceFlagCacheProvider = DoubleCheck.provider(ReferenceFlagCacheFactory.create());
        this.storageOfPromoStateProvider = DoubleCheck.provider(() -> new AtomicReferenceBasedStorage<>());
        this.channel2Provider = FeatureClientProviderFactory.of(dorreRioClientProviderCompatProvider);
        this.checkoutResetterProvider = CheckoutResetterFactory.create(orderRepositoryProvider, storageOfListOfLineItem2Provider, storageOfResourceOfListOfPaymentMethodProvider, storageOfTokenProvider, storageOfMarkerProvider, storageOfLineItemBOProvider, storageOfOrderStateProvider, storageOfAnalyticsAuthenticationBOProvider, storageOfAddressItemProvider, storageOfAnalyticsCheckoutPathsBOProvider, storageOfOutcome2Provider, storageOfUserDataBOProvider, referenceFlagCacheProvider, storageOfCheckoutBOProvider, storageOfPromoStateProvider, cartIdHolderProvider, channel2Provider);
        this.availabilityProvider = DoubleCheck.provider(() -> AppModule2.provideLifecycleCallbacks(activityLifecycleTrackerProvider.get()));
        this.cartSettingsProvider = () -> new SessionLogoutHandler(guestCheckoutStateProvider.get(), checkoutResetterProvider.get(), clearableAuthenticationStorageProvider.get(), eventBusProvider.get(), userAttributesCookieProvider.get(), storageOfAnalyticsAuthenticationBOProvider.get(), storageOfCheckoutBOProvider.get(), orderRepositoryProvider.get(), availabilityProvider.get(), featureToggleProvider.get(), ciamAuthRepositoryProvider.get());
        this.checkoutTokenServiceProvider = CheckoutTokenServiceFactory.create(storageOfCheckoutBOProvider);
        this.converterOfCiamAuthenticationSuccessDtoSignInResponseProvider = () -> new SignInResponseConverter();
        this.accountNavigationDialogArgsProvider = AccountNavigationDialogArgsProvider.getInstance();
        this.okDialogArgsProvider = OkDialogArgsProvider.getInstance();
        this.activityRouterProvider = () -> new ActivityRouter();
        this.sheetCallbacksProvider = () -> new NoOpListener();
        this.contentRouterProvider = () -> new ContentRouter();
        this.navigationBundleFactoryProvider = () -> new NavigationBundleFactory();
        this.urlTypeClassifierProvider = UrlTypeClassifierFactory.getInstance();
        this.fragmentStateHelperProvider = () -> new FragmentStateHelper();
        this.notificationManagerProvider = DoubleCheck.provider(NotificationManagerFactory.create(contextProvider));
        this.deviceSdkInfoProvider = DoubleCheck.provider(DependencyProvider.instance());
        this.notificationPermissionCheckerProvider = NotificationChannelsFactory.create(notificationManagerProvider, deviceSdkInfoProvider);
        this.pushSignUpStoreProvider = (Provider) ParsePushSubscriptionFactory.create(contextProvider, eventBusProvider, notificationPermissionCheckerProvider);
        this.setOfEventListenerProvider = SetFactory.<EventListener>empty();
        this.thirdPartyEventEmitterProvider = DoubleCheck.provider(() -> new ThirdPartyEventEmitter(adobeAnalyticsBuilderProvider, checkoutEventHandlerProvider.get()));
        this.activityComponentBuilderProvider = ActivityComponentBuilderImpl::new;
        this.checkoutSubcomponentBuilderProvider = CheckoutSubcomponentBuilderImpl::new;
        this.errorPageSubcomponentBuilderProvider = ErrorPageSubcomponentBuilderImpl::new;
        this.urlNativeHandlerComponentBuilderProvider = UrlNativeHandlerComponentBuilderImpl::new;
        this.questionAnswerStoreProvider = DoubleCheck.provider(() -> new auth.QuestionAnswerStore());
        this.productReviewsQuestionsAndAnswersFeaturesConfigProvider = () -> new CommunityFeaturesConfig(dorreRioClientProviderCompatProvider.get());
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
        MainApplicationInjector.setAdobeTracker(application, new app.analytics.tracking.AdobeAnalyticsTracker(adobeAnalyticsProvider.get(), previousPageNameProviderProvider.get()));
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
        return MapBuilder.<Class<?>, javax.inject.Provider<SubcomponentBuilder>>newMapBuilder(5)
                .put(SplashScreenComponent.SplashScreenComponentBuilder.class, (Provider) splashScreenComponentBuilderProvider)
                .put(ActivityComponent.ActivityComponentBuilder.class, (Provider) activityComponentBuilderProvider)
                .put(CheckoutSubcomponent.Builder.class, (Provider) checkoutSubcomponentBuilderProvider)
                .put(ErrorPageSubcomponent.Builder.class, (Provider) errorPageSubcomponentBuilderProvider)
                .put(UrlNativeHandlerComponent.Builder.class, (Provider) urlNativeHandlerComponentBuilderProvider)
                .put(app.di12.FeatureComponent.FeatureComponentBuilder.class, (Provider) (Provider<app.di12.FeatureComponent.FeatureComponentBuilder>) FeatureComponentBuilderImpl::new)
                .put(app.di12.ScreenComponent.ScreenComponentBuilder.class, (Provider) (Provider<app.di12.ScreenComponent.ScreenComponentBuilder>) WidgetScreenComponentBuilderImpl::new)
                .put(com.evtetra.core_push_base.service.PushReceiverServiceComponent.Builder.class, (Provider) (Provider<com.evtetra.core_push_base.service.PushReceiverServiceComponent.Builder>) () -> () -> this::injectPushReceiver)
                .put(app.eula.EulaPageComponent.Builder.class, (Provider) (Provider<app.eula.EulaPageComponent.Builder>) () -> () -> this::injectEulaPage)
                .put(app.onboarding4.OnboardingComponent.OnboardingComponentBuilder.class, (Provider) (Provider<app.onboarding4.OnboardingComponent.OnboardingComponentBuilder>) () -> () -> this::injectOnboarding)
                // the full-screen video player (VideoActivity)
                .put(videocomponent.ActivityComponent.Builder.class, (Provider) (Provider<videocomponent.ActivityComponent.Builder>) VideoActivityComponentBuilderImpl::new)
                .build();
    }

    /**
     * The push receiver's graph (PushReceiverServiceComponent): its delegate set is the
     * module's @Multibinds set, to which nothing is bound, and its opt-in validator the user's push
     * sign-up state.
     */
    private void injectPushReceiver(com.evtetra.core_push_base.service.CompositeFirebaseMessagingService service) {
        app.push.CompositeMessagingInjector.injectServices(service, Collections.<com.google.firebase.messaging.FirebaseMessagingService>emptySet());
        app.push.CompositeMessagingInjector.injectHandler(service, com.evtetra.push.SubscriptionStateFactory.newInstance(pushSignUpStoreProvider.get()));
    }

    /**
     * The EULA page's graph (EulaPageComponent): the agreement that the deep-link entry checks, the
     * app's page tracker, exception logger and deep-link tracking; the page hands out no builders.
     */
    private void injectEulaPage(com.evtetra.EULA.EulaPageActivity activity) {
        com.evtetra.EULA.EulaPageActivityInjector.setEulaStore(activity, eulaAgreement());
        com.evtetra.EULA.EulaPageActivityInjector.setAnalytics(activity, pageViewTrackerProvider.get());
        com.evtetra.EULA.EulaPageActivityInjector.setExceptionLogger(activity, remoteHandledExceptionLoggerProvider.get());
        com.evtetra.EULA.EulaPageActivityInjector.setDeepLinkHandler(activity, adobeAnalyticsUtilsProvider.get());
        com.evtetra.EULA.EulaPageActivityInjector.setSubcomponentBuilders(activity, Collections.<Class<?>, javax.inject.Provider<SubcomponentBuilder>>emptyMap());
    }

    /**
     * The EULA agreement as its module (app.eula.EulaPreferences) provides it: required when the
     * eula_required flag says so, accepted as the EULA's own preferences file records it.
     */
    private EulaAgreement eulaAgreement() {
        Context context = contextProvider.get();
        return new EulaAgreementImpl(app.eula.EulaPreferences.isEulaRequired(context),
                new EulaPreferencesStorage(app.eula.EulaPreferences.getEulaPreferences(context)));
    }

    /**
     * The onboarding activity's graph (OnboardingComponent): its interactor is the onboarding's
     * eligibility, kept in the app's preferences, as app.onboarding.di's providers build it.
     */
    private void injectOnboarding(com.evtetra.v2.onboarding.OnboardingActivity activity) {
        app.onboarding.di.OnboardingActivityBinder.injectModel(activity, app.onboarding.di.OnboardingModelProvider.provideModel(
                app.onboarding.di.PreferencesStoreProvider.provideStore(sharedPreferencesProvider.get()), buildConfigProviderProvider.get()));
    }

    // the product strip's component converter
    /**
     * A product strip's component (the onboarding's images): the strip's collection with each item's
     * product (ProductCollectionConverter over the product cells' converter), as
     * app.homepage.converters.CollectionFactory builds it from the content converters of app.providers.
     */
    private app.homepage.converters.ComponentConverter<?, ?> productStripConverter() {
        app.providers.ProductPricingInfoConverter pricingInfoConverter = new app.providers.ProductPricingInfoConverter(new app.providers.SpecialPriceConverter(), new app.providers.PriceConverter());
        return app.homepage.converters.CollectionFactory.newInstance(
                app.providers.CompositeProductProvider.create(new app.providers.ImageConverter(), new app.providers.ThumbnailConverter(), new app.providers.IroaProductPricingConverter(),
                        pricingInfoConverter, new app.providers.ReviewsConverter(), new app.providers.EncodingConverter(), new app.providers.ComponentItemConverter(),
                        new app.providers.ProductConverter(pricingInfoConverter), new app.providers.PrimaryAssetConverter()),
                contentDtoConverterProvider.get(), new app.di.providers.AnalyticsWrapperConverter(),
                new app.homepage.ProductCollectionConverter(productConverter(), new HttpsUrlEnforcer()),
                experimentConfigProvider.get(), false);
    }

    /**
     * The product cells' converter (prices, badges, promotional texts); a new one for each
     * user, as each sets its own badge flag.
     */
    private app.product.convert.ProductConverter productConverter() {
        Context context = contextProvider.get();
        return app.product.convert.PriceViewModelFactory.newInstance(
                new com.evtetra.common.utils.price.PriceFormatterImpl(appConfigurationProvider.get().getLanguage(), context.getString(app.resources4.ResourceIds.PRICE_FORMAT)),
                new app.badge.BadgeRuleFactory(new com.evtetra.common.utils.converters.badges.ProductListBadgeConfigProvider(settingsRegistryProvider.get())),
                new app.badge.MarketingTextSelector(new String[0]),
                new app.pricing3.DefaultPriceComponentsDisplayInteractor(),
                new abtest.WelteRenPLPABTestManager(new app.adobe.prefetch.WelteRenVariantFlags(welteRenExperienceInteractorProvider.get(), mboxClientProvider.get(), schedulerProviderProvider.get())),
                context);
    }

    // the product carousels' mapper
    /**
     * ProductCarouselMapper (HomepageStateFactory) over the content converters, with its items' products
     * (ProductCollectionConverter, NavigationMapperFactory) converted by a product cells' converter of their own
     * (the collection converter turns its badges off); no item shows the shipping charge.
     */
    private Provider<app.homepage.ProductCarouselMapper> productCarouselMapperProvider() {
        return app.homepage.HomepageStateFactory.create(contentDtoConverterProvider, () -> app.homepage.NavigationMapperFactory.newInstance(productConverter(), new HttpsUrlEnforcer()),
                () -> new CollectionItemMapper(contentDtoConverterProvider.get(), experimentConfigProvider.get()),
                () -> new HeaderTextMapper(contentDtoConverterProvider.get(), experimentConfigProvider.get()), () -> Boolean.FALSE);
    }

    // the full-screen video player's graph
    /**
     * VideoActivity's graph (videocomponent.ActivityComponent) over its ActivityModule: the
     * activity's snackbar shows playback errors, the module gives the fullscreen flag, and the
     * player hands out no builders of its own.
     */
    private static final class VideoActivityComponentBuilderImpl implements videocomponent.ActivityComponent.Builder {
        private videocomponent.ActivityModule module;

        @Override
        public videocomponent.ActivityComponent.Builder module(videocomponent.ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public videocomponent.ActivityComponent build() {
            Preconditions.checkBuilderRequirement(module, videocomponent.ActivityModule.class);
            videocomponent.ActivityModule activityModule = module;
            return activity -> {
                com.evtetra.productdetail.videoPage.VideoActivityFieldSetters.setSubcomponentBuilders(activity,
                        Collections.<Class<?>, javax.inject.Provider<SubcomponentBuilder>>emptyMap());
                com.evtetra.productdetail.videoPage.VideoActivityFieldSetters.setPlayerState(activity,
                        new app.checkout9.SnackbarNotifier(activityModule.provideActivity()));
                com.evtetra.productdetail.videoPage.VideoActivityFieldSetters.setFullscreenFlag(activity, activityModule.provideFullscreenFlag());
            };
        }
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
        private Provider<Activity> activityProvider;
        private Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelMapProvider;
        private Provider<QvcViewModelProvider> viewModelProvider;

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

    /**
     * Stands for a binding whose implementation the first commit does not hold (an interface that no
     * class implements yet): building the graph works, asking for the object fails and names it.
     */
    private static <T> Provider<T> unbound(String key) {
        return () -> {
            throw new IllegalStateException("No binding for " + key);
        };
    }

    private final class ActivityComponentBuilderImpl implements ActivityComponent.ActivityComponentBuilder {
        private ActivityModule activityModule;
        private PriceAdapterModule priceAdapterModule;

        @Override
        public ActivityComponent.ActivityComponentBuilder withActivityModule(ActivityModule module) {
            this.activityModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ActivityComponent.ActivityComponentBuilder withModule(PriceAdapterModule module) {
            this.priceAdapterModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(priceAdapterModule, PriceAdapterModule.class);
            return new ActivityComponentImpl(activityModule);
        }
    }

    /**
     * Activity-scoped graph of the home page: what the activity module provides and the
     * ActivityScope bindings (one per activity), over the application bindings above.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        private Provider<ActionEventHolder> actionEventHolderProvider;
        private Provider<AppCompatActivity> appCompatActivityProvider;
        private Provider<FragmentActivity> fragmentActivityProvider;
        private Provider<NavigationHelper2> navigationHelper2Provider;
        private Provider<EasyPayWebviewLauncher> easyPayWebviewLauncherProvider;
        private Provider<MyAccountResultHandler> myAccountResultHandlerProvider;
        private Provider<AccountRepository> accountRepositoryProvider;
        private Provider<ContextHolder> contextHolderProvider;
        private Provider<ActivityErrorHandler> activityErrorHandlerProvider;
        private Provider<CheckoutNavigatorImpl> checkoutNavigatorImplProvider;
        private Provider<SignInCoordinator> signInCoordinatorProvider;
        private Provider<SignInRepository> signInRepositoryProvider;
        private Provider<AuthenticationObservable> authenticationObservableProvider;
        private Provider<Navigator2> navigator2Provider;
        private Provider<CartRefreshPresenter> cartRefreshPresenterProvider;
        private Provider<LogoutPresenter> logoutPresenterProvider;
        private Provider<CartExpiryHandler> cartExpiryHandlerProvider;
        private Provider<ActivityLifecycleListener> activityLifecycleListenerProvider;
        private Provider<PageContentNavigator> pageContentNavigatorProvider;
        private Provider<DelayedNavigator> delayedNavigatorProvider;
        private Provider<ContentNavigator> contentNavigatorProvider;
        private Provider<Context> activityContextProvider;
        private Provider<CartStateHolder> cartStateHolderProvider;
        private Provider<ScreenTracker> screenTrackerProvider;
        private Provider<NavigationHost> navigationHostProvider;
        private Provider<PushPermissionPrompt> pushPermissionPromptProvider;
        private Provider<dialogapi.DialogResultSubject> dialogResultSubjectProvider;
        // the payment repository
        private Provider<app.checkout.repository.CartService> cartServiceProvider;
        // the review's pending refresh (a step that changed the cart stores it; the review reloads)
        private Provider<Storage<app.promo.CartSummary>> pendingReviewRefreshProvider;
        // add a card: the payment methods list's pending refresh (the add-card screen stores it; the list reloads)
        private Provider<Storage<app.checkout11.NoArgsFactoryE>> pendingPaymentMethodsRefreshProvider;

        @SuppressWarnings({"unchecked", "rawtypes"})
        private ActivityComponentImpl(ActivityModule activityModule) {
            this.actionEventHolderProvider = DoubleCheck.provider(ActionEventHolderFactory.create());
            this.appCompatActivityProvider = DoubleCheck.provider(AppCompatActivityProvider.create(activityModule));
            this.cartStateHolderProvider = () -> new app.checkout9.IntentExtras(appCompatActivityProvider.get().getIntent());
            this.screenTrackerProvider = () -> new ScreenTracker(appCompatActivityProvider.get(), PageIds.HOME);
            this.navigationHostProvider = (Provider) DoubleCheck.provider(ToolbarPresenterFactory.create(appCompatActivityProvider, () -> new AccessibilityHelperImpl(appCompatActivityProvider.get().getApplicationContext()), () -> new AccessibilityFocusHelper(appCompatActivityProvider.get()), remoteHandledExceptionLoggerProvider));
            this.fragmentActivityProvider = DoubleCheck.provider(FragmentManagerProvider.create(activityModule));
            this.navigationHelper2Provider = () -> new NavigationHelper2(fragmentActivityProvider.get());
            this.easyPayWebviewLauncherProvider = SettingsNavigatorFactory.create(appCompatActivityProvider, settingsRegistryProvider, navigationHelper2Provider);
            // the dialog host shows what the activity's dialog factories build (ActivityModule's, over AppModule's composite)
            Provider<dialogapi.DialogFactory2> activityDialogsProvider = DoubleCheck.provider(() -> app.di3.NavigationControllerFactory.provideNavigationController(new appsettings.FieldEncoder(activityDialogs())));
            this.accountRepositoryProvider = DoubleCheck.provider(MenuPresenterFactory.create(() -> new LinkFactory(accountMediatorProvider.get(), activityDialogsProvider.get())));
            this.activityErrorHandlerProvider = DoubleCheck.provider(ActivityErrorHandlerProvider.createProvider(eventStreamOfErrorResponseProvider, accountRepositoryProvider, eventTrackerProvider, reviewDraftProvider, espressoIdlingResourceWrapperProvider));
            this.checkoutNavigatorImplProvider = DoubleCheck.provider(ActivityNavigatorFactory.create(appCompatActivityProvider, checkoutRouterProvider, espressoIdlingResourceWrapperProvider, intentNavigatorProvider, () -> new app.nav.NavigationHelper(fragmentActivityProvider.get())));
            this.signInCoordinatorProvider = DoubleCheck.provider(() -> new SignInCoordinator(schedulerProviderProvider.get(), cartObservableProvider.get(), moduleContentModelProvider.get(), authenticationStorageProvider.get(), orderRepositoryProvider.get(), storageOfCheckoutBOProvider.get(), storageOfAnalyticsAuthenticationBOProvider.get(), new app.checkout.repository.CartRepositoryImpl(retrofitProvider.get().create(com.evtetra.restapi.YourInformationApi.class), new app.checkout.mapper.UserCreateResponseConverter()), loginStateProviderProvider.get(), cartStateHolderProvider.get(), checkoutUserSynchronizerProvider.get(), userAttributesCookieProvider.get(), dorreRioClientProviderCompatProvider.get(), cartRefreshEventBusProvider.get(), orderCreatorProvider.get(), priceProviderProvider.get(), downtimeResolverProvider.get(), eventBusProvider.get(), accountTrackerProvider.get(), cartSettingsProvider.get(), settingsRegistryProvider.get(), featureToggleProvider.get(), adobeAnalyticsUtilsProvider.get(), adobeFeatureFlagsProvider.get()));
            this.signInRepositoryProvider = DoubleCheck.provider(SignInServiceFactory.create(signInApiProvider, signInCoordinatorProvider, checkoutTokenServiceProvider, guestCheckoutStateProvider, eventBusProvider, converterOfCiamAuthenticationSuccessDtoSignInResponseProvider, storageOfUserDataBOProvider, storageOfCheckoutBOProvider));
            this.authenticationObservableProvider = DoubleCheck.provider(ActivityComponentFactory.create(signInRepositoryProvider, accountTrackerProvider, accountSetupTrackerProvider));
            this.navigator2Provider = ScreenPresenterFactory.create(checkoutNavigatorImplProvider, appCompatActivityProvider, easyPayWebviewLauncherProvider, checkoutPathManagerProvider, authenticationObservableProvider, featureToggleProvider);
            this.myAccountResultHandlerProvider = () -> new MyAccountResultHandler(easyPayWebviewLauncherProvider.get(), navigator2Provider.get());
            this.cartRefreshPresenterProvider = CartRefreshPresenterFactory.create(cartRefreshEventBusProvider, accountRepositoryProvider, navigator2Provider, accountNavigationDialogArgsProvider);
            this.logoutPresenterProvider = LogoutPresenterFactory.create(logoutEventBusProvider, navigator2Provider, accountRepositoryProvider, okDialogArgsProvider, cartStateHolderProvider, authenticationObservableProvider);
            this.cartExpiryHandlerProvider = CartExpiryHandlerProvider.createProvider(cartErrorHandlerProvider, orderRepositoryProvider, navigator2Provider, eventBusProvider);
            this.activityLifecycleListenerProvider = DoubleCheck.provider(NavigatorModuleFactory.create(activityErrorHandlerProvider, cartRefreshPresenterProvider, logoutPresenterProvider, cartExpiryHandlerProvider, activityRouterProvider));
            // The activity's nav handlers by content type: a category ("class") opens the product
            // list on it (NavItemRouteAction: its url as the Class refinement); a content page
            // ("aem") opens the CMS content page at its url (ContentPageRouteAction); a product its
            // detail screen (ProductDetailAction: its url as the product number); a product's
            // questions ("questions") open the questions screen their url names (QuestionAnswerNavHandler); a
            // search ("search", as the search screen's preload sends it) opens the results for its url as
            // the query (SearchHandler); an app path (the content type that DeepLinkResolver and the
            // search redirects give it) opens the screen its path names (AppPathHandler).
            Provider<NavHandlerSelector> activityNavHandlerSelectorProvider = () -> new NavHandlerSelector(MapBuilder.<String, NavHandler>newMapBuilder(6).put(Constants.CONTENT_TYPE_CLASS,
                    app.navigation.NavItemRouteActionFactory.newInstance(settingsRegistryProvider.get(), new routing.BundleBuilder(), new routing.NavStateEncoder(), navigationHelper2Provider.get()))
                    .put(Constants.CONTENT_TYPE_AEM, app.navigation.ContentPageRouteActionFactory.newInstance(new routing.BundleBuilder(), navigationHelper2Provider.get(),
                            new app.quasaria.WelteRenVariantChecker(welteRenExperienceInteractorProvider.get(), mboxClientProvider.get(), schedulerProviderProvider.get())))
                    .put(Constants.CONTENT_TYPE_PRODUCT, app.navigation.ProductDetailActionFactory.newInstance(new routing.BundleBuilder(), new routing.IoaChecker(), navigationHelper2Provider.get()))
                    .put(Constants.CONTENT_TYPE_QUESTIONS, app.navigation.SessionHandlerFactory.newInstance(new app.nav.NavigationHelper(fragmentActivityProvider.get())))
                    .put(Constants.CONTENT_TYPE_SEARCH, app.navigation.SearchHandlerFactory.newInstance(settingsRegistryProvider.get(), new navsupport.NavigationArgsFactory(), navigationHelper2Provider.get(),
                            new app.quasaria.WelteRenVariantChecker(welteRenExperienceInteractorProvider.get(), mboxClientProvider.get(), schedulerProviderProvider.get())))
                    .put(Constants.CONTENT_TYPE_QVC_APP, app.navigation.AppPathHandlerFactory.newInstance(appCompatActivityProvider.get(), cartSettingsProvider.get(), checkoutPathManagerProvider.get(),
                            navigator2Provider.get(), navigationHelper2Provider.get(), (DorreRioClientProvider) dorreRioClientProviderCompatProvider.get()))
                    // a live TV link ("onair", as the home page's live link) opens the live TV screen (LiveVideoAction)
                    .put(Constants.CONTENT_TYPE_ON_AIR, app.navigation.LiveVideoActionFactory.newInstance(navigationHelper2Provider.get()))
                    // a brands link ("brandsaz") opens the brands A-Z screen
                    .put(Constants.CONTENT_TYPE_BRANDS, new app.navigation.BrandsNavHandler(navigationHelper2Provider.get()))
                    // a site page ("webview", as the account menu's order status) opens in the web view screen (WebViewHandler)
                    .put(Constants.CONTENT_TYPE_WEB_VIEW, app.navigation.WebViewHandlerFactory.newInstance(appCompatActivityProvider.get(),
                            new navsupport.NavigationArgsFactory(), new navsupport.FragmentHelper(), navigationHelper2Provider.get()))
                    .build());
            this.pageContentNavigatorProvider = PageContentNavigatorFactory.create(contentRouterProvider, activityNavHandlerSelectorProvider, navigationBundleFactoryProvider, navigationHelper2Provider);
            this.delayedNavigatorProvider = DoubleCheck.provider(ActivityPresenterProvider.create(activityModule, pageContentNavigatorProvider, urlTypeClassifierProvider));
            this.contentNavigatorProvider = DoubleCheck.provider(PresenterInterfaceProvider.create(activityModule, delayedNavigatorProvider));
            this.contextHolderProvider = DoubleCheck.provider(HelperFactory.getInstance());
            this.activityContextProvider = DoubleCheck.provider(ActivityContextProvider.create(activityModule));
            this.pushPermissionPromptProvider = (Provider) NotificationPermissionPresenterFactory.create(pushSignUpStoreProvider, activityContextProvider, notificationPermissionCheckerProvider);
            this.dialogResultSubjectProvider = DoubleCheck.provider(() -> new dialogapi.DialogResultSubject());
            // the payment repository (app.checkout.repository.CartService), one per activity for the
            // checkout screens that change the cart's payment: app.di9.CartModule.cartLineService's adapter
            // (PaymentMethodRxAdapter: the cart reloaded when a payment call changed its ETag) over
            // PaymentMethodRepository as PaymentMethodRepositoryFactory builds it. The payment method API is
            // ApiModule's (PaymentMethodApiBuilder's decorators); the card tokenization APIs are made on the
            // app's Retrofit, as no tokenization Retrofit is built. Card encryption has no key for the
            // payment provider (PaymentScaConfig): adding a new card by encryption fails, as no provider is here.
            Provider<com.evtetra.restapi.PaymentMethodApi> paymentMethodApiProvider = DoubleCheck.provider(app.di.PaymentMethodApiFactory.create(app.api.builders.PaymentMethodApiBuilderFactory.create(
                    retrofitProvider, retryDecoratorProvider, errorTransformerProvider, tokenExpirationDecoratorProvider, cartErrorHandlerProvider,
                    app.checkout.api.CartRetryPolicyFactory.of(loginStateProviderProvider, storageOfCheckoutBOProvider))));
            Provider<app.checkout.mapper.PaymentMethodDtoConverter> paymentMethodDtoConverterProvider = () -> new app.checkout.mapper.PaymentMethodDtoConverter(new app.payment.CardExpirationParser());
            Provider<app.checkout9.PaymentTokenizationRepository> cardTokenizationProvider = app.checkout9.PaymentTokenizerFactory.of(
                    () -> retrofitProvider.get().create(com.evtetra.restapi.PaymentMethodsTokenizationApi.class), () -> new app.checkout.mapper.PaymentTokenizeResponseConverter(),
                    () -> new app.checkout.mapper.PaymentMethodTokenizeConverter(new app.payment.CardExpirationParser()),
                    () -> card -> new payment.creditcard.EncryptCreditCardRequestDTO(null, card.getEncryptedPaymentMethodData(), card.getPaymentMethodBO().saveThisCardForFutureUse),
                    () -> response -> new payment.PaymentMethodEncryptDetailsBO(response.getPaymentMethodTokenTxt()),
                    () -> new payment.adyen.AdyenCardDataProvider(new app.payment.CardExpirationParser(), new payment.adyen.UnencryptedCardBuilder(),
                            new payment.adyen.CardEncryptorWrapper(new app.data.PaymentScaConfig(""))));
            Provider<app.checkout9.PaymentMethodRepository> paymentMethodRepositoryProvider = app.checkout9.PaymentMethodRepositoryFactory.create(paymentMethodApiProvider,
                    converterOfPaymentMethodDTOPaymentMethodProvider, (Provider) paymentMethodDtoConverterProvider, () -> new app.checkout.mapper.PaymentMethodConverter(),
                    (Provider) app.checkout.mapper.PaymentMethodListConverterFactory.create((Provider) paymentMethodDtoConverterProvider),
                    app.di.PaymentMethodConverterFactory.create(paymentMethodDtoListConverterProvider, braintreeConfigurationProvider), converterOfResponseGenericErrorProvider,
                    paymentMethodDtoListConverterProvider, () -> new payment.directdebit.DirectDebitPaymentConverter(), storageOfResourceOfListOfPaymentMethodProvider,
                    app.checkout.payment.CartItemCopierFactory.create(), productHelperProvider, () -> new resource.ConfigProvider(), () -> new cart.CartPaymentsCombiner(),
                    () -> new checkout.convert.PaymentMethodTypeCheckToBOConverter(), () -> new checkout.convert.PaymentMethodTypeBOToDTOConverter(), storageOfCheckoutBOProvider,
                    orderRepositoryProvider, (Provider) cardTokenizationProvider,
                    () -> new checkout.errors.ErrorMapper(() -> new dorrerio.compliance.CreditScoringComplianceFlags(dorreRioClientProviderCompatProvider.get()).isCreditScoringComplianceEnabled()),
                    (Provider) app.checkout9.PaymentTokenizationSessionFactory.create(() -> retrofitProvider.get().create(com.evtetra.restapi.PaymentMethodTokenizationSessionApi.class),
                            () -> new app.checkout.mapper.TokenizationSessionConverter(), () -> new app.checkout.mapper.TokenizationSessionConverter2(),
                            () -> new app.checkout5.AppSettings2(settingsRegistryProvider.get()), () -> new app.checkout.mapper.SonyPaymentsTokenizeConverter(), scaRequestHeadersProviderProvider),
                    (Provider) app.checkout.mapper.CardPaymentConverterFactory.getInstance(), () -> new comparator.PaymentMethodComparator(), () -> (Converter) new app.checkout.mapper.CreditCardTypeConverter(),
                    payPalDeviceDataStorageProvider, () -> new app.payment.di2.PaymentMethodTokenizer(new app.provider2.PaymentSecurityModeMapper(), cardTokenizationProvider.get(),
                            new app.payment.converter.EncryptDetailsBoToPaymentMethodDtoConverter(paymentMethodDtoConverterProvider.get()), new app.checkout.mapper.CreditCardDtoConverter()));
            this.cartServiceProvider = DoubleCheck.provider(() -> new app.cart5.PaymentMethodRxAdapter(paymentMethodRepositoryProvider.get(), app.checkout.api.CartRefresherFactory.newInstance(
                    loginStateProviderProvider.get(), storageOfCheckoutBOProvider.get(), storageOfETagProvider.get())));
            // the review's pending refresh, one per activity for the review and the steps that change the cart
            this.pendingReviewRefreshProvider = DoubleCheck.provider(() -> new app.storage2.ApplicationStorageD());
            // add a card: the payment methods list's pending refresh, one per activity for the list and the add-card screen
            this.pendingPaymentMethodsRefreshProvider = DoubleCheck.provider(() -> new app.storage2.ApplicationStorageE());
        }

        /**
         * The checkout host (CheckoutActivity): the base activity's members; its navigation, as
         * the checkout's classes join it: the checkout flow (AppModule's, CheckoutPresenterFactory) over
         * FragmentNavigator (DependencyFactory) with CheckoutScreenFactory, and the checkout router that
         * the flow is attached to; and the component builders of the checkout screens.
         */
        void injectCheckout(CheckoutActivity activity) {
            BaseActivityInjector.setHelper(activity, accountRepositoryProvider.get());
            BaseActivityInjector.setNavigationHelper(activity, deliveryOptionsProvider.get());
            BaseActivityInjector.setWebkitInitializer(activity, contextHolderProvider.get());
            app.checkout9.FragmentNavigator fragmentNavigator = app.checkout9.DependencyFactory.create(activity, new app.checkout9.CheckoutScreenFactory(activity),
                    new app.checkout9.FragmentTags(), featureToggleProvider.get(), new app.checkout5.CiamNavigationChecker(activity.getIntent(), featureToggleProvider.get()),
                    app.di.AppModule.Companion.provideSimpleSlideInOut(new app.slide.SimpleSlideInOut()));
            activity.checkoutFlow = app.di.CheckoutPresenterFactory.provideCheckoutPresenter(fragmentNavigator, authenticationObservableProvider.get(), cartStateHolderProvider.get(),
                    storageOfCheckoutBOProvider.get());
            activity.checkoutRouter = checkoutRouterProvider.get();
            Map<Class<?>, javax.inject.Provider<SubcomponentBuilder>> subcomponentBuilders = new java.util.HashMap<>();
            // sign-in
            subcomponentBuilders.put(app.di.SecondaryScreenComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.di.SecondaryScreenComponent.Builder) () -> new SignInScreenComponentImpl(activity.checkoutFlow));
            // order review
            subcomponentBuilders.put(app.di.ScreenComponent6b.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.di.ScreenComponent6b.Builder) OrderReviewScreenComponentImpl::new);
            // the order confirmation's component
            subcomponentBuilders.put(app.di.CheckoutScreenComponent2.CheckoutScreenComponentBuilder.class,
                    (javax.inject.Provider<SubcomponentBuilder>) () -> (app.di.CheckoutScreenComponent2.CheckoutScreenComponentBuilder) OrderConfirmationScreenComponentImpl::new);
            // new shipping address
            subcomponentBuilders.put(app.di.HomeComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.di.HomeComponent.Builder) AddShippingAddressScreenComponentImpl::new);
            // payment method
            subcomponentBuilders.put(app.di.CheckoutComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.di.CheckoutComponent.Builder) PaymentScreenComponentImpl::new);
            // shipping options
            subcomponentBuilders.put(app.di.ShippingOptionsComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.di.ShippingOptionsComponent.Builder) ShippingOptionsScreenComponentImpl::new);
            // edit shipping address
            subcomponentBuilders.put(app.di.EditShippingAddressComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.di.EditShippingAddressComponent.Builder) EditShippingAddressScreenComponentImpl::new);
            // a line's more information
            subcomponentBuilders.put(app.di.OrderScreenComponent.OrderScreenComponentBuilder.class,
                    (javax.inject.Provider<SubcomponentBuilder>) () -> (app.di.OrderScreenComponent.OrderScreenComponentBuilder) MoreInformationScreenComponentImpl::new);
            // card installments
            subcomponentBuilders.put(app.di.SearchScreenComponent.SearchScreenComponentBuilder.class,
                    (javax.inject.Provider<SubcomponentBuilder>) () -> (app.di.SearchScreenComponent.SearchScreenComponentBuilder) InstallmentsScreenComponentImpl::new);
            // forced password reset
            subcomponentBuilders.put(app.di.ForcedPasswordResetComponent.Builder.class,
                    (javax.inject.Provider<SubcomponentBuilder>) () -> (app.di.ForcedPasswordResetComponent.Builder) ForcedPasswordResetScreenComponentImpl::new);
            // web page
            subcomponentBuilders.put(app.di.WebPageComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.di.WebPageComponent.Builder) WebPageScreenComponentImpl::new);
            // the shipping-address list
            subcomponentBuilders.put(app.di.ShippingAddressListComponent.Builder.class,
                    (javax.inject.Provider<SubcomponentBuilder>) () -> (app.di.ShippingAddressListComponent.Builder) ShippingAddressListScreenComponentImpl::new);
            // edit phone
            subcomponentBuilders.put(app.di.EditPhoneNumberComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.di.EditPhoneNumberComponent.Builder) EditPhoneScreenComponentImpl::new);
            // registration
            subcomponentBuilders.put(app.di.OrderComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.di.OrderComponent.Builder) () -> new CreateAccountScreenComponentImpl(activity.checkoutFlow));
            // add a card
            subcomponentBuilders.put(app.di.JPAddCreditCardWebViewComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) AddCreditCardScreenComponentImpl::new);
            activity.subcomponentBuilders = subcomponentBuilders;
        }

        /** The checkout's CMS screens' text rows (CHECKOUT_COMMON_TEXTVIEW_ITEM_MODULE_IDENTIFIER). */
        private app.module3.SingleTextViewModule.SingleTextViewModuleBinder singleTextViewBinder() {
            return app.module3.SingleTextViewBinderFactory.createSingleTextViewBinder(app.module3.SingleTextViewModuleFactory.createSingleTextViewModule());
        }

        /** The checkout's CMS screens' submit button (CHECKOUT_COMMON_SUBMIT_BUTTON_ITEM_MODULE_IDENTIFIER): its module on the event bus. */
        private app.module3.SubmitButtonModule.SubmitButtonHolder submitButtonBinder() {
            return app.module3.SubmitButtonHolderFactory.create(app.module3.SubmitButtonModuleFactory.create(eventBusProvider.get(),
                    app.di.SubmitButtonFactory.provideSubmitButton(), app.di.SubmitButtonFactory.provideSubmitButton(), app.di.SubmitButtonFactory.provideSubmitButton()));
        }

        /**
         * The cart's address repository (ShippingAddressRepositoryImpl) that the checkout's address screens share: the
         * addresses standardized with the alternate name inverted, the errors mapped to the address dialogs.
         */
        private app.checkout9.ShippingAddressRepositoryImpl cartAddressRepository() {
            app.checkout.mapper.ShippingAddressConverter standardized = new app.checkout.mapper.ShippingAddressConverter((com.evtetra.common.utils.converters.Converter) new app.checkout.mapper.AlternateNameInvertedConverter());
            return new app.checkout9.ShippingAddressRepositoryImpl(retrofitProvider.get().create(com.evtetra.restapi.ShippingAddressApi.class),
                    gsonProvider.get(), dto -> app.checkout.mapper.ShippingAddressDetailConverterFactory.newInstance().convert(standardized.convert(dto)), new app.checkout.mapper.ShippingAddressDtoConverter(),
                    standardized, converterOfResponseGenericErrorProvider.get(), new dialogs2.AddressErrorMapper(standardized), storageOfCheckoutBOProvider.get(), app.checkout9.ProfanityChecker.NONE,
                    new app.checkout.mapper.WordsToCheckConverter(), authenticationStorageProvider.get(), appConfigurationProvider.get());
        }

        /**
         * The activity's dialog factories in AppModule.provideDialogs' slots (through
         * CheckoutCoordinatorFactory): each screen's factory over the activity, its dialog result
         * subject and the app's dialog builders.
         */
        private dialogapi.DialogFactory2 activityDialogs() {
            AppCompatActivity activity = appCompatActivityProvider.get();
            dialogapi.DialogResultSubject results = dialogResultSubjectProvider.get();
            dialogbuilder.DialogBuilderFactory builders = new dialogbuilder.DialogBuilderFactory();
            com.evtetra.common.interfaces.GetCustomerServiceNumber serviceNumber = new settings.CustomerServiceSettings(settingsRegistryProvider.get());
            com.evtetra.common.interfaces.PhoneCaller phoneCaller = new com.evtetra.common.utils.PhoneCallerImpl(activity, serviceNumber);
            dialogs2.LinkifiedDialogBuilder linkified = new dialogs2.LinkifiedDialogBuilder(activity, serviceNumber);
            com.evtetra.common.utils.TelephonyFeatureDetector telephony = new com.evtetra.common.utils.TelephonyFeatureDetector(contextProvider.get());
            app.auth.DialogArgumentsHelper reviewDialogs = new app.auth.DialogArgumentsHelper(contextProvider.get());
            return app.di.CheckoutCoordinatorFactory.provideCheckoutCoordinator(
                    new dialogs2.AccountDialogs(activity, results, storageOfUserDataBOProvider.get(), serviceNumber, builders, new dialogs.ErrorCodeDialogArgs(), accountTrackerProvider.get(),
                            new app.checkout.mapper.DateFormatConverter2(appConfigurationProvider.get(), java.util.Locale.ROOT)),
                    new dialogs2.MessageDialogFactory(activity, results, new dialogs.SimpleDialogArgs()),
                    new dialogs2.ServiceDialogBuilder(new dialogs.PasswordResetDialogArgs(), activity, results, phoneCaller, builders, serviceNumber, accountTrackerProvider.get()),
                    new dialogs2.PhoneSupportDialogFactory(new dialogs.AccountNavigationDialogArgs(), activity, results, builders, phoneCaller, serviceNumber),
                    new dialogs2.AccountDialogFactory(new dialogs.UserCreationDialogArgs(), activity, results, converterOfStringDateProvider.get(), new app.checkout5.DateOfBirthCalculator(),
                            appConfigurationProvider.get().getDateFormatPattern(), serviceNumber, builders, new app.checkout5.AppSettings2(settingsRegistryProvider.get()),
                            new com.evtetra.common.utils.HtmlTextConverter(), telephony),
                    new dialogs2.ConfirmDialogFactory(new dialogs.OkDialogArgs(), activity, results),
                    new dialogs2.ShippingDialogFactory(new dialogs.AllocatedQuantityDialogArgs(), activity, results, storageOfCartEntryProvider.get(), appConfigurationProvider.get(),
                            new dialogs2.ShipDateFormatter(), new analytics.checkout.ProductConfirmationTracker(checkoutEventHandlerProvider.get()), builders),
                    new dialogs2.CheckoutDialogFactory(new dialogs.PaymentFlowDialogArgs(), activity, results, linkified, serviceNumber, builders, new com.evtetra.common.utils.HtmlTextConverter(),
                            featureFlagsProvider.get(), new dialogviews.DialogViewFactory()),
                    new dialogs2.PhoneDialogFactory(new dialogs.PaymentMethodDialogArgs(), activity, activity.getResources(), serviceNumber, results, builders),
                    new dialogs2.QCardDialogs(new dialogs.QCardDialogArgs(), activity, results, new analytics.checkout.PaymentMethodTracker2(checkoutEventHandlerProvider.get(), checkoutPathManagerProvider.get(),
                            new analytics.checkout.PaymentOfferTracker(checkoutEventHandlerProvider.get(), checkoutMessageHelperProvider.get(), checkoutPathManagerProvider.get(), adobeAnalyticsBuilderProvider),
                            new app.checkout3.MessageFormatter(), checkoutRequestBuilderProvider, adobeAnalyticsBuilderProvider, previousPageNameProviderProvider.get(), shippingListAnalyticsConverterProvider.get()), builders),
                    new dialogs2.CustomerServiceDialogs(activity, new dialogs.DialogHelper(), serviceNumber, results, linkified, builders, telephony, new checkout.OrderlineTextProvider(settingsRegistryProvider.get())),
                    new dialogs2.CustomerServiceDialogs2(new dialogs.DialogNavigator(), activity, results, linkified, serviceNumber, builders),
                    new dialogs2.PhoneDialogs(activity, new dialogs.PhoneNumberRepository(), builders),
                    new dialogs2.ServiceErrorDialogFactory(activity, results, serviceNumber, new dialogs.CallUsDialogArgs(), linkified, builders, new app.paypal2.UnavailablePayPal()),
                    new app.app.error.GenericHttpErrorDialogs(activity, builders),
                    new dialogs2.CartDialogs(activity, new dialogs.OrderLimitDialogArgs(), serviceNumber, results, builders, phoneCaller),
                    new dialogs2.CreatePasswordDialogFactory(new dialogs.OrderDialogArgs(), activity, results, builders),
                    new appsettings.ForceUpdateDialogs(),
                    new community.dialog.CommunityDialogFactory(activity, new app.dialog.settings.SubmissionDialogBundles(), results, new com.evtetra.common.utils.dialogfactory.DialogFactoryImpl(activity),
                            new analytics.AnalyticsEmitter(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider), settingsRegistryProvider.get()),
                    new app.auth.ArgsDialogFactory(reviewDialogs, builders, activity, results),
                    new app.dialogs.ExitDialogFactory(activity, new app.dialogs.DialogArgumentsHelper(), builders));
        }

        @Override
        public void injectHomePage(HomePageActivity activity) {
            BaseActivityInjector.setHelper(activity, accountRepositoryProvider.get());
            BaseActivityInjector.setNavigationHelper(activity, deliveryOptionsProvider.get());
            BaseActivityInjector.setWebkitInitializer(activity, contextHolderProvider.get());
            HomePageActivityInjector.setConsentManager(activity, experimentConfigProvider.get());
            HomePageActivityInjector.setSharedData(activity, welteRenExperimentManagerProvider.get());
            HomePageActivityInjector.setConfigProvider(activity, welteRenPrefetchManagerProvider.get());
            HomePageActivityInjector.setBackStackController(activity, actionEventHolderProvider.get());
            HomePageActivityInjector.setNavigationHost(activity, navigationHostProvider.get());
            HomePageActivityInjector.setSessionTracker(activity, orderRepositoryProvider.get());
            HomePageActivityInjector.setActivityResultDispatcher(activity, myAccountResultHandlerProvider.get());
            HomePageActivityInjector.setToolbarController(activity, activityLifecycleListenerProvider.get());
            HomePageActivityInjector.setEventBus(activity, eventBusProvider.get());
            HomePageActivityInjector.setHomeLifecycleHandler(activity, sheetCallbacksProvider.get());
            HomePageActivityInjector.setNavigationModelHandler(activity, contentNavigatorProvider.get());
            HomePageActivityInjector.setFragmentStateHelper(activity, fragmentStateHelperProvider.get());
            HomePageActivityInjector.setHomeController(activity, navigator2Provider.get());
            // onboarding: the home page's switch for its onboarding (the slider that it adds, or else the push
            // permission asked on resume) is the app-wide one until the onboarding has been shown, the mark that closing the
            // slider (or the onboarding activity's start button) keeps in the onboarding's storage (OnboardingEligibility's)
            com.evtetra.common.storages.Storage<app.onboarding.di.OnboardingBO> onboarding = app.onboarding.di.PreferencesStoreProvider.provideStore(sharedPreferencesProvider.get());
            FeatureFlags appWide = featureFlagsProvider.get();
            HomePageActivityInjector.setFeatureFlags(activity, new FeatureFlags(() -> appWide.isEnabled() && !onboarding.get().getHasBeenShown()));
            HomePageActivityInjector.setPushNotificationManager(activity, pushPermissionPromptProvider.get());
            HomePageActivityInjector.setScreenTracker(activity, screenTrackerProvider.get());
            HomePageActivityInjector.injectLifecycleObservers(activity, setOfLifecycleObserverProvider.get());
            HomePageActivityInjector.injectEventListeners(activity, setOfEventListenerProvider.get());
            Map<Class<?>, javax.inject.Provider<SubcomponentBuilder>> subcomponentBuilders = new java.util.HashMap<>();
            subcomponentBuilders.put(app.screen3.ScreenComponent.ScreenComponentBuilder.class, OnboardingScreenComponentBuilderImpl::new);
            subcomponentBuilders.put(app.di10.HomepageComponent.Builder.class, HomepageComponentBuilderImpl::new);
            subcomponentBuilders.put(app.review.factory.ProductReviewsComponent.Builder.class, ProductReviewsComponentBuilderImpl::new);
            subcomponentBuilders.put(QuestionAnswerComponent.Builder.class, QuestionAnswerComponentBuilderImpl::new);
            subcomponentBuilders.put(app.viewmodel.ReviewFragmentComponent.Builder.class, ReviewFragmentComponentBuilderImpl::new);
            subcomponentBuilders.put(qvc.cms.provider.WriteReviewComponent.Builder.class, WriteReviewComponentBuilderImpl::new);
            subcomponentBuilders.put(qvc.cms.provider.NickNameComponent.Builder.class, NickNameComponentBuilderImpl::new);
            subcomponentBuilders.put(app.di2.SearchComponent.SearchComponentBuilder.class, SearchComponentBuilderImpl::new);
            subcomponentBuilders.put(app.di2.SearchResultsComponent.SearchResultsComponentBuilder.class, SearchResultsComponentBuilderImpl::new);
            subcomponentBuilders.put(app.di2.PlpComponent.PlpComponentBuilder.class, PlpComponentBuilderImpl::new);
            subcomponentBuilders.put(app.di2.BrandsScreenComponent.BrandsScreenComponentBuilder.class, BrandsScreenComponentBuilderImpl::new);
            subcomponentBuilders.put(app.pdp.di.ProductDetailComponent.ProductDetailComponentBuilder.class, ProductDetailComponentBuilderImpl::new);
            subcomponentBuilders.put(app.di8.ProductDetailComponent.Builder.class, CmsProductDetailComponentBuilderImpl::new);
            subcomponentBuilders.put(app.di.cms.CmsContentComponent.CmsContentComponentBuilder.class, CmsContentComponentBuilderImpl::new);
            subcomponentBuilders.put(app.di15.WebviewSubcomponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.di15.WebviewSubcomponent.Builder) () -> this::injectWebview);
            subcomponentBuilders.put(app.di.ShoppingCartComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.di.ShoppingCartComponent.Builder) ShoppingCartScreenComponentImpl::new);
            subcomponentBuilders.put(com.evtetra.v2.pdp.productinformation.ProductInfoFragmentComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (com.evtetra.v2.pdp.productinformation.ProductInfoFragmentComponent.Builder) () -> this::injectProductInfo);
            subcomponentBuilders.put(com.evtetra.v2.pdp.productinformation.fulldescription.ProductInfoFullDescriptionDialogFragmentComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (com.evtetra.v2.pdp.productinformation.fulldescription.ProductInfoFullDescriptionDialogFragmentComponent.Builder) () -> this::injectProductInfoFullDescription);
            subcomponentBuilders.put(com.evtetra.v2.pdp.productinformation.webview.ProductInfoWebViewDialogFragmentComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (com.evtetra.v2.pdp.productinformation.webview.ProductInfoWebViewDialogFragmentComponent.Builder) () -> fragment -> fragment.setUserAgent(userAgentBuilderProvider.get()));
            subcomponentBuilders.put(pdpdi.FullScreenViewComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (pdpdi.FullScreenViewComponent.Builder) () -> fragment -> com.evtetra.productdetail.ProductReview.fullscreenview.FullScreenViewFragmentInjector.injectPresenter(fragment, htmlLinkHelper()));
            subcomponentBuilders.put(LegacyProductInfoComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (LegacyProductInfoComponent.Builder) () -> fragment -> { });
            subcomponentBuilders.put(app.categorylist.di.CategoryListComponent.CategoryListComponentBuilder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.categorylist.di.CategoryListComponent.CategoryListComponentBuilder) () -> fragment -> {
                injectScreen(fragment);
                fragment.setCategoryListRepository(new com.evtetra.v2.categorylist.CategoryListRepository(app.di7.CategoryListApiFactory.provideCategoryListApi(
                        new categories.CategoryListInterceptor(appConfigurationProvider.get()), qaEnvironmentInterceptorProvider.get(), httpCacheProvider.get(),
                        app.di7.CyneRenSettingsFactory.provideCyneRenSettings())));
            });
            subcomponentBuilders.put(app.livefragment.LiveFragmentComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.livefragment.LiveFragmentComponent.Builder) () -> this::injectLive);
            subcomponentBuilders.put(account.screen.AccountScreenComponent.Factory.class, AccountScreenComponentBuilderImpl::new);
            subcomponentBuilders.put(app.factory.program.CyneRenSubcomponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.factory.program.CyneRenSubcomponent.Builder) () -> this::injectCyneRen);
            // The guide's calendar (PROGRAM_GUIDE_CALENDAR_FRAGMENT): the guide's page tracker, date range and title formatter.
            subcomponentBuilders.put(app.factory.program.CyneRenCalendarSubcomponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.factory.program.CyneRenCalendarSubcomponent.Builder) () -> fragment -> {
                com.evtetra.CyneRen.calendar.CyneRenCalendarFieldSetter.injectAnalyticsTracker(fragment, pageViewTrackerProvider.get());
                com.evtetra.CyneRen.calendar.CyneRenCalendarFieldSetter.injectDateRangeProvider(fragment, app.factory.program.ProgramDataRepositoryFactory.provide());
                com.evtetra.CyneRen.calendar.CyneRenCalendarFieldSetter.injectTitleFormatter(fragment, new date.format.DefaultDateFormatter());
            });
            subcomponentBuilders.put(app.factory.program.CyneRenEntrySubcomponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> new app.factory.program.CyneRenEntrySubcomponent.Builder() {
                private app.factory.program.CyneRenModule module;

                @Override
                public app.factory.program.CyneRenEntrySubcomponent.Builder setModule(app.factory.program.CyneRenModule module) {
                    this.module = module;
                    return this;
                }

                @Override
                public app.factory.program.CyneRenEntrySubcomponent build() {
                    app.factory.program.CyneRenModule screenModule = module;
                    return fragment -> injectCyneRenDay(fragment, screenModule);
                }
            });
            subcomponentBuilders.put(cyneren.di.CyneRenComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> new cyneren.di.CyneRenComponent.Builder() {
                private app.factory.program.CyneRenModule module;

                @Override
                public cyneren.di.CyneRenComponent.Builder setModule(app.factory.program.CyneRenModule module) {
                    this.module = module;
                    return this;
                }

                @Override
                public cyneren.di.CyneRenComponent build() {
                    app.factory.program.CyneRenModule screenModule = module;
                    return fragment -> injectNewCyneRen(fragment, screenModule);
                }
            });
            subcomponentBuilders.put(app.factory.program.ManageReminderInfoSubcomponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.factory.program.ManageReminderInfoSubcomponent.Builder) () -> this::injectManageReminderInfo);
            subcomponentBuilders.put(app.factory.program.ManageRemindersSubcomponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.factory.program.ManageRemindersSubcomponent.Builder) () -> this::injectManageReminders);
            // items recently on air (IROA_FRAGMENT, an aired show's products from its information)
            subcomponentBuilders.put(iroainjection.IroaComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (iroainjection.IroaComponent.Builder) () -> this::injectIroa);
            subcomponentBuilders.put(settingsdi.ReminderSubcomponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (settingsdi.ReminderSubcomponent.Builder) () -> this::injectReminderSettings);
            subcomponentBuilders.put(app.videosettings.di.VideoSettingsComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> new app.videosettings.di.VideoSettingsComponent.Builder() {
                private app.videosettings.di.VideoSettingsModule module;

                @Override
                public app.videosettings.di.VideoSettingsComponent.Builder module(app.videosettings.di.VideoSettingsModule module) {
                    this.module = module;
                    return this;
                }

                @Override
                public app.videosettings.di.VideoSettingsComponent build() {
                    app.videosettings.di.VideoSettingsModule screenModule = module;
                    return fragment -> injectVideoSettings(fragment, screenModule);
                }
            });
            // The personalization settings (GDPR_PERSONALIZATION): the content screen members and the link
            // interceptor that lets its page load only from the app's whitelisted domains.
            subcomponentBuilders.put(personalizationdi.GdprPersonalizationComponent.GdprPersonalizationComponentBuilder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (personalizationdi.GdprPersonalizationComponent.GdprPersonalizationComponentBuilder) () -> fragment -> {
                injectScreen(fragment);
                com.evtetra.v2.gdpr.personalization.GdprPersonalizationFragmentInjector.inject(fragment, new links.LinkInterceptor(app.di7.WebUrlDomainCheckerFactory.provideChecker(new app.di7.UrlSecurityModule(),
                        new com.evtetra.common.utils.domainvalidation.WebUrlDomainCheckerImpl(app.links.DomainWhitelist.getDomains(), networkHostsProviderProvider.get()))));
            });
            // Rate our app (RATE_OUR_APP): the content screen members and the page-load and link analytics
            // that RateOurAppFragmentInjector sets.
            subcomponentBuilders.put(injection.RateOurAppFragmentComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (injection.RateOurAppFragmentComponent.Builder) () -> fragment -> {
                injectScreen(fragment);
                com.evtetra.rateourapp.RateOurAppFragmentInjector.setPageTracker(fragment, previousPageNameProviderProvider.get());
                com.evtetra.rateourapp.RateOurAppFragmentInjector.setPageProvider(fragment, checkoutRequestBuilderProvider);
                com.evtetra.rateourapp.RateOurAppFragmentInjector.setConfigProvider(fragment, adobeAnalyticsBuilderProvider);
                com.evtetra.rateourapp.RateOurAppFragmentInjector.setAnalytics(fragment, checkoutEventHandlerProvider.get());
            });
            // The privacy message (GDPR_PRIVACY_MESSAGE_FRAGMENT): its presenter on the card view that the
            // screen's ScreenModule binds, the stored GDPR settings and the navigation to the policy viewer.
            subcomponentBuilders.put(gdprdi.ScreenComponent.ScreenComponentBuilder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> new gdprdi.ScreenComponent.ScreenComponentBuilder() {
                private app.di13.ScreenModule module;

                @Override
                public gdprdi.ScreenComponent.ScreenComponentBuilder screenModule(app.di13.ScreenModule module) {
                    this.module = Preconditions.checkNotNull(module);
                    return this;
                }

                @Override
                public gdprdi.ScreenComponent build() {
                    Preconditions.checkBuilderRequirement(module, app.di13.ScreenModule.class);
                    app.di13.ScreenModule screenModule = module;
                    return fragment -> {
                        injectScreen(fragment);
                        com.evtetra.v2.gdpr.GdprPrivacyMessageFragmentInjector.inject(fragment, new privacymessage.GdprPrivacyMessagePresenter(
                                screenModule.provide(new app.productdetail.noop.NoOpBindingView()), gdprPreferencesManagerProvider.get(), navigationHelper2Provider.get()));
                    };
                }
            });
            // The privacy policy viewer (PRIVACY_POLICY_VIEWER_FRAGMENT): the content screen members.
            subcomponentBuilders.put(cynotor.PrivacyPolicyViewerComponent.PrivacyPolicyViewerComponentBuilder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (cynotor.PrivacyPolicyViewerComponent.PrivacyPolicyViewerComponentBuilder) () -> this::injectScreen);
            // Clear web view cache (CLEAR_WEBVIEW_CACHE): the content screen members and the activity's
            // snackbar that confirms the clearing.
            subcomponentBuilders.put(clearcache.ClearWebViewCacheComponent.ClearWebViewCacheComponentBuilder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (clearcache.ClearWebViewCacheComponent.ClearWebViewCacheComponentBuilder) () -> fragment -> {
                injectScreen(fragment);
                fragment.setSnackBarPresenter(new app.checkout9.SnackbarNotifier(appCompatActivityProvider.get()));
            });
            // The application information (APPLICATION_INFO): the content screen members and the test dialog
            // source on the feature client (TfDependentFactory) that AppInfoInjector sets.
            subcomponentBuilders.put(com.evtetra.v2.appinfo.AppInfoComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (com.evtetra.v2.appinfo.AppInfoComponent.Builder) () -> fragment -> {
                injectScreen(fragment);
                app.checkout.di2.AppInfoInjector.injectAppInfo(fragment, com.evtetra.v2.integratedExperience.TfDependentFactory.newInstance((DorreRioClientProvider) dorreRioClientProviderCompatProvider.get()));
            });
            // The plain web view (QSF_WEB_VIEW_FRAGMENT): the content screen members.
            subcomponentBuilders.put(com.evtetra.SimpleWebViewComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (com.evtetra.SimpleWebViewComponent.Builder) () -> this::injectScreen);
            // The discovery feed's graph (DiscoveryFeedComponent) from its modules in pdp.di and zalvovio: the
            // community's environment (IntegratedExperienceEnvironmentModule), the page name
            // (DefaultStringProvider), the product navigator (NavigatorModule: PdpNavigatorImpl on the
            // activity's content navigator), the customer (CustomerProfileModule, with AppConfigProvider's
            // id provider), the community's flags and analytics. The share link is built when a link is
            // asked for: its referring-user source (app.listing.tracking.UrlSource) has no implementation.
            subcomponentBuilders.put(discoveryfeeddi.DiscoveryFeedComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (discoveryfeeddi.DiscoveryFeedComponent.Builder) () -> fragment -> {
                injectScreen(fragment);
                com.evtetra.v2.integratedExperience.DiscoveryFeedFragmentFieldSetter.injectCustomerProfile(fragment, new customer.CustomerProfileImpl(guestCheckoutStateProvider.get(), storageOfCheckoutBOProvider.get(),
                        navigator2Provider.get(), accessTokenAccessorProvider.get(), pdp.di.ConfigProvider.provide(new pdp.di.AppConfigProvider())));
                com.evtetra.v2.integratedExperience.DiscoveryFeedFragmentFieldSetter.injectPdpNavigator(fragment, pdp.di.PdpNavigatorProvider.provide(new pdp.di.NavigatorModule(),
                        app.navigation.links.NavigatorFactory.newInstance(contentNavigatorProvider.get())));
                com.evtetra.v2.integratedExperience.DiscoveryFeedFragmentFieldSetter.injectEnvironment(fragment, pdp.di.EnvironmentProvider.provide());
                com.evtetra.v2.integratedExperience.DiscoveryFeedFragmentFieldSetter.injectDispatcher(fragment, new app.analytics11.AnalyticsRouter(
                        new app.analytics11.PageViewAnalytics(checkoutEventHandlerProvider.get(), checkoutRequestBuilderProvider, previousPageNameProviderProvider.get()),
                        new app.analytics11.ExpertLinkClickTracker(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider, previousPageNameProviderProvider.get(),
                                pdp.di.ServiceProvider.provide(new pdp.di.ScreenServicesModule())),
                        new app.analytics11.VideoEventAnalytics(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider)));
                com.evtetra.v2.integratedExperience.DiscoveryFeedFragmentFieldSetter.injectFeatureManager(fragment,
                        new com.evtetra.v2.integratedExperience.IEFeatureManagerImpl((DorreRioClientProvider) dorreRioClientProviderCompatProvider.get()));
                com.evtetra.v2.integratedExperience.DiscoveryFeedFragmentFieldSetter.injectNavBarController(fragment,
                        new com.evtetra.v2.integratedExperience.NavBarVisibilityControllerImpl(() -> ((app.alarms.BaseActivity) appCompatActivityProvider.get()).listController));
                com.evtetra.v2.integratedExperience.DiscoveryFeedFragmentFieldSetter.injectAnalytics(fragment, checkoutEventHandlerProvider.get());
                com.evtetra.v2.integratedExperience.DiscoveryFeedFragmentFieldSetter.injectLazy(fragment, DoubleCheck.lazy(checkoutRequestBuilderProvider));
                com.evtetra.v2.integratedExperience.DiscoveryFeedFragmentFieldSetter.injectSessionProvider(fragment, previousPageNameProviderProvider.get());
                com.evtetra.v2.integratedExperience.DiscoveryFeedFragmentFieldSetter.injectStringValue(fragment, pdp.di.StringProvider.provide(new pdp.di.DefaultStringProvider()));
                Provider<com.evtetra.v2.integratedExperience.ShareableDeepLinkImpl> shareableDeepLinkProvider = com.evtetra.v2.integratedExperience.CompositeFactory.create(contextProvider,
                        unbound("UrlSource"), com.evtetra.v2.integratedExperience.IntegratedFactory.getInstance(), com.evtetra.v2.integratedExperience.SettingsRegistryFactory.create(settingsRegistryProvider));
                com.evtetra.v2.integratedExperience.DiscoveryFeedFragmentFieldSetter.injectDeepLink(fragment, link -> shareableDeepLinkProvider.get().generateLinkFromResourceDetails(link));
            });
            // the shop-by-category screen (SHOP_BY_CATEGORY_FRAGMENT)
            subcomponentBuilders.put(app.shopcategory.ShopByCategoryComponent.Builder.class, ShopByCategoryComponentBuilderImpl::new);
            // the overlay CMS screen (its page by the address and type in its arguments) and the time machine
            // (its content page), both content pages' graphs on the CMS grid's two columns
            subcomponentBuilders.put(overlaydi.OverlayCmsComponent.OverlayCmsComponentBuilder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> new overlaydi.OverlayCmsComponent.OverlayCmsComponentBuilder() {
                private app.di.cms.CmsEndpointConfig endpointConfig;
                private app.di.cms.GlideRequestManagerModule glideModule;

                @Override
                public overlaydi.OverlayCmsComponent.OverlayCmsComponentBuilder cmsEndpointConfig(app.di.cms.CmsEndpointConfig config) {
                    this.endpointConfig = Preconditions.checkNotNull(config);
                    return this;
                }

                @Override
                public overlaydi.OverlayCmsComponent.OverlayCmsComponentBuilder cmsFragmentModule(cmsdi.CmsFragmentModule module) {
                    return this;
                }

                @Override
                public overlaydi.OverlayCmsComponent.OverlayCmsComponentBuilder screenArguments(app.di2.ScreenArguments arguments) {
                    return this;
                }

                @Override
                public overlaydi.OverlayCmsComponent.OverlayCmsComponentBuilder glideRequestManagerModule(app.di.cms.GlideRequestManagerModule module) {
                    this.glideModule = Preconditions.checkNotNull(module);
                    return this;
                }

                @Override
                public overlaydi.OverlayCmsComponent build() {
                    Preconditions.checkBuilderRequirement(endpointConfig, app.di.cms.CmsEndpointConfig.class);
                    Preconditions.checkBuilderRequirement(glideModule, app.di.cms.GlideRequestManagerModule.class);
                    return new HomepageComponentImpl(endpointConfig, new app.di.cms.GridConfig(2), glideModule);
                }
            });
            subcomponentBuilders.put(timemachinedi.TimeMachineComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> new timemachinedi.TimeMachineComponent.Builder() {
                private app.di2.ScreenArguments screenArguments;
                private app.di.cms.GridConfig gridConfig = new app.di.cms.GridConfig(2);
                private app.di.cms.GlideRequestManagerModule glideModule;

                @Override
                public components.SubcomponentBuilder<timemachinedi.TimeMachineComponent> fragmentModule(cmsdi.FragmentModule module) {
                    return this;
                }

                @Override
                public components.SubcomponentBuilder<timemachinedi.TimeMachineComponent> screenArguments(app.di2.ScreenArguments screenArguments) {
                    this.screenArguments = Preconditions.checkNotNull(screenArguments);
                    return this;
                }

                @Override
                public components.SubcomponentBuilder<timemachinedi.TimeMachineComponent> gridConfig(app.di.cms.GridConfig gridConfig) {
                    this.gridConfig = Preconditions.checkNotNull(gridConfig);
                    return this;
                }

                @Override
                public components.SubcomponentBuilder<timemachinedi.TimeMachineComponent> plpConfig(plp.di.PlpConfig plpConfig) {
                    return this;
                }

                @Override
                public components.SubcomponentBuilder<timemachinedi.TimeMachineComponent> glideModule(app.di.cms.GlideRequestManagerModule module) {
                    this.glideModule = Preconditions.checkNotNull(module);
                    return this;
                }

                @Override
                public timemachinedi.TimeMachineComponent build() {
                    Preconditions.checkBuilderRequirement(screenArguments, app.di2.ScreenArguments.class);
                    Preconditions.checkBuilderRequirement(glideModule, app.di.cms.GlideRequestManagerModule.class);
                    return new HomepageComponentImpl(app.di2.ScreenIdFactory.provideScreenId(screenArguments), gridConfig, glideModule);
                }
            });
            // the next-gen watch screen (NEXT_GEN_WATCH_FRAGMENT, the deep link /nextgen) from NextGenWatchComponent's
            // injector: the community's customer, environment, analytics and flags as the discovery feed has them, the device
            // metrics, the next-gen tooltip on the next-gen flags, and the home page's toolbar container that it hides.
            subcomponentBuilders.put(app.livetv.di.NextGenWatchComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.livetv.di.NextGenWatchComponent.Builder) () -> fragment -> {
                injectScreen(fragment);
                com.evtetra.v2.liveTv.nextGen.NextGenWatchFragmentMembersInjector.setAnalyticsDispatcher(fragment, new app.analytics11.AnalyticsRouter(
                        new app.analytics11.PageViewAnalytics(checkoutEventHandlerProvider.get(), checkoutRequestBuilderProvider, previousPageNameProviderProvider.get()),
                        new app.analytics11.ExpertLinkClickTracker(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider, previousPageNameProviderProvider.get(),
                                pdp.di.ServiceProvider.provide(new pdp.di.ScreenServicesModule())),
                        new app.analytics11.VideoEventAnalytics(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider)));
                com.evtetra.v2.liveTv.nextGen.NextGenWatchFragmentMembersInjector.setCustomerProfile(fragment, new customer.CustomerProfileImpl(guestCheckoutStateProvider.get(), storageOfCheckoutBOProvider.get(),
                        navigator2Provider.get(), accessTokenAccessorProvider.get(), pdp.di.ConfigProvider.provide(new pdp.di.AppConfigProvider())));
                com.evtetra.v2.liveTv.nextGen.NextGenWatchFragmentMembersInjector.setDisplayConfig(fragment, deviceMetricsProviderProvider.get());
                com.evtetra.v2.liveTv.nextGen.NextGenWatchFragmentMembersInjector.setFeatureManager(fragment,
                        new com.evtetra.v2.integratedExperience.IEFeatureManagerImpl((DorreRioClientProvider) dorreRioClientProviderCompatProvider.get()));
                com.evtetra.v2.liveTv.nextGen.NextGenWatchFragmentMembersInjector.setEnvironmentDto(fragment, pdp.di.EnvironmentProvider.provide());
                com.evtetra.v2.liveTv.nextGen.NextGenWatchFragmentMembersInjector.setWatchPresenter(fragment, new com.evtetra.v2.nextGen.NextGenTooltipController(nextGenFeaturesConfigProvider.get()));
                com.evtetra.v2.liveTv.nextGen.NextGenWatchFragmentMembersInjector.setLayoutProvider(fragment, () -> appCompatActivityProvider.get().findViewById(com.evtetra.R.id.toolbar_container));
            });
            // the next-gen view (nextGenViewFragment, "next_gen_view") from NextGenViewComponent's injector: the
            // community's customer, environment, analytics and flags as the next-gen watch screen has them, the product and
            // live-stream navigators of pdp.di.NavigatorModule on the activity's content navigator, the share link, the nav
            // bar, the intent navigator to a user's profile and the home page's toolbar container that it hides.
            subcomponentBuilders.put(app.nextgen.NextGenViewComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.nextgen.NextGenViewComponent.Builder) () -> fragment -> {
                injectScreen(fragment);
                com.evtetra.v2.nextGen.NextGenViewFragmentMembersInjector.setAnalyticsDispatcher(fragment, new app.analytics11.AnalyticsRouter(
                        new app.analytics11.PageViewAnalytics(checkoutEventHandlerProvider.get(), checkoutRequestBuilderProvider, previousPageNameProviderProvider.get()),
                        new app.analytics11.ExpertLinkClickTracker(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider, previousPageNameProviderProvider.get(),
                                pdp.di.ServiceProvider.provide(new pdp.di.ScreenServicesModule())),
                        new app.analytics11.VideoEventAnalytics(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider)));
                com.evtetra.v2.nextGen.NextGenViewFragmentMembersInjector.setCustomerProfile(fragment, new customer.CustomerProfileImpl(guestCheckoutStateProvider.get(), storageOfCheckoutBOProvider.get(),
                        navigator2Provider.get(), accessTokenAccessorProvider.get(), pdp.di.ConfigProvider.provide(new pdp.di.AppConfigProvider())));
                com.evtetra.v2.nextGen.NextGenViewFragmentMembersInjector.setEnvironmentDto(fragment, pdp.di.EnvironmentProvider.provide());
                com.evtetra.v2.nextGen.NextGenViewFragmentMembersInjector.setFeatureManager(fragment,
                        new com.evtetra.v2.integratedExperience.IEFeatureManagerImpl((DorreRioClientProvider) dorreRioClientProviderCompatProvider.get()));
                com.evtetra.v2.nextGen.NextGenViewFragmentMembersInjector.setNavBarVisibilityController(fragment,
                        new com.evtetra.v2.integratedExperience.NavBarVisibilityControllerImpl(() -> ((app.alarms.BaseActivity) appCompatActivityProvider.get()).listController));
                com.evtetra.v2.nextGen.NextGenViewFragmentMembersInjector.setPdpNavigator(fragment, pdp.di.PdpNavigatorProvider.provide(new pdp.di.NavigatorModule(),
                        app.navigation.links.NavigatorFactory.newInstance(contentNavigatorProvider.get())));
                com.evtetra.v2.nextGen.NextGenViewFragmentMembersInjector.setBambuserWebNavigator(fragment, pdp.di.BambuserNavigatorProvider.provide(new pdp.di.NavigatorModule(),
                        new app.navigation.links.BambuserWebNavigatorImpl(contentNavigatorProvider.get())));
                Provider<com.evtetra.v2.integratedExperience.ShareableDeepLinkImpl> shareableDeepLinkProvider = com.evtetra.v2.integratedExperience.CompositeFactory.create(contextProvider,
                        unbound("UrlSource"), com.evtetra.v2.integratedExperience.IntegratedFactory.getInstance(), com.evtetra.v2.integratedExperience.SettingsRegistryFactory.create(settingsRegistryProvider));
                com.evtetra.v2.nextGen.NextGenViewFragmentMembersInjector.setShareableDeepLink(fragment, link -> shareableDeepLinkProvider.get().generateLinkFromResourceDetails(link));
                com.evtetra.v2.nextGen.NextGenViewFragmentMembersInjector.setDisplayConfig(fragment, new com.evtetra.v2.nextGen.NextGenIntentNavigatorImpl(contextProvider.get()));
                com.evtetra.v2.nextGen.NextGenViewFragmentMembersInjector.setLayoutProvider(fragment, () -> appCompatActivityProvider.get().findViewById(com.evtetra.R.id.toolbar_container));
            });
            // the live-stream web view (BAMBUSER_WEB_VIEW_FRAGMENT, the deep link /bambuser): its page loads through
            // the checkout URL loader and its links are checked against the allowed domains, as the web page screen has them;
            // the page's script bridge opens a product's page (ActivityPdpNavigator), adds a show to the calendar and shares
            // the stream; its title goes on the toolbar.
            subcomponentBuilders.put(app.di.BambuserWebViewFragmentComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.di.BambuserWebViewFragmentComponent.Builder) () -> fragment -> {
                injectScreen(fragment);
                com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker domainChecker = app.di7.WebUrlDomainCheckerFactory.provideChecker(new app.di7.UrlSecurityModule(),
                        new com.evtetra.common.utils.domainvalidation.WebUrlDomainCheckerImpl(app.links.DomainWhitelist.getDomains(), networkHostsProviderProvider.get()));
                app.livestreams.injection.BambuserFragmentInjector.injectUrlDomainChecker(fragment, domainChecker);
                app.livestreams.injection.BambuserFragmentInjector.injectWebViewUrlProcessor(fragment, new app.links.CheckoutUrlLoader(storageOfCheckoutBOProvider.get(), domainChecker, commerceServiceProvider.get(),
                        remoteHandledExceptionLoggerProvider.get(), new app.links.LastNameProvider(), qaEnvironmentHeadersProviderProvider.get(), accessTokenAccessorProvider.get(), featureToggleProvider.get()));
                app.livestreams.injection.BambuserFragmentInjector.injectUrlRedirectInterceptor(fragment, new app.links.InterceptingNavigationTracker(okHttpClientProvider.get(), app.provider.core.ServiceProvider.createService(), domainChecker, false, false));
                app.livestreams.injection.BambuserFragmentInjector.injectTitleUpdatable(fragment, (ui.TitleUpdatable) navigationHostProvider.get());
                app.livestreams.injection.BambuserFragmentInjector.injectBambuserWebViewInterface(fragment, new app.livestreams.injection.WebViewPdpBridge(localeProvider.get(),
                        new app.livestreams.injection.ActivityPdpNavigator(contextProvider.get()), new app.checkout5.CalendarEventLauncher(contextProvider.get()),
                        new app.checkout5.ShareHelper(contextProvider.get(), new app.di6.ProductShareLinkProvider(
                                new com.evtetra.analytics.AgreementGatedEmailProvider(storageOfCheckoutBOProvider.get(), optInProviderProvider.get()), false, contextProvider.get()))));
            });
            // the image zoom (IMAGE_ZOOM_FRAGMENT): its view model (LifecycleViewModelFactory, from
            // the zoom model of its arguments), the device metrics and the pager dimensions.
            subcomponentBuilders.put(com.evtetra.productdetail.zoomimage.di.ImageZoomFragmentComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (com.evtetra.productdetail.zoomimage.di.ImageZoomFragmentComponent.Builder) () -> fragment -> {
                javax.inject.Provider<Object> zoomViewModelFactory = viewmodel.factory.ViewModelAssistedFactoryAdapter.newInstance(viewmodel.factory.ViewModelAssistedFactoryProvider.getInstance());
                app.fragment.ViewModelInjector.injectViewModelFactory(fragment, new com.evtetra.common.helpers.viewmodelfactory.DaggerViewModelAssistedFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory<?>>>singletonMap(
                        viewmodel.factory.LifecycleViewModelFactory.class, () -> (com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory<?>) zoomViewModelFactory.get())));
                app.zoomimage.ImageZoomBinder.setImageListener(fragment, deviceMetricsProviderProvider.get());
                app.zoomimage.ImageZoomBinder.setZoomCallback(fragment, new dimensions.ProductImagePagerDimensions());
            });
            // the share link dialog (SHARE_LINK_DIALOG_FRAGMENT, product detail's share button): its view model,
            // ShareLinkHelper on the product's share model, whose link SessionStateFactory's ProductShareLinkProvider makes
            // (the product's own address: no deep link service), and the telephony check of its SMS button.
            subcomponentBuilders.put(di.ShareLinkComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (di.ShareLinkComponent.Builder) () -> fragment -> {
                app.fragment.ViewModelInjector.injectViewModelFactory(fragment, new com.evtetra.common.helpers.viewmodelfactory.DaggerViewModelAssistedFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory<?>>>singletonMap(
                        app.sharelink.ShareLinkHelper.class, () -> (com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory<app.sharelink.ShareLinkHelper>) handle -> new app.sharelink.ShareLinkHelper(
                                app.di6.SessionStateFactory.newInstance(new com.evtetra.analytics.AgreementGatedEmailProvider(storageOfCheckoutBOProvider.get(), optInProviderProvider.get()), false, contextProvider.get()), handle))));
                fragment.setTelephonyFeatureDetector(com.evtetra.common.utils.TelephonyFeatureDetector_Factory.newInstance(contextProvider.get()));
            });
            // the send-email screen (the share link dialog's "More"): the screen's members and its page tracker.
            subcomponentBuilders.put(sendemail.SendEmailComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (sendemail.SendEmailComponent.Builder) () -> fragment -> {
                injectScreen(fragment);
                com.evtetra.OrderFlow.SendEmailPage.SendEmailFragmentInjector.setTracker(fragment, pageViewTrackerProvider.get());
            });
            // the manufacturer's address (MANUFACTURER_INFO_FULL_DIALOG_FRAGMENT, product detail's manufacturer
            // link): the dialog reads the address from its arguments and has no members to inject.
            subcomponentBuilders.put(di.ManufacturerComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (di.ManufacturerComponent.Builder) () -> fragment -> { });
            // the buy-more-save-more offer's details (BUY_MORE_SAVE_MORE_OFFER_DETAIL_DIALOG_FRAGMENT, product detail's
            // offer link): the user agent of its web page.
            subcomponentBuilders.put(pdp.offerdetails2.BuyMoreSaveMoreOfferDetailsComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (pdp.offerdetails2.BuyMoreSaveMoreOfferDetailsComponent.Builder) () -> fragment -> fragment.setUserAgentPatcher(userAgentBuilderProvider.get()));
            // the product's videos (WATCH_VIDEO_FRAGMENT, product detail's video button): the screen's members, its
            // view model (WatchVideoViewModel on the videos' model of its arguments), the video analytics, the device's
            // layout (which picks the phone or tablet page) and the inline player without full-screen autoplay (nothing
            // provides that flag; VideoHandler and the /videoplayer link name it only for the video activity).
            subcomponentBuilders.put(videocomponent.FragmentComponent.Builder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (videocomponent.FragmentComponent.Builder) () -> fragment -> {
                injectScreen(fragment);
                fragment.setViewModelFactory(new com.evtetra.common.helpers.viewmodelfactory.DaggerViewModelAssistedFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory<?>>>singletonMap(
                        video.watch.WatchVideoViewModel.class, () -> (com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory<video.watch.WatchVideoViewModel>) video.watch.WatchVideoViewModel::new)));
                fragment.setVideoAnalyticsEmitter(new app.video.analytics.VideoAnalyticsTracker(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider, checkoutPathManagerProvider.get()));
                com.evtetra.productdetail.videoPage.CommonWatchVideoFragmentInjector.setFullscreenEnabled(fragment, false);
                com.evtetra.productdetail.videoPage.CommonWatchVideoFragmentInjector.setLayoutInfo(fragment, deviceMetricsProviderProvider.get());
            });
            // the service contracts of a product (SERVICE_CONTRACT_SELECTION_FRAGMENT, product detail's "service
            // contract only" row) and a contract's page (SERVICE_CONTRACT_WEB_VIEW, its row's details link): both read
            // the product and the contracts from their arguments, and inject only the screen's members.
            subcomponentBuilders.put(app.injection.contracts.ServiceContractSelectionSubcomponent.ServiceContractSelectionSubcomponentBuilder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.injection.contracts.ServiceContractSelectionSubcomponent.ServiceContractSelectionSubcomponentBuilder) () -> fragment -> injectScreen(fragment));
            subcomponentBuilders.put(app.injection.contracts.ServiceContractWebViewSubcomponent.ServiceContractWebViewSubcomponentBuilder.class, (javax.inject.Provider<SubcomponentBuilder>) () -> (app.injection.contracts.ServiceContractWebViewSubcomponent.ServiceContractWebViewSubcomponentBuilder) () -> fragment -> injectScreen(fragment));
            HomePageActivityInjector.setSubcomponentBuilders(activity, subcomponentBuilders);
            HomePageActivityInjector.setBottomNavManager(activity, thirdPartyEventEmitterProvider.get());
            HomePageActivityInjector.setFirstRunChecker(activity, flag2Provider.get());
            // The home page shows no bottom navigation bar yet: its manager follows the nav controller without a view.
            activity.listController = new app.navigation3.BottomNavigationController(null, checkoutEventHandlerProvider.get(), previousPageNameProviderProvider.get(), adobeAnalyticsBuilderProvider, null, null);
        }

        @Override
        public RemoteHandledExceptionLogger getErrorLogger() {
            return remoteHandledExceptionLoggerProvider.get();
        }

        @Override
        public CheckoutPathManager getAnalyticsTracker() {
            return checkoutPathManagerProvider.get();
        }

        // the product carousel's module view
        /**
         * The product carousel's view binder (PRODUCT_CAROUSEL), as the module view's *_Factory classes
         * build it: ProductCarouselPresenterProvider's item presenter over the presenter
         * (ProductCarouselPresenterFactory), the renderer (ProductCarouselModuleRendererFactory, its products'
         * row in product_carousel_module) and the Compose module view that the A/B test's flag chooses instead. The
         * presenter shows the module's own products, else the recommendations (ProductCarouselItemsProvider:
         * Adobe Target's, or KARTE's for the cart's); a tap on a product opens it
         * through the page content navigator. Its recommendations cache preloads the images of the first visible
         * products (PreloadController over xu.ProductSource, not a grid).
         */
        private app.module.ViewBinder productCarouselBinder(com.bumptech.glide.RequestManager requestManager, app.dranebex.TargetSizeStore targetSizeStore, abtest.AdobeABTestProvider abTest) {
            Context context = contextProvider.get();
            sc0.ImageModelFactory imageModelFactory = request -> request;
            app.dranebex.ImagePreloader preloader = new app.dranebex.GlideImagePreloader(requestManager, targetSizeStore, new app.image3.ValidImageFilter(), imageModelFactory);
            app.product.convert.ProductConverter productConverter = productConverter();
            com.evtetra.cms.modules.modules.productcarousel.ProductCarouselSourceImpl recommendations = com.evtetra.cms.modules.modules.productcarousel.ProductCarouselItemsProvider.newInstance(
                    new app.adobe.WelteRenRecommendations(adobeFeatureFlagsProvider.get(), new app.analytics.tracking.EmptyAdobeContextProvider(), storageOfCheckoutBOProvider.get().get().globalUserId),
                    new app.recommendations.ProductRecommendationsRepository(retrofitProvider.get().create(com.evtetra.api.RecommendationsApi.class)),
                    app.di8.MapEntryConverterFactory.provide(new app.converter.ProductEntryConverter(productConverter)),
                    app.providers.ProductRecommendationConverterProvider.create(productConverter, new app.checkout5.ImageUrlBuilder(), false),
                    new app.recommendation.KarteRecommendationRepository(gsonProvider.get()));
            xu.ProductSource shown = new xu.ProductSource();
            com.evtetra.cms.modules.modules.productcarousel.ProductCarouselPresenter presenter = com.evtetra.cms.modules.modules.productcarousel.ProductCarouselPresenterFactory.newInstance(
                    pageContentNavigatorProvider.get(), app.listing.tracking.ListingTracker.NO_OP, recommendations,
                    new image.preload.PreloadController<>(new image.preload.PreloadPresenter(shown, preloader), shown, image.sampling.SampleSizeCalculatorFactory.create(targetSizeStore),
                            com.evtetra.cms.ViewIds.productCarouselImage, false));
            com.evtetra.common.helpers.viewmodelfactory.ViewModelFactory viewModelFactory = new com.evtetra.common.helpers.viewmodelfactory.DaggerViewModelAssistedFactory(
                    Collections.<Class<? extends ViewModel>, javax.inject.Provider<com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory<?>>>singletonMap(
                            com.evtetra.cms.modules.modules.productcarousel.ProductCarouselViewModel.class,
                            () -> (com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory<?>) com.evtetra.cms.modules.modules.productcarousel.ProductCarouselAssistedFactory.create(
                                    com.evtetra.cms.modules.modules.productcarousel.ProductCarouselViewModelFactory.create(() -> new branotix.ProductRecommendationsRepository(recommendations),
                                            () -> new conversion.ProductConverter(new app.checkout5.ImageUrlBuilder()))).get()));
            return com.evtetra.cms.modules.modules.productcarousel.ProductCarouselPresenterProvider.newInstance(presenter,
                    com.evtetra.cms.modules.modules.productcarousel.ProductCarouselModuleRendererFactory.newInstance(com.evtetra.cms.ImageLoaderFactory.newInstance(requestManager, imageModelFactory),
                            targetSizeStore, preloader, new app.dranebex.ViewPreloadWaiter(targetSizeStore), new app.image3.ValidImageFilter(),
                            com.evtetra.cms.modules.modules.productcarousel.ProductCarouselStateFactory.newInstance(), false),
                    com.evtetra.cms.modules.modules.productcarousel.ProductCarouselViewModelProvider.newInstance(viewModelFactory, pageContentNavigatorProvider.get(), app.listing.tracking.ListingTracker.NO_OP, false),
                    abTest);
        }

        private final class HomepageComponentBuilderImpl implements app.di10.HomepageComponent.Builder {
            private app.di10.ScreenKey screenKey;
            private app.di.cms.GridConfig gridConfig;
            private app.di.cms.GlideRequestManagerModule glideModule;

            @Override
            public app.di10.HomepageComponent.Builder setModule(app.di10.ScreenKey screenKey) {
                this.screenKey = Preconditions.checkNotNull(screenKey);
                return this;
            }

            @Override
            public app.di10.HomepageComponent.Builder fragmentModule(cmsdi.FragmentModule module) {
                return this;
            }

            @Override
            public app.di10.HomepageComponent.Builder screenArguments(app.di2.ScreenArguments screenArguments) {
                return this;
            }

            @Override
            public app.di10.HomepageComponent.Builder gridConfig(app.di.cms.GridConfig gridConfig) {
                this.gridConfig = Preconditions.checkNotNull(gridConfig);
                return this;
            }

            @Override
            public app.di10.HomepageComponent.Builder plpConfig(plp.di.PlpConfig plpConfig) {
                return this;
            }

            @Override
            public app.di10.HomepageComponent.Builder glideModule(app.di.cms.GlideRequestManagerModule module) {
                this.glideModule = Preconditions.checkNotNull(module);
                return this;
            }

            @Override
            public app.di10.HomepageComponent build() {
                Preconditions.checkBuilderRequirement(screenKey, app.di10.ScreenKey.class);
                Preconditions.checkBuilderRequirement(gridConfig, app.di.cms.GridConfig.class);
                Preconditions.checkBuilderRequirement(glideModule, app.di.cms.GlideRequestManagerModule.class);
                return new HomepageComponentImpl(screenKey, gridConfig, glideModule);
            }
        }

        /**
         * The home page's screen graph (ScreenScope: one per screen): its CMS screen, whose content
         * the community page presenter loads for the screen key's page. The modules become views by
         * their type through the view binders bound here; the listing and search analytics trackers
         * are their no-op ones (their tracker, app.listing.tracking.ProductListingTracker, is still
         * left out).
         */
        private final class HomepageComponentImpl implements app.di10.HomepageComponent, app.di.cms.CmsContentComponent, overlaydi.OverlayCmsComponent, timemachinedi.TimeMachineComponent {
            private final app.di.cms.GridConfig gridConfig;
            private Provider<app.module.ExtensionRegistry> extensionRegistryProvider;
            private Provider<app.cms.transactions.TransactionObserver> transactionObserverProvider;
            private Provider<com.evtetra.cms.StateListener> stateListenerProvider;
            private Provider<Map<String, javax.inject.Provider<app.module.ViewBinder>>> mapOfViewBinderProvider;
            private Provider<app.attach.AttachmentOperationFactory> attachmentOperationFactoryProvider;
            private Provider<com.evtetra.cms.CmsScreen> cmsScreenProvider;
            private Provider<com.evtetra.cms.CmsPresenter> cmsPresenterProvider;
            private Provider<app.fragment.listener.CompositeFragmentListener> compositeFragmentListenerProvider;
            private Provider<com.bumptech.glide.RequestManager> requestManagerProvider;
            private Provider<app.dranebex.TargetSizeStore> targetSizeStoreProvider;

            @SuppressWarnings({"unchecked", "rawtypes"})
            private HomepageComponentImpl(app.di10.ScreenKey screenKey, app.di.cms.GridConfig gridConfig, app.di.cms.GlideRequestManagerModule glideModule) {
                this.gridConfig = gridConfig;
                this.requestManagerProvider = DoubleCheck.provider(glideModule::provideRequestManager);
                this.targetSizeStoreProvider = DoubleCheck.provider(() -> new app.dranebex.DimenSizeStore(appCompatActivityProvider.get().getResources()));
                // The module types' image size steps (ActivityModule's ParamSetter chain) read layout
                // values that the resources do not hold: the image requests go to Glide as they are.
                sc0.ImageModelFactory imageModelFactory = request -> request;
                javax.inject.Provider<app.module.ViewBinder> quickLinksBinderProvider = () -> app.quicklinks.QuickLinksModuleBinderFactory.newInstance(
                        app.quicklinks.QuickLinksItemPresenterFactory.newInstance(pageContentNavigatorProvider.get(), app.listing.tracking.ListingTracker.NO_OP,
                                new app.dranebex.GlideImagePreloader(requestManagerProvider.get(), targetSizeStoreProvider.get(), new app.image3.ValidImageFilter(), imageModelFactory)),
                        app.quicklinks.QuickLinksModulePresenterFactory.newInstance(com.evtetra.cms.ImageLoaderFactory.newInstance(requestManagerProvider.get(), imageModelFactory),
                                new app.dranebex.ViewPreloadWaiter(targetSizeStoreProvider.get()), new app.image3.ValidImageFilter(), false),
                        app.quicklinks.QuickLinksPresenterFactory.newInstance(abTestProvider(), pageContentNavigatorProvider.get(), app.listing.tracking.ListingTracker.NO_OP, deviceMetricsProviderProvider.get(), false),
                        abTestProvider());
                this.extensionRegistryProvider = DoubleCheck.provider(app.module.ExtensionRegistryImpl::new);
                this.transactionObserverProvider = DoubleCheck.provider(() -> new app.cms.transactions.ObserverSet(extensionRegistryProvider.get()));
                this.stateListenerProvider = DoubleCheck.provider(app.di10.PresenterBindingFactory.create(() -> app.pages.CommunityPagePresenterFactory.newInstance(
                        dataLoaderOfBreadcrumbDataPageKeyProvider.get(),
                        new ui.dialogs.PhoneCustomerServiceDialog(appCompatActivityProvider.get(), new com.evtetra.common.utils.dialogfactory.DialogFactoryImpl(appCompatActivityProvider.get()), settingsRegistryProvider.get()),
                        cache2OfPageKeyBreadcrumbDataProvider.get(),
                        app.di10.StringBindingFactory.provide(screenKey),
                        groupModuleMapperProvider.get(),
                        new app.adobe.prefetch.WelteRenVariantFlags(welteRenExperienceInteractorProvider.get(), mboxClientProvider.get(), schedulerProviderProvider.get()),
                        new com.evtetra.v2.integratedExperience.CommunityFeaturesConfigImpl(dorreRioClientProviderCompatProvider.get()),
                        deviceMetricsProviderProvider.get())));
                javax.inject.Provider<app.module.ViewBinder> promoBannerBinderProvider = () -> promobanner.PromoBannerBinderFactory.newInstance(
                        promobanner.PromoBannerControllerFactory.newInstance(com.evtetra.cms.ImageLoaderFactory.newInstance(requestManagerProvider.get(), imageModelFactory),
                                new app.dranebex.ViewPreloadWaiter(targetSizeStoreProvider.get()), deviceMetricsProviderProvider.get().isTablet()),
                        promobanner.PromoBannerPresenterFactory.newInstance(pageContentNavigatorProvider.get(), deviceMetricsProviderProvider.get(), app.listing.tracking.ListingTracker.NO_OP,
                                new app.dranebex.GlideImagePreloader(requestManagerProvider.get(), targetSizeStoreProvider.get(), new app.image3.ValidImageFilter(), imageModelFactory),
                                new app.image3.ValidImageFilter()));
                javax.inject.Provider<app.module.ViewBinder> shopByCategoryBinderProvider = () -> app.shopbycategory.ShopByCategoryPresenterFactoryProvider.newInstance(
                        app.shopbycategory.ShopByCategoryPresenterImplFactory.newInstance(pageContentNavigatorProvider.get(), app.listing.tracking.ListingTracker.NO_OP,
                                new app.dranebex.GlideImagePreloader(requestManagerProvider.get(), targetSizeStoreProvider.get(), new app.image3.ValidImageFilter(), imageModelFactory)),
                        app.shopbycategory.ShopByCategoryModuleViewFactory.newInstance(com.evtetra.cms.ImageLoaderFactory.newInstance(requestManagerProvider.get(), imageModelFactory),
                                new app.dranebex.ViewPreloadWaiter(targetSizeStoreProvider.get()), new app.image3.ValidImageFilter(), deviceMetricsProviderProvider.get().isTablet()));
                javax.inject.Provider<app.module.ViewBinder> storyBinderProvider = () -> story.StoryViewBinderProvider.newInstance(
                        story.StoryPresenterProvider.newInstance(pageContentNavigatorProvider.get(), app.listing.tracking.ListingTracker.NO_OP,
                                new app.dranebex.GlideImagePreloader(requestManagerProvider.get(), targetSizeStoreProvider.get(), new app.image3.ValidImageFilter(), imageModelFactory),
                                new app.image3.ValidImageFilter(), deviceMetricsProviderProvider.get(), new app.dranebex.StringIdMapper()),
                        story.StoryModuleViewProvider.newInstance(com.evtetra.cms.ImageLoaderFactory.newInstance(requestManagerProvider.get(), imageModelFactory),
                                new app.dranebex.ViewPreloadWaiter(targetSizeStoreProvider.get()), false));
                // a content page's product grid (a brand's or a category's products): ProductGridAttacher over its presenter and module view
                javax.inject.Provider<app.module.ViewBinder> productGridBinderProvider = () -> productgrid.ProductGridAttacherFactory.newInstance(
                        productgrid.ProductGridPresenterFactory.newInstance(pageContentNavigatorProvider.get(), app.listing.tracking.ListingTracker.NO_OP,
                                new app.dranebex.GlideImagePreloader(requestManagerProvider.get(), targetSizeStoreProvider.get(), new app.image3.ValidImageFilter(), imageModelFactory)),
                        productgrid.ProductGridModuleViewFactory.newInstance(com.evtetra.cms.ImageLoaderFactory.newInstance(requestManagerProvider.get(), imageModelFactory),
                                new app.dranebex.ViewPreloadWaiter(targetSizeStoreProvider.get()), new app.image3.ValidImageFilter()));
                // a content page's static content (the backend's "Nothing found" on a page it doesn't know): StaticContentBinder over its presenter and view
                javax.inject.Provider<app.module.ViewBinder> staticContentBinderProvider = () -> app.staticcontent.StaticContentBinderFactory.newInstance(
                        app.staticcontent.StaticContentPresenterImplFactory.newInstance(pageContentNavigatorProvider.get(), app.listing.tracking.ListingTracker.NO_OP,
                                new app.dranebex.GlideImagePreloader(requestManagerProvider.get(), targetSizeStoreProvider.get(), new app.image3.ValidImageFilter(), imageModelFactory)),
                        app.staticcontent.StaticContentViewFactory.newInstance(com.evtetra.cms.ImageLoaderFactory.newInstance(requestManagerProvider.get(), imageModelFactory),
                                new app.dranebex.ViewPreloadWaiter(targetSizeStoreProvider.get()), new app.image3.ValidImageFilter(), false));
                this.mapOfViewBinderProvider = () -> MapBuilder.<String, javax.inject.Provider<app.module.ViewBinder>>newMapBuilder(4)
                        .put(Constants.MODULE_STORY, storyBinderProvider)
                        .put(Constants.MODULE_PROMOTIONAL_BANNER, promoBannerBinderProvider)
                        .put(Constants.MODULE_QUICK_LINKS, quickLinksBinderProvider)
                        .put(Constants.MODULE_SHOP_BY_CATEGORY, shopByCategoryBinderProvider)
                        .put(Constants.MODULE_PRODUCT_GRID, productGridBinderProvider)
                        .put(Constants.MODULE_STATIC_CONTENT, staticContentBinderProvider)
                        // the product carousels (the types its mapper converts)
                        .put(Constants.MODULE_PRODUCT_CAROUSEL, () -> productCarouselBinder(requestManagerProvider.get(), targetSizeStoreProvider.get(), abTestProvider()))
                        .put(Constants.MODULE_PRIME_TIME_SPECIALS, () -> productCarouselBinder(requestManagerProvider.get(), targetSizeStoreProvider.get(), abTestProvider()))
                        .put(Constants.MODULE_LUNCH_TIME_SPECIALS, () -> productCarouselBinder(requestManagerProvider.get(), targetSizeStoreProvider.get(), abTestProvider()))
                        .build();
                this.attachmentOperationFactoryProvider = DoubleCheck.provider(() -> new app.attach.DefaultOperationFactory(transactionObserverProvider.get(), app.module.ModuleViewConverterFactory.provideInstance(mapOfViewBinderProvider.get())));
                this.cmsPresenterProvider = DoubleCheck.provider(() -> new com.evtetra.cms.DefaultCmsPresenter(extensionRegistryProvider.get(), new com.evtetra.cms.DefaultItemTextFormatter()));
                this.cmsScreenProvider = DoubleCheck.provider(() -> new com.evtetra.cms.CmsScreenImpl(
                        extensionRegistryProvider.get(),
                        transactionObserverProvider.get(),
                        stateListenerProvider.get(),
                        app.cms.transactions.ComponentRegistryFactory.newInstance(Collections.<String, app.module.ItemComparator>emptyMap()),
                        attachmentOperationFactoryProvider.get(),
                        app.listing.tracking.ListingTracker.NO_OP,
                        app.listing.tracking.SearchEventListener.NONE,
                        new app.layout.VisibilityTracker(),
                        com.evtetra.cms.ItemsListenerHubFactory.create(),
                        com.evtetra.cms.FilteredDispatcherFactory.newInstance(app.plp3.NavigationStateValidatorFactory.newInstance()),
                        cmsPresenterProvider.get(),
                        app.listing.tracking.ReactiveTitleStore.createDefault()));
                this.compositeFragmentListenerProvider = DoubleCheck.provider(() -> new app.fragment.listener.CompositeFragmentListener(Collections.<app.fragment.listener.FragmentListener>emptyList()));
            }

            /**
             * A content page's screen graph (app.di.cms.CmsScreenModule): the home page's, whose state
             * listener is the page's content loader, which loads the page at that address through the
             * content page loader and binds it with the screen's CMS presenter.
             */
            private HomepageComponentImpl(String contentPageUrl, app.di.cms.GridConfig gridConfig, app.di.cms.GlideRequestManagerModule glideModule) {
                this(new app.di10.ScreenKey(contentPageUrl), gridConfig, glideModule);
                this.stateListenerProvider = DoubleCheck.provider(() -> app.di.cms.CmsScreenFactory.proxyProvideStateListener(com.evtetra.cms.ContentLoaderFactory.newInstance(contentPageLoader(), contentPageUrl,
                        new ui.dialogs.PhoneCustomerServiceDialog(appCompatActivityProvider.get(), new com.evtetra.common.utils.dialogfactory.DialogFactoryImpl(appCompatActivityProvider.get()), settingsRegistryProvider.get()),
                        cmsPresenterProvider.get())));
            }

            /**
             * The A/B tests that the home page's modules read, from the stored Adobe Target values.
             */
            private abtest.AdobeABTestProvider abTestProvider() {
                return new app.adobe.prefetch.WelteRenVariantFlags(welteRenExperienceInteractorProvider.get(), mboxClientProvider.get(), schedulerProviderProvider.get());
            }

            @Override
            public void inject(com.evtetra.v2.cms.homepage.HomepageFragment fragment) {
                fragment.setSettingsRegistry(settingsRegistryProvider.get());
                fragment.setRemoteLogger(remoteHandledExceptionLoggerProvider.get());
                fragment.setCompositePageViewFragmentTracker(compositeFragmentListenerProvider.get());
            }

            @Override
            public void inject(com.evtetra.v2.cms.CmsContentFragment fragment) {
                fragment.setSettingsRegistry(settingsRegistryProvider.get());
                fragment.setRemoteLogger(remoteHandledExceptionLoggerProvider.get());
                fragment.setCompositePageViewFragmentTracker(compositeFragmentListenerProvider.get());
            }

            @Override
            public com.evtetra.cms.CmsScreen getCmsController() {
                return cmsScreenProvider.get();
            }

            @Override
            public void setCmsView(com.evtetra.cms.CmsViewImpl cmsView) {
                cmsView.setPresenter(cmsScreenProvider.get());
                cmsView.setupSpanCount(gridConfig.getSpanCount());
            }

            @Override
            public app.fragment.listener.CompositeFragmentListener getPageTracker() {
                return compositeFragmentListenerProvider.get();
            }

            @Override
            public app.events.lifecycle.LifecycleObserver getPageLifecycleTracker() {
                return null;
            }

            @Override
            public com.evtetra.v2.integratedExperience.CommunityExploreMenuController getExperienceHelper() {
                return null;
            }

            @Override
            public java.util.Set<androidx.lifecycle.LifecycleObserver> getLifecycleObservers() {
                return Collections.emptySet();
            }

            // the overlay CMS screen (OVERLAY_CMS_FRAGMENT) and the time machine (TIME_MACHINE)
            /**
             * An overlay's screen graph (CmsEndpointConfig's module): the content page's, whose state
             * listener is app.pages.PagePresenter over the endpoint's page address and type.
             */
            private HomepageComponentImpl(app.di.cms.CmsEndpointConfig endpointConfig, app.di.cms.GridConfig gridConfig, app.di.cms.GlideRequestManagerModule glideModule) {
                this(new app.di10.ScreenKey(app.di.cms.CmsFallbackEndpointFactory.provideFallbackEndpoint(endpointConfig)), gridConfig, glideModule);
                this.stateListenerProvider = DoubleCheck.provider(() -> app.di.cms.CmsHostScreenFactory.proxyProvideStateListener(app.pages.PagePresenterFactory.newInstance(contentPageLoader(),
                        new ui.dialogs.PhoneCustomerServiceDialog(appCompatActivityProvider.get(), new com.evtetra.common.utils.dialogfactory.DialogFactoryImpl(appCompatActivityProvider.get()), settingsRegistryProvider.get()),
                        app.di.cms.ExpiringCacheFactory.provideCache(), app.di.cms.CmsFallbackEndpointFactory.provideFallbackEndpoint(endpointConfig),
                        app.di.cms.CmsEndpointFactory.providePrimaryEndpoint(endpointConfig))));
            }

            @Override
            public void inject(com.evtetra.v2.cms.overlay.OverlayCmsFragment fragment) {
                fragment.setSettingsRegistry(settingsRegistryProvider.get());
                fragment.setRemoteLogger(remoteHandledExceptionLoggerProvider.get());
                fragment.setCompositePageViewFragmentTracker(compositeFragmentListenerProvider.get());
                com.evtetra.v2.cms.overlay.OverlayCmsFragmentInjector.inject(fragment, app.listing.tracking.SearchEventListener.NONE);
            }

            @Override
            public void inject(com.evtetra.v2.cms.timemachine.TimeMachineFragment fragment) {
                fragment.setSettingsRegistry(settingsRegistryProvider.get());
                fragment.setRemoteLogger(remoteHandledExceptionLoggerProvider.get());
                fragment.setCompositePageViewFragmentTracker(compositeFragmentListenerProvider.get());
            }
        }

        /**
         * The members that every content screen (BaseScreenFragment) has injected.
         */
        private void injectScreen(app.fragment.BaseScreenFragment fragment) {
            fragment.setSettingsRegistry(settingsRegistryProvider.get());
            fragment.setRemoteLogger(remoteHandledExceptionLoggerProvider.get());
            fragment.setCompositePageViewFragmentTracker(new app.fragment.listener.CompositeFragmentListener(Collections.<app.fragment.listener.FragmentListener>emptyList()));
        }

        /**
         * The live TV screen (FragmentNavigator's LIVE_VIDEO): the members that its injector sets, its
         * view model (on the on-air product, the product service's "on-air:" product) and the
         * programs of the channel on air from the legacy program API. The enabled and feature flags
         * that the injector also sets are read by nobody, so they keep their defaults.
         */
        private void injectLive(com.evtetra.QVCTV.live.fragment.FragmentLive fragment) {
            injectScreen(fragment);
            String country = app.di7.CountryCodeFactory.provideCountryCode(appConfigModule);
            com.evtetra.network.productdetail.ProductDetailsApi productDetailsApi = retrofitProvider.get().newBuilder()
                    .client(okHttpClientProvider.get().newBuilder().addInterceptor(new ProductDetailVersionInterceptor()).build())
                    .build()
                    .create(com.evtetra.network.productdetail.ProductDetailsApi.class);
            com.evtetra.mad.ui.watch.viewmodel.WatchViewModelCreator creator = com.evtetra.mad.ui.watch.viewmodel.WatchViewModelCreator.of(() ->
                    new product.onair.DefaultItemOnAirRepository(new product.remote.DefaultProductRemoteDataSource(country, productDetailsApi, new app.product.mapper.ProductMapper())));
            fragment.setViewModelFactory(new com.evtetra.common.helpers.viewmodelfactory.DaggerViewModelAssistedFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory<?>>>singletonMap(
                    com.evtetra.mad.ui.watch.viewmodel.FragmentLiveViewModel.class,
                    () -> (com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory<?>) com.evtetra.mad.ui.watch.viewmodel.WatchViewModelAssistedFactory.createProvider(creator).get())));
            com.evtetra.QVCTV.live.fragment.FragmentLiveInjector.injectApplicationContext(fragment, contextProvider.get());
            com.evtetra.QVCTV.live.fragment.FragmentLiveInjector.injectBottomNavigationBarManager(fragment, () -> ((app.alarms.BaseActivity) appCompatActivityProvider.get()).listController);
            com.evtetra.QVCTV.live.fragment.FragmentLiveInjector.injectLiveEventsTracker(fragment, new cyneren.util.SessionTimer());
            com.evtetra.QVCTV.live.fragment.FragmentLiveInjector.injectCountry(fragment, country);
            com.evtetra.QVCTV.live.fragment.FragmentLiveInjector.injectDeviceMetricsProvider(fragment, deviceMetricsProviderProvider.get());
            com.evtetra.QVCTV.live.fragment.FragmentLiveInjector.injectProgramRepository(fragment, new app.programs.IroaProgramRepository(country,
                    retrofitProvider.get().create(com.evtetra.IROA.restapi.LegacyIroaApi.class),
                    app.belnelio.program.ProgramListConverterModule.provideProgramListConverter(new app.programs.JpIroaProgramConverter(
                            app.belnelio.program.ProgramConverters.defaultFetchOptions(), gsonProvider.get())), new date.display.DateTextFormatter()));
            com.evtetra.QVCTV.live.fragment.FragmentLiveInjector.injectTracker(fragment, new app.analytics.shoplive.ShopLiveAnalyticsTracker(checkoutEventHandlerProvider.get(),
                    checkoutRequestBuilderProvider, previousPageNameProviderProvider.get(), adobeAnalyticsUtilsProvider.get(), adobeAnalyticsBuilderProvider));
            com.evtetra.QVCTV.live.fragment.FragmentLiveInjector.injectTrackingHelper(fragment, navigationHelper2Provider.get());
            com.evtetra.QVCTV.live.fragment.FragmentLiveInjector.injectRemoteExceptionLogger(fragment, remoteHandledExceptionLoggerProvider.get());
            // the app bar that the screen hides while the video plays full screen: the home page's toolbar container
            com.evtetra.QVCTV.live.fragment.FragmentLiveInjector.injectAppBarLayout(fragment, () -> appCompatActivityProvider.get().findViewById(com.evtetra.R.id.toolbar_container));
        }

        // items recently on air
        /**
         * The items recently on air (IroaComponent): the members that IROAFragmentInjector sets. The
         * programs and their products come from the legacy program API (NetworkModule's LegacyIroaApi,
         * read by ProgramListConverterModule's converter over JpIroaProgramConverter), for the app's
         * country; its channel selector sits in the home page's toolbar container, as the guide's.
         */
        private void injectIroa(com.evtetra.products.iroa.IROAFragment fragment) {
            injectScreen(fragment);
            com.evtetra.products.iroa.IROAFragmentInjector.injectImageLoader(fragment, new app.programs.IroaProgramRepository(app.di7.CountryCodeFactory.provideCountryCode(appConfigModule),
                    app.di7.LegacyIroaApiFactory.provideLegacyIroaApi(retrofitProvider.get()),
                    app.belnelio.program.ProgramListConverterModule.provideProgramListConverter(new app.programs.JpIroaProgramConverter(
                            app.belnelio.program.ProgramConverters.defaultFetchOptions(), gsonProvider.get())), new date.display.DateTextFormatter()));
            com.evtetra.products.iroa.IROAFragmentInjector.injectViewModelProvider(fragment, DoubleCheck.provider(app.factory.sales.HeaderViewFactory.create(
                    () -> appCompatActivityProvider.get(),
                    () -> appCompatActivityProvider.get().findViewById(com.evtetra.R.id.toolbar_container),
                    () -> appCompatActivityProvider.get().findViewById(com.evtetra.R.id.toolbar))));
            com.evtetra.products.iroa.IROAFragmentInjector.injectNavigator(fragment, deviceMetricsProviderProvider.get());
            com.evtetra.products.iroa.IROAFragmentInjector.injectAnalyticsTracker(fragment, new tracking.ProductListTracker());
            com.evtetra.products.iroa.IROAFragmentInjector.injectAnalytics(fragment, pageViewTrackerProvider.get());
            com.evtetra.products.iroa.IROAFragmentInjector.injectExceptionLogger(fragment, remoteHandledExceptionLoggerProvider.get());
        }
        // end of items recently on air

        /**
         * The program guide (FragmentNavigator's PROGRAM_GUIDE_FRAGMENT): the five members that its
         * injector sets. The guide's date range is CyneRenProviders' calendar; its channel selector
         * sits in the home page's toolbar container, made once for the screen.
         */
        private void injectCyneRen(com.evtetra.CyneRen.CyneRenFragment fragment) {
            injectScreen(fragment);
            com.evtetra.CyneRen.CyneRenInjector.setEventTracker(fragment, eventTrackerProvider.get());
            com.evtetra.CyneRen.CyneRenInjector.setAnalyticsTracker(fragment, pageViewTrackerProvider.get());
            com.evtetra.CyneRen.CyneRenInjector.setTitleFormatter(fragment, new date.format.DefaultDateFormatter());
            com.evtetra.CyneRen.CyneRenInjector.setDateRangeProvider(fragment, app.factory.program.ProgramDataRepositoryFactory.provide());
            com.evtetra.CyneRen.CyneRenInjector.setGuideControllerProvider(fragment, DoubleCheck.provider(app.factory.sales.HeaderViewFactory.create(
                    () -> appCompatActivityProvider.get(),
                    () -> appCompatActivityProvider.get().findViewById(com.evtetra.R.id.toolbar_container),
                    () -> appCompatActivityProvider.get().findViewById(com.evtetra.R.id.toolbar))));
        }

        /**
         * One day of the program guide: the stored channel and the guide repository (the guide API
         * for the country, the module's request factory and the guide converter, which reads the
         * guide's times in CyneRenProviders' zone).
         */
        private void injectCyneRenDay(cyneren.cache.CyneRenFragment2 fragment, app.factory.program.CyneRenModule module) {
            injectScreen(fragment);
            cyneren.cache.ProgramItemBinder.bindPrimary(fragment, new app.factory.sales.ChannelPreferences(contextProvider.get()));
            com.evtetra.network.cyneren.CyneRenApi api = app.di7.CyneRenApiFactory.provideCyneRenApi(okHttpClientProvider.get(), app.di7.CyneRenSettingsFactory.provideCyneRenSettings());
            cyneren.cache.ProgramItemBinder.bindSecondary(fragment, app.factory.program.ProgramRepositoryFactory.provide(app.welraren.CyneRenFactory.newInstance(api,
                    app.di7.CountryCodeFactory.provideCountryCode(appConfigModule), app.factory.program.ChannelModuleProvider.provide(module),
                    app.factory.program.ProgramConverterFactory.provide(module, app.welraren.DateFormatterFactory.newInstance(
                            app.factory.program.DateFormatFactory.provide(app.factory.program.TimeZoneFactory.provide()))))));
        }

        /**
         * A show's reminder information (the guide's show tap): the five members that its injector
         * sets; the show's page view and link analytics are the manage-reminder page's.
         */
        private void injectManageReminderInfo(com.evtetra.CyneRen.ManageReminders.fragments.ManageReminderInfoFragment fragment) {
            injectScreen(fragment);
            com.evtetra.CyneRen.ManageReminders.fragments.ManageReminderInfoInjector.setSettingsRegistry(fragment, settingsRegistryProvider.get());
            com.evtetra.CyneRen.ManageReminders.fragments.ManageReminderInfoInjector.setNavigator(fragment, navigationHelper2Provider.get());
            com.evtetra.CyneRen.ManageReminders.fragments.ManageReminderInfoInjector.setSessionManager(fragment, accountRepositoryProvider.get());
            com.evtetra.CyneRen.ManageReminders.fragments.ManageReminderInfoInjector.setReminderRepository(fragment, new app.dialogs.DialogArgumentsHelper());
            com.evtetra.CyneRen.ManageReminders.fragments.ManageReminderInfoInjector.setAnalytics(fragment, new app.analytics.tracking2.Analytics(checkoutEventHandlerProvider.get(),
                    previousPageNameProviderProvider.get(), checkoutRequestBuilderProvider, adobeAnalyticsBuilderProvider));
        }

        /**
         * The new program guide (FragmentNavigator's NEW_PROGRAM_GUIDE_FRAGMENT): the five members that
         * its injector sets and its view model (CyneRenViewModel on the guide repository that one
         * day of the guide reads, as the screen's module gives it, the search history in the
         * app's shared preferences and the guide's analytics).
         */
        private void injectNewCyneRen(com.evtetra.v2.cyneren.NewCyneRenFragment fragment, app.factory.program.CyneRenModule module) {
            injectScreen(fragment);
            app.analytics4.CyneRenAnalytics analytics = new app.analytics4.CyneRenAnalytics(checkoutEventHandlerProvider.get());
            com.evtetra.v2.cyneren.CyneRenFragmentInjector.injectBottomNavigationBarManager(fragment, () -> ((app.alarms.BaseActivity) appCompatActivityProvider.get()).listController);
            com.evtetra.v2.cyneren.CyneRenFragmentInjector.injectEventTracker(fragment, contentNavigatorProvider.get());
            com.evtetra.v2.cyneren.CyneRenFragmentInjector.injectFeatureFlagsHelper(fragment, analytics);
            com.evtetra.v2.cyneren.CyneRenFragmentInjector.injectNavigationHelper(fragment, app.factory.program.ProgramDataRepositoryFactory.provide());
            com.evtetra.v2.cyneren.CyneRenFragmentInjector.injectDataLoader(fragment, new app.checkout9.SnackbarNotifier(appCompatActivityProvider.get()));
            com.evtetra.network.cyneren.CyneRenApi api = app.di7.CyneRenApiFactory.provideCyneRenApi(okHttpClientProvider.get(), app.di7.CyneRenSettingsFactory.provideCyneRenSettings());
            Provider<app.welraren.CyneRenRepository> repository = () -> app.factory.program.ProgramRepositoryFactory.provide(app.welraren.CyneRenFactory.newInstance(api,
                    app.di7.CountryCodeFactory.provideCountryCode(appConfigModule), app.factory.program.ChannelModuleProvider.provide(module),
                    app.factory.program.ProgramConverterFactory.provide(module, app.welraren.DateFormatterFactory.newInstance(
                            app.factory.program.DateFormatFactory.provide(app.factory.program.TimeZoneFactory.provide())))));
            Provider<Object> viewModelFactory = com.evtetra.v2.cyneren.CyneRenViewModelAssistedFactory.create(com.evtetra.v2.cyneren.CyneRenViewModelProviderFactory.create(contextProvider, repository,
                    () -> new com.evtetra.v2.cyneren.SearchHistoryStore(app.di7.SharedPreferencesProviderFactory.provideSharedPreferencesProvider(appModule), settingsRegistryProvider.get()), () -> analytics));
            fragment.setViewModelFactory(new com.evtetra.common.helpers.viewmodelfactory.DaggerViewModelAssistedFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory<?>>>singletonMap(
                    com.evtetra.v2.cyneren.CyneRenViewModel.class,
                    () -> (com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory<?>) viewModelFactory.get())));
        }

        /**
         * The reminders the user set (FragmentNavigator's MANAGE_REMINDERS_FRAGMENT): the four members
         * that its injector sets, as the show's reminder information has them, and its view model
         * (ManageReminderViewModel on the reminder repository of the program API, fetching on the IO
         * dispatcher).
         */
        private void injectManageReminders(com.evtetra.CyneRen.ManageReminders.fragments.ManageRemindersFragment fragment) {
            injectScreen(fragment);
            com.evtetra.CyneRen.ManageReminders.fragments.ManageRemindersInjector.setSettingsRegistry(fragment, settingsRegistryProvider.get());
            com.evtetra.CyneRen.ManageReminders.fragments.ManageRemindersInjector.setSessionManager(fragment, accountRepositoryProvider.get());
            com.evtetra.CyneRen.ManageReminders.fragments.ManageRemindersInjector.setReminderRepository(fragment, new app.dialogs.DialogArgumentsHelper());
            com.evtetra.CyneRen.ManageReminders.fragments.ManageRemindersInjector.setAnalytics(fragment, new app.analytics.tracking2.Analytics(checkoutEventHandlerProvider.get(),
                    previousPageNameProviderProvider.get(), checkoutRequestBuilderProvider, adobeAnalyticsBuilderProvider));
            Provider<com.evtetra.CyneRen.ProgramDataApi> programDataApi = () -> retrofitProvider.get().create(com.evtetra.CyneRen.ProgramDataApi.class);
            Provider<Object> viewModelFactory = app.reminders.AssistedViewModelFactory.createFactory(app.reminders.ViewModelFactoryProvider.create(contextProvider,
                    app.sollevex.CyneRenFactory.create(programDataApi, () -> kotlinx.coroutines.Dispatchers.getIO())));
            fragment.setViewModelFactory(new com.evtetra.common.helpers.viewmodelfactory.DaggerViewModelAssistedFactory(Collections.<Class<? extends ViewModel>, javax.inject.Provider<com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory<?>>>singletonMap(
                    app.reminders.ManageReminderViewModel.class,
                    () -> (com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory<?>) viewModelFactory.get())));
        }

        /**
         * The reminder settings (FragmentNavigator's REMINDER_SETTINGS): the four members that its
         * injector sets, the page-load and alert-set events' tracker and builders.
         */
        private void injectReminderSettings(com.evtetra.Settings.ReminderSettingsFragment fragment) {
            injectScreen(fragment);
            com.evtetra.Settings.ReminderSettingsInjector.injectTracker(fragment, checkoutEventHandlerProvider.get());
            com.evtetra.Settings.ReminderSettingsInjector.injectSettingsProvider(fragment, adobeAnalyticsBuilderProvider);
            com.evtetra.Settings.ReminderSettingsInjector.injectAlertProvider(fragment, checkoutRequestBuilderProvider);
            com.evtetra.Settings.ReminderSettingsInjector.injectUserPreferences(fragment, previousPageNameProviderProvider.get());
        }

        /**
         * The video settings (FragmentNavigator's VIDEO_SETTINGS): its autoplay preference, the
         * module's binding of the stored preference (app-wide shared preferences) that calls the
         * screen back, and the page and click events' tracker and builders.
         */
        private void injectVideoSettings(com.evtetra.v2.videosettings.VideoSettingsFragment fragment, app.videosettings.di.VideoSettingsModule module) {
            injectScreen(fragment);
            com.evtetra.v2.videosettings.VideoSettingsFragmentFields.setSettingsPresenter(fragment, new app.videosettings.di.VideoSettingsControllerFactory(module,
                    () -> new app.autoplay.AutoPlayPreferenceImpl(app.videosettings.di.VideoSettingsRepositoryFactory.provideRepository(module),
                            app.di7.SharedPreferencesProviderFactory.provideSharedPreferencesProvider(appModule))).get());
            com.evtetra.v2.videosettings.VideoSettingsFragmentFields.setPageEventProvider(fragment, checkoutRequestBuilderProvider);
            com.evtetra.v2.videosettings.VideoSettingsFragmentFields.setClickEventProvider(fragment, adobeAnalyticsBuilderProvider);
            com.evtetra.v2.videosettings.VideoSettingsFragmentFields.setAnalytics(fragment, checkoutEventHandlerProvider.get());
            com.evtetra.v2.videosettings.VideoSettingsFragmentFields.setPageTracker(fragment, previousPageNameProviderProvider.get());
            com.evtetra.v2.videosettings.VideoSettingsFragmentFields.setExceptionLogger(fragment, remoteHandledExceptionLoggerProvider.get());
        }

        private app.checkout9.NicknameService nicknameService() {
            return new app.checkout9.NicknameService(retrofitProvider.get().create(com.evtetra.restapi.UserNicknameApi.class), authenticationStorageProvider.get());
        }

        private com.evtetra.questionsandanswers.api.bazaarvoice.BazaarVoiceUserAuthTokenApi bazaarVoiceUserAuthTokenApi() {
            return retrofitProvider.get().create(com.evtetra.questionsandanswers.api.bazaarvoice.BazaarVoiceUserAuthTokenApi.class);
        }

        /**
         * The view models that the review screens ask for by class, each made with its own
         * provider.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels(Class<? extends ViewModel> type, javax.inject.Provider<? extends ViewModel> provider) {
            return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
                    .put(type, (Provider) (Provider<ViewModel>) provider::get)
                    .build()
                    .get();
        }

        private final class ReviewFragmentComponentBuilderImpl implements app.viewmodel.ReviewFragmentComponent.Builder {
            private app.viewmodel.ViewModelProviderFactory viewModelFactory;

            @Override
            public app.viewmodel.ReviewFragmentComponent.Builder module(app.viewmodel.ViewModelProviderFactory viewModelFactory) {
                this.viewModelFactory = Preconditions.checkNotNull(viewModelFactory);
                return this;
            }

            @Override
            public app.viewmodel.ReviewFragmentComponent build() {
                Preconditions.checkBuilderRequirement(viewModelFactory, app.viewmodel.ViewModelProviderFactory.class);
                final app.viewmodel.ViewModelProviderFactory factory = viewModelFactory;
                return fragment -> {
                    com.evtetra.Review.PreviewReviewInjector.injectPreviewModel(fragment, authenticationObservableProvider.get());
                    com.evtetra.Review.PreviewReviewInjector.injectCheckoutStorage(fragment, storageOfCheckoutBOProvider.get());
                    com.evtetra.Review.PreviewReviewInjector.injectReviewController(fragment, navigator2Provider.get());
                    com.evtetra.Review.PreviewReviewInjector.injectReviewDraft(fragment, reviewDraftProvider.get());
                    com.evtetra.Review.PreviewReviewInjector.injectReviewHelper(fragment, accountRepositoryProvider.get());
                    com.evtetra.Review.PreviewReviewInjector.injectAnalytics(fragment, pageViewTrackerProvider.get());
                    com.evtetra.Review.PreviewReviewInjector.injectReviewCache(fragment, new app.auth.DialogArgumentsHelper(contextProvider.get()));
                    com.evtetra.Review.PreviewReviewInjector.injectViewModelProvider(fragment, factory.provide(viewModels(app.melsaria.WriteReviewViewModel.class,
                            () -> new app.melsaria.WriteReviewViewModel(new app.checkout.factory3.WriteReviewRepository(storageOfCheckoutBOProvider.get(), bazaarVoiceUserAuthTokenApi()), schedulerProviderProvider.get()))));
                };
            }
        }

        private final class WriteReviewComponentBuilderImpl implements qvc.cms.provider.WriteReviewComponent.Builder {
            private qvc.cms.provider.ViewModelProviderFactory viewModelFactory;

            @Override
            public qvc.cms.provider.WriteReviewComponent.Builder withViewModelModule(qvc.cms.provider.ViewModelProviderFactory module) {
                this.viewModelFactory = Preconditions.checkNotNull(module);
                return this;
            }

            @Override
            public qvc.cms.provider.WriteReviewComponent build() {
                Preconditions.checkBuilderRequirement(viewModelFactory, qvc.cms.provider.ViewModelProviderFactory.class);
                final qvc.cms.provider.ViewModelProviderFactory factory = viewModelFactory;
                return fragment -> {
                    com.evtetra.Review.WriteReviewInjector.injectViewModelProvider(fragment, factory.createProvider(viewModels(app.melsaria.PurchaseVerificationViewModel.class,
                            () -> new app.melsaria.PurchaseVerificationViewModel(app.checkout9.OrderHistoryFactory.newInstance(
                                    app.di.UserOrderHistoryApiFactory.provideUserOrderHistoryApi(app.api.builders.OrderServiceFactory.newInstance(
                                            retrofitProvider.get(), tokenExpirationDecoratorProvider.get(), retryDecoratorProvider.get(), errorTransformerProvider.get())),
                                    authenticationStorageProvider.get())))));
                    com.evtetra.Review.WriteReviewInjector.injectPreviewModel(fragment, authenticationObservableProvider.get());
                    com.evtetra.Review.WriteReviewInjector.injectAnalytics(fragment, pageViewTrackerProvider.get());
                    com.evtetra.Review.WriteReviewInjector.injectImageStorage(fragment, new app.images.ProductReviewAnalytics(checkoutEventHandlerProvider.get(),
                            checkoutRequestBuilderProvider, previousPageNameProviderProvider.get(), adobeAnalyticsBuilderProvider));
                };
            }
        }

        private final class NickNameComponentBuilderImpl implements qvc.cms.provider.NickNameComponent.Builder {
            @Override
            public qvc.cms.provider.NickNameComponent.Builder cmsConfigModule(qvc.cms.provider.CmsConfigModule module) {
                return this;
            }

            @Override
            public qvc.cms.provider.NickNameComponent.Builder screenArguments(app.di2.ScreenArguments screenArguments) {
                return this;
            }

            @Override
            public qvc.cms.provider.NickNameComponent.Builder fragmentModule(cmsdi.FragmentModule module) {
                return this;
            }

            @Override
            public qvc.cms.provider.NickNameComponent.Builder glideRequestManagerModule(app.di.cms.GlideRequestManagerModule module) {
                return this;
            }

            @Override
            public qvc.cms.provider.NickNameComponent build() {
                return fragment -> {
                    com.evtetra.Review.CreateNickNameInjector.injectDisplayHelper(fragment, accountRepositoryProvider.get());
                    com.evtetra.Review.CreateNickNameInjector.injectPreferences(fragment, new app.errorhandling.ReviewPreferences(accountRepositoryProvider.get(), reviewDraftProvider.get()));
                    com.evtetra.Review.CreateNickNameInjector.injectAnalytics(fragment, pageViewTrackerProvider.get());
                    com.evtetra.Review.CreateNickNameInjector.injectReviewCache(fragment, new app.auth.DialogArgumentsHelper(contextProvider.get()));
                    com.evtetra.Review.CreateNickNameInjector.injectViewModelProvider(fragment, new app.di9.FragmentViewModelProviderHolder(fragment).createProvider(viewModels(app.melsaria.NicknameUpdateViewModel.class,
                            () -> new app.melsaria.NicknameUpdateViewModel(nicknameService(), eventBusProvider.get(), storageOfCheckoutBOProvider.get()))));
                };
            }
        }

        private app.di6.HtmlLinkHelper htmlLinkHelper() {
            return new app.di6.HtmlLinkHelper(networkHostsProviderProvider.get());
        }

        private app.productdetail2.ProductDetailAnalytics productDetailAnalytics() {
            return new app.productdetail2.ProductDetailAnalytics(new app.factory.sales.ChannelPreferences(contextProvider.get()), checkoutRequestBuilderProvider,
                    checkoutEventHandlerProvider.get(), adobeAnalyticsUtilsProvider.get(), adobeAnalyticsBuilderProvider,
                    new app.analytics.checkout.AdobeProductAttributeConverter(productAttributeFormatterProvider.get(), adobeAnalyticsUtilsProvider.get()));
        }

        /**
         * The product information screens open their documents inside the app (PDFs too).
         */
        private app.productinfo.di.ProductInformationNavigator productInformationNavigator() {
            return app.productinfo.di.ScreenViewModelFactory.newInstance(fragmentActivityProvider.get(), navigationHelper2Provider.get(), false);
        }

        /**
         * The product information tab: its content from the product's attachments and settings, the
         * Solbelio rows hidden (NeverVisible, the default visibility).
         */
        private void injectProductInfo(com.evtetra.v2.pdp.productinformation.ProductInfoFragment fragment) {
            injectScreen(fragment);
            app.productdetail2.ProductDetailAnalytics analytics = productDetailAnalytics();
            app.productinfo.di.ProductInfoInjector.injectPresenter(fragment, new app.productinfo.di.ProductInfoDatasourceProvider(new app.productinfo.di.ProductInfoSource(),
                    app.productinfo.di.ContextBoundFactory.newInstance(contextProvider.get()), settingsRegistryProvider.get(), contextProvider.get(), analytics, new app.visibility.NeverVisible()));
            app.productinfo.di.ProductInfoInjector.injectNavigator(fragment, productInformationNavigator());
            app.productinfo.di.ProductInfoInjector.injectDialogHelper(fragment, userAgentBuilderProvider.get());
            app.productinfo.di.ProductInfoInjector.injectAnalytics(fragment, analytics);
            app.productinfo.di.ProductInfoInjector.injectCartHandler(fragment, htmlLinkHelper());
        }

        private void injectProductInfoFullDescription(com.evtetra.v2.pdp.productinformation.fulldescription.ProductInfoFullDescriptionDialogFragment fragment) {
            fragment.setBulletTextExtractor(app.productinfo.di.ContextBoundFactory.newInstance(contextProvider.get()));
            fragment.setProductInformationNavigator(productInformationNavigator());
            fragment.setTrackingHelper(new ui.text.links.LinkClickUtil());
            fragment.setAnalyticsUtilsWrapper(productDetailAnalytics());
            fragment.setLegacyProductInfoSpannableStringUtil(htmlLinkHelper());
        }

        /**
         * The web page screen: links are checked against the allowed domains (DomainWhitelist), pages
         * load through the checkout URL loader (customer and QA headers, access token) and its
         * requests pass unchanged (no headers or cookies re-attached: review point).
         */
        private void injectWebview(com.evtetra.WebviewFragment fragment) {
            injectScreen(fragment);
            com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker domainChecker = app.di7.WebUrlDomainCheckerFactory.provideChecker(new app.di7.UrlSecurityModule(),
                    new com.evtetra.common.utils.domainvalidation.WebUrlDomainCheckerImpl(app.links.DomainWhitelist.getDomains(), networkHostsProviderProvider.get()));
            com.evtetra.WebviewFragmentInjector.setWebViewHelper(fragment, new app.links.InterceptingNavigationTracker(okHttpClientProvider.get(), app.provider.core.ServiceProvider.createService(), domainChecker, false, false));
            com.evtetra.WebviewFragmentInjector.setWebViewSetup(fragment, new websetup.WebViewSetup());
            com.evtetra.WebviewFragmentInjector.setDomainChecker(fragment, domainChecker);
            com.evtetra.WebviewFragmentInjector.setUrlLoader(fragment, new app.links.CheckoutUrlLoader(storageOfCheckoutBOProvider.get(), domainChecker, commerceServiceProvider.get(),
                    remoteHandledExceptionLoggerProvider.get(), new app.links.LastNameProvider(), qaEnvironmentHeadersProviderProvider.get(), accessTokenAccessorProvider.get(), featureToggleProvider.get()));
            com.evtetra.WebviewFragmentInjector.setNetworkHostsProvider(fragment, networkHostsProviderProvider.get());
            com.evtetra.WebviewFragmentInjector.setSessionManager(fragment, cartSettingsProvider.get());
            com.evtetra.WebviewFragmentInjector.setEventLogger(fragment, (ui.TitleUpdatable) navigationHostProvider.get());
            com.evtetra.WebviewFragmentInjector.setAnalyticsTracker(fragment, pageViewTrackerProvider.get());
            com.evtetra.WebviewFragmentInjector.setViewTracker(fragment, new app.webview3.WebViewCleanerImpl());
            com.evtetra.WebviewFragmentInjector.setNetworkConfig(fragment, new app.links.WebToNativePlpFeatureFlag(dorreRioClientProviderCompatProvider.get()));
            com.evtetra.WebviewFragmentInjector.setOrderStatus(fragment, new app.links.RedirectAwareBackHandler());
            com.evtetra.WebviewFragmentInjector.setSnackbarHelper(fragment, new app.checkout9.SnackbarNotifier(appCompatActivityProvider.get()));
            com.evtetra.WebviewFragmentInjector.setCheckoutStorage(fragment, storageOfCheckoutBOProvider.get());
        }

        /**
         * The product detail screen's graph: the content screen members and the navigator that its
         * actions go through.
         */
        private final class ProductDetailComponentBuilderImpl implements app.pdp.di.ProductDetailComponent.ProductDetailComponentBuilder {
            private app.pdp.di.ProductDetailModule module;

            @Override
            public app.pdp.di.ProductDetailComponent.ProductDetailComponentBuilder module(app.pdp.di.ProductDetailModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }

            @Override
            public app.pdp.di.ProductDetailComponent build() {
                Preconditions.checkBuilderRequirement(module, app.pdp.di.ProductDetailModule.class);
                return fragment -> {
                    injectScreen(fragment);
                    fragment.setCheckoutNavigator(navigator2Provider.get());
                };
            }
        }

        /**
         * The CMS-based product detail screen's graph, from its ProductDetailModule (the product
         * arguments), the screen arguments, grid config and Glide module.
         */
        private final class CmsProductDetailComponentBuilderImpl implements app.di8.ProductDetailComponent.Builder {
            private app.di8.ProductDetailModule module;
            private app.di2.ScreenArguments screenArguments;
            private app.di.cms.GridConfig gridConfig;
            private app.di.cms.GlideRequestManagerModule glideModule;

            @Override
            public app.di8.ProductDetailComponent.Builder module(app.di8.ProductDetailModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }

            @Override
            public components.SubcomponentBuilder<app.di8.ProductDetailComponent> fragmentModule(cmsdi.FragmentModule module) {
                return this;
            }

            @Override
            public components.SubcomponentBuilder<app.di8.ProductDetailComponent> screenArguments(app.di2.ScreenArguments screenArguments) {
                this.screenArguments = Preconditions.checkNotNull(screenArguments);
                return this;
            }

            @Override
            public components.SubcomponentBuilder<app.di8.ProductDetailComponent> gridConfig(app.di.cms.GridConfig gridConfig) {
                this.gridConfig = Preconditions.checkNotNull(gridConfig);
                return this;
            }

            @Override
            public components.SubcomponentBuilder<app.di8.ProductDetailComponent> plpConfig(plp.di.PlpConfig plpConfig) {
                return this;
            }

            @Override
            public components.SubcomponentBuilder<app.di8.ProductDetailComponent> glideModule(app.di.cms.GlideRequestManagerModule module) {
                this.glideModule = Preconditions.checkNotNull(module);
                return this;
            }

            @Override
            public app.di8.ProductDetailComponent build() {
                Preconditions.checkBuilderRequirement(module, app.di8.ProductDetailModule.class);
                Preconditions.checkBuilderRequirement(screenArguments, app.di2.ScreenArguments.class);
                Preconditions.checkBuilderRequirement(gridConfig, app.di.cms.GridConfig.class);
                Preconditions.checkBuilderRequirement(glideModule, app.di.cms.GlideRequestManagerModule.class);
                return new CmsProductDetailComponentImpl(module, screenArguments, gridConfig, glideModule);
            }
        }

        /**
         * The CMS-based product detail screen's graph (ScreenScope: one per screen): its CMS screen's
         * state listener is ProductDetailPresenter2 (ProductDetailViewModelFactory), which loads the
         * product of the module's arguments (DetailArgumentsParser) through ProductDetailLoader: the
         * product service's detail (productdetail.review.ProductDetailRepository, converted by the
         * Application's ProductDtoConverter), its reviews and questions (ReviewRepository), its
         * content page (ProductRepository over the content pages' loader), media, related items and
         * experiments; ProductDetailDataSourceFactory (with ProductDetailModuleBuilder) makes the page's
         * modules, bound by the view binders of their module types.
         */
        private final class CmsProductDetailComponentImpl extends CmsScreenComponentBase implements app.di8.ProductDetailComponent {
            private final app.di.cms.GridConfig gridConfig;
            // the cart's item presenter that the screen adds its lines through, started and stopped with the
            // screen (ScreenLifecycleObserver, as LifecycleOwnerModule gives it), so that it handles the backend's answers
            private final app.cart3.CartPresenter cartPresenter = cartPresenter();
            private final app.productdetail2.ProductDetailLifecycleObserver productDetailLifecycleObserver;

            @SuppressWarnings({"unchecked", "rawtypes"})
            private CmsProductDetailComponentImpl(app.di8.ProductDetailModule module, app.di2.ScreenArguments screenArguments, app.di.cms.GridConfig gridConfig,
                                                  app.di.cms.GlideRequestManagerModule glideModule) {
                this.gridConfig = gridConfig;
                Context context = contextProvider.get();
                String country = app.di7.CountryCodeFactory.provideCountryCode(appConfigModule);
                androidx.fragment.app.Fragment fragment = app.di2.FragmentManagerFactory.provideFragmentManager(screenArguments);
                app.productdetail2.ProductDetailArguments arguments = module.provideScreenState(new app.productdetail.model.DetailArgumentsParser(new app.productdetail2.ProductTypeChecker()));

                // The product, its reviews and questions.
                com.evtetra.network.productdetail.ProductDetailsApi productDetailsApi = retrofitProvider.get().newBuilder()
                        .client(okHttpClientProvider.get().newBuilder().addInterceptor(new ProductDetailVersionInterceptor()).build())
                        .build()
                        .create(com.evtetra.network.productdetail.ProductDetailsApi.class);
                productdetail.review.ProductDetailRepository productDetailRepository = new productdetail.review.ProductDetailRepository(productDetailsApi, productDtoConverterProvider.get(),
                        retrofitProvider.get().create(com.evtetra.productdetail.restapi.ReviewApi.class), new app.di6.ReviewResponseConverter(),
                        new qna.factory.QnaPresenter(jpQuestionAndAnswerApiProvider.get(), new qna.factory.QnaDataSource()), country);
                // The related items: the product's recommendations (review point: no related-items
                // service is in the tree, so the lookup fails and the retriever's own fallback, no
                // related items, applies).
                app.productdetail.RelatedItemsRepository relatedItemsRepository = productNumber -> io.reactivex.rxjava3.core.Single.error(new UnsupportedOperationException("related items of " + productNumber));
                app.productdetail2.ProductDetailLoader loader = new app.productdetail2.ProductDetailLoader(productDetailRepository,
                        new app.productdetail2.ProductRepository(contentPageLoader()),
                        welteRenExperimentManagerProvider.get(),
                        new app.productdetail2.ProductRelatedItemsService(new app.productdetail2.ProductRelatedItemsRetriever(
                                new app.adobe.WelteRenRecommendations(adobeFeatureFlagsProvider.get(), new app.analytics.tracking.EmptyAdobeContextProvider(), storageOfCheckoutBOProvider.get().get().globalUserId),
                                relatedItemsRepository, module.provideConverter(new app.di6.ProductSummaryConverter()))),
                        new app.productdetail2.MediaRepository(new app.di6.VideoMediaConverter()),
                        new app.productdetail2.ReviewRepository(productDetailRepository),
                        schedulerProviderProvider.get(),
                        app.featureconfig.DataSourceFactory.newInstance(new app.daltano.SolbelioRepository(
                                new app.torderio.SolbelioApiProvider(retrofitProvider.get(), retryDecoratorProvider.get(), errorTransformerProvider.get()).withRetry().withGenericErrorHandling().getApi(),
                                new app.solbelio.SolbelioConverter(0, appConfigurationProvider.get().getLanguage()), 0, appConfigurationProvider.get().getLanguage()),
                                app.featureconfig.ClientConfigFactory.newInstance(dorreRioClientProviderCompatProvider.get(), optInProviderProvider.get(), false, "")));

                // The screen's view models.
                Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
                        .put(app.productdetail2.PelmeZaViewModel.class, (Provider) () -> new app.productdetail2.PelmeZaViewModel(
                                new app.checkout9.UserCollectionsRepository(retrofitProvider.get().create(com.evtetra.restapi.UserCollectionsApi.class), storageOfCheckoutBOProvider.get()),
                                new app.productdetail2.ElementConverter(), cartSettingsProvider.get(), schedulerProviderProvider.get(), cartObservableProvider.get()))
                        .put(app.di6.OptionSelectionViewModel.class, (Provider) () -> new app.di6.OptionSelectionViewModel(eventBusProvider.get(), new app.di6.OptionSelectionInteractor()))
                        .build();
                FragmentViewModelModule viewModelModule = new FragmentViewModelModule(fragment);
                Provider<QvcViewModelProvider> viewModelProvider = DoubleCheck.provider(() -> viewModelModule.createViewModelProvider(viewModelMapProvider.get()));

                app.analytics.checkout.ProductDetailAnalytics analytics = new app.analytics.checkout.ProductDetailAnalytics(checkoutEventHandlerProvider.get(), checkoutRequestBuilderProvider,
                        () -> new app.analytics.checkout.CheckoutModelFactory(storageOfCheckoutBOProvider.get(), appConfigurationProvider.get(), authenticationStorageProvider.get(), amountFormatterProvider.get()),
                        new app.analytics.checkout.ProductToAdobeAttributeStringConverter(productAttributeFormatterProvider.get(), amountFormatterProvider.get()),
                        new app.analytics.checkout.ProductDataToAdobeAttributeStringConverter(productAttributeFormatterProvider.get()),
                        new app.analytics.checkout.AdobeProductAttributeConverter(productAttributeFormatterProvider.get(), adobeAnalyticsUtilsProvider.get()),
                        previousPageNameProviderProvider.get(), adobeAnalyticsUtilsProvider.get(), adobeAnalyticsBuilderProvider, storageOfCheckoutBOProvider.get(), storageOfSessionBOProvider.get(), false);
                app.productdetail2.ProductDetailNavigator navigator = new app.productdetail2.ProductDetailNavigator2(fragmentActivityProvider.get(), settingsRegistryProvider.get(), networkHostsProviderProvider.get(),
                        new app.errorhandling.ReviewPreferences(accountRepositoryProvider.get(), reviewDraftProvider.get()), navigationHelper2Provider.get(), arguments);
                dialogbuilder.DialogBuilderFactory dialogBuilderFactory = new dialogbuilder.DialogBuilderFactory();
                app.productdetail2.ProductDetailAnalytics productDetailAnalytics = productDetailAnalytics();

                // The screen's extensions and its modules' view binders.
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());
                javax.inject.Provider<app.module.ViewBinder> shortDescriptionBinderProvider = () -> new app.pdp.shortdescription.ProductShortDescriptionModule.ProductShortDescriptionModuleFactory(
                        new app.pdp.shortdescription.ProductShortDescriptionModule(welteRenExperimentManagerProvider.get()));
                javax.inject.Provider<app.module.ViewBinder> soldOutBinderProvider = () -> new productSoldOut.ProductSoldOutModule.ProductSoldOutModuleFactory(new productSoldOut.ProductSoldOutModule());
                javax.inject.Provider<app.module.ViewBinder> informationBinderProvider = () -> new app.productinfo.ProductInformationModulePresenter.ProductInformationModulePresenterFactory(
                        new app.productinfo.ProductInformationModulePresenter(navigator, productDetailAnalytics, remoteHandledExceptionLoggerProvider.get()));

                app.payment.di.EnabledCheck zaldeNexConfiguration = () -> false;
                app.productdetail2.ProductDetailPresenter2 stateListener = app.productdetail2.ProductDetailViewModelFactory.newInstance(loader,
                        new app.productdetail.model.ProductDetailDataSourceFactory(new app.productdetail.model.ProductDetailModuleBuilder(
                                new app.events.context.ProductPricingConverter(app.events.context.ContextEventBusFactory.provideInstance(context))), zaldeNexConfiguration),
                        arguments, new app.productdetail2.AnalyticsNameProvider(), schedulerProviderProvider.get(), new com.evtetra.common.di.ViewLifecycleOwnerProvider(fragment),
                        navigator2Provider.get(),
                        new pdp.dialog.WishlistSuccessDialog(fragmentActivityProvider.get(), arguments, new app.factory.sales.ChannelPreferences(context), dialogBuilderFactory, productDetailAnalytics, navigator),
                        new pdp.dialog.AddToWishlistFailureDialog(fragmentActivityProvider.get(), dialogBuilderFactory, productDetailAnalytics),
                        authenticationObservableProvider.get(), checkoutPathManagerProvider.get(), viewModelProvider.get(),
                        new app.productdetail2.CheckoutNavigator(storageOfCheckoutBOProvider.get(), fragmentActivityProvider.get(), dialogBuilderFactory, navigationHelper2Provider.get()),
                        extensionRegistry, cartPresenter, navigator, eventBusProvider.get(),
                        app.di6.ModelFactory.newInstance(new app.checkout5.ImageUrlBuilder()), analytics, app.listing.tracking.SearchEventListener.NONE, false,
                        new app.productdetail2.KarteRecommendationProcessor(new app.recommendation.KarteRecommendationRepository(gsonProvider.get()),
                                new app.recommendations.ProductRecommendationsRepository(retrofitProvider.get().create(com.evtetra.api.RecommendationsApi.class))),
                        new app.di6.ProductSummaryConverter2());

                // The quantity and add-to-cart modules: the line goes into the cart through the
                // presenter (ProductCartActions -> ProductDetailPresenter2.bindView -> CartPresenter).
                com.evtetra.productdetail.modules.optionselector.OptionStatusLabelFormatter statusLabels = new com.evtetra.productdetail.modules.optionselector.OptionStatusLabelFormatter(context,
                        new com.evtetra.productdetail.modules.optionselector.DefaultOptionStatusLabelStrategy(context, settingsRegistryProvider.get()));
                javax.inject.Provider<app.module.ViewBinder> quantityBinderProvider = () -> new app.productoptions.ProductQuantityModule.ProductQuantityModuleFactory(
                        new app.productoptions.ProductQuantityModule(statusLabels, new app.productoptions.AvailabilityBindStrategy(statusLabels)));
                app.cart3.BundleLoader bundleLoader = app.cart3.BundleLoaderFactory.provide(accountRepositoryProvider.get(), storageOfCartEntryProvider.get(), new drarivo.CompositeChainHandler(Collections.emptyList()));
                app.productdetail2.PelmeZaController pelmeZaController = new app.productdetail2.PelmeZaController(
                        new app.cart3.PersonalizationNavigator(navigator2Provider.get(), new app.checkout5.TemplateFormatter(settingsRegistryProvider.get()), context),
                        storageOfCartEntryProvider.get(), navigator2Provider.get(), checkoutPathManagerProvider.get(), bundleLoader, viewModelProvider.get(),
                        tokenExpirationDetectorProvider.get(), cartRefreshEventBusProvider.get(), storageOfCheckoutBOProvider.get(), authenticationObservableProvider.get(),
                        new com.evtetra.internals.pelmeza.PelmeZaErrorHandler(navigator2Provider.get(), eventBusProvider.get(), addToCartErrorHandler(), accountRepositoryProvider.get(),
                                new dialogs.PasswordResetDialogArgs(), cartErrorHandlerProvider.get()),
                        new analytics.checkout.CheckoutStartTracker(checkoutEventHandlerProvider.get(), appConfigurationProvider.get(), orderRepositoryProvider.get(), schedulerProviderProvider.get(),
                                storageOfCheckoutBOProvider.get(), authenticationStorageProvider.get()));
                app.pelmeza.ProductCartActions cartActions = new app.pelmeza.ProductCartActions(stateListener, remoteHandledExceptionLoggerProvider.get(),
                        new pdp.dialog.ProductErrorDialog(activityContextProvider.get(), stateListener, dialogBuilderFactory, adobeAnalyticsBuilderProvider, checkoutEventHandlerProvider.get(),
                                previousPageNameProviderProvider.get()),
                        arguments, pelmeZaController, app.productdetail2.ConverterFactory.newInstance(idGeneratorProvider.get(), cartEntryBuilderProvider,
                                new app.productdetail2.OptionSelectionGroupSetConverter(), new app.checkout.mapper.DateFormatConverter2(appConfigurationProvider.get(), java.util.Locale.ROOT)));
                // the page's lifecycle observer: the title on start, speed buy's controller and the add-to-cart
                // events started and stopped with the page, a pending sign-in's intention taken up on resume
                this.productDetailLifecycleObserver = new app.productdetail2.ProductDetailLifecycleObserver(viewModelProvider.get(),
                        app.productdetail2.ScreenPresenterFactory.newInstance(stateListener, arguments, navigator, productDetailAnalytics, new com.evtetra.common.di.ViewLifecycleOwnerProvider(fragment),
                                new app.factory.sales.ChannelPreferences(context), welteRenExperimentManagerProvider.get(), new app.alarms.AnalyticsShoppingCategoryManager(), appCompatActivityProvider.get()),
                        app.tracking2.TrackingServiceFactory.newInstance(eventBusProvider.get(), cartActions, stateListener), pelmeZaController);
                javax.inject.Provider<app.module.ViewBinder> addToCartBinderProvider = () -> new app.pelmeza.PelmeZaAddToCartPresenter.PresenterFactory(new app.pelmeza.PelmeZaAddToCartPresenter(
                        cartActions, productDetailAnalytics, stateListener, arguments, app.di6.ModelFactory.newInstance(new app.checkout5.ImageUrlBuilder()), analytics,
                        checkoutNavigatorImplProvider.get()));
                // the prices module (RetailPricesModuleRenderer, PricesModuleBinderImpl, the
                // screen's option selection and the tablet column of its grid).
                app.layout.TabletColumnLayout tabletColumnLayout = new app.layout.TabletColumnLayout(gridConfig.getEnableLeftTabletColumn());
                javax.inject.Provider<app.module.ViewBinder> pricesBinderProvider = () -> new pdp.prices.PricesModule.Companion(new pdp.prices.PricesModule(
                        app.pdp.prices.SettingsStoreFactory.newSettingsStore(context, settingsRegistryProvider.get()), injection.providers.SingletonProvider.create(),
                        app.di6.OptionSelectorViewModelDelegateFactory.newInstance(viewModelProvider.get(), new app.di6.ProductSetAvailabilityEvaluator()), tabletColumnLayout));
                // the media module (the product's images; no image descriptions).
                javax.inject.Provider<app.module.ViewBinder> mediaBinderProvider = () -> app.config.factory.ConfigBuilderFactory.createBuilder(app.config.factory.ConfigFactory.createConfig(
                        context, new app.imageurl.ImageUrlUtils(), navigator, productDetailAnalytics,
                        app.di6.OptionSelectorViewModelDelegateFactory.newInstance(viewModelProvider.get(), new app.di6.ProductSetAvailabilityEvaluator()), tabletColumnLayout, productDetailAnalytics, false,
                        new dimensions.ProductImagePagerDimensions()));
                // the stock status module (the selected option's stock message, told by the
                // option selection's events on the app's bus).
                javax.inject.Provider<app.module.ViewBinder> stockStatusBinderProvider = com.evtetra.productdetail.modules.stockstatus.StockStatusPresenterFactory.create(
                        com.evtetra.productdetail.modules.stockstatus.StockStatusRepositoryFactory.create(eventBusProvider::get, app.di6.ProductSetAvailabilityEvaluator::new),
                        com.evtetra.productdetail.modules.stockstatus.StockStatusHelperFactory.instance())::get;
                // the reviews module (the product's rating and review count): its reviews button opens
                // the product's reviews, its write-review button (WriteReviewUseCase: the review service's
                // "write a review" pixel, then ProductDetailPresenter2's write-review intention) the review flow.
                javax.inject.Provider<app.module.ViewBinder> reviewsBinderProvider = () -> app.serialization.provision.BuilderFactory.newBuilder(app.serialization.provision.ModelFactory.newModel(
                        app.serialization.provision.CheckoutFactory.newCheckout(stateListener, productDetailAnalytics, remoteHandledExceptionLoggerProvider.get(),
                                app.reviews.ReviewsRepositoryFactory.newInstance(app.di8.ProductReviewsApiFactory.provide(new di.factories.ProductReviewsApiHolder(retrofitProvider.get(),
                                        tokenExpirationDecoratorProvider.get(), retryDecoratorProvider.get(), errorTransformerProvider.get())), new app.viewmodel.provision.NoOpProductReviewsHandler()),
                                storageOfCheckoutBOProvider.get(), schedulerProviderProvider.get()),
                        navigator, app.provider.InstanceProvider.newInstance()));
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = MapBuilder.<String, javax.inject.Provider<app.module.ViewBinder>>newMapBuilder(8)
                        .put("PRODUCT_SHORT_DESCRIPTION_MODULE_IDENTIFIER", shortDescriptionBinderProvider)
                        .put("PRODUCT_SOLD_OUT_MODULE_IDENTIFIER", soldOutBinderProvider)
                        .put("PRODUCT_QUANTITY_MODULE_IDENTIFIER", quantityBinderProvider)
                        .put("PRODUCT_SPEED_BUY_AND_ADD_TO_CART_MODULE_IDENTIFIER", addToCartBinderProvider)
                        .put("PRODUCT_INFORMATION_MODULE_IDENTIFIER", informationBinderProvider)
                        .put("PRODUCT_PRICES_MODULE_IDENTIFIER", pricesBinderProvider)
                        .put("MEDIA_MODULE_IDENTIFIER", mediaBinderProvider)
                        .put("PRODUCTDETAIL_MODULE_STOCK_STATUS_MESSAGE", stockStatusBinderProvider)
                        .put("PRODUCT_REVIEW_MODULE_IDENTIFIER", reviewsBinderProvider)
                        .put("MFRADDRESS", () -> new pdp.modules.manufacturerAddress.ManufacturerAddressModuleView.ViewFactory(new pdp.modules.manufacturerAddress.ManufacturerAddressModuleView(navigator)))
                        .put("multiQuantityDiscount", () -> new pdp.offerdetails.BuyMoreSaveMoreOfferDetailsModuleView.ModuleViewFactory(new pdp.offerdetails.BuyMoreSaveMoreOfferDetailsModuleView(navigator)))
                        .put("PRODUCT_SQUARE_TRADE_MODULE_IDENTIFIER", () -> new app.solvaren.ProductSolvaRenModulePresenter.ProductSolvaRenModulePresenterFactory(new app.solvaren.ProductSolvaRenModulePresenter( // the service contracts
                                new app.solvaren.SolvaRenNavigationHelper(new app.checkout5.StringFormatter(), settingsRegistryProvider.get(), navigator), new app.solvaren.ProductSolvaRenUseCase(stateListener), productDetailAnalytics)))
                        // the questions and answers link, whose tap hands the home page's content navigator the questions screen
                        .put("PRODUCT_COMMUNITY_QUESTIONS_AND_ANSWERS_MODULE_IDENTIFIER", () -> new app.dalteren.DalteRenQuestionsAndAnswersModule.Factory(new app.dalteren.DalteRenQuestionsAndAnswersModule(
                                contentNavigatorProvider.get(), new analytics.AnalyticsEmitter(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider))))
                        .build();
                this.cmsScreenProvider = DoubleCheck.provider(() -> cmsScreen(extensionRegistry, stateListener, viewBinders, cmsPresenter));
            }

            @Override
            public void inject(com.evtetra.v2.pdp.CmsBasedProductDetailFragment fragment) {
                injectScreen(fragment);
            }

            @Override
            public void setCmsView(com.evtetra.cms.CmsViewImpl cmsView) {
                super.setCmsView(cmsView);
                cmsView.setupSpanCount(gridConfig.getSpanCount());
            }

            @Override
            public java.util.Set<androidx.lifecycle.LifecycleObserver> getLifecycleObservers() {
                return new java.util.LinkedHashSet<>(java.util.Arrays.asList(app.di.LifecycleOwnerFactory2.provideLifecycleOwner(new app.cart3.ScreenLifecycleObserver(cartPresenter)),
                        productDetailLifecycleObserver));
            }
        }

        private app.cart3.CartErrorHandler addToCartErrorHandler() {
            return new app.cart3.DefaultAddToCartErrorHandler(new dialogs.OrderLimitDialogArgs(), accountRepositoryProvider.get(), errorMessageParserProvider.get());
        }

        /**
         * The cart's item presenter (app.cart3.CartPresenter) that product detail adds its lines
         * through.
         */
        private app.cart3.CartPresenter cartPresenter() {
            app.cart3.CartEventBus cartEventBus = new app.cart3.CartEventBus();
            return app.cart3.CartPresenter_Factory.newInstance(accountRepositoryProvider.get(), new dialogs.AllocatedQuantityDialogArgs(), cartObservableProvider.get(),
                    espressoIdlingResourceWrapperProvider.get(), null,
                    new app.cart3.PersonalizationNavigator(navigator2Provider.get(), new app.checkout5.TemplateFormatter(settingsRegistryProvider.get()), contextProvider.get()),
                    storageOfCartEntryProvider.get(), new app.cart3.CartLoader(cartEventBus), cartEventBus, addToCartErrorHandler(),
                    new app.checkout.mapper.CartItemConverter(new app.checkout.mapper.GroupSetConverter()),
                    app.cart3.BundleLoaderFactory.provide(accountRepositoryProvider.get(), storageOfCartEntryProvider.get(), new drarivo.CompositeChainHandler(Collections.emptyList())),
                    navigator2Provider.get(), null, loginStateProviderProvider.get());
        }

        /**
         * A CMS content page's graph: the home page's screen graph on the content page that the
         * screen arguments name (its screen id, the page's address).
         */
        /**
         * The account screen (FragmentNavigator's ACCOUNT_FRAGMENT, AccountFragment): the content
         * screen's members, its bus registration (AccountEventListener: sign-in and sign-out
         * invalidate the account data, a time machine selection reloads it) and the previous page
         * name that it sets.
         */
        private final class AccountScreenComponentBuilderImpl implements account.screen.AccountScreenComponent.Factory {
            private app.di.cms.GlideRequestManagerModule glideModule;

            @Override
            public account.screen.AccountScreenComponent.Factory accountFragmentModule(accountmodules.AccountFragmentModule module) {
                return this;
            }

            @Override
            public account.screen.AccountScreenComponent.Factory screenArguments(app.di2.ScreenArguments screenArguments) {
                return this;
            }

            @Override
            public account.screen.AccountScreenComponent.Factory glideModule(app.di.cms.GlideRequestManagerModule module) {
                this.glideModule = Preconditions.checkNotNull(module);
                return this;
            }

            @Override
            public account.screen.AccountScreenComponent build() {
                Preconditions.checkBuilderRequirement(glideModule, app.di.cms.GlideRequestManagerModule.class);
                return new AccountScreenComponentImpl(glideModule);
            }
        }

        /**
         * The account screen's graph (ScreenScope: one per screen): a CMS screen whose state
         * listener is the account page's loader (app.analytics.di.SessionFactory's Session) on the
         * account content page, read anew on each load; its modules are the account menu's groups
         * (NAVIGATION_LINK, converted by ModuleToAccountGroupConverter) and their items
         * (AccountItemModuleBinder over AccountItemPresenter and AccountItemModuleViewImpl). One
         * AccountMediator carries the items' clicks (opened through the content navigator) and the
         * bus's invalidations to the loader.
         */
        private final class AccountScreenComponentImpl extends CmsScreenComponentBase implements account.screen.AccountScreenComponent {
            private final app.analytics.di.AccountMediator accountMediator = new app.analytics.di.AccountMediator();
            private final com.evtetra.cms.StateListener session;

            @SuppressWarnings({"unchecked", "rawtypes"})
            private AccountScreenComponentImpl(app.di.cms.GlideRequestManagerModule glideModule) {
                com.bumptech.glide.RequestManager requestManager = glideModule.provideRequestManager();
                pr.DataLoader<app.converter.BreadcrumbData, app.uri.UrlRequest> pages = (request, callback) -> contentPageLoader().load(request, callback);
                this.session = app.analytics.di.SessionFactory.newInstance(pages, accountMediator,
                        new app.analytics.di.Host(pageContentNavigatorProvider.get()), com.evtetra.cms.ItemsListenerHubFactory.create(),
                        cmspages.ContentPageUrls.INSTANCE.getACCOUNT_URL(), settingsRegistryProvider.get());
                javax.inject.Provider<app.module.ViewBinder> itemBinderProvider = () -> app.cart2.ProfileFactory.newInstance(
                        new app.cart2.AccountItemPresenter(accountMediator),
                        app.cart2.CartServiceFactory.newInstance(new app.module.ExtensionRegistryImpl(),
                                app.cart2.CmsServiceFactory.newInstance(new com.evtetra.cms.GlideImageLoader(requestManager, request -> request)),
                                new app.cart2.text.AccountItemTextDecorator()));
                javax.inject.Provider<app.module.ViewBinder> groupBinderProvider = () -> (app.module.ViewBinder) new com.evtetra.homepage.modules.account.group.AccountGroupModuleView.Binder();
                this.cmsScreen = cmsScreen(extensionRegistry, session, MapBuilder.<String, javax.inject.Provider<app.module.ViewBinder>>newMapBuilder(2)
                                .put(Constants.MODULE_NAVIGATION_LINK, groupBinderProvider)
                                .put(com.evtetra.homepage.modules.account.model.AccountItemModuleData.TYPE, itemBinderProvider)
                                .build(),
                        new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter()));
            }

            @Override
            public void injectAccountFragment(com.evtetra.v2.cms.accountsection.AccountFragment fragment) {
                injectScreen(fragment);
                app.account.events.AccountFragmentInjector.injectFirstDependency(fragment, new app.account.events.AccountEventListener(
                        eventBusProvider.get(), accountMediator, session));
                app.account.events.AccountFragmentInjector.injectSecondDependency(fragment, previousPageNameProviderProvider.get());
            }

            @Override
            public void setCmsView(com.evtetra.cms.CmsViewImpl cmsView) {
                super.setCmsView(cmsView);
                cmsView.setupSpanCount(1);
            }
        }

        private final class CmsContentComponentBuilderImpl implements app.di.cms.CmsContentComponent.CmsContentComponentBuilder {
            private app.di2.ScreenArguments screenArguments;
            private app.di.cms.GridConfig gridConfig;
            private app.di.cms.GlideRequestManagerModule glideModule;

            @Override
            public app.di.cms.CmsContentComponent.CmsContentComponentBuilder screenArguments(app.di2.ScreenArguments screenArguments) {
                this.screenArguments = Preconditions.checkNotNull(screenArguments);
                return this;
            }

            @Override
            public app.di.cms.CmsContentComponent.CmsContentComponentBuilder cmsFragmentModule(cmsdi.CmsFragmentModule module) {
                return this;
            }

            @Override
            public app.di.cms.CmsContentComponent.CmsContentComponentBuilder glideRequestManagerModule(app.di.cms.GlideRequestManagerModule module) {
                this.glideModule = Preconditions.checkNotNull(module);
                return this;
            }

            @Override
            public app.di.cms.CmsContentComponent.CmsContentComponentBuilder gridConfig(app.di.cms.GridConfig gridConfig) {
                this.gridConfig = Preconditions.checkNotNull(gridConfig);
                return this;
            }

            @Override
            public app.di.cms.CmsContentComponent.CmsContentComponentBuilder plpConfig(plp.di.PlpConfig plpConfig) {
                return this;
            }

            @Override
            public app.di.cms.CmsContentComponent build() {
                Preconditions.checkBuilderRequirement(screenArguments, app.di2.ScreenArguments.class);
                Preconditions.checkBuilderRequirement(gridConfig, app.di.cms.GridConfig.class);
                Preconditions.checkBuilderRequirement(glideModule, app.di.cms.GlideRequestManagerModule.class);
                return new HomepageComponentImpl(app.di2.ScreenIdFactory.provideScreenId(screenArguments), gridConfig, glideModule);
            }
        }

        /**
         * The search screen's graph: its field module (search.SearchPresenterFactory over
         * SearchPresenter and SearchViewImpl, with the typeahead's query presenter) and the preload
         * module that a submitted term adds (SearchPreloadScreenFactory).
         */
        private final class SearchComponentBuilderImpl implements app.di2.SearchComponent.SearchComponentBuilder {
            private app.di.cms.GridConfig gridConfig;
            private plp.di.PlpConfig plpConfig;
            private app.di.cms.GlideRequestManagerModule glideModule;

            @Override
            public app.di2.SearchComponent.SearchComponentBuilder screenArguments(app.di2.ScreenArguments screenArguments) {
                return this;
            }

            @Override
            public app.di2.SearchComponent.SearchComponentBuilder titleModule(modules.ScreenTitleModule module) {
                return this;
            }

            @Override
            public app.di2.SearchComponent.SearchComponentBuilder gridConfig(app.di.cms.GridConfig gridConfig) {
                this.gridConfig = Preconditions.checkNotNull(gridConfig);
                return this;
            }

            @Override
            public app.di2.SearchComponent.SearchComponentBuilder plpConfig(plp.di.PlpConfig plpConfig) {
                this.plpConfig = Preconditions.checkNotNull(plpConfig);
                return this;
            }

            @Override
            public app.di2.SearchComponent.SearchComponentBuilder glideModule(app.di.cms.GlideRequestManagerModule module) {
                this.glideModule = Preconditions.checkNotNull(module);
                return this;
            }

            @Override
            public app.di2.SearchComponent build() {
                Preconditions.checkBuilderRequirement(gridConfig, app.di.cms.GridConfig.class);
                Preconditions.checkBuilderRequirement(plpConfig, plp.di.PlpConfig.class);
                Preconditions.checkBuilderRequirement(glideModule, app.di.cms.GlideRequestManagerModule.class);
                return new SearchScreenComponentImpl(gridConfig, plpConfig, glideModule);
            }
        }

        /**
         * The search screen's graph (ScreenScope): its CMS screen shows the field module
         * (search.SearchScreenPresenter); typing runs the typeahead (app.search3.SearchPresenter over
         * PredictiveSearchUseCase); a submitted term is saved in the recent searches
         * (SearchHistoryRepositoryImpl over SearchHistoryStoreImpl) and preloaded (the search-preload
         * module, whose SearchTracker runs the typeahead search) before the results open. The
         * typeahead's answer shows as the predictive search module (PredictiveSearchLoader), whose
         * sections show the suggested products (FEATURED_PRODUCTS: RecommendationsModuleInitializer).
         */
        private final class SearchScreenComponentImpl extends CmsScreenComponentBase implements app.di2.SearchComponent {
            private final app.di.cms.GridConfig gridConfig;

            @SuppressWarnings({"unchecked", "rawtypes"})
            private SearchScreenComponentImpl(app.di.cms.GridConfig gridConfig, plp.di.PlpConfig plpConfig, app.di.cms.GlideRequestManagerModule glideModule) {
                this.gridConfig = gridConfig;
                Context context = contextProvider.get();
                String country = app.di7.CountryCodeFactory.provideCountryCode(appConfigModule);

                // The typeahead: the search API's typeahead call, converted as the product lists are.
                app.navigation5.NavigationStateConverter navigationStateConverter = new app.navigation5.NavigationStateConverter();
                app.soldelio.headers.UrlBuilder urlBuilder = app.di2.CategoryCacheFactory.provideCategoryCache(new app.soldelio.headers.DefaultUrlBuilder(app.alarms.ApiEndpoints.siteHost, app.alarms.ApiEndpoints.wwwHost));
                com.evtetra.common.utils.converters.Converter<com.evtetra.v2.snpl.datalayer.dto.CssResponse, app.product3.ProductList2> listConverter = app.di2.CssResponseConverterFactory.provideCssResponseConverter(
                        new app.search4.ProductListConverter(navigationStateConverter,
                                app.di2.NavigationConverterFactory.provideNavigationConverter(app.search4.NavigationConverterFactory.newInstance(navigationStateConverter, country, urlBuilder, new app.search4.DefaultStringFallback())),
                                country, urlBuilder, new app.product4.ProductNameResolver(), new app.filter.PromoTextProvider(context)));
                app.search4.PredictiveSearchUseCase typeahead = app.search4.PredictiveSearchUseCaseFactory.newInstance(
                        new search.usecase.TypeaheadUseCaseFactoryImpl(app.di7.CommonSearchApiFactory.provideCommonSearchApi(retrofitProvider.get()), country),
                        useCaseExecutorProvider.get(), listConverter,
                        new pr.MemoryCache<app.search3.SearchLoadingParams, app.product3.ProductList2>(java.util.concurrent.TimeUnit.MINUTES.toMillis(5)),
                        new com.evtetra.common.abtest.MboxAbTestManager(mboxClientProvider.get()));
                predictive.search.PredictiveSearchConfig predictiveSearchConfig = predictive.search.SettingsPredictiveSearchConfigFactory.newSettingsPredictiveSearchConfig(settingsRegistryProvider.get());

                // The screen's extension registry: the recent searches, and the screen's searches
                // (SearchTracker) that its presenters sign up for (ObserverRegistry).
                tracking.SearchTrackerImpl searches = new tracking.SearchTrackerImpl(typeahead);
                Map<Class<?>, Object> extensions = new java.util.HashMap<>();
                app.recentsearch.SearchHistoryRepository history = app.recentsearch.SearchHistoryRepositoryFactory.newInstance(
                        new app.search.SearchHistoryStoreImpl(new app.search.PrefsHistoryStore(app.di7.SharedPreferencesProviderFactory.provideSharedPreferencesProvider(appModule), settingsRegistryProvider.get())));
                extensions.put(app.recentsearch.SearchHistoryRepository.class, history);
                extensions.put(events.EventRegistry.class, new events.EventRegistryImpl());
                extensions.put(tracking.SearchTracker.class, searches);
                extensions.put(app.observer.ObserverRegistry.class, searches);
                // The screen's product list mediator (PlpConfig's), which a suggestion's category
                // hands its session to: the product pages of RefinementUseCase -> SearchUseCase.
                app.di2.PlpModule plpModule = new app.di2.PlpModule();
                app.search4.SearchUseCase searchUseCase = app.search4.SearchUseCaseProvider.newInstance(
                        app.di2.FilterStateFactory.provideFilterState(new search.usecase.RefineSearchUseCaseFactoryImpl(app.di7.CommonSearchApiFactory.provideCommonSearchApi(retrofitProvider.get()), country)),
                        useCaseExecutorProvider.get(), listConverter, new pr.MemoryCache<app.search4.CssLoadingParams, app.product3.ProductList2>(java.util.concurrent.TimeUnit.MINUTES.toMillis(5)),
                        app.di2.CmsFactory.provideCms(com.evtetra.cms.ErrorDispatcherFactory.newInstance()), contentUrlBuilderProvider.get(), checkoutEventHandlerProvider.get(),
                        storageOfCheckoutBOProvider.get(), storageOfSessionBOProvider.get());
                pr.DataLoader<app.product3.ProductList2, com.evtetra.snpl.module.plp.PlpLoadingParams> productPages = app.di2.PlpResultsFactory.providePlpResults(
                        app.search4.RefinementUseCaseFactory.newInstance(app.di2.CatalogProductFactory.provideCatalogProducts(searchUseCase, progressIndicatorProvider.get())));
                app.plp5.PlpMediatorDelegate mediator = app.di2.PlpNavigationFactory.provideNavigationState(plpModule, productPages, contentPageLoader(),
                        app.di2.NavigationComparatorProvider.provideNavigationComparator(new app.navigation5.NavigationStateComparator()), "SRCH", null);
                extensions.put(app.plp5.PlpMediator.class, app.di2.NavigationProviderFactory.provideNavigation(plpModule, mediator));
                this.extensionRegistry = new app.module.ExtensionRegistryImpl(extensions, Collections.<Class<?>, app.module.ExtensionRegistry.Builder>emptyMap());
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());

                productlist.analytics.SearchAnalyticsListener searchEvents = new productlist.analytics.SearchEventBroadcaster(Collections.<productlist.analytics.SearchAnalyticsListener>emptyList());
                javax.inject.Provider<productlist.analytics.SearchAnalytics> searchAnalyticsProvider = () -> new productlist.analytics.SearchAnalytics(checkoutEventHandlerProvider.get(), searchEvents,
                        previousPageNameProviderProvider.get(), adobeAnalyticsBuilderProvider::get, experimentConfigProvider.get(), new productlist.analytics.SoldeLioAnalytics(checkoutEventHandlerProvider.get()),
                        new productlist.analytics.EngageSearchTracker(adobeAnalyticsBuilderProvider::get, checkoutEventHandlerProvider.get()), thirdPartyEventEmitterProvider.get());
                app.search5.SearchQueryStream queryStream = new app.search5.SearchQueryStream();

                // SEARCH_VIEW: the field, its presenter (a term resolves to a redirect or is
                // preloaded) and the typeahead's query presenter.
                app.checkout5.ProductResolver redirects = plp.di.SectionProviderFactory.provideSectionProvider(plpConfig, context, new util.query.RegexMatcher(context.getString(com.evtetra.R.string.search_item_number_pattern)));
                javax.inject.Provider<app.module.ViewBinder> searchViewBinderProvider = () -> search.SearchPresenterFactory_Factory.newInstance(
                        search.SearchPresenter_Factory.newInstance(contentNavigatorProvider.get(), redirects,
                                app.listing.tracking.SearchEventListener.NONE, app.listing.tracking.ListingTracker.NO_OP,
                                context.getString(com.evtetra.R.string.search_spoken_item_number_pattern), new layout.InteractionLimiterFactory(),
                                remoteHandledExceptionLoggerProvider.get(), searchAnalyticsProvider.get()),
                        search.SearchViewImpl_Factory.newInstance(queryStream, searchAnalyticsProvider.get(), experimentConfigProvider.get()),
                        app.search3.SearchPresenterFactory.newInstance(typeahead, app.search3.SearchQueryFilterFactory.newInstance(predictiveSearchConfig),
                                app.search3.DelayedTaskFactory.newInstance(predictiveSearchConfig)));
                // search-preload: runs the submitted term's search, then opens its product or results.
                javax.inject.Provider<app.module.ViewBinder> preloadBinderProvider = () -> search.preload.SearchPreloadScreenFactoryFactory.create(
                        search.preload.SearchPreloadPresenterFactory.create(contentNavigatorProvider::get, ActivityComponentImpl.this::contentPageLoader, preloading.PreloadState::new,
                                () -> new ui.dialogs.PhoneCustomerServiceDialog(appCompatActivityProvider.get(), new com.evtetra.common.utils.dialogfactory.DialogFactoryImpl(appCompatActivityProvider.get()), settingsRegistryProvider.get()),
                                searchAnalyticsProvider::get),
                        search.preload.SearchPreloadFragmentFactory.getInstance()).get();
                // PREDICTIVE_SEARCH: the typeahead's answer for the typed term as its sections.
                javax.inject.Provider<app.module.ViewBinder> predictiveBinderProvider = () -> predictive.search.PredictiveSearchLoaderFactory.newPredictiveSearchLoader(app.module.ModuleHostFactory.provideInstance(),
                        predictive.search.PredictiveSearchPresenterFactory.newPredictiveSearchPresenter(typeahead,
                                predictive.search.PredictiveSectionsBuilderFactory.newPredictiveSectionsBuilder(predictiveSearchConfig.getMinimumCharacters(), context.getString(com.evtetra.R.string.search_featured_products_title),
                                        context.getString(com.evtetra.R.string.search_brands_title), context.getString(com.evtetra.R.string.search_categories_title), experimentConfigProvider.get(), new refine.LabelFormatter()),
                                com.evtetra.common.utils.KeyboardManager_Factory.newInstance(appCompatActivityProvider.get()), contentNavigatorProvider.get(), app.listing.tracking.ListingTracker.NO_OP,
                                new layout.InteractionLimiterFactory(), eventBusProvider.get(),
                                predictive.search.CategoryNavigationPublisherFactoryProvider.newCategoryNavigationPublisherFactory(eventBusProvider::get),
                                com.evtetra.v2.integratedExperience.TfDependentFactory.newInstance((app.featureflags2.DorreRioClientProvider) dorreRioClientProviderCompatProvider.get()),
                                searchAnalyticsProvider.get(), experimentConfigProvider.get()));
                // FEATURED_PRODUCTS: the suggested products' cells, each taken from the typeahead's answer.
                Provider<com.bumptech.glide.RequestManager> requestManagerProvider = DoubleCheck.provider(glideModule::provideRequestManager);
                javax.inject.Provider<app.module.ViewBinder> featuredBinderProvider = () -> plp.recommendations.RecommendationsModuleFactory.newInstance(
                        com.evtetra.snpl.module.plp.PlpModuleAdapterFactory.newInstance(gridConfig.getSpanCount(), requestManagerProvider.get(),
                                new app.filter.GridBadgeState(app.filter.BadgePosition.TOP, false, false, false)),
                        plp.recommendations.RecommendationsAdapterFactory.newInstance(productConverter(),
                                contentNavigatorProvider.get(), typeahead, androidx.core.content.ContextCompat.getColor(context, app.plp5.DimenIds.highlight_color), false,
                                new app.checkout5.PdfOpener(app.alarms.ApiEndpoints.wwwHost, context), searchAnalyticsProvider.get()));
                // The recent searches: their header (its clear-history text) and one row a saved term
                // (SEARCH_HISTORY: SearchHistoryBinder over SearchHistoryPresenter), which searches it again.
                app.history.ClearHistoryPresenterImpl clearHistory = new app.history.ClearHistoryPresenterImpl();
                javax.inject.Provider<app.module.ViewBinder> historyHeaderBinderProvider = () -> app.recentsearch.HistoryItemFactory.newInstance(clearHistory);
                javax.inject.Provider<app.module.ViewBinder> clearedHistoryBinderProvider = () -> new app.history.ClearHistoryPresenterFactory(clearHistory);
                javax.inject.Provider<app.module.ViewBinder> historyBinderProvider = () -> app.recentsearch.SearchHistoryBinderFactory.newInstance(
                        app.recentsearch.SearchHistoryCellAdapterFactory.newInstance(),
                        app.recentsearch.SearchHistoryPresenterFactory.newInstance(contentNavigatorProvider.get(), redirects, context.getString(com.evtetra.R.string.search_history_remove_term),
                                new layout.InteractionLimiterFactory(), searchEvents, searchAnalyticsProvider.get()));
                // The typeahead's section headers and its brand and category rows (item.ListItem).
                javax.inject.Provider<app.module.ViewBinder> listItemBinderProvider = item.ListItemBinder::new;
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = MapBuilder.<String, javax.inject.Provider<app.module.ViewBinder>>newMapBuilder(11)
                        .put("SEARCH_VIEW", searchViewBinderProvider)
                        .put("search-preload", preloadBinderProvider)
                        .put("PREDICTIVE_SEARCH", predictiveBinderProvider)
                        .put("FEATURED_PRODUCTS", featuredBinderProvider)
                        .put("RECENT_SEARCH_HEADER_MODULE_IDENTIFIER", historyHeaderBinderProvider)
                        .put("SEARCH_HISTORY", historyBinderProvider)
                        .put("history-clear", clearedHistoryBinderProvider)
                        .put("list-item-" + app.plp5.StringIds.TYPE_TOP_HEADER, listItemBinderProvider)
                        .put("list-item-" + app.plp5.StringIds.TYPE_HEADER, listItemBinderProvider)
                        .put("list-item-" + app.plp5.StringIds.TYPE_TOGGLE, listItemBinderProvider)
                        .put("list-item-" + app.plp5.StringIds.TYPE_SELECTABLE, listItemBinderProvider)
                        .build();
                com.evtetra.cms.StateListener stateListener = new search.SearchScreenPresenter(history);
                this.cmsScreenProvider = DoubleCheck.provider(() -> cmsScreen(extensionRegistry, stateListener, viewBinders, cmsPresenter));
            }

            @Override
            public void inject(com.evtetra.v2.snpl.fragments.SearchFragment fragment) {
                injectScreen(fragment);
            }

            /** The list's scroll listeners (ResultCallback) are the view's. */
            @Override
            public void setCmsView(com.evtetra.cms.CmsViewImpl cmsView) {
                extensionRegistry.bind(com.evtetra.cms.ResultCallback.class, (app.cms.transactions.RecyclerPresenter) cmsView.getPanelView());
                super.setCmsView(cmsView);
                cmsView.setupSpanCount(gridConfig.getSpanCount());
            }
        }

        /**
         * The search results screen's graph: the product list's, on the searched query.
         */
        private final class SearchResultsComponentBuilderImpl implements app.di2.SearchResultsComponent.SearchResultsComponentBuilder {
            private app.di2.ScreenArguments screenArguments;
            private app.di.cms.GridConfig gridConfig;
            private app.di.cms.GlideRequestManagerModule glideModule;

            @Override
            public app.di2.SearchResultsComponent.SearchResultsComponentBuilder screenArguments(app.di2.ScreenArguments screenArguments) {
                this.screenArguments = Preconditions.checkNotNull(screenArguments);
                return this;
            }

            @Override
            public app.di2.SearchResultsComponent.SearchResultsComponentBuilder titleModule(modules.ScreenTitleModule module) {
                return this;
            }

            @Override
            public app.di2.SearchResultsComponent.SearchResultsComponentBuilder gridConfig(app.di.cms.GridConfig gridConfig) {
                this.gridConfig = Preconditions.checkNotNull(gridConfig);
                return this;
            }

            @Override
            public app.di2.SearchResultsComponent.SearchResultsComponentBuilder plpConfig(plp.di.PlpConfig plpConfig) {
                return this;
            }

            @Override
            public app.di2.SearchResultsComponent.SearchResultsComponentBuilder glideModule(app.di.cms.GlideRequestManagerModule module) {
                this.glideModule = Preconditions.checkNotNull(module);
                return this;
            }

            /**
             * The product list graph on the query's search state (SearchNavigationStateResolver), in
             * a site search session.
             */
            @Override
            public app.di2.SearchResultsComponent build() {
                Preconditions.checkBuilderRequirement(screenArguments, app.di2.ScreenArguments.class);
                Preconditions.checkBuilderRequirement(gridConfig, app.di.cms.GridConfig.class);
                Preconditions.checkBuilderRequirement(glideModule, app.di.cms.GlideRequestManagerModule.class);
                String query = app.di2.ScreenIdFactory.provideScreenId(screenArguments);
                com.evtetra.common.model.bo.productlist.NavigationState navigationState = app.search4.SearchConfigFactory.newInstance(
                        new com.evtetra.common.abtest.MboxAbTestManager(mboxClientProvider.get())).resolve(query);
                return new PlpScreenComponentImpl(navigationState, query, gridConfig, glideModule, "SRCH", null, true, query);
            }
        }

        /**
         * A category's product list graph: the product list's, on the PlpSource's navigation state.
         */
        private final class PlpComponentBuilderImpl implements app.di2.PlpComponent.PlpComponentBuilder {
            private plp.di.PlpSource screenModule;
            private app.di2.ScreenArguments screenArguments;
            private app.di.cms.GridConfig gridConfig;
            private app.di.cms.GlideRequestManagerModule glideModule;

            @Override
            public app.di2.PlpComponent.PlpComponentBuilder screenModule(plp.di.PlpSource module) {
                this.screenModule = Preconditions.checkNotNull(module);
                return this;
            }

            @Override
            public app.di2.PlpComponent.PlpComponentBuilder screenArguments(app.di2.ScreenArguments screenArguments) {
                this.screenArguments = Preconditions.checkNotNull(screenArguments);
                return this;
            }

            @Override
            public app.di2.PlpComponent.PlpComponentBuilder titleModule(modules.ScreenTitleModule module) {
                return this;
            }

            @Override
            public app.di2.PlpComponent.PlpComponentBuilder gridConfig(app.di.cms.GridConfig gridConfig) {
                this.gridConfig = Preconditions.checkNotNull(gridConfig);
                return this;
            }

            @Override
            public app.di2.PlpComponent.PlpComponentBuilder plpConfig(plp.di.PlpConfig plpConfig) {
                return this;
            }

            @Override
            public app.di2.PlpComponent.PlpComponentBuilder glideModule(app.di.cms.GlideRequestManagerModule module) {
                this.glideModule = Preconditions.checkNotNull(module);
                return this;
            }

            @Override
            public app.di2.PlpComponent build() {
                Preconditions.checkBuilderRequirement(screenModule, plp.di.PlpSource.class);
                Preconditions.checkBuilderRequirement(screenArguments, app.di2.ScreenArguments.class);
                Preconditions.checkBuilderRequirement(gridConfig, app.di.cms.GridConfig.class);
                Preconditions.checkBuilderRequirement(glideModule, app.di.cms.GlideRequestManagerModule.class);
                // A category's list: no search session, no search term.
                return new PlpScreenComponentImpl(screenModule.getNavigationState(), app.di2.ScreenIdFactory.provideScreenId(screenArguments), gridConfig, glideModule, null, null, false, "");
            }
        }

        /**
         * A product list screen's graph (ScreenScope: one per screen), as app.di2.PlpModule and
         * ConverterModule join it: its CMS screen's state listener (app.plp2.ProductListPresenter,
         * PlpSource.asStateListener) shows one product listing module for the navigation state; its
         * binder (app.plp3.PlpLoadHandler) has the listing presenter (app.plp3.PlpPresenter) load
         * the first page through the screen's PlpMediator, bound in the screen's extension registry:
         * RefinementUseCase -> SearchUseCase (shared, with progress) -> the search API, converted by
         * ProductListConverter. The loaded page becomes the list's modules, of which the PLP-LOADED
         * one (PlpModuleBinder) shows the product cells, each filled from the mediator.
         */
        private final class PlpScreenComponentImpl extends CmsScreenComponentBase implements app.di2.PlpComponent, app.di2.SearchResultsComponent {
            private final app.di.cms.GridConfig gridConfig;

            @SuppressWarnings({"unchecked", "rawtypes"})
            private PlpScreenComponentImpl(com.evtetra.common.model.bo.productlist.NavigationState navigationState, String screenId, app.di.cms.GridConfig gridConfig,
                                           app.di.cms.GlideRequestManagerModule glideModule, String sessionId, String refinementId, boolean search, String searchTerm) {
                this.gridConfig = gridConfig;
                Context context = contextProvider.get();
                String country = app.di7.CountryCodeFactory.provideCountryCode(appConfigModule);
                Provider<com.bumptech.glide.RequestManager> requestManagerProvider = DoubleCheck.provider(glideModule::provideRequestManager);
                app.di2.PlpModule plpModule = new app.di2.PlpModule();

                // The product pages: RefinementUseCase -> SearchUseCase -> the search API.
                app.navigation5.NavigationStateConverter navigationStateConverter = new app.navigation5.NavigationStateConverter();
                app.soldelio.headers.UrlBuilder urlBuilder = app.di2.CategoryCacheFactory.provideCategoryCache(new app.soldelio.headers.DefaultUrlBuilder(app.alarms.ApiEndpoints.siteHost, app.alarms.ApiEndpoints.wwwHost));
                com.evtetra.common.utils.converters.Converter<com.evtetra.v2.snpl.datalayer.dto.CssResponse, app.product3.ProductList2> listConverter = app.di2.CssResponseConverterFactory.provideCssResponseConverter(
                        new app.search4.ProductListConverter(navigationStateConverter,
                                app.di2.NavigationConverterFactory.provideNavigationConverter(app.search4.NavigationConverterFactory.newInstance(navigationStateConverter, country, urlBuilder, new app.search4.DefaultStringFallback())),
                                country, urlBuilder, new app.product4.ProductNameResolver(), new app.filter.PromoTextProvider(context)));
                app.search4.SearchUseCase searchUseCase = app.search4.SearchUseCaseProvider.newInstance(
                        app.di2.FilterStateFactory.provideFilterState(new search.usecase.RefineSearchUseCaseFactoryImpl(app.di7.CommonSearchApiFactory.provideCommonSearchApi(retrofitProvider.get()), country)),
                        useCaseExecutorProvider.get(), listConverter, new pr.MemoryCache<app.search4.CssLoadingParams, app.product3.ProductList2>(java.util.concurrent.TimeUnit.MINUTES.toMillis(5)),
                        app.di2.CmsFactory.provideCms(com.evtetra.cms.ErrorDispatcherFactory.newInstance()), contentUrlBuilderProvider.get(), checkoutEventHandlerProvider.get(),
                        storageOfCheckoutBOProvider.get(), storageOfSessionBOProvider.get());
                pr.DataLoader<app.product3.ProductList2, com.evtetra.snpl.module.plp.PlpLoadingParams> productPages = app.di2.PlpResultsFactory.providePlpResults(
                        app.search4.RefinementUseCaseFactory.newInstance(app.di2.CatalogProductFactory.provideCatalogProducts(searchUseCase, progressIndicatorProvider.get())));
                // The breadcrumbs' content pages (CmsProvidersModule's loader).
                pr.DataLoader<app.converter.BreadcrumbData, app.content.ContentRequest> contentPages = contentPageLoader();
                app.plp5.PlpMediatorDelegate mediator = app.di2.PlpNavigationFactory.provideNavigationState(plpModule, productPages, contentPages,
                        app.di2.NavigationComparatorProvider.provideNavigationComparator(new app.navigation5.NavigationStateComparator()), sessionId, refinementId);
                Map<Class<?>, Object> extensions = new java.util.HashMap<>();
                extensions.put(app.plp5.PlpMediator.class, app.di2.NavigationProviderFactory.provideNavigation(plpModule, mediator));
                this.extensionRegistry = new app.module.ExtensionRegistryImpl(extensions, Collections.<Class<?>, app.module.ExtensionRegistry.Builder>emptyMap());
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());

                // The search events and their analytics.
                productlist.analytics.SearchAnalyticsListener searchEvents = new productlist.analytics.SearchEventBroadcaster(Collections.<productlist.analytics.SearchAnalyticsListener>emptyList());
                javax.inject.Provider<productlist.analytics.SearchAnalytics> searchAnalyticsProvider = () -> new productlist.analytics.SearchAnalytics(checkoutEventHandlerProvider.get(), searchEvents,
                        previousPageNameProviderProvider.get(), adobeAnalyticsBuilderProvider::get, experimentConfigProvider.get(), new productlist.analytics.SoldeLioAnalytics(checkoutEventHandlerProvider.get()),
                        new productlist.analytics.EngageSearchTracker(adobeAnalyticsBuilderProvider::get, checkoutEventHandlerProvider.get()), thirdPartyEventEmitterProvider.get());

                app.breadcrumb.TitleResolver titleResolver = app.breadcrumb.BreadcrumbTitleResolverFactory.newInstance(new util.query.SearchFeatureChecker(), "", "Brand", "Category", "", "%1$s %2$s", "%1$s", "");
                // PRODUCT_LISTING: the loading module whose presenter loads the first page and puts
                // the page's modules in its place.
                javax.inject.Provider<app.module.ViewBinder> listingBinderProvider = () -> app.plp3.PlpLoadHandlerFactory.newInstance(
                        app.plp3.PlpPresenterFactory.newInstance(
                                app.plp3.PlpModuleListBuilderFactory.newInstance(new app.context3.ContextProvider(context), productConverter(), new util.query.SearchFeatureChecker(), screenId,
                                        new app.quasaria.WelteRenVariantChecker(welteRenExperienceInteractorProvider.get(), mboxClientProvider.get(), schedulerProviderProvider.get()), productConverter()),
                                new ui.dialogs.PhoneCustomerServiceDialog(appCompatActivityProvider.get(), new com.evtetra.common.utils.dialogfactory.DialogFactoryImpl(appCompatActivityProvider.get()), settingsRegistryProvider.get()),
                                cmsPresenter, titleResolver,
                                searchEvents, searchAnalyticsProvider.get(), new util.query.DefaultQueryParamExtractor()),
                        new com.evtetra.cms.modules.modules.load.LoadingIndicatorModuleDelegateImpl());
                // PLP-LOADED: the product cells, each product taken from the mediator's pages.
                javax.inject.Provider<app.module.ViewBinder> loadedBinderProvider = () -> com.evtetra.snpl.module.plp.PlpModuleBinderFactory.newInstance(
                        com.evtetra.snpl.module.plp.PlpModuleAdapterFactory.newInstance(gridConfig.getSpanCount(), requestManagerProvider.get(),
                                new app.filter.GridBadgeState(app.filter.BadgePosition.TOP, false, false, false)),
                        com.evtetra.snpl.module.plp.PlpPresenterImplFactory.newInstance(productConverter(), pageContentNavigatorProvider.get(), app.listing.tracking.ListingTracker.NO_OP,
                                com.evtetra.snpl.module.plp.GlidePlpImagePreloaderFactory.newInstance(requestManagerProvider.get(), gridConfig.getSpanCount()), search, searchTerm,
                                new app.checkout5.PdfOpener(app.alarms.ApiEndpoints.wwwHost, context), searchAnalyticsProvider.get(), new util.query.DefaultQueryParamExtractor()));
                // PLP-HEADER, the result count: a counter view (PlpCounterViewFactory) and
                // its presenter, which takes the count of each page that the mediator delivers.
                app.plp.PlpHeaderComponentBinderFactory headerBinderFactory = app.plp.PlpHeaderComponentBinderFactory.of(
                        (Provider) app.plp.PlpCounterViewFactory.of(experimentConfigProvider), (Provider) app.plp.PlpHeaderPresenterFactory.getInstance());
                javax.inject.Provider<app.module.ViewBinder> headerBinderProvider = headerBinderFactory::get;
                // sort and refine. The navigation state observer (plp-state-observer) and the
                // sort handler (PLP-DATA-REFRESH, which shows the products again in a new sort); the
                // sort and refine header (PLP-SORT-REFINE), which opens the refine screen
                // (plp-refine-screen: RefinementScreenPresenter over StockAvailability and
                // RefinePresenter, whose actions RefinementActionFactory builds on the event bus).
                extensionRegistry.bind(app.module.ActionHandler2.class, app.module.ActionHandler2.NO_OP);
                app.quasaria.WelteRenVariantChecker sortSwitch = new app.quasaria.WelteRenVariantChecker(welteRenExperienceInteractorProvider.get(), mboxClientProvider.get(), schedulerProviderProvider.get());
                javax.inject.Provider<app.module.ViewBinder> stateObserverBinderProvider = com.evtetra.snpl.module.plp.PlpStateObserverStepFactory.create(
                        app.module.ModuleHostFactory.getInstance(), com.evtetra.snpl.module.plp.PlpStateObserverFactory.getInstance())::get;
                javax.inject.Provider<app.module.ViewBinder> dataRefreshBinderProvider = com.evtetra.snpl.module.plp.PlpRefreshStepFactory.create(
                        app.module.ModuleHostFactory.getInstance(), com.evtetra.snpl.module.plp.PlpSortHandlerFactory.create(() -> sortSwitch, AppComponentBuilder.this::productConverter))::get;
                javax.inject.Provider<app.module.ViewBinder> sortRefineBinderProvider = refinement.PlpRefinementHeaderBinder::new;
                // plp-header, the list's title (HeaderPresenter resolves it from each page's crumbs), the toolbar's
                // base entry, which shows again when the refine screen's "Filter" entry goes.
                javax.inject.Provider<app.module.ViewBinder> titleBinderProvider = app.breadcrumb.HeaderModuleInitializerFactory.create(
                        app.breadcrumb.HeaderPresenterFactory.create(() -> titleResolver, () -> cmsPresenter, util.query.SearchFeatureChecker::new), app.module.ModuleHostFactory.getInstance())::get;
                Provider refinePresenterProvider = plp.refine.RefinePresenterFactory.create(() -> "category", () -> plp.di.HeaderTextFactory.provideHeaderText(context), () -> plp.di.FilterLabelFactory.provideFilterLabel(context),
                        () -> plp.di.FilterLabelFactory.provideFilterLabel(context), () -> "price", () -> new com.evtetra.common.accessibility.ContentDescriptionCreator(context),
                        () -> app.listing.tracking.ListingTracker.NO_OP, util.query.SearchFeatureChecker::new, () -> cmsPresenter, eventBusProvider,
                        (Provider) plp.refine.RefinementActionFactoryProvider.of(plp.refine.NavigateActionFactoryProvider.of(eventBusProvider), plp.refine.SortByActionFactoryProvider.of(eventBusProvider),
                                plp.refine.RefinementStateActionFactoryProvider.of(eventBusProvider, plp.refine.RefinementStateFactoryProvider.instance()),
                                plp.refine.RefinementActionFactory3Provider.of(eventBusProvider), plp.refine.EventBusPresenterFactory.create(eventBusProvider)),
                        refine.LabelFormatter::new, () -> ((app.alarms.BaseActivity) appCompatActivityProvider.get()).listController);
                javax.inject.Provider<app.module.ViewBinder> refineScreenBinderProvider = plp.refine.RefinementScreenPresenterProvider.of(
                        () -> new plp.refine.StockAvailability(cmsScreen(new app.module.ExtensionRegistryImpl(), com.evtetra.cms.StateListener.NO_OP,
                                Collections.<String, javax.inject.Provider<app.module.ViewBinder>>emptyMap(), cmsPresenter), context.getString(app.plp5.StyleIds.apply_text),
                                context.getString(com.evtetra.R.string.plp_sort_label)),
                        refinePresenterProvider)::get;
                // The refresher (PLP_CONTENT_REFRESH): a refined state's list in the place of the shown one, from
                // the mediator's pages and the states it navigates to (PlpModule's content loader: the same delegate).
                extensionRegistry.bind(app.plp5.ProductObserverRegistry.class, mediator);
                javax.inject.Provider<app.module.ViewBinder> contentRefreshBinderProvider = app.plp2.ModuleInitializerFactory.create(app.module.ModuleHostFactory.getInstance(),
                        app.plp2.ContentRefreshPresenterFactory.create(
                                () -> app.plp3.PlpModuleListBuilderFactory.newInstance(new app.context3.ContextProvider(context), productConverter(), new util.query.SearchFeatureChecker(), screenId, sortSwitch, productConverter()),
                                () -> new ui.dialogs.PhoneCustomerServiceDialog(appCompatActivityProvider.get(), new com.evtetra.common.utils.dialogfactory.DialogFactoryImpl(appCompatActivityProvider.get()), settingsRegistryProvider.get()),
                                () -> cmsPresenter))::get;
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = MapBuilder.<String, javax.inject.Provider<app.module.ViewBinder>>newMapBuilder(9)
                        .put(Constants.MODULE_PRODUCT_LISTING, listingBinderProvider)
                        .put("PLP-LOADED", loadedBinderProvider)
                        .put("PLP-HEADER", headerBinderProvider)
                        .put("plp-state-observer", stateObserverBinderProvider)
                        .put("PLP-DATA-REFRESH", dataRefreshBinderProvider)
                        .put("PLP-SORT-REFINE", sortRefineBinderProvider)
                        .put("plp-refine-screen", refineScreenBinderProvider)
                        .put("plp-header", titleBinderProvider)
                        .put("PLP_CONTENT_REFRESH", contentRefreshBinderProvider)
                        .build();
                com.evtetra.cms.StateListener stateListener = plp.di.PlpSource.asStateListener(app.plp2.ProductListPresenterFactory.newInstance(navigationState));
                this.cmsScreenProvider = DoubleCheck.provider(() -> cmsScreen(extensionRegistry, stateListener, viewBinders, cmsPresenter));
            }

            @Override
            public void inject(com.evtetra.v2.snpl.fragments.PlpFragment fragment) {
                injectScreen(fragment);
            }

            @Override
            public void inject(com.evtetra.v2.snpl.fragments.SearchResultsFragment fragment) {
                injectScreen(fragment);
            }

            @Override
            public void setCmsView(com.evtetra.cms.CmsViewImpl cmsView) {
                super.setCmsView(cmsView);
                cmsView.setupSpanCount(gridConfig.getSpanCount());
            }
        }

        /**
         * The content pages' loader (CmsProvidersModule's): a page by its address, converted as the
         * home page's content is.
         */
        private pr.DataLoader<app.converter.BreadcrumbData, app.content.ContentRequest> contentPageLoader() {
            return app.di.cms.CmsUseCaseFactory.proxyProvideLoader(useCaseExecutorProvider.get(),
                    app.di.cms.ExpiringCacheFactory.provideCache(), networkStateProvider.get(),
                    app.di.cms.CmsDataSourceFactory.proxyProvideDataSource(new contentpages.ContentPageUseCaseFactory(aemContentApiProvider.get(), converterOfPageContentDataBreadcrumbDataProvider.get(),
                            moduleItemConverterOfModuleProvider.get(), settingsRegistryProvider.get(), stringMapperProvider.get(), contentUrlBuilderProvider.get(), searchQueryBuilderProvider.get())),
                    progressIndicatorProvider.get());
        }

        /**
         * A CMS screen's graph (cms.fragment.CmsFragmentComponent, which CmsFragment reads): the screen's
         * extension registry, its page tracker (no listeners) and its CMS screen, which the screen builds
         * (cmsScreen(...)) when the fragment is injected (cmsScreen) or, on first use, from the graph
         * (cmsScreenProvider); no page lifecycle tracker, experience helper or lifecycle observers.
         */
        private abstract class CmsScreenComponentBase implements cms.fragment.CmsFragmentComponent {
            protected final app.fragment.listener.CompositeFragmentListener pageTracker = new app.fragment.listener.CompositeFragmentListener(Collections.<app.fragment.listener.FragmentListener>emptyList());
            protected app.module.ExtensionRegistry extensionRegistry = new app.module.ExtensionRegistryImpl();
            protected com.evtetra.cms.CmsScreen cmsScreen;
            protected Provider<com.evtetra.cms.CmsScreen> cmsScreenProvider = () -> cmsScreen;

            /**
             * A CMS screen (as the home page's) over the screen's extension registry, state listener and
             * module view binders.
             */
            protected com.evtetra.cms.CmsScreen cmsScreen(app.module.ExtensionRegistry extensionRegistry, com.evtetra.cms.StateListener stateListener,
                                                          Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders, com.evtetra.cms.CmsPresenter cmsPresenter) {
                return cmsScreen(extensionRegistry, stateListener, viewBinders, com.evtetra.cms.ItemsListenerHubFactory.create(), cmsPresenter);
            }

            /**
             * The same over the screen's listener hub (the one its mediator's listeners are registered with).
             */
            protected com.evtetra.cms.CmsScreen cmsScreen(app.module.ExtensionRegistry extensionRegistry, com.evtetra.cms.StateListener stateListener,
                                                          Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders, com.evtetra.cms.ItemsListenerHub listenerHub,
                                                          com.evtetra.cms.CmsPresenter cmsPresenter) {
                app.cms.transactions.TransactionObserver transactionObserver = new app.cms.transactions.ObserverSet(extensionRegistry);
                return new com.evtetra.cms.CmsScreenImpl(
                        extensionRegistry,
                        transactionObserver,
                        stateListener,
                        app.cms.transactions.ComponentRegistryFactory.newInstance(Collections.<String, app.module.ItemComparator>emptyMap()),
                        new app.attach.DefaultOperationFactory(transactionObserver, app.module.ModuleViewConverterFactory.provideInstance(viewBinders)),
                        app.listing.tracking.ListingTracker.NO_OP,
                        app.listing.tracking.SearchEventListener.NONE,
                        new app.layout.VisibilityTracker(),
                        listenerHub,
                        dispatcher(),
                        cmsPresenter,
                        app.listing.tracking.ReactiveTitleStore.createDefault());
            }

            /**
             * The screen's item filter (NavigationStateValidator): a product listing for the state already
             * shown does not reach the view again; other items pass.
             */
            protected com.evtetra.cms.FilteredDispatcher dispatcher() {
                return com.evtetra.cms.FilteredDispatcherFactory.newInstance(app.plp3.NavigationStateValidatorFactory.newInstance());
            }

            @Override
            public com.evtetra.cms.CmsScreen getCmsController() {
                return cmsScreenProvider.get();
            }

            @Override
            public void setCmsView(com.evtetra.cms.CmsViewImpl cmsView) {
                cmsView.setPresenter(cmsScreenProvider.get());
            }

            @Override
            public app.fragment.listener.CompositeFragmentListener getPageTracker() {
                return pageTracker;
            }

            @Override
            public app.events.lifecycle.LifecycleObserver getPageLifecycleTracker() {
                return null;
            }

            @Override
            public com.evtetra.v2.integratedExperience.CommunityExploreMenuController getExperienceHelper() {
                return null;
            }

            @Override
            public java.util.Set<androidx.lifecycle.LifecycleObserver> getLifecycleObservers() {
                return Collections.emptySet();
            }
        }

        /**
         * The shopping cart screen's graph (ScreenScope: one per screen), as its modules join it
         * (app.di.RecyclerProviders, app.di9.ViewModelModule and the cart's *_Factory classes), built
         * when the fragment is injected, since its bindings need the fragment: the CMS screen's state
         * listener is ShoppingCartMediator (RecyclerProviders.asCmsScreen), which loads the cart by the
         * cart id in checkout storage and inserts the modules that CartTotalsFactoryImpl builds from it
         * (CartScreenFactory's CartModulesBuilder: checkout buttons, CartSectionBuilder's line rows, the
         * order summary); a row's quantity buttons and remove button go through the mediator to
         * GiftOptionViewModel.updateItem and CheckoutViewModel.updateLineItem (the cart API's PUT and
         * DELETE). The module binders: the line row (CartInStockItem with InStockModuleBinder), the
         * submit buttons (SubmitButtonModule), the order summary (SummaryPresenter) and the empty cart's
         * notice (SingleTextViewModule: an empty cart's only row, so the list's old lines go).
         */
        private final class ShoppingCartScreenComponentImpl extends CmsScreenComponentBase implements app.di.ShoppingCartComponent {
            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public void inject(com.evtetra.v2.checkout.fragments.ShoppingCartFragment fragment) {
                injectScreen(fragment);
                Context context = appCompatActivityProvider.get();
                android.os.Bundle bundle = fragment.getArguments() != null ? fragment.getArguments() : new android.os.Bundle();
                com.evtetra.common.utils.price.PriceFormatter priceFormatter = new com.evtetra.common.utils.price.PriceFormatterImpl(
                        appConfigurationProvider.get().getLanguage(), context.getString(app.resources4.ResourceIds.PRICE_FORMAT));
                dialogs.OrderLimitDialogArgs orderLimitDialogArgs = dialogs.OrderLimitDialogArgsProvider.newInstance();
                app.checkout9.GiftOptionTypeMapper carrierCatalog = new app.checkout9.GiftOptionTypeMapper() { };
                com.evtetra.cms.ItemsListenerHub listenerHub = com.evtetra.cms.ItemsListenerHubFactory.create();
                app.di9.ViewModelModule viewModelModule = new app.di9.ViewModelModule();
                checkout.oms.OmsInventoryReservationStore reservationStore = new checkout.oms.OmsInventoryReservationStore();
                checkout.oms.OmsReservationFeature reservationFeature = new checkout.oms.OmsReservationFeatureCheck(buildConfigProviderProvider.get(), dorreRioClientProviderCompatProvider.get());
                app.cart.CartManager cartManager = new cart.CartManagerImpl(new cart.CartManagerConfig(reservationFeature, orderRepositoryProvider.get(), cartApiProvider.get(),
                        new checkout.convert.CartIdentifierConverter(), reservationStore), cartObservableProvider.get());
                app.checkout.mapper.StylesConverter stylesConverter = app.checkout.mapper.ColorSizeProvider.newInstance(new app.checkout.mapper.ColorConverter(), new app.checkout.mapper.SizeConverter());
                app.checkout.repository.OrderSummary savedItems = app.di9.OrderSummaryFactory.provideInstance(new app.di9.ApplicationModule(),
                        app.checkout9.SavedItemsFactory.newInstance(cartApiProvider.get(), app.checkout.mapper.CheckoutDataFactory.provide(new app.checkout5.CartItemDescriber(),
                                new app.checkout.mapper.ItemListConverter(), settingsRegistryProvider.get(), new app.checkout.mapper.RelatedProductConverter(), new app.checkout.mapper.GroupSetConverter2(), stylesConverter),
                                storageOfCheckoutBOProvider.get(), new app.storage2.SavedItemsStorage(), new app.checkout.mapper.GroupSetConverter()),
                        new app.checkout.api.CartRefresher(loginStateProviderProvider.get(), storageOfCheckoutBOProvider.get(), storageOfETagProvider.get()));
                express.ExpressCheckoutService expressCheckoutService = app.paypal.PayPalCheckoutRepository_Factory.newInstance(cartApiProvider.get(), storageOfCheckoutBOProvider.get(),
                        etagStoreProvider.get(), new app.checkout.mapper.PayPalExpressRequestConverter(new app.checkout.mapper.AddressConverter()), converterOfResponseOfCartDtoResourceOfCartBOProvider.get(), gsonProvider.get(),
                        checkoutTokenServiceProvider.get(), payPalDeviceDataStorageProvider.get(), new app.checkout.mapper.ExpressCheckoutUserConverter(new app.checkout.mapper.AddressConverter2()), payPalDeviceDataProviderProvider.get());
                app.cart.LinkFactory payPalLink = expressCheckoutService::checkoutWithPayPal;

                // The screen's view models (app.di9.ViewModelModule.provideViewModelProvider over the fragment).
                Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels = new java.util.HashMap<>();
                viewModels.put(app.checkout10.GiftOptionViewModel.class, () -> new app.checkout10.GiftOptionViewModel(cartObservableProvider.get(),
                        new app.checkout.mapper.GiftOptionBOListConverter(new app.checkout.mapper.GiftOptionConverter2(app.checkout.mapper.FieldEncoder.newInstance(new app.checkout.mapper.AdditionalAttributeToDtoConverter()))), orderLimitDialogArgs,
                        new dialogs.AllocatedQuantityDialogArgs(), new cart.quantity.CartQuantityChangeChecker(), cartTrackerProvider.get()));
                viewModels.put(app.checkout10.CheckoutViewModel.class, () -> new app.checkout10.CheckoutViewModel(cartObservableProvider.get(), authenticationStorageProvider.get(),
                        storageOfCheckoutBOProvider.get(), orderLimitDialogArgs, cartErrorHandlerProvider.get(), orderCreatorProvider.get(), savedItems, orderRepositoryProvider.get(),
                        espressoIdlingResourceWrapperProvider.get(), new app.checkout9.CreditTermsRepository2(retrofitProvider.get().create(com.evtetra.restapi.PaymentOptionsApi.class), storageOfCheckoutBOProvider.get(), new app.checkout.mapper.ObvaLorToTermsConverter()), schedulerProviderProvider.get(),
                        downtimeResolverProvider.get(), cartManager, featureToggleProvider.get()));
                viewModels.put(app.paypal2.ExpressCheckoutViewModel.class, () -> new app.paypal2.ExpressCheckoutViewModel(payPalLink, errorMessageParserProvider.get(), cartManager));
                QvcViewModelProvider viewModelProvider = app.di9.ViewModelProviderFactory4.provideViewModelProvider(viewModelModule, viewModels, fragment);

                // The cart's modules (CartTotalsFactoryImpl over CartScreenFactory's CartModulesBuilder).
                javax.inject.Provider<checkout.modules2.OrderSummaryModule.OrderSummaryBuilder> orderSummaryBuilderProvider = () -> new checkout.modules2.OrderSummaryModule.OrderSummaryBuilder(
                        carrierCatalog, new app.checkout9.ShippingLabelFormatter(context, carrierCatalog, priceFormatter) { }, priceFormatter, appCompatActivityProvider.get());
                app.checkout.modules.CartScreenFactory screenFactory = new app.checkout.modules.CartScreenFactory(idGeneratorProvider, settingsRegistryProvider, dorreRioClientProviderCompatProvider,
                        context::getResources,
                        () -> app.checkout9.CartSectionBuilderFactory.newInstance(carrierCatalog, new app.checkout.shipping.ShippingSectionMapper(carrierCatalog), idGeneratorProvider.get(), () -> false),
                        () -> core.CartModuleFactory.DEFAULT, checkoutSubmitButtonItemBuilderProvider, mboxClientProvider, () -> new products.ProductLoader(), orderSummaryBuilderProvider,
                        () -> reservationFeature, () -> new tracking.Tracker());
                app.injection.CartTotalsFactory cartTotalsFactory = app.di.OrderServiceFactory.provideOrderService(new app.injection.CartTotalsFactoryImpl(app.checkout.modules.CheckoutModules2::new, screenFactory));

                // The mediator (PelmeZaMediatorFactory, which supplies ShoppingCartMediator) and the screen's state listener.
                app.paypal.PayPalErrorHandler payPalErrorHandler = new app.paypal.PayPalErrorHandler(new dialogs.CallUsDialogArgs(), accountRepositoryProvider.get());
                com.evtetra.mediators.ShoppingCartMediator mediator = com.evtetra.mediators.PelmeZaMediatorFactory.newInstance(eventBusProvider.get(), navigator2Provider.get(),
                        remoteHandledExceptionLoggerProvider.get(), new app.checkout9.SnackbarNotifier(appCompatActivityProvider.get()), context, (ui.TitleUpdatable) navigationHostProvider.get(),
                        storageOfLineItemBOProvider.get(), espressoIdlingResourceWrapperProvider.get(), cartObservableProvider.get(), savedItems,
                        new com.evtetra.common.utils.VibratorImpl(contextProvider.get()), accountRepositoryProvider.get(), new app.checkout5.AppSettings2(settingsRegistryProvider.get()),
                        cartTotalsFactory, app.di9.ScreenFactory.provideListenerRegistry(viewModelModule, listenerHub), fragment, new utils.CartPreferences(),
                        app.checkout9.CheckoutProductFactory.newInstance(retrofitProvider.get().create(com.evtetra.restapi.CheckoutProductApi.class), app.checkout.mapper.CartItemsFactory.newInstance(new app.checkout5.CartItemDescriber(), new app.checkout.mapper.ItemListConverter(), new app.checkout.mapper.RelatedProductConverter(), stylesConverter), appConfigurationProvider.get()),
                        extensionRegistry, orderLimitDialogArgs, accountRepositoryProvider.get(), new com.evtetra.common.utils.PhoneCallerImpl(appCompatActivityProvider.get(), new settings.CustomerServiceSettings(settingsRegistryProvider.get())),
                        payPalErrorHandler, orderRepositoryProvider.get(), storageOfCheckoutBOProvider.get(), viewModelProvider, cartRefreshEventBusProvider.get(),
                        checkoutPathManagerProvider.get(), new com.evtetra.common.di.ViewLifecycleOwnerProvider(fragment),
                        new core.ProgressBarController(new progressdata.ProgressSecondaryService()), cartTrackerProvider.get(),
                        app.di9.ServiceGFactory.provideInstance(new tracking.TrackingBuilder(), new analytics.checkout.GenericErrorAnalytics(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider),
                                new app.errorhandling.ReviewPreferences(accountRepositoryProvider.get(), reviewDraftProvider.get())),
                        bundle, authenticationObservableProvider.get(), new transport.PresenterSource((app.featureflags2.DorreRioClientProvider) dorreRioClientProviderCompatProvider.get()),
                        new com.evtetra.internals.pelmeza.PelmeZaErrorHandler(navigator2Provider.get(), eventBusProvider.get(),
                                new app.cart3.DefaultAddToCartErrorHandler(orderLimitDialogArgs, accountRepositoryProvider.get(), errorMessageParserProvider.get()),
                                accountRepositoryProvider.get(), new dialogs.PasswordResetDialogArgs(), cartErrorHandlerProvider.get()),
                        loginStateProviderProvider.get(), eventTriggerProvider.get(),
                        app.paypal2.PaymentFlowFactory.newInstance(new app.paypal3.PayPalIntegrator(appCompatActivityProvider.get(), app.di14.StorageModule_ProvideStorageFactory.provideStorage(),
                                new app.fenvelin.factory.PayPalBOConverter(new app.paypal3.PayPalVaultNonce()), new com.braintreepayments.api.PayPalClient(new com.braintreepayments.api.BraintreeClient(contextProvider.get(), "")),
                                app.di14.EventSinkModule_ProvideEventSinkFactory.provideEventSink(), new app.paypal3.DefaultPayPalVaultRequestProvider()),
                                orderRepositoryProvider.get(), new app.storage2.CheckoutSourceStorage(), new app.paypal2.UnavailablePayPal(), schedulerProviderProvider.get()),
                        new app.storage2.PaypalFlagStorage(bundle), signInCoordinatorProvider.get(),
                        analytics.checkout.CheckoutStartTrackerFactory.provide(checkoutEventHandlerProvider.get(), appConfigurationProvider.get(), orderRepositoryProvider.get(), schedulerProviderProvider.get(),
                                storageOfCheckoutBOProvider.get(), authenticationStorageProvider.get()),
                        previousPageNameProviderProvider.get(), new app.listing.tracking.SearchTracker(app.listing.tracking.ProductListingTrackerFactory.newInstance(deviceMetricsProviderProvider.get(),
                                checkoutEventHandlerProvider.get(), qvcAndroidUniqueAppIdProviderProvider.get(), checkoutRequestBuilderProvider, adobeAnalyticsBuilderProvider, previousPageNameProviderProvider.get()),
                                "CART", "", "", "", "", null),
                        new com.evtetra.mediators.CartMediator(productHelperProvider.get()), reservationStore, featureToggleProvider.get(),
                        braintree.BraintreeClientProvider.newInstance(appCompatActivityProvider.get(), new com.braintreepayments.api.GooglePayClient(new com.braintreepayments.api.BraintreeClient(contextProvider.get(), "")), braintreeConfigurationProvider.get(), new app.checkout.mapper.GooglePayDataConverter()),
                        appConfigurationProvider.get(), buildConfigProviderProvider.get(),
                        new app.checkout.expresspay.ExpressCheckoutErrorHandler(cartManager, expressCheckoutService, errorMessageParserProvider.get(), signInCoordinatorProvider.get()));
                com.evtetra.cms.StateListener stateListener = app.di.CmsFactory.provideCms(mediator);

                // The module binders.
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = new java.util.HashMap<>();
                viewBinders.put("CHECKOUT_SHOPPING_CART_IN_STOCK_ITEM_MODULE_IDENTIFIER", () -> app.cart.emptycart.CartInStockItemFactoryProvider.createFactory(
                        app.cart.emptycart.CartInStockItemProvider.createItem(priceFormatter, mediator,
                                new cart.instock.InStockModuleBinder(new app.checkout9.ShippingCostDescriptor(context, priceFormatter), new baseprice.LineItemBasePriceRetrieverImpl(priceFormatter)),
                                new app.checkout9.LineItemLabelFormatter(context, new app.checkout.mapper.VariantNameJoiner(context), productHelperProvider.get()),
                                new cartui.ProductPricing2(priceFormatter), new tracking.AnalyticsTracker(), cartTrackerProvider.get(),
                                new app.di6.EnergyLabelViewBinder(navigationHelper2Provider.get(), new app.checkout5.PdfOpener(app.alarms.ApiEndpoints.wwwHost, context)),
                                lineItemAmountSourceProvider.get(), Boolean.FALSE, Boolean.FALSE)));
                viewBinders.put("CHECKOUT_COMMON_SUBMIT_BUTTON_ITEM_MODULE_IDENTIFIER", () -> submitButtonBinder());
                viewBinders.put("CHECKOUT_COMMON_TEXTVIEW_ITEM_MODULE_IDENTIFIER", () -> singleTextViewBinder());
                // the recently viewed carousel (CartModulesBuilder.addCarousel), the home page's module view
                viewBinders.put(Constants.MODULE_PRODUCT_CAROUSEL, () -> productCarouselBinder(new app.di.cms.GlideRequestManagerModule(fragment).provideRequestManager(),
                        new app.dranebex.DimenSizeStore(context.getResources()), new app.adobe.prefetch.WelteRenVariantFlags(welteRenExperienceInteractorProvider.get(), mboxClientProvider.get(), schedulerProviderProvider.get())));
                viewBinders.put("CHECKOUT_ORDER_REVIEW_SUMMARY_MODULE_IDENTIFIER", () -> new app.orderreview.presenters.SummaryPresenter.Factory(
                        app.orderreview.presenters.SummaryPresenterProvider.newInstance(new app.checkout5.SectionTracker(), eventBusProvider.get(), priceFormatter, Boolean.TRUE)));
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());
                this.cmsScreen = cmsScreen(extensionRegistry, stateListener, viewBinders, listenerHub, cmsPresenter);
            }
        }

        // sign-in
        /**
         * The checkout's sign-in screen graph (LoginFragment; ScreenScope: one per screen), as its
         * module joins it (app.di9.ModuleProviders2 through NdCmsPageFactory, FallbackPolicyFactory and
         * GatewayFactory): the CMS screen's state listener is OrientationAwareTracker over SignInMediator,
         * whose form comes from PaymentSummaryFactoryImpl (the credentials module); the credentials row
         * is bound by CredentialsPresenter with CredentialsLayoutBinder (email and password watchers,
         * back delegate, SignInPresenter over PelmeZaViewModel: the identity lookup and the app's own
         * sign-in, errors through ErrorHandlerImpl); after the sign-in the mediator goes on through the
         * checkout activity's SignInNavigator (checkout.ActivitySignInNavigator over its checkout flow).
         */
        private final class SignInScreenComponentImpl extends CmsScreenComponentBase implements app.di.SecondaryScreenComponent {
            private final app.checkout.flow.NavigationFlow checkoutFlow;

            private SignInScreenComponentImpl(app.checkout.flow.NavigationFlow checkoutFlow) {
                this.checkoutFlow = checkoutFlow;
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public void inject(app.checkout.ui.LoginFragment fragment) {
                injectScreen(fragment);
                AppCompatActivity activity = appCompatActivityProvider.get();
                android.os.Bundle bundle = fragment.getArguments() != null ? fragment.getArguments() : new android.os.Bundle();
                com.evtetra.cms.ItemsListenerHub listenerHub = com.evtetra.cms.ItemsListenerHubFactory.create();
                app.di9.ViewModelModule viewModelModule = new app.di9.ViewModelModule();
                ui.TitleUpdatable titleUpdatable = (ui.TitleUpdatable) navigationHostProvider.get();
                dialogs.PasswordResetDialogArgs passwordResetDialogArgs = new dialogs.PasswordResetDialogArgs();
                com.evtetra.common.utils.KeyboardManager keyboardManager = com.evtetra.common.utils.KeyboardManager_Factory.newInstance(activity);
                com.evtetra.common.di.ViewLifecycleOwnerProvider lifecycleOwnerProvider = new com.evtetra.common.di.ViewLifecycleOwnerProvider(fragment);
                app.provider.FeatureFlag featureFlag = app.provider.InstanceProvider.newInstance();
                app.checkout5.SummarySection credentialsValidator = new app.checkout5.SummarySection();
                ui.SnackBarPresenter snackBar = new app.checkout9.SnackbarNotifier(activity);

                // The form (PaymentSummaryFactoryImpl) and the mediator.
                app.injection.PaymentSummaryFactory form = new app.injection.PaymentSummaryFactoryImpl(cartStateHolderProvider.get(), authenticationStorageProvider.get(), featureFlag,
                        app.checkout5.OffsetProvider.DEFAULT, app.checkout.di.DataSourceRestorer::new, new app.checkout5.AppSettings2(settingsRegistryProvider.get()),
                        tokenExpirationDetectorProvider.get(), false, false);
                com.evtetra.mediators.SignInMediator mediator = new com.evtetra.mediators.SignInMediator(
                        new checkout.ActivitySignInNavigator(activity, checkoutFlow, navigator2Provider.get(), bundle, storageOfCheckoutBOProvider.get()), contentNavigatorProvider.get(), eventBusProvider.get(),
                        storageOfUserDataBOProvider.get(), titleUpdatable, accountRepositoryProvider.get(), new app.paypal.PayPalErrorHandler(new dialogs.CallUsDialogArgs(), accountRepositoryProvider.get()),
                        new dialogs.CallUsDialogArgs(), passwordResetDialogArgs, new com.evtetra.common.utils.PhoneCallerImpl(activity, new settings.CustomerServiceSettings(settingsRegistryProvider.get())), cartStateHolderProvider.get(), bundle, form,
                        new errors.ErrorCodeMapper(), app.di9.ScreenFactory.provideListenerRegistry(viewModelModule, listenerHub), fragment, orderRepositoryProvider.get(),
                        accountTrackerProvider.get(), new validation.InputValidator(), lifecycleOwnerProvider, actionEventHolderProvider.get(), featureFlag, settingsRegistryProvider.get());
                com.evtetra.cms.StateListener stateListener = app.di9.NdCmsPageFactory.provideInstance(mediator, checkoutEventHandlerProvider.get(),
                        new app.alerts.CheckoutSubmitter(app.di9.GatewayFactory.provideInstance(signInTrackerProvider.get()), checkoutRequestBuilderProvider),
                        app.di9.FallbackPolicyFactory.provideInstance(), bundle, eventTriggerProvider.get(), lifecycleOwnerProvider);

                // The sign-in's view model (app.di9.ViewModelModule.provideViewModelProvider over the fragment) and the credentials row.
                Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels = new java.util.HashMap<>();
                viewModels.put(app.checkout10.PelmeZaViewModel.class, () -> new app.checkout10.PelmeZaViewModel(
                        new app.checkout.repository.IdentityRepositoryImpl(signInApiProvider.get(), storageOfCheckoutBOProvider.get()), authenticationStorageProvider.get(),
                        storageOfUserDataBOProvider.get(), orderRepositoryProvider.get(), cartObservableProvider.get()));
                QvcViewModelProvider viewModelProvider = app.di9.ViewModelProviderFactory4.provideViewModelProvider(viewModelModule, viewModels, fragment);
                // the sign-in's error handler as its module chooses it (PelmeZaServiceFactory): for the speed-buy
                // sign-in (SIGN_IN_TYPE 1) the sign-in's errors, then the speed buy's (PelmeZaErrorHandler), then the HTTP ones.
                javax.inject.Provider<feature.toggle.ErrorHandler> errorHandlerProvider = () -> app.di9.PelmeZaServiceFactory.provideErrorHandler(
                        new feature.toggle.ErrorHandlerImpl(accountRepositoryProvider.get(), passwordResetDialogArgs, mediator, keyboardManager, navigator2Provider.get(), accountTrackerProvider.get(),
                                new app.errorhandling.ReviewPreferences(accountRepositoryProvider.get(), reviewDraftProvider.get())),
                        cartStateHolderProvider.get(), new com.evtetra.internals.pelmeza.PelmeZaErrorHandler(navigator2Provider.get(), eventBusProvider.get(),
                                new app.cart3.DefaultAddToCartErrorHandler(new dialogs.OrderLimitDialogArgs(), accountRepositoryProvider.get(), errorMessageParserProvider.get()),
                                accountRepositoryProvider.get(), passwordResetDialogArgs, cartErrorHandlerProvider.get()),
                        new app.errorhandling.ReviewPreferences(accountRepositoryProvider.get(), reviewDraftProvider.get()));
                app.signin.SignInPresenter presenter = new app.signin.SignInPresenter(credentialsValidator, keyboardManager, mediator, titleUpdatable, errorHandlerProvider.get(),
                        accountRepositoryProvider.get(), passwordResetDialogArgs, accountTrackerProvider.get(), new app.checkout3.MessageFormatter(), viewModelProvider, lifecycleOwnerProvider,
                        authenticationObservableProvider.get(), remoteHandledExceptionLoggerProvider.get());
                app.signin.CredentialsLayoutBinder credentialsBinder = new app.signin.CredentialsLayoutBinder(
                        new app.signin.EmailTextWatcher.Factory(new app.signin.EmailTextWatcher(credentialsValidator, eventBusProvider.get(), keyboardManager, titleUpdatable, snackBar)),
                        new app.signin.PasswordTextWatcher.Factory(new app.signin.PasswordTextWatcher(credentialsValidator, snackBar, eventBusProvider.get())),
                        new app.signin.SignInPresenter.Factory(presenter), new app.signin.SignInBackDelegate.Factory(new app.signin.SignInBackDelegate(eventBusProvider.get())),
                        credentialsValidator, titleUpdatable, storageOfUserDataBOProvider.get());
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = new java.util.HashMap<>();
                viewBinders.put("CHECKOUT_SIGN_IN_CREDENTIALS_MODULE_IDENTIFIER", () -> signin.CredentialsPresenterFactoryProvider.newInstance(new signin.CredentialsPresenter(credentialsValidator), credentialsBinder));
                // The speed-buy sign-in's credentials row (the form's PelmeZaCredentials for SIGN_IN_TYPE 1): PelmeZaSignInPresenter
                // over the same view model, built when the row is first bound (it observes the fragment's view lifecycle).
                viewBinders.put("CHECKOUT_SPEED_BUY_CREDENTIALS_MODULE_IDENTIFIER", () -> signin.PelmeZaSignInPresenterFactoryProvider.create(signin.PelmeZaPresenterFactory.create(
                        () -> credentialsValidator, () -> mediator, errorHandlerProvider::get,
                        accountRepositoryProvider::get, () -> passwordResetDialogArgs, navigator2Provider::get, () -> keyboardManager, storageOfUserDataBOProvider::get,
                        accountTrackerProvider::get, app.checkout3.MessageFormatter::new, () -> viewModelProvider, () -> lifecycleOwnerProvider, cartStateHolderProvider::get,
                        authenticationObservableProvider::get, channel.Channel2::new)).get());
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());
                this.cmsScreen = cmsScreen(extensionRegistry, stateListener, viewBinders, listenerHub, cmsPresenter);
            }
        }
        // end of sign-in

        // registration
        /**
         * The checkout's your-information step (screen 3, CreateAccountFragment; OrderComponent, ScreenScope:
         * one per screen), where a new customer creates an account, as its module (app.di.ScreenProvisions,
         * app.di.BindingsModule) joins it: the CMS screen's state listener is OrientationAwareTracker over
         * AccountCheckoutMediator (AccountCheckoutMediatorFactory), whose form is YourInformationDataSourceProvider's
         * (RegistrationFormBuilder) through MappingResultSource; its view models are CartActionViewModel (the
         * account's creation, ScreenViewModelProvider) and MarketingPreferencesViewModel (the marketing
         * service). The rows: the fields (FormFieldPresenter over FieldModuleBinder), the password with its
         * rules (YourInformationPasswordPresenter), texts, switches, the terms with links and the submit button.
         */
        private final class CreateAccountScreenComponentImpl extends CmsScreenComponentBase implements app.di.OrderComponent {
            private final account.setup.CustomerFactory customerFactory = new account.setup.CustomerFactory();
            private final app.checkout.flow.NavigationFlow checkoutFlow;

            private CreateAccountScreenComponentImpl(app.checkout.flow.NavigationFlow checkoutFlow) {
                this.checkoutFlow = checkoutFlow;
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public void inject(app.checkout.ui.CreateAccountFragment fragment) {
                injectScreen(fragment);
                AppCompatActivity activity = appCompatActivityProvider.get();
                Context context = activity;
                android.os.Bundle bundle = fragment.getArguments() != null ? fragment.getArguments() : new android.os.Bundle();
                com.evtetra.cms.ItemsListenerHub listenerHub = com.evtetra.cms.ItemsListenerHubFactory.create();
                app.di9.ViewModelModule viewModelModule = new app.di9.ViewModelModule();
                ui.SnackBarPresenter snackBar = new app.checkout9.SnackbarNotifier(activity);
                com.evtetra.common.utils.KeyboardManager keyboardManager = com.evtetra.common.utils.KeyboardManager_Factory.newInstance(activity);
                com.evtetra.common.di.ViewLifecycleOwnerProvider lifecycleOwnerProvider = new com.evtetra.common.di.ViewLifecycleOwnerProvider(fragment);
                dialogs.UserCreationDialogArgs userCreationDialogArgs = new dialogs.UserCreationDialogArgs();
                app.checkout.modules.ValidatorRegistry validatorRegistry = new app.checkout.modules.ValidatorRegistry();
                layout.LayoutProvider layoutProvider = new layout.LayoutProvider();
                com.evtetra.common.utils.HtmlTextConverter htmlTextConverter = new com.evtetra.common.utils.HtmlTextConverter();
                com.evtetra.views.common.customviews.DateOfBirthFieldHandler dateOfBirthFieldHandler = new com.evtetra.views.common.customviews.DateOfBirthFieldHandler(
                        accountRepositoryProvider.get(), validatorRegistry, new navigation.DialogResultNavigator(snackBar));

                // The form (BindingsModule: YourInformationDataSourceProvider over RegistrationFormBuilder, through MappingResultSource).
                javax.inject.Provider<app.checkout.modules.RegistrationFormBuilder> formBuilderProvider = () -> new app.checkout.modules.RegistrationFormBuilder(context, validatorRegistry,
                        layoutProvider, checkoutSubmitButtonItemBuilderProvider, idGeneratorProvider.get(), settingsRegistryProvider.get(),
                        () -> new app.checkout.modules.RegistrationFormBuilder2(context, validatorRegistry, layoutProvider, checkoutSubmitButtonItemBuilderProvider, idGeneratorProvider.get(), settingsRegistryProvider.get()));
                providers.YourInformationDataSourceProvider formSource = new providers.YourInformationDataSourceProvider(formBuilderProvider,
                        new app.checkout.di.CheckoutStateRestorer(formBuilderProvider, new app.module3.FieldListExtractor()));
                app.injection.ResultSource resultSource = new app.injection.MappingResultSource(layoutProvider, formSource);

                // The view models: the account's creation (the module's ScreenViewModelProvider) and the marketing preferences.
                // The account's creation: the form as the registration's input (CheckoutFormConverter2), registered by
                // AppModule.provideRegistrationFlow's repository over CustomerRegistrationRepository (users on the backend).
                Gson gson = gsonProvider.get();
                AppConfiguration appConfiguration = appConfigurationProvider.get();
                // Kotlin's nullable converters, under the converter types their callers name.
                com.evtetra.common.utils.converters.Converter alternateNames = new app.checkout.mapper.AlternateNameListConverter();
                com.evtetra.common.utils.converters.Converter subscriptionFlags = new app.checkout.mapper.SubscriptionFlagsConverter();
                repository.RegistrationRepository registration = app.di.AppModule.Companion.provideRegistrationFlow(new account.setup.CustomerRegistrationRepository(
                                retrofitProvider.get().create(com.evtetra.restapi.YourInformationApi.class), gson, retrofitProvider.get().create(com.evtetra.restapi.CartApi.class),
                                new app.checkout.mapper.UserRegistrationConverter(new checkout.convert.AlternateNameReverseConverter(alternateNames), alternateNames,
                                        subscriptionFlags, new app.checkout.mapper.ThirdPartyDataConverter(),
                                        new app.checkout.mapper.DateFormatConverter2(appConfiguration, java.util.Locale.ROOT), converterOfStringDateProvider.get(), appConfiguration),
                                new app.checkout.mapper.GuestInitiationRequestConverter(new checkout.convert.AlternateNameReverseConverter(alternateNames),
                                        new app.checkout.mapper.DateFormatConverter2(appConfiguration, java.util.Locale.ROOT), converterOfStringDateProvider.get(), appConfiguration),
                                converterOfResponseGenericErrorProvider.get(), new dialogs2.AddressErrorMapper(converterOfShippingAddressCommonDTOShippingAddressBOProvider.get()),
                                new app.network.errors.ErrorTransformer(converterOfResponseGenericErrorProvider.get()), signInCoordinatorProvider.get(), checkoutTokenServiceProvider.get(),
                                analyticsMemberNumberDecoratorProvider.get(), new app.checkout.mapper.WordsToCheckConverter2(), app.di.GsonHolderFactory.provideGsonHolder(),
                                storageOfCheckoutBOProvider.get(), new app.checkout.mapper.PhoneCustomerDataValidationConverter(), new app.checkout.mapper.PhoneCustomerUserDataConverter2(gson),
                                new app.checkout.mapper.PhoneCustomerUserDataConverter3(gson, subscriptionFlags), featureToggleProvider.get(),
                                ciamAuthRepositoryProvider.get(), storageOfUserDataBOProvider.get(), storageOfCheckoutBOProvider.get(), converterOfCiamAuthenticationSuccessDtoSignInResponseProvider.get()),
                        accountSetupTrackerProvider.get(), checkoutTypeStoreProvider.get(), cartStateHolderProvider.get(), cartObservableProvider.get(), new app.checkout.mapper.PelmeZaToCartItemConverter());
                account.setup.AddressStandardisationStep registrationStep = new account.setup.AddressStandardisationStepImpl(
                        new app.checkout.mapper.CheckoutFormConverter2(new app.module3.FieldListExtractor(), new app.checkout.mapper.AddressStringParser(), new phone.PhoneNumberFormatter()),
                        new account.setup.CustomerRegistrationResultMapper(registration));
                QvcViewModelProvider viewModelProvider = app.di.ViewModelProviderFactory2.provideViewModelProvider(new app.checkout10.ScreenViewModelProvider(fragment,
                        () -> app.checkout10.CartActionViewModelFactory.newInstance(registrationStep)));
                Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels = new java.util.HashMap<>();
                viewModels.put(app.factories.MarketingPreferencesViewModel.class, () -> app.factories.ProductDetailFactory.newInstance(
                        new app.marketing.MarketingPreferencesService(retrofitProvider.get().create(com.evtetra.network.marketing.MarketingPreferencesApi.class),
                                appConfigurationProvider.get().getCountryCode(), authenticationStorageProvider.get()),
                        schedulerProviderProvider.get(), new app.factories.MarketingPreferencesConverter(),
                        new app.marketing.MarketingPreferencesFailureStorage(new com.evtetra.common.storages.AtomicReferenceBasedStorage<Boolean>())));
                QvcViewModelProvider marketingViewModelProvider = app.di9.ViewModelProviderFactory4.provideViewModelProvider(viewModelModule, viewModels, fragment);

                // marketing preferences: the mapper of the marketing service's types and the user's choices to the
                // communication section's switches (DefaultMarketingPreferencesMapperFactory over SessionFactory's MarketingPreferencesDataSourceBuilder)
                app.factories.MarketingPreferencesMapper marketingPreferencesMapper = app.factories.DefaultMarketingPreferencesMapperFactory.create(app.factories.SessionFactory.create(idGeneratorProvider::get)).get();
                // end of marketing preferences

                // The mediator (AccountCheckoutMediatorFactory) and the screen's state listener (ScreenProvisions.provideViewModel).
                // The address fields' allowed values and the postal code look-up (ServiceUtilitiesRepository), with the
                // converters that the order review's component leaves out too (the shipping address step): the form
                // keeps its fields without allowed values, as it does when the request fails.
                checkout.ServiceUtilitiesRepository serviceUtilities = new checkout.ServiceUtilitiesRepository(retrofitProvider.get().create(com.evtetra.restapi.ServiceUtilitiesApi.class), null, null,
                        new app.checkout.mapper.AllowedValuesConverter(null, null, null, null, contextProvider.get()),
                        new checkout.JsonAssetReader(contextProvider.get(), gsonProvider.get()), app.checkout.mapper.CharSequencePairConverterFactory.newInstance(), null, null);
                account.setup.FieldUpdateHandler zipCodeInterceptor = new account.setup.ZipCodeFieldInterceptor(new app.checkout.modules.FormValidators(layoutProvider), new app.checkout.repository.PostalAddressRepositoryImpl(serviceUtilities),
                        extensionRegistry, schedulerProviderProvider.get(), userCreationDialogArgs, accountRepositoryProvider.get());
                // a registration goes on as a sign-in does (the sign-in screen's navigator, over the checkout's starting extras)
                checkout.SignInNavigator signedIn = new checkout.ActivitySignInNavigator(activity, checkoutFlow, navigator2Provider.get(),
                        activity.getIntent().getExtras() != null ? activity.getIntent().getExtras() : new android.os.Bundle(), storageOfCheckoutBOProvider.get());
                com.evtetra.mediators.AccountCheckoutMediator mediator = com.evtetra.mediators.AccountCheckoutMediatorFactory.newInstance(eventBusProvider.get(),
                        new core.CheckoutNavigatorImpl(navigator2Provider.get(), snackBar, storageOfCheckoutBOProvider.get(), signedIn), (ui.TitleUpdatable) navigationHostProvider.get(), resultSource,
                        new dialog.Dialogs(accountRepositoryProvider.get(), userCreationDialogArgs, snackBar), accountRepositoryProvider.get(), validatorRegistry,
                        app.di9.ScreenFactory.provideListenerRegistry(viewModelModule, listenerHub), fragment, dateOfBirthFieldHandler,
                        new com.evtetra.views.common.customviews.AddressFieldsPopulator(serviceUtilities, new com.evtetra.common.storages.AtomicReferenceBasedStorage<addresses.AddressState>(), context),
                        extensionRegistry, context, networkStateProvider.get(), storageOfUserDataBOProvider.get(), checkoutPathManagerProvider.get(),
                        app.di9.ServiceGFactory.provideInstance(new tracking.TrackingBuilder(), new analytics.checkout.GenericErrorAnalytics(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider),
                                new app.errorhandling.ReviewPreferences(accountRepositoryProvider.get(), reviewDraftProvider.get())),
                        new analytics.checkout.AccountCreationTracker(checkoutEventHandlerProvider.get(), new account.tracking.NewAccountCheckoutTracking(), adobeAnalyticsBuilderProvider,
                                checkoutRequestBuilderProvider, previousPageNameProviderProvider.get()),
                        lifecycleOwnerProvider, actionEventHolderProvider.get(), viewModelProvider, null, zipCodeInterceptor, customerFactory,
                        new app.checkout.modules.DataSourceFactory(), null, new com.evtetra.common.utils.PhoneCallerImpl(activity, new settings.CustomerServiceSettings(settingsRegistryProvider.get())), null, settingsRegistryProvider.get(),
                        keyboardManager, featureToggleProvider.get(), cartSettingsProvider.get(), marketingPreferencesMapper, marketingViewModelProvider);
                com.evtetra.cms.StateListener stateListener = app.di.ScreenPresenterFactory2.provideScreenPresenter(mediator, checkoutEventHandlerProvider.get(),
                        app.alerts.CheckoutSubmitterFactory.newInstance(checkoutSourceProvider.get(), checkoutRequestBuilderProvider), app.di.PlatformFactory.providePlatform(), bundle,
                        eventTriggerProvider.get(), lifecycleOwnerProvider);

                // The rows' binders.
                app.module3.FieldModuleBinder fieldBinder = new app.module3.FieldModuleBinder(validatorRegistry, eventBusProvider.get(), new tracking.Tracker(), dateOfBirthFieldHandler,
                        storageOfUserDataBOProvider.get(), new app.module3.TextInputFilterFactory(() -> new app.checkout5.InputFilterBuilder()));
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = new java.util.HashMap<>();
                viewBinders.put("CHECKOUT_YOUR_INFORMATION_FIELD_MODULE_IDENTIFIER", () -> app.module3.FormFieldViewHolderFactory.newInstance(new app.module3.FormFieldPresenter(fieldBinder)));
                viewBinders.put("CHECKOUT_YOUR_INFORMATION_PASSWORD_MODULE_IDENTIFIER", () -> account.presenters.PasswordPresenterFactoryProvider.newInstance(account.presenters.PasswordPresenterProvider.newInstance(
                        app.di.NotificationServiceFactory.provideNotificationService(new app.keywords.SparseKeywordScorer(), new app.keywords.CjkFreeTextMeasurer()),
                        passwordrules.PasswordValidatorFactory.newInstance(passwordrules.PatternStrengthRuleFactory.newInstance(), passwordrules.DigitRuleFactory.newInstance(), passwordrules.EmptyStringRuleFactory.newInstance()),
                        app.di.CompositeServiceFactory.provideCompositeService(passwordrules.LengthStrengthCheckerFactory.newInstance(), passwordrules.RuleBasedStrengthCheckerFactory.newInstance(), passwordrules.SequenceRemoverFactory.newInstance()),
                        eventBusProvider.get(), validatorRegistry)));
                viewBinders.put("CHECKOUT_COMMON_TEXTVIEW_ITEM_MODULE_IDENTIFIER", () -> singleTextViewBinder());
                viewBinders.put("CHECKOUT_COMMON_SWITCH_ITEM_MODULE_IDENTIFIER", () -> app.module3.SwitchModuleViewHolderProvider.newHolder(app.module3.SwitchModulePresenterProvider.newInstance(eventBusProvider.get(),
                        new links.LinkHandler(), htmlTextConverter)));
                viewBinders.put("CHECKOUT_TEXT_WITH_LINKS_MODULE_IDENTIFIER", () -> app.module3.TextWithLinksViewHolderFactory.newInstance(app.module3.FormPresenterFactory.createFormPresenter(navigator2Provider.get(),
                        new app.checkout5.SectionTracker(), checkoutEventHandlerProvider.get(), settingsRegistryProvider.get(), new app.links.LinkChecker(), htmlTextConverter, context,
                        eventBusProvider.get(), keyboardManager, checkoutPathManagerProvider.get(), adobeAnalyticsBuilderProvider, checkoutMessageHelperProvider.get())));
                viewBinders.put("CHECKOUT_COMMON_SUBMIT_BUTTON_ITEM_MODULE_IDENTIFIER", () -> submitButtonBinder());
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());
                this.cmsScreen = cmsScreen(extensionRegistry, stateListener, viewBinders, listenerHub, cmsPresenter);
            }

            @Override
            public java.util.Set<androidx.lifecycle.LifecycleObserver> getLifecycleObservers() {
                return Collections.<androidx.lifecycle.LifecycleObserver>singleton(app.di.LifecycleOwnerFactory22.provideLifecycleOwner(customerFactory));
            }

            /** No item filter: the form's mediator updates its rows in place (the guest switch collapses the password row). */
            @Override
            protected com.evtetra.cms.FilteredDispatcher dispatcher() {
                return com.evtetra.cms.FilteredDispatcher.PASSTHROUGH;
            }
        }
        // end of registration

        /**
         * The reviews screen's graph (ScreenScope: one per screen), as app.review.factory.ReviewsModule
         * joins it: its CMS screen's state listener (bindMediator: ProductReviewsFragmentPresenter, over
         * the fragment, its arguments and its ProductReviewsViewModel) loads the product's reviews
         * (PRODUCT_NBR) through the reviews repository (app.di7.ModuleBindings: ProductReviewServiceImpl
         * -> productdetail.review.ProductDetailRepository -> ReviewApi.reviews, converted by
         * bindOverviewConverter's ReviewResponseConverter); the items factory (bindDataSource) makes the
         * screen's modules, of which the review rows (PRODUCTDETAIL_MODULE_PRODUCT_REVIEW) are bound by
         * ProductReviewPresenter.
         */
        private final class ReviewsScreenComponentImpl extends CmsScreenComponentBase implements app.review.factory.ProductReviewsComponent {
            @SuppressWarnings({"unchecked", "rawtypes"})
            private ReviewsScreenComponentImpl(app.review.factory.ReviewsModule module, app.di2.ScreenArguments screenArguments) {
                String country = app.di7.CountryCodeFactory.provideCountryCode(appConfigModule);
                // The view model's report path: the questions-and-answers service with the user's token.
                Provider<auth.QuestionAnswerRepository> questionAnswerRepositoryProvider = () -> new auth.QuestionAnswerRepository(
                        new qna.factory.QnaPresenter(jpQuestionAndAnswerApiProvider.get(), new qna.factory.QnaDataSource()),
                        bazaarVoiceUserAuthTokenApi(),
                        authenticationStorageProvider.get());
                Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
                        .put(reviews.ProductReviewsViewModel.class, (Provider) () -> new reviews.ProductReviewsViewModel(app.reviews.ReviewsStateFactory.newInstance(), schedulerProviderProvider.get(),
                                settingsRegistryProvider.get(), productReviewsQuestionsAndAnswersFeaturesConfigProvider.get(), new app.viewmodel.provision.NoOpReviewErrorHandler(), questionAnswerRepositoryProvider.get()))
                        .build();
                FragmentViewModelModule viewModelModule = new FragmentViewModelModule(app.di2.FragmentManagerFactory.provideFragmentManager(screenArguments));
                Provider<QvcViewModelProvider> viewModelProvider = DoubleCheck.provider(() -> viewModelModule.createViewModelProvider(viewModelMapProvider.get()));

                // The reviews: ReviewApi.reviews (a page of the product's reviews) converted to the overview.
                com.evtetra.network.productdetail.ProductDetailsApi productDetailsApi = retrofitProvider.get().newBuilder()
                        .client(okHttpClientProvider.get().newBuilder().addInterceptor(new ProductDetailVersionInterceptor()).build())
                        .build()
                        .create(com.evtetra.network.productdetail.ProductDetailsApi.class);
                Provider<productdetail.review.ReviewsRepository> reviewsRepositoryProvider = () -> app.di7.ConfigServiceFactory.provideConfigService(new app.di7.ModuleBindings(),
                        new productdetail.review.ProductReviewServiceImpl(new productdetail.review.ProductDetailRepository(productDetailsApi, productDtoConverterProvider.get(),
                                retrofitProvider.get().create(com.evtetra.productdetail.restapi.ReviewApi.class),
                                app.review.factory.ConverterFactory.provideConverter(module, new app.di6.ReviewResponseConverter()),
                                new qna.factory.QnaPresenter(jpQuestionAndAnswerApiProvider.get(), new qna.factory.QnaDataSource()), country)));
                app.reviews.AdditionalReviewsRelay relay = new app.reviews.AdditionalReviewsRelay();
                Provider<com.evtetra.cms.StateListener> stateListenerProvider = () -> app.review.factory.CmsServiceFactory.provideCmsService(app.viewmodel.provision.ScreenFactory.newScreenPresenter(
                        app.di2.LifecycleOwnerFactory.provideLifecycleOwner(screenArguments),
                        new app.errorhandling.ReviewPreferences(accountRepositoryProvider.get(), reviewDraftProvider.get()),
                        app.di2.BundleFactory.provideBundle(screenArguments),
                        eventBusProvider.get(),
                        new customer.PreReportChecker(commerceServiceProvider.get()),
                        app.review.factory.ReviewServiceFactory.provideService(new app.factory3.ProductReviewItemsFactoryImpl(new app.factory3.ProductReviewItemsBuilderFactory())),
                        reviewsRepositoryProvider.get(),
                        navigationHelper2Provider.get(),
                        viewModelProvider.get(),
                        relay,
                        new analytics.ReviewAnalyticsTracker(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider, checkoutRequestBuilderProvider, previousPageNameProviderProvider.get())));

                // PRODUCTDETAIL_MODULE_PRODUCT_REVIEW: a review row.
                javax.inject.Provider<app.module.ViewBinder> reviewBinderProvider = () -> new app.review.productreview.ProductReviewPresenter.ProductReviewViewHolder(
                        new app.review.productreview.ProductReviewPresenter(new com.evtetra.common.utils.HtmlTextConverter(), new app.checkout9.SnackbarNotifier(appCompatActivityProvider.get()),
                                new ui.text.links.LinkClickUtil(), eventBusProvider.get(), productReviewsQuestionsAndAnswersFeaturesConfigProvider.get()));
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = Collections.singletonMap("PRODUCTDETAIL_MODULE_PRODUCT_REVIEW", reviewBinderProvider);
                this.cmsScreenProvider = DoubleCheck.provider(() -> cmsScreen(extensionRegistry, stateListenerProvider.get(), viewBinders,
                        new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter())));
            }

            @Override
            public void inject(com.evtetra.v2.reviews.ProductReviewsFragment fragment) {
                injectScreen(fragment);
            }
        }

        /**
         * The brands screen's graph, on the navigation state of its screen module.
         */
        private final class BrandsScreenComponentBuilderImpl implements app.di2.BrandsScreenComponent.BrandsScreenComponentBuilder {
            private plp.di.BrandsScreenModule screenModule;
            private app.di.cms.GridConfig gridConfig;

            @Override
            public app.di2.BrandsScreenComponent.BrandsScreenComponentBuilder screenModule(plp.di.BrandsScreenModule module) {
                this.screenModule = Preconditions.checkNotNull(module);
                return this;
            }

            @Override
            public app.di2.BrandsScreenComponent.BrandsScreenComponentBuilder screenArguments(app.di2.ScreenArguments screenArguments) {
                return this;
            }

            @Override
            public app.di2.BrandsScreenComponent.BrandsScreenComponentBuilder titleModule(modules.ScreenTitleModule module) {
                return this;
            }

            @Override
            public app.di2.BrandsScreenComponent.BrandsScreenComponentBuilder gridConfig(app.di.cms.GridConfig gridConfig) {
                this.gridConfig = Preconditions.checkNotNull(gridConfig);
                return this;
            }

            @Override
            public app.di2.BrandsScreenComponent.BrandsScreenComponentBuilder plpConfig(plp.di.PlpConfig plpConfig) {
                return this;
            }

            @Override
            public app.di2.BrandsScreenComponent.BrandsScreenComponentBuilder glideModule(app.di.cms.GlideRequestManagerModule module) {
                return this;
            }

            @Override
            public app.di2.BrandsScreenComponent build() {
                Preconditions.checkBuilderRequirement(screenModule, plp.di.BrandsScreenModule.class);
                Preconditions.checkBuilderRequirement(gridConfig, app.di.cms.GridConfig.class);
                return new BrandsScreenComponentImpl(screenModule.getNavigationState(), gridConfig);
            }
        }

        /**
         * The brands screen's graph (ScreenScope): its state listener (brand.list.BrandListPresenter)
         * loads the state's brands refinement through the screen's BrandListRepositoryImpl
         * (CssNavigationUseCase, shared and with progress, as ConverterModule wraps it; BrandEntriesConverter)
         * and shows the letters' block (ALPHABET_LETTER_BLOCK: AlphabetViewAttacher over AlphabetViewImpl
         * and AlphabetPresenterImpl) and the A-Z module, whose rows (BRANDS_A_Z: BrandsPresenterCreator
         * over BrandsAdapter and BrandsPresenter) show the brands, a letter's row before them; a brand
         * opens its state.
         */
        private final class BrandsScreenComponentImpl extends CmsScreenComponentBase implements app.di2.BrandsScreenComponent {
            private final app.di.cms.GridConfig gridConfig;

            @SuppressWarnings({"unchecked", "rawtypes"})
            private BrandsScreenComponentImpl(com.evtetra.common.model.bo.productlist.NavigationState navigationState, app.di.cms.GridConfig gridConfig) {
                this.gridConfig = gridConfig;
                Context context = contextProvider.get();
                String country = app.di7.CountryCodeFactory.provideCountryCode(appConfigModule);
                app.navigation5.NavigationStateConverter navigationStateConverter = new app.navigation5.NavigationStateConverter();
                app.soldelio.headers.UrlBuilder urlBuilder = app.di2.CategoryCacheFactory.provideCategoryCache(new app.soldelio.headers.DefaultUrlBuilder(app.alarms.ApiEndpoints.siteHost, app.alarms.ApiEndpoints.wwwHost));
                com.evtetra.common.utils.converters.Converter<com.evtetra.v2.snpl.datalayer.dto.CssResponse, app.product3.ProductList2> listConverter = app.di2.CssResponseConverterFactory.provideCssResponseConverter(
                        new app.search4.ProductListConverter(navigationStateConverter,
                                app.di2.NavigationConverterFactory.provideNavigationConverter(app.search4.NavigationConverterFactory.newInstance(navigationStateConverter, country, urlBuilder, new app.search4.DefaultStringFallback())),
                                country, urlBuilder, new app.product4.ProductNameResolver(), new app.filter.PromoTextProvider(context)));
                brand.list.BrandListRepositoryImpl repository = brand.list.BrandListRepositoryFactory.newInstance(
                        app.di2.BrandsProductFactory.provideBrandsProducts(app.search4.CssNavigationUseCaseProvider.newInstance(useCaseExecutorProvider.get(),
                                        app.di7.CommonSearchApiFactory.provideCommonSearchApi(retrofitProvider.get()), country,
                                        new pr.MemoryCache<brand.list.BrandListRequest, app.product3.ProductList2>(java.util.concurrent.TimeUnit.MINUTES.toMillis(5)), listConverter,
                                        new app.soldelio.headers.SoldeLioHeaders(experimentConfigProvider.get(), io.constructor.core.ConstructorIo.INSTANCE)),
                                progressIndicatorProvider.get()),
                        app.di2.BrandEntriesConverterFactory.provideBrandEntriesConverter(new com.evtetra.common.utils.converters.BrandEntriesConverter()));
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());
                android.content.res.Resources resources = context.getResources();
                javax.inject.Provider<app.module.ViewBinder> brandsBinderProvider = () -> app.brands.BrandsPresenterCreatorFactory.newInstance(app.brands.BrandsAdapterFactory.newInstance(),
                        app.brands.BrandsPresenterFactory.newInstance(contentNavigatorProvider.get(), repository, resources.getDimensionPixelSize(com.evtetra.R.dimen.brands_item_height),
                                resources.getDimensionPixelSize(com.evtetra.R.dimen.brands_letter_height), gridConfig.getSpanCount(),
                                androidx.core.content.ContextCompat.getColor(context, com.evtetra.R.color.brands_divider), resources.getDimensionPixelSize(com.evtetra.R.dimen.brands_divider_width),
                                app.listing.tracking.ListingTracker.NO_OP, com.evtetra.common.utils.HtmlTextConverter_Factory.newInstance()));
                javax.inject.Provider<app.module.ViewBinder> alphabetBinderProvider = () -> app.alphabet.AlphabetViewAttacherFactory.newInstance(app.alphabet.AlphabetViewFactory.newInstance(),
                        app.alphabet.AlphabetPresenterFactory.newInstance(repository));
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = MapBuilder.<String, javax.inject.Provider<app.module.ViewBinder>>newMapBuilder(2)
                        .put("ALPHABET_LETTER_BLOCK", alphabetBinderProvider)
                        .put("BRANDS_A_Z", brandsBinderProvider)
                        .build();
                com.evtetra.cms.StateListener stateListener = brand.list.BrandListPresenterFactory.newInstance(repository, navigationState, app.listing.tracking.SearchEventListener.NONE);
                this.cmsScreenProvider = DoubleCheck.provider(() -> cmsScreen(extensionRegistry, stateListener, viewBinders, cmsPresenter));
            }

            @Override
            public void inject(com.evtetra.v2.snpl.fragments.BrandsScreenFragment fragment) {
                injectScreen(fragment);
            }

            /** The list's scroll listeners (ResultCallback) are the view's. */
            @Override
            public void setCmsView(com.evtetra.cms.CmsViewImpl cmsView) {
                extensionRegistry.bind(com.evtetra.cms.ResultCallback.class, (app.cms.transactions.RecyclerPresenter) cmsView.getPanelView());
                super.setCmsView(cmsView);
                cmsView.setupSpanCount(gridConfig.getSpanCount());
            }
        }

        // the shop-by-category screen's graph
        private final class ShopByCategoryComponentBuilderImpl implements app.shopcategory.ShopByCategoryComponent.Builder {
            private app.di2.ScreenArguments screenArguments;
            private app.di.cms.GridConfig gridConfig;
            private app.di.cms.GlideRequestManagerModule glideModule;

            @Override
            public app.shopcategory.ShopByCategoryComponent.Builder fragmentModule(cmsdi.FragmentModule module) {
                return this;
            }

            @Override
            public app.shopcategory.ShopByCategoryComponent.Builder screenArguments(app.di2.ScreenArguments screenArguments) {
                this.screenArguments = Preconditions.checkNotNull(screenArguments);
                return this;
            }

            @Override
            public app.shopcategory.ShopByCategoryComponent.Builder plpConfig(plp.di.PlpConfig plpConfig) {
                return this;
            }

            @Override
            public app.shopcategory.ShopByCategoryComponent.Builder gridConfig(app.di.cms.GridConfig gridConfig) {
                this.gridConfig = Preconditions.checkNotNull(gridConfig);
                return this;
            }

            @Override
            public app.shopcategory.ShopByCategoryComponent.Builder glideModule(app.di.cms.GlideRequestManagerModule module) {
                this.glideModule = Preconditions.checkNotNull(module);
                return this;
            }

            @Override
            public app.shopcategory.ShopByCategoryComponent build() {
                Preconditions.checkBuilderRequirement(screenArguments, app.di2.ScreenArguments.class);
                Preconditions.checkBuilderRequirement(gridConfig, app.di.cms.GridConfig.class);
                Preconditions.checkBuilderRequirement(glideModule, app.di.cms.GlideRequestManagerModule.class);
                return new ShopByCategoryComponentImpl(app.di2.ScreenIdFactory.provideScreenId(screenArguments), gridConfig, glideModule);
            }
        }

        /**
         * The shop-by-category screen's graph (ScreenScope), as app.shopcategory.ShopByCategoryModule
         * joins it: its state listener (di.factories2.ShopByCategoriesPresenter, CmsRepositoryFactory)
         * loads the screen's content page through the content pages' loader and hands its modules to
         * the mediator (ShopByCategoryPresenter, IntegrationFactory), which shows each category of
         * the page's SHOP_CATEGORIES modules as an item (ShopByCategoryItemBinder over ItemPresenterImpl
         * and GlideItemView); an item opens its link. The page is the plain layout (the fragment's
         * PlpConfig(false)), not the A/B variant's single module.
         */
        private final class ShopByCategoryComponentImpl extends CmsScreenComponentBase implements app.shopcategory.ShopByCategoryComponent {
            private final app.di.cms.GridConfig gridConfig;

            @SuppressWarnings({"unchecked", "rawtypes"})
            private ShopByCategoryComponentImpl(String contentUrl, app.di.cms.GridConfig gridConfig, app.di.cms.GlideRequestManagerModule glideModule) {
                this.gridConfig = gridConfig;
                Provider<com.bumptech.glide.RequestManager> requestManagerProvider = DoubleCheck.provider(glideModule::provideRequestManager);
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());
                com.evtetra.cms.ItemsListenerHub listenerHub = com.evtetra.cms.ItemsListenerHubFactory.create();
                di.factories2.ShopByCategoryPresenter mediator = di.factories2.IntegrationFactory.newInstance(contentNavigatorProvider.get(), cmsPresenter, app.listing.tracking.SearchEventListener.NONE,
                        di.factories2.AnalyticsTrackerFactory.newInstance(checkoutEventHandlerProvider.get(), checkoutRequestBuilderProvider, previousPageNameProviderProvider.get(), adobeAnalyticsBuilderProvider),
                        new app.adobe.prefetch.WelteRenVariantFlags(welteRenExperienceInteractorProvider.get(), mboxClientProvider.get(), schedulerProviderProvider.get()),
                        new com.evtetra.v2.integratedExperience.CommunityFeaturesConfigImpl(dorreRioClientProviderCompatProvider.get()), deviceMetricsProviderProvider.get(), false);
                com.evtetra.cms.StateListener stateListener = new app.shopcategory.ShopByCategoryModule().provideShopByCategory(di.factories2.CmsRepositoryFactory.newInstance(
                        (pr.DataLoader) contentPageLoader(), mediator, mediator, listenerHub, contentUrl));
                javax.inject.Provider<app.module.ViewBinder> itemBinderProvider = () -> new shopcategory.ShopByCategoryItemBinder(new shopcategory.ItemPresenterImpl(mediator),
                        new shopcategory.GlideItemView(requestManagerProvider.get()));
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = Collections.singletonMap(
                        com.evtetra.homepage.modules.shopcategory.model.ShopByCategoryItemModuleData.TYPE, itemBinderProvider);
                this.cmsScreenProvider = DoubleCheck.provider(() -> cmsScreen(extensionRegistry, stateListener, viewBinders, listenerHub, cmsPresenter));
            }

            @Override
            public void inject(com.evtetra.v2.cms.shopcategory.ShopByCategoryFragment fragment) {
                injectScreen(fragment);
            }

            @Override
            public void setCmsView(com.evtetra.cms.CmsViewImpl cmsView) {
                super.setCmsView(cmsView);
                cmsView.setupSpanCount(gridConfig.getSpanCount());
            }
        }

        private final class ProductReviewsComponentBuilderImpl implements app.review.factory.ProductReviewsComponent.Builder {
            private app.review.factory.ReviewsModule module;
            private app.di2.ScreenArguments screenArguments;

            @Override
            public app.review.factory.ProductReviewsComponent.Builder module(app.review.factory.ReviewsModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }

            @Override
            public app.review.factory.ProductReviewsComponent.Builder screenArguments(app.di2.ScreenArguments screenArguments) {
                this.screenArguments = Preconditions.checkNotNull(screenArguments);
                return this;
            }

            @Override
            public app.review.factory.ProductReviewsComponent.Builder dorneZoModuleImageComponentBinding(binding.FlexImageModuleImageComponentBinding module) {
                return this;
            }

            @Override
            public app.review.factory.ProductReviewsComponent.Builder glideRequestManagerModule(app.di.cms.GlideRequestManagerModule module) {
                return this;
            }

            @Override
            public app.review.factory.ProductReviewsComponent build() {
                Preconditions.checkBuilderRequirement(module, app.review.factory.ReviewsModule.class);
                Preconditions.checkBuilderRequirement(screenArguments, app.di2.ScreenArguments.class);
                return new ReviewsScreenComponentImpl(module, screenArguments);
            }
        }

        private final class QuestionAnswerComponentBuilderImpl implements QuestionAnswerComponent.Builder {
            private FragmentViewModelModule viewModelModule;

            @Override
            public QuestionAnswerComponent.Builder module(QuestionAnswerModule module) {
                this.viewModelModule = new FragmentViewModelModule(module.provideFragment());
                return this;
            }

            @Override
            public QuestionAnswerComponent.Builder module(QuestionFragmentModule module) {
                this.viewModelModule = new FragmentViewModelModule(module.provideFragment());
                return this;
            }

            @Override
            public QuestionAnswerComponent.Builder channelModule(FragmentViewModelModule module) {
                this.viewModelModule = Preconditions.checkNotNull(module);
                return this;
            }

            @Override
            public QuestionAnswerComponent build() {
                Preconditions.checkBuilderRequirement(viewModelModule, FragmentViewModelModule.class);
                return new QuestionAnswerComponentImpl(viewModelModule);
            }
        }

        /**
         * The questions-and-answers screens' graph: their view models (the question list, asking and
         * answering) over the questions API and the user's nickname, the dialogs' result channel of
         * this activity and the community feature flags.
         */
        private final class QuestionAnswerComponentImpl implements QuestionAnswerComponent {
            private final Provider<QvcViewModelProvider> viewModelProvider;

            @SuppressWarnings({"unchecked", "rawtypes"})
            private QuestionAnswerComponentImpl(FragmentViewModelModule viewModelModule) {
                Provider<auth.QuestionAnswerRepository> repositoryProvider = () -> new auth.QuestionAnswerRepository(
                        new qna.factory.QnaPresenter(jpQuestionAndAnswerApiProvider.get(), new qna.factory.QnaDataSource()),
                        bazaarVoiceUserAuthTokenApi(),
                        authenticationStorageProvider.get());
                Provider<app.checkout9.NicknameService> nicknameServiceProvider = ActivityComponentImpl.this::nicknameService;
                Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
                        .put(app.checkout.factory2.QuestionAnswerViewModel.class, (Provider) app.checkout.factory2.CheckoutPaymentFactory.create(repositoryProvider, questionAnswerStoreProvider,
                                () -> new app.factory2.QuestionAnswerListFilter(), () -> new app.reviews.BazaarVoiceSubmissionErrorHandler(), checkoutPathManagerProvider))
                        .put(app.checkout.factory2.QuestionSubmitViewModel.class, (Provider) () -> new app.checkout.factory2.QuestionSubmitViewModel(repositoryProvider.get(), nicknameServiceProvider.get(), storageOfCheckoutBOProvider.get()))
                        .put(app.checkout.factory2.AnswerSubmitViewModel.class, (Provider) () -> new app.checkout.factory2.AnswerSubmitViewModel(repositoryProvider.get(), nicknameServiceProvider.get(), storageOfCheckoutBOProvider.get()))
                        .build();
                this.viewModelProvider = DoubleCheck.provider(() -> viewModelModule.createViewModelProvider(viewModelMapProvider.get()));
            }

            private analytics.AnalyticsEmitter analyticsEmitter() {
                return new analytics.AnalyticsEmitter(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider);
            }

            private app.errorhandling.ReviewPreferences reviewPreferences() {
                return new app.errorhandling.ReviewPreferences(accountRepositoryProvider.get(), reviewDraftProvider.get());
            }

            @Override
            public void inject(com.evtetra.questionsandanswers.fragments.ProductQuestionsFragment fragment) {
                injectScreen(fragment);
                fragment.setQvcViewModelProvider(viewModelProvider.get());
                fragment.setCustomerManagerHelper(commerceServiceProvider.get());
                fragment.setAuthenticationStorage(authenticationStorageProvider.get());
                fragment.setPreReportChecker(new customer.PreReportChecker(commerceServiceProvider.get()));
                fragment.setQuestionAndAnswerAnalyticsEmitter(analyticsEmitter());
                fragment.setProductQuestionsArgumentsHelper(new app.dialog.settings.SubmissionDialogBundles());
                // the screen hears the results that the community dialogs push on the activity's result subject
                // ("Would you like to ask…?": No, BACK_TO_PDP; Yes, ASK_FIRST) with those that the dialog host hands back:
                // AppModule's composite over the activity's dialog host.
                fragment.setDialogPresenter(app.di.AppModule.Companion.provideDeliverable((app.homepage.AccountApiBuilder) accountRepositoryProvider.get(),
                        dialogResultSubjectProvider.get(), storageOfCartEntryProvider.get(), new analytics.checkout.ProductConfirmationTracker(checkoutEventHandlerProvider.get())));
                fragment.setCheckoutNavigator(navigator2Provider.get());
                fragment.setHomeActivityNavigator(contentNavigatorProvider.get());
                fragment.setProductQuestionAnswerAdapterOrchestrator(new app.qanda.presenter.QuestionAnswerOrchestrator(questionAnswerStoreProvider.get()));
                fragment.setGenericErrorDialogHandler(reviewPreferences());
                fragment.setAppSettings(new app.checkout5.AppSettings2(settingsRegistryProvider.get()));
                // The question list (ProductQuestionAnswerAdapter) reads the config's height and width as its
                // expanded and collapsed question titles' colour resources: the plain title colour for both.
                fragment.setLayoutConfig(new app.dialog.settings.DefaultDialogSettings() {
                    @Override
                    public int getWidth() {
                        return com.evtetra.R.color.title_text;
                    }

                    @Override
                    public int getHeight() {
                        return com.evtetra.R.color.title_text;
                    }
                });
                fragment.setAuthenticationObservable(authenticationObservableProvider.get());
                fragment.setSpannableLinkClickHandler(new ui.text.links.LinkClickUtil());
                fragment.setHtmlTextConverter(new com.evtetra.common.utils.HtmlTextConverter());
                fragment.setCheckoutStorage(storageOfCheckoutBOProvider.get());
                fragment.setSnackBarPresenter(new app.checkout9.SnackbarNotifier(appCompatActivityProvider.get()));
                fragment.setSortOptionsProvider(new community.dialog.SortLabelProvider(appCompatActivityProvider.get()));
                fragment.setProductQuestionsAndAnswersFeaturesConfig(productReviewsQuestionsAndAnswersFeaturesConfigProvider.get());
                fragment.setPreviousPageNameProvider(previousPageNameProviderProvider.get());
            }

            @Override
            public void inject(com.evtetra.questionsandanswers.fragments.AskAQuestionFragment fragment) {
                injectScreen(fragment);
                fragment.setDialogPresenter(accountRepositoryProvider.get());
                fragment.setProductQuestionsArgumentsHelper(new app.dialog.settings.SubmissionDialogBundles());
                fragment.setQvcViewModelProvider(viewModelProvider.get());
                fragment.setGenericErrorDialogHandler(reviewPreferences());
                fragment.setNavigator(navigator2Provider.get());
                fragment.setAnalyticsEmitter(analyticsEmitter());
                fragment.setDeliverable(dialogResultSubjectProvider.get());
                fragment.setAuthenticationObservable(authenticationObservableProvider.get());
                fragment.setSpannableLinkHandler(new ui.text.links.LinkClickUtil());
                fragment.setHtmlTextConverter(new com.evtetra.common.utils.HtmlTextConverter());
                fragment.setPreviousPageNameProvider(previousPageNameProviderProvider.get());
            }

            @Override
            public void inject(com.evtetra.questionsandanswers.fragments.AnswerAQuestionFragment fragment) {
                injectScreen(fragment);
                fragment.setQvcViewModelProvider(viewModelProvider.get());
                fragment.setHtmlTextConverter(new com.evtetra.common.utils.HtmlTextConverter());
                fragment.setSpannableLinkHandler(new ui.text.links.LinkClickUtil());
                fragment.setAuthenticationObservable(authenticationObservableProvider.get());
                fragment.setDialogPresenter(accountRepositoryProvider.get());
                fragment.setGenericErrorDialogHandler(reviewPreferences());
                fragment.setProductQuestionsArgumentsHelper(new app.dialog.settings.SubmissionDialogBundles());
                fragment.setNavigator(navigator2Provider.get());
                fragment.setAnalyticsEmitter(analyticsEmitter());
                fragment.setDeliverable(dialogResultSubjectProvider.get());
            }
        }

        /**
         * Order review. The order review's graph (checkout screen 2, OrderReviewFragment;
         * ScreenScope: one per screen), as its classes join it: its CMS screen's state listener is
         * app.di9.ProvidersModule's (CmsPageFactory: OrientationAwareTracker over OrderReviewMediator,
         * ProductPageMediatorFactory), which loads the cart (the cart id in checkout storage) and
         * inserts the modules that the review's CartViewFactory (OrderReviewViewFactory over
         * CheckoutSummaryBuilder) builds from it: the lines, the order summary and the place-order
         * button; the view models (app.di9.ViewModelModule over the fragment) are
         * OrderReviewViewModel and CvvAndDobViewModel. The module binders: the lines (LineItemPresenter), the order
         * summary (SummaryPresenter) and the submit button (SubmitButtonModule).
         * The payment repository (app.checkout.repository.CartService) is the activity's.
         */
        private final class OrderReviewScreenComponentImpl extends CmsScreenComponentBase implements app.di.ScreenComponent6b {
            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public void bindView(app.checkout.ui.OrderReviewFragment fragment) {
                injectScreen(fragment);
                Context context = appCompatActivityProvider.get();
                android.os.Bundle bundle = fragment.getArguments() != null ? fragment.getArguments() : new android.os.Bundle();
                com.evtetra.common.utils.price.PriceFormatter priceFormatter = new com.evtetra.common.utils.price.PriceFormatterImpl(
                        appConfigurationProvider.get().getLanguage(), context.getString(app.resources4.ResourceIds.PRICE_FORMAT));
                dialogs.OrderLimitDialogArgs orderLimitDialogArgs = dialogs.OrderLimitDialogArgsProvider.newInstance();
                dialogs.PaymentFlowDialogArgs paymentFlowDialogArgs = dialogs.PaymentFlowDialogArgsProvider.newInstance();
                app.checkout9.GiftOptionTypeMapper carrierCatalog = new app.checkout9.GiftOptionTypeMapper() { };
                com.evtetra.cms.ItemsListenerHub listenerHub = com.evtetra.cms.ItemsListenerHubFactory.create();
                app.di9.ViewModelModule viewModelModule = new app.di9.ViewModelModule();
                com.evtetra.common.interfaces.PhoneCaller phoneCaller = new com.evtetra.common.utils.PhoneCallerImpl(appCompatActivityProvider.get(), new settings.CustomerServiceSettings(settingsRegistryProvider.get()));
                app.checkout.repository.CartService paymentMethods = cartServiceProvider.get();
                javax.inject.Provider<analytics.checkout.OrderReviewTracker> orderReviewTrackerProvider = () -> analytics.checkout.OrderReviewTrackerFactory.newInstance(checkoutEventHandlerProvider.get(),
                        checkoutMessageHelperProvider.get(), checkoutPathManagerProvider.get(), shippingListAnalyticsConverterProvider.get(), previousPageNameProviderProvider.get(),
                        checkoutRequestBuilderProvider, adobeAnalyticsBuilderProvider, adobeAnalyticsUtilsProvider.get(), storageOfAnalyticsCheckoutPathsBOProvider.get());
                app.optin.ValidationAlertMatcher alertMatcher = app.optin.ConsentSetFactory.newInstance(Collections.<String>emptySet());

                // The screen's view models (app.di9.ViewModelModule.provideViewModelProvider over the fragment).
                Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels = new java.util.HashMap<>();
                viewModels.put(app.checkout10.OrderReviewViewModel.class, () -> app.checkout10.OrderReviewViewModelFactory.newInstance(orderRepositoryProvider.get(), cartObservableProvider.get(),
                        alertMatcher, new app.checkout9.SubmitOrderResponseChecker(),
                        app.optin.EmailOptInRequestFactory.newInstance(appConfigurationProvider.get().getCountryCode(), retrofitProvider.get().create(com.evtetra.restapi.PromotionalEmailOptInApi.class), authenticationStorageProvider.get()),
                        authenticationStorageProvider.get(),
                        new app.checkout.mapper.GiftOptionBOListConverter(new app.checkout.mapper.GiftOptionConverter2(app.checkout.mapper.FieldEncoder.newInstance(new app.checkout.mapper.AdditionalAttributeToDtoConverter()))),
                        orderLimitDialogArgs, new cart.quantity.CartQuantityChangeChecker(), new dialogs.AllocatedQuantityDialogArgs()));
                viewModels.put(app.checkout10.CvvAndDobViewModel.class, () -> new app.checkout10.CvvAndDobViewModel(paymentMethods));
                QvcViewModelProvider viewModelProvider = app.di9.ViewModelProviderFactory4.provideViewModelProvider(viewModelModule, viewModels, fragment);

                // The review's modules (OrderReviewViewFactory over CheckoutSummaryBuilder).
                javax.inject.Provider<checkout.modules2.OrderSummaryModule.OrderSummaryBuilder> orderSummaryBuilderProvider = () -> new checkout.modules2.OrderSummaryModule.OrderSummaryBuilder(
                        carrierCatalog, new app.checkout9.ShippingLabelFormatter(context, carrierCatalog, priceFormatter) { }, priceFormatter, appCompatActivityProvider.get());
                // The address lines' country codes show as they are; the customer service number is the settings' (CustomerServiceSettings).
                com.evtetra.common.interfaces.GetCustomerServiceNumber customerServiceNumber = new settings.CustomerServiceSettings(settingsRegistryProvider.get());
                app.checkout.modules.CheckoutSummaryBuilderProvider summaryBuilderProvider = new app.checkout.modules.CheckoutSummaryBuilderProvider(() -> new app.checkout5.DefaultOffsetProvider(contextProvider.get()),
                        idGeneratorProvider, () -> new lineitems.LineItemInfo(), () -> carrierCatalog, () -> new app.checkout.shipping.ShippingSectionMapper(carrierCatalog), () -> priceFormatter,
                        checkoutSubmitButtonItemBuilderProvider, contextProvider, () -> country -> country, settingsRegistryProvider,
                        () -> new app.checkout.mapper.LineItemDescriptionConverter(new app.checkout5.DateFormatter(appConfigurationProvider.get(), new app.checkout9.PriceFormatter2(appConfigurationProvider.get())), context.getResources(), priceFormatter), () -> customerServiceNumber, () -> new app.product4.ProductNameResolver(),
                        storageOfCheckoutBOProvider, () -> new app.checkout.mapper.DeliveryOptionDescriptionConverter(), () -> new products.ProductLoader(),
                        () -> new resources.ResourceReader(contextProvider.get()), mboxClientProvider, () -> new app.checkout5.FeatureFlags());
                app.checkout.cart.CartViewFactory reviewFactory = new app.checkout.cart.OrderReviewViewFactory(summaryBuilderProvider, orderSummaryBuilderProvider, context);

                // The mediator (ProductPageMediatorFactory, which supplies OrderReviewMediator) and the screen's state listener.
                cartapi.CartCreditTermsRepository creditTerms = new cartapi.CartCreditTermsRepository(retrofitProvider.get().create(com.evtetra.restapi.CreditTermsApi.class), storageOfCheckoutBOProvider.get());
                app.checkout.navigation.CheckoutNavigator checkoutNavigator = new app.checkout.navigation.CheckoutNavigator(orderRepositoryProvider.get(), paymentFlowDialogArgs, navigator2Provider.get(),
                        accountRepositoryProvider.get(), phoneCaller, storageOfCheckoutBOProvider.get(), orderReviewTrackerProvider, new restriction.DefaultRestrictionChecker(),
                        new eligibility.DefaultPaymentEligibility(), featureToggleProvider.get());
                app.shipping.ShippingOptionsProvider shippingOptions = new app.checkout9.ShippingOptionService(retrofitProvider.get().create(com.evtetra.restapi.ShippingOptionApi.class),
                        storageOfCheckoutBOProvider.get(), checkout.convert.ShippingOptionResponseConverterFactory.newInstance(converterOfStringDateProvider.get(), new resource.ConfigProvider()),
                        new checkout.convert.ShippingOptionRequestConverter(), converterOfResponseGenericErrorProvider.get(), new resource.ConfigProvider());
                // The address fields' allowed values (ServiceUtilitiesRepository); its region, country, title and
                // postal address converters and its values filter have no implementation yet (the shipping address
                // step): the review falls back to empty allowed values, as it does when the request fails.
                services.ProductDetailsMapper allowedValues = new checkout.ServiceUtilitiesRepository(retrofitProvider.get().create(com.evtetra.restapi.ServiceUtilitiesApi.class), null, null,
                        new app.checkout.mapper.AllowedValuesConverter(null, null, null, null, contextProvider.get()),
                        new checkout.JsonAssetReader(contextProvider.get(), gsonProvider.get()), app.checkout.mapper.CharSequencePairConverterFactory.newInstance(), null, null);
                com.evtetra.common.di.ViewLifecycleOwnerProvider lifecycleOwnerProvider = new com.evtetra.common.di.ViewLifecycleOwnerProvider(fragment);
                com.evtetra.mediators.OrderReviewMediator mediator = com.evtetra.mediators.ProductPageMediatorFactory.newInstance(eventBusProvider.get(), paymentMethods, navigator2Provider.get(),
                        new checkout.CheckoutShippingNavigator(checkoutRouterProvider.get()), remoteHandledExceptionLoggerProvider.get(), (ui.TitleUpdatable) navigationHostProvider.get(),
                        new app.checkout9.SnackbarNotifier(appCompatActivityProvider.get()), espressoIdlingResourceWrapperProvider.get(), accountRepositoryProvider.get(), reviewFactory,
                        app.di9.ScreenFactory.provideListenerRegistry(viewModelModule, listenerHub), fragment, new app.session5.SessionSettingsProvider(),
                        new app.dialog.messages.DialogHelper(Collections.<app.dialog.messages.MessageProvider>emptySet(), bundle), orderRepositoryProvider.get(), checkoutNavigator,
                        pendingReviewRefreshProvider.get(), new feedback.NoFeedbackPrompter(), new provider.RecommendationSource(), creditTerms, new app.storage2.ScopedListStorage(),
                        new com.evtetra.common.storages.AtomicReferenceBasedStorage<billing.BillingSelection>(), appCompatActivityProvider.get().getIntent(),
                        new app.paypal.PayPalErrorHandler(new dialogs.CallUsDialogArgs(), accountRepositoryProvider.get()), new dialogs.CallUsDialogArgs(), phoneCaller, bundle, paymentFlowDialogArgs,
                        viewModelProvider, authenticationObservableProvider.get(), cartErrorHandlerProvider.get(), new app.motion.CrashLogger(), extensionRegistry, orderReviewTrackerProvider.get(),
                        app.di9.ServiceGFactory.provideInstance(new tracking.TrackingBuilder(), new analytics.checkout.GenericErrorAnalytics(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider),
                                new app.errorhandling.ReviewPreferences(accountRepositoryProvider.get(), reviewDraftProvider.get())),
                        lifecycleOwnerProvider, allowedValues, shippingOptions, new app.storage2.ScopedTokenStorage(), authenticationObservableProvider.get(),
                        app.decorations.StateFactory.newInstance(), context, cartObservableProvider.get(), settingsRegistryProvider.get(), app.di.ConsumerFactory.provideConsumer(),
                        new app.di.context.ErrorMessageMapper(contextProvider.get()), screenTrackerProvider.get(), actionEventHolderProvider.get(), schedulerProviderProvider.get(), creditTerms,
                        new dialogs.DialogNavigator(),
                        analytics.checkout.BillingOptionsTrackerFactory.newInstance(analytics.checkout.PaymentOfferTrackerFactory.provide(checkoutEventHandlerProvider.get(), checkoutMessageHelperProvider.get(),
                                checkoutPathManagerProvider.get(), adobeAnalyticsBuilderProvider), checkoutEventHandlerProvider.get(), checkoutRequestBuilderProvider, checkoutPathManagerProvider.get(),
                                previousPageNameProviderProvider.get(), adobeAnalyticsBuilderProvider, shippingListAnalyticsConverterProvider.get()),
                        alertMatcher,
                        braintree.BraintreeClientProvider.newInstance(appCompatActivityProvider.get(), new com.braintreepayments.api.GooglePayClient(new com.braintreepayments.api.BraintreeClient(contextProvider.get(), "")), braintreeConfigurationProvider.get(), new app.checkout.mapper.GooglePayDataConverter()),
                        appConfigurationProvider.get(), buildConfigProviderProvider.get(), false);
                com.evtetra.cms.StateListener stateListener = app.di9.CmsPageFactory.provideInstance(mediator, checkoutEventHandlerProvider.get(),
                        app.alerts.CheckoutSubmitterFactory.newInstance(checkoutSourceProvider.get(), checkoutRequestBuilderProvider), app.di9.DefaultPolicyFactory.provideInstance(), bundle,
                        eventTriggerProvider.get(), lifecycleOwnerProvider);

                // The module binders.
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = new java.util.HashMap<>();
                viewBinders.put("CHECKOUT_ORDER_REVIEW_INSTOCK_MODULE_IDENTIFIER", () -> app.orderreview.presenters.LineItemFactoryProvider.newInstance(
                        app.orderreview.presenters.LineItemPresenterProvider.newInstance(eventBusProvider.get(),
                                app.di9.BannerDataFactory.provideInstance(new app.di9.ImplBinder(), new app.checkout9.LineItemLabelFormatter(context, new app.checkout.mapper.VariantNameJoiner(context), productHelperProvider.get())),
                                new healthwarning.HealthWarningFormatter(new app.checkout9.SnackbarNotifier(appCompatActivityProvider.get())), priceFormatter,
                                new app.checkout9.ShippingCostDescriptor(context, priceFormatter), new app.optin.LineItemModuleBinder(),
                                new app.di6.EnergyLabelViewBinder(navigationHelper2Provider.get(), new app.checkout5.PdfOpener(app.alarms.ApiEndpoints.wwwHost, context)),
                                lineItemAmountSourceProvider.get(), new app.orderreview.OrderReviewPaymentsUpdater(), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE)));
                viewBinders.put("CHECKOUT_ORDER_REVIEW_ADDRESS_MODULE_IDENTIFIER", () -> app.orderreview.presenters.AddressHolderFactory.newInstance(
                        app.orderreview.presenters.AddressPresenterFactory.newInstance(eventBusProvider.get(), new app.checkout5.SectionTracker())));
                viewBinders.put("CHECKOUT_ORDER_REVIEW_SHIPPING_OPTIONS_MODULE_IDENTIFIER", () -> app.orderreview.presenters.OptionsHolderFactory.newInstance(
                        new app.orderreview.presenters.OptionsPresenter(eventBusProvider.get(), new app.checkout5.SectionTracker())));
                viewBinders.put("CHECKOUT_ORDER_REVIEW_SUMMARY_MODULE_IDENTIFIER", () -> new app.orderreview.presenters.SummaryPresenter.Factory(
                        app.orderreview.presenters.SummaryPresenterProvider.newInstance(new app.checkout5.SectionTracker(), eventBusProvider.get(), priceFormatter, Boolean.TRUE)));
                viewBinders.put("CHECKOUT_COMMON_SUBMIT_BUTTON_ITEM_MODULE_IDENTIFIER", () -> submitButtonBinder());
                // the credit row (CreditPaymentPresenter: its tap posts the review's payment edit)
                viewBinders.put("CHECKOUT_ORDER_REVIEW_CREDIT_DISCOUNT_LABEL_MODULE_IDENTIFIER", () -> app.orderreview.presenters.CreditPaymentFactoryProvider.newInstance(
                        app.orderreview.presenters.CreditPaymentPresenterProvider.newInstance(eventBusProvider.get())));
                // the payment method row (PaymentMethodPresenter: its tap posts the review's payment edit)
                viewBinders.put("CHECKOUT_ORDER_REVIEW_PAYMENT_METHOD_MODULE_IDENTIFIER", () -> app.orderreview.presenters.HolderFactory.newInstance(
                        app.orderreview.presenters.PaymentMethodPresenterFactory.newInstance(eventBusProvider.get(), new app.checkout5.SectionTracker())));
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());
                this.cmsScreen = cmsScreen(extensionRegistry, stateListener, viewBinders, listenerHub, cmsPresenter);
            }

            /** No item filter: the screen's items reach its view as they are. */
            @Override
            protected com.evtetra.cms.FilteredDispatcher dispatcher() {
                return com.evtetra.cms.FilteredDispatcher.PASSTHROUGH;
            }
        }

        /**
         * The order confirmation's graph (ScreenScope: one per screen), as its module joins
         * it (app.di.ItemDecorations.toCmsBo / app.di.ScreenFactory: the CMS screen's state listener is
         * OrderConfirmationMediator, CheckoutMediatorFactory), built when the fragment is injected: the
         * mediator's item source (checkout4.ItemList, ItemListFactory) builds the screen's modules with
         * OrderConfirmationBuilder (CheckoutControllerFactory) from the placed order (the submit-order
         * storage) and the cart; the module binders: the success banner (CircleImageItem) and the order
         * numbers (OrderNumberItem).
         */
        private final class OrderConfirmationScreenComponentImpl extends CmsScreenComponentBase implements app.di.CheckoutScreenComponent2 {
            @Override
            public void inject(app.checkout.ui.OrderConfirmationFragment fragment) {
                injectScreen(fragment);
                Context context = appCompatActivityProvider.get();
                com.evtetra.cms.ItemsListenerHub listenerHub = com.evtetra.cms.ItemsListenerHubFactory.create();
                app.di9.ViewModelModule viewModelModule = new app.di9.ViewModelModule();
                com.evtetra.common.storages.Storage<com.evtetra.models.bo.checkout.CreatePasswordBO> createPasswordStorage = new app.storage2.CreatePasswordStorage();

                // The screen's modules (ItemList over OrderConfirmationBuilder) and their restorer.
                javax.inject.Provider<app.checkout.modules.OrderConfirmationBuilder> builderProvider = () -> app.checkout.modules.CheckoutControllerFactory.newInstance(idGeneratorProvider.get(),
                        checkoutSubmitButtonItemBuilderProvider, storageOfResourceOfSubmitOrderBOProvider.get(), storageOfResourceOfCartBOProvider.get(), authenticationStorageProvider.get(), context,
                        new com.evtetra.common.helpers.AccessibilityHelperImpl(context), new app.checkout.benefits.CustomerAccountBenefitsProvider(), settingsRegistryProvider.get(), createPasswordStorage,
                        new app.marketing.MarketingPreferencesFailureStorage(new com.evtetra.common.storages.AtomicReferenceBasedStorage<>()));
                app.checkout.di.ModuleRestorer<app.checkout.modules.OrderConfirmationScreen> restorer = items -> builderProvider.get().restore(items,
                        (app.checkout.confirmation.OrderConfirmationSaveStateModel) items.stream().filter(item -> item instanceof app.checkout.confirmation.OrderConfirmationSaveStateModel).findFirst().orElse(null));
                checkout4.ItemSource itemSource = checkout4.ItemListFactory.newInstance(builderProvider, restorer);

                // The screen's view models (app.di9.ViewModelModule.provideViewModelProvider over the fragment): the guest's create-password form.
                Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels = new java.util.HashMap<>();
                viewModels.put(app.checkout10.CreatePasswordViewModel.class, () -> app.checkout10.UseCaseSchedulerFactory.newInstance(
                        newPassword -> io.reactivex.rxjava3.core.Single.error(new UnsupportedOperationException("No create-password service is joined to the confirmation yet")),
                        schedulerProviderProvider.get()));
                QvcViewModelProvider viewModelProvider = app.di9.ViewModelProviderFactory4.provideViewModelProvider(viewModelModule, viewModels, fragment);

                // The tracker of the confirmation (OrderConfirmTrackerFactory).
                app.alerts.ShippingAnalyticsConverter shippingAnalytics = app.alerts.ParamsFactory.newInstance(productAttributeFormatterProvider.get(), checkoutMessageHelperProvider.get(),
                        amountFormatterProvider.get(), false, lineItemAmountSourceProvider.get(), app.factories2.StringLocaleFactory.provide("yyyyMMdd", java.util.Locale.ROOT));
                analytics.checkout.OrderConfirmTracker tracker = analytics.checkout.OrderConfirmTrackerFactory.newInstance(checkoutRequestBuilderProvider, checkoutPathManagerProvider.get(),
                        checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider, previousPageNameProviderProvider.get(), shippingAnalytics,
                        amountFormatterProvider.get(), false, app.checkout3.SessionHandlerFactory.newInstance(shippingAnalytics, appConfigurationProvider.get()),
                        appConfigurationProvider.get(), checkoutMessageHelperProvider.get(),
                        storageOfAnalyticsCheckoutPathsBOProvider.get());

                // The mediator (CheckoutMediatorFactory) and the screen's state listener.
                com.evtetra.mediators.OrderConfirmationMediator mediator = com.evtetra.mediators.CheckoutMediatorFactory.newInstance(eventBusProvider.get(), context, navigator2Provider.get(),
                        navigationHostProvider.get(), accountRepositoryProvider.get(), app.di9.ScreenFactory.provideListenerRegistry(viewModelModule, listenerHub), fragment, itemSource,
                        checkoutRouterProvider.get(), tracker, storageOfResourceOfCartBOProvider.get(), storageOfCheckoutBOProvider.get(), accountSetupTrackerProvider.get(),
                        app.di9.ServiceGFactory.provideInstance(new tracking.TrackingBuilder(), new analytics.checkout.GenericErrorAnalytics(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider),
                                new app.errorhandling.ReviewPreferences(accountRepositoryProvider.get(), reviewDraftProvider.get())),
                        cartPurchaseListenerProvider.get(), settingsRegistryProvider.get(), contentNavigatorProvider.get(), new app.nav.NavigationHelper(fragmentActivityProvider.get()),
                        app.checkout.modules.ValidatorRegistry_Factory.newInstance(), com.evtetra.common.utils.KeyboardManager_Factory.newInstance(appCompatActivityProvider.get()),
                        new app.checkout9.SnackbarNotifier(appCompatActivityProvider.get()), dialogs.OrderDialogArgsProvider.newInstance(), viewModelProvider,
                        new com.evtetra.common.di.ViewLifecycleOwnerProvider(fragment), new presentation.UserSessionTracker(remoteHandledExceptionLoggerProvider.get()),
                        app.checkout10.AuthGsonFactory.newInstance(buildConfigProviderProvider.get(), appConfigurationProvider.get(), gsonProvider.get(), authenticationStorageProvider.get()));
                com.evtetra.cms.StateListener stateListener = app.di.ScreenFactory.provideScreen(mediator);

                // The module binders.
                boolean guestOrder = storageOfCheckoutBOProvider.get().get().isGuestCheckout;
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = new java.util.HashMap<>();
                viewBinders.put("CHECKOUT_GIFT_OPTION_CIRCLE_IMAGE_MODULE_IDENTIFIER", () -> new app.items.CircleImageItem.CircleImageViewHolder(new app.items.CircleImageItem()));
                viewBinders.put("CHECKOUT_ORDER_CONFIRMATION_ORDER_NUMBER_IDENTIFIER", () -> new app.checkout.confirmation.OrderNumberItem.OrderNumberViewHolder(new app.checkout.confirmation.OrderNumberItem(guestOrder)));
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());
                this.cmsScreen = cmsScreen(extensionRegistry, stateListener, viewBinders, listenerHub, cmsPresenter);
            }
        }

        /**
         * New shipping address. The add-address screen's graph (checkout screen 4,
         * AddShippingAddressFragment over HomeComponent; ScreenScope: one per screen), as its classes join
         * it: its CMS screen's state listener is OrientationAwareTracker (ScreenPresenterFactory2) over
         * ShippingAddressMediator2 (ShippingAddressMediator2Factory), whose form is OtherOptionDataSourceProviderImpl's
         * (AddShippingAddressBuilder with PresenterSource's fields and LayoutProvider's validators in
         * the screen's ValidatorRegistry; restored by CheckoutDataSourceMapper); the form's edits go
         * through ZipCodeFieldInterceptor; a valid address is saved to the cart (ShippingAddressRepositoryImpl
         * as AddressService, inside the retry and error layers app.di9.CartModule puts around it). The
         * module binders: the form's rows (MultiFieldPresenter with FieldModuleBinder) and the submit
         * button (SubmitButtonModule).
         */
        private final class AddShippingAddressScreenComponentImpl extends CmsScreenComponentBase implements app.di.HomeComponent {
            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public void inject(app.checkout.ui.AddShippingAddressFragment fragment) {
                injectScreen(fragment);
                AppCompatActivity activity = appCompatActivityProvider.get();
                android.os.Bundle bundle = fragment.getArguments() != null ? fragment.getArguments() : new android.os.Bundle();
                com.evtetra.cms.ItemsListenerHub listenerHub = com.evtetra.cms.ItemsListenerHubFactory.create();
                app.di9.ViewModelModule viewModelModule = new app.di9.ViewModelModule();
                com.evtetra.common.utils.KeyboardManager keyboardManager = com.evtetra.common.utils.KeyboardManager_Factory.newInstance(activity);
                com.evtetra.common.di.ViewLifecycleOwnerProvider lifecycleOwnerProvider = new com.evtetra.common.di.ViewLifecycleOwnerProvider(fragment);
                app.checkout.modules.ValidatorRegistry validators = new app.checkout.modules.ValidatorRegistry();
                layout.LayoutProvider layoutProvider = new layout.LayoutProvider();
                dialogs.UserCreationDialogArgs dialogArgs = new dialogs.UserCreationDialogArgs();
                ui.TrackingPayload errorHandler = new app.errorhandling.ReviewPreferences(accountRepositoryProvider.get(), reviewDraftProvider.get());
                // The address fields' allowed values (ServiceUtilitiesRepository), as the order review reads them.
                services.ProductDetailsMapper addressValues = new checkout.ServiceUtilitiesRepository(retrofitProvider.get().create(com.evtetra.restapi.ServiceUtilitiesApi.class), null, null,
                        new app.checkout.mapper.AllowedValuesConverter(null, null, null, null, contextProvider.get()),
                        new checkout.JsonAssetReader(contextProvider.get(), gsonProvider.get()), app.checkout.mapper.CharSequencePairConverterFactory.newInstance(), null, null);
                com.evtetra.views.common.customviews.AddressFieldsPopulator fieldsPopulator = new com.evtetra.views.common.customviews.AddressFieldsPopulator(addressValues,
                        new com.evtetra.common.storages.AtomicReferenceBasedStorage<addresses.AddressState>(), activity);

                // The form (OtherOptionDataSourceProviderImpl over AddShippingAddressBuilder).
                javax.inject.Provider<app.checkout.modules.AddShippingAddressBuilder> builderProvider = () -> new app.checkout.modules.AddShippingAddressBuilder(contextProvider.get(),
                        app.checkout.modules.PresenterSource::new, idGeneratorProvider.get(), layoutProvider, validators, checkoutSubmitButtonItemBuilderProvider,
                        new checkout.OrderlineTextProvider(settingsRegistryProvider.get()));
                app.injection.ShipmentSupplier form = new app.injection.OtherOptionDataSourceProviderImpl(builderProvider, new app.checkout.di.CheckoutDataSourceMapper(builderProvider));

                // The cart's shipping address (ShippingAddressRepositoryImpl) in app.di9.CartModule's layers.
                com.evtetra.common.storages.Storage<com.evtetra.models.bo.checkout.CheckoutBO> checkoutStorage = storageOfCheckoutBOProvider.get();
                app.checkout9.ShippingAddressRepositoryImpl cartAddresses = cartAddressRepository();
                app.services.AddressService addressService = new app.cart5.ErrorHandlingRxAdapter(new app.cart5.RetryRxAdapter(new app.cart5.RxAdapterDecorator(
                        new app.checkout.api.CartRefresher(loginStateProviderProvider.get(), checkoutStorage, storageOfETagProvider.get()),
                        cartAddresses), new app.checkout.api.CartRetryPolicy(loginStateProviderProvider.get(), checkoutStorage)), cartErrorHandlerProvider.get());

                // The form's edits: the zip code's lookup (ZipCodeFieldInterceptor); its dialogs show on the screen's dialog host.
                account.setup.ZipCodeFieldInterceptor zipCodeInterceptor = new account.setup.ZipCodeFieldInterceptor(new app.checkout.modules.FormValidators(layoutProvider),
                        new app.checkout.repository.PostalAddressRepositoryImpl(addressValues), extensionRegistry, schedulerProviderProvider.get(), dialogArgs,
                        dialog -> accountRepositoryProvider.get().showDialog(dialog));

                // The mediator (ShippingAddressMediator2Factory) and the screen's state listener.
                com.evtetra.mediators.ShippingAddressMediator2 mediator = com.evtetra.mediators.ShippingAddressMediator2Factory.newInstance((ui.TitleUpdatable) navigationHostProvider.get(), eventBusProvider.get(),
                        activity, accountRepositoryProvider.get(), new routing.MultiQuantityDiscount(activity, intentNavigatorProvider.get()),
                        new com.evtetra.common.storages.AtomicReferenceBasedStorage<com.evtetra.common.utils.ContactBuilderHelper.Contact>(),
                        new com.evtetra.common.storages.AtomicReferenceBasedStorage<app.promo.CartSummary>(), new com.evtetra.common.storages.AtomicReferenceBasedStorage<review.OrderReview>(),
                        form, addressService, validators, new app.checkout9.SnackbarNotifier(activity), dialogArgs, navigator2Provider.get(),
                        new app.checkout5.ShippingAddressConverter(new app.module3.FieldListExtractor(), new dd0.PhoneNumberFormatter(appConfigurationProvider.get().getCountryCode()), new app.checkout.mapper.AddressStringParser()),
                        new checkout.contact.ShippingContactFiller(), fieldsPopulator, app.di9.ScreenFactory.provideListenerRegistry(viewModelModule, listenerHub), fragment, extensionRegistry,
                        errorHandler, new analytics.checkout.CheckoutAnalyticsTracker(checkoutEventHandlerProvider.get(), checkoutPathManagerProvider.get(), checkoutRequestBuilderProvider,
                                adobeAnalyticsBuilderProvider, previousPageNameProviderProvider.get()),
                        errorHandler, settingsRegistryProvider.get(), keyboardManager, zipCodeInterceptor, new account.setup.CustomerFactory(), new app.checkout.modules.DataSourceFactory(),
                        new app.checkout5.AddressFormatter(contextProvider.get(), code -> code));
                com.evtetra.cms.StateListener stateListener = app.di.ScreenPresenterFactory2.provideScreenPresenter(mediator, checkoutEventHandlerProvider.get(),
                        app.alerts.CheckoutSubmitterFactory.newInstance(checkoutSourceProvider.get(), checkoutRequestBuilderProvider), app.di9.DefaultPolicyFactory.provideInstance(), bundle,
                        eventTriggerProvider.get(), lifecycleOwnerProvider);

                // The module binders: the form's rows and the submit button. The date-of-birth helper takes no navigator: the form has no date of birth.
                app.module3.FieldModuleBinder fieldBinder = new app.module3.FieldModuleBinder(validators, eventBusProvider.get(), new tracking.Tracker(),
                        new com.evtetra.views.common.customviews.DateOfBirthFieldHandler(accountRepositoryProvider.get(), validators, null), storageOfUserDataBOProvider.get(),
                        new app.module3.TextInputFilterFactory(() -> new app.checkout5.InputFilterBuilder()));
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = new java.util.HashMap<>();
                viewBinders.put("CHECKOUT_COMMON_MULTI_FIELDS_CONTROL_ITEM_MODULE_IDENTIFIER", () -> new app.module3.MultiFieldPresenter.MultiFieldViewHolder(
                        new app.module3.MultiFieldPresenter(fieldBinder, fieldsPopulator, keyboardManager, eventBusProvider.get())));
                viewBinders.put("CHECKOUT_COMMON_SUBMIT_BUTTON_ITEM_MODULE_IDENTIFIER", () -> submitButtonBinder());
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());
                this.cmsScreen = cmsScreen(extensionRegistry, stateListener, viewBinders, listenerHub, cmsPresenter);
            }

            /** No item filter: the screen's items reach its view as they are. */
            @Override
            protected com.evtetra.cms.FilteredDispatcher dispatcher() {
                return com.evtetra.cms.FilteredDispatcher.PASSTHROUGH;
            }
        }

        /**
         * Add a card. The add-card screen's graph (AddCreditCardWebViewFragment, JPAddCreditCardWebViewComponent;
         * ScreenScope: one per screen): the web view loads the card form's page (the setting
         * add-credit-card-webview-url) through the checkout URL loader, whose links are checked against the allowed
         * domains; the page's messages (its bridge's postMessage) are read by TokenizationEventConverter; its view model
         * (app.checkout.viewmodel.CreditCardViewModel, over the fragment as the builder's module holds it) fetches the
         * card types for the form and has a tokenized card made permanent and put on the cart by the activity's payment
         * repository; the added card marks the review and the payment methods list for a reload (the activity's
         * pending refreshes).
         */
        private final class AddCreditCardScreenComponentImpl implements app.di.JPAddCreditCardWebViewComponent, app.di.JPAddCreditCardWebViewComponent.Builder {
            private app.di9.FragmentViewModelProviderHolder viewModels;

            @Override
            public app.di.JPAddCreditCardWebViewComponent.Builder withModule(app.di9.FragmentViewModelProviderHolder module) {
                this.viewModels = module;
                return this;
            }

            @Override
            public app.di.JPAddCreditCardWebViewComponent build() {
                return this;
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public void inject(app.checkout.ui.AddCreditCardWebViewFragment fragment) {
                injectScreen(fragment);
                AppCompatActivity activity = appCompatActivityProvider.get();
                app.checkout.repository.CartService paymentMethods = cartServiceProvider.get();
                com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker domainChecker = app.di7.WebUrlDomainCheckerFactory.provideChecker(new app.di7.UrlSecurityModule(),
                        new com.evtetra.common.utils.domainvalidation.WebUrlDomainCheckerImpl(app.links.DomainWhitelist.getDomains(), networkHostsProviderProvider.get()));
                fragment.setTitleUpdatable((ui.TitleUpdatable) navigationHostProvider.get());
                fragment.setUserAgentPatcher(app.checkout5.SingleProviderFactory.newInstance(buildConfigProviderProvider.get()));
                fragment.setPreciseAppSettings(new app.checkout5.AppSettings2(settingsRegistryProvider.get()));
                fragment.setWebViewUrlProcessor(new app.links.CheckoutUrlLoader(storageOfCheckoutBOProvider.get(), domainChecker, commerceServiceProvider.get(),
                        remoteHandledExceptionLoggerProvider.get(), new app.links.LastNameProvider(), qaEnvironmentHeadersProviderProvider.get(), accessTokenAccessorProvider.get(), featureToggleProvider.get()));
                fragment.setJsonStringToBOConverter(new app.checkout.mapper.TokenizationEventConverter());
                fragment.setQvcViewModelProvider(viewModels.createProvider(Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(
                        app.checkout.viewmodel.CreditCardViewModel.class, () -> new app.checkout.viewmodel.CreditCardViewModel(paymentMethods))));
                fragment.setSnackBarPresenter(new app.checkout9.SnackbarNotifier(activity));
                fragment.setNavigator(navigator2Provider.get());
                fragment.setRefreshOrderReviewStorage(pendingReviewRefreshProvider.get());
                fragment.setCreditCardAddedStorage(new app.storage2.CreditCardAddedStorage());
                fragment.setRefreshPaymentMethodsScreenStorage(pendingPaymentMethodsRefreshProvider.get());
                fragment.setPaymentMethodsStorage((Storage) storageOfResourceOfListOfPaymentMethodProvider.get());
                fragment.setDialogHelper(new dialogs.DialogHelper());
                fragment.setDialogsPresenter(accountRepositoryProvider.get());
            }
        }

        /**
         * Add a card: the payment screens' add-card button opens the add-card screen over the screen that asks
         * for it (no checkout screen number names it); its back, or the added card, returns there.
         */
        private presentation.AddCardNavigator addCardNavigator() {
            return () -> appCompatActivityProvider.get().getSupportFragmentManager().beginTransaction()
                    .replace(app.resources4.ViewIds.fragmentContainer, new app.checkout.ui.AddCreditCardWebViewFragment(), "add_credit_card")
                    .addToBackStack("add_credit_card").commit();
        }

        /**
         * Edit shipping address. The edit-shipping-address screen's graph (checkout screen 22,
         * EditShippingAddressFragment over EditShippingAddressComponent; ScreenScope: one per screen), as
         * its classes join it: the CMS screen's state listener is ScreenPresenterFactory2's over
         * EditShippingAddressMediator (EditShippingAddressMediator_Factory), whose form is
         * ShippingAddressDataSourceProviderImpl's (ItemListFactory over AddressDataSourceBuilder, restored
         * by CartTotalsCalculator) and whose view model is AddressBookViewModel (AddressBookViewModelFactory
         * over the cart's address repository as its store, TsvModuleBinding reading the form back). A
         * screen opened without a selected address (the review's address row, Navigator2.editShippingAddress())
         * edits the cart's shipping address, the one the review shows. The module binders: the form's fields
         * and the save button.
         */
        private final class EditShippingAddressScreenComponentImpl extends CmsScreenComponentBase implements app.di.EditShippingAddressComponent {
            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public void inject(app.checkout.ui.EditShippingAddressFragment fragment) {
                injectScreen(fragment);
                AppCompatActivity activity = appCompatActivityProvider.get();
                android.os.Bundle bundle = fragment.getArguments() != null ? fragment.getArguments() : new android.os.Bundle();
                fragment.setArguments(bundle);
                com.evtetra.models.bo.checkout.CartBO cart = orderRepositoryProvider.get().currentCart().getData();
                if (bundle.getParcelable("BUNDLE_SELECTED_SHIPPING_ADDRESS") == null && cart != null && cart.shippingAddress != null) {
                    bundle.putParcelable("BUNDLE_SELECTED_SHIPPING_ADDRESS", app.checkout.mapper.ShippingAddressDetailConverterFactory.newInstance().convert(cart.shippingAddress));
                }
                com.evtetra.cms.ItemsListenerHub listenerHub = com.evtetra.cms.ItemsListenerHubFactory.create();
                app.di9.ViewModelModule viewModelModule = new app.di9.ViewModelModule();
                com.evtetra.common.utils.KeyboardManager keyboardManager = com.evtetra.common.utils.KeyboardManager_Factory.newInstance(activity);
                com.evtetra.common.di.ViewLifecycleOwnerProvider lifecycleOwnerProvider = new com.evtetra.common.di.ViewLifecycleOwnerProvider(fragment);
                app.checkout.modules.ValidatorRegistry validators = new app.checkout.modules.ValidatorRegistry();
                layout.LayoutProvider layoutProvider = new layout.LayoutProvider();
                dialogs.UserCreationDialogArgs dialogArgs = new dialogs.UserCreationDialogArgs();
                services.ProductDetailsMapper addressValues = new checkout.ServiceUtilitiesRepository(retrofitProvider.get().create(com.evtetra.restapi.ServiceUtilitiesApi.class), null, null,
                        new app.checkout.mapper.AllowedValuesConverter(null, null, null, null, contextProvider.get()),
                        new checkout.JsonAssetReader(contextProvider.get(), gsonProvider.get()), app.checkout.mapper.CharSequencePairConverterFactory.newInstance(), null, (com.evtetra.common.utils.converters.Converter) new app.checkout.mapper.PostalAddressConverter());
                com.evtetra.views.common.customviews.AddressFieldsPopulator fieldsPopulator = new com.evtetra.views.common.customviews.AddressFieldsPopulator(addressValues,
                        new com.evtetra.common.storages.AtomicReferenceBasedStorage<addresses.AddressState>(), activity);

                // The form (ShippingAddressDataSourceProviderImpl over AddressDataSourceBuilder).
                javax.inject.Provider<app.checkout.modules.AddressDataSourceBuilder> builderProvider = () -> new app.checkout.modules.AddressDataSourceBuilder(idGeneratorProvider.get(),
                        checkoutSubmitButtonItemBuilderProvider);
                app.injection.OfferSummaryFactory form = app.injection.ItemListFactory.provide(builderProvider, app.checkout.di.CartTotalsCalculatorFactory.newInstance(builderProvider),
                        validators, layoutProvider);

                // The cart's shipping address (ShippingAddressRepositoryImpl), the view model's store.
                com.evtetra.common.storages.Storage<com.evtetra.models.bo.checkout.CheckoutBO> checkoutStorage = storageOfCheckoutBOProvider.get();
                app.checkout9.ShippingAddressRepositoryImpl addressStore = cartAddressRepository();
                // Its writes reload the cart when they change it (CartRefresher, as app.di9.CartModule's address layers do), so the review shows the edit.
                app.checkout.api.CartRefresher cartRefresher = new app.checkout.api.CartRefresher(loginStateProviderProvider.get(), checkoutStorage, storageOfETagProvider.get());
                services.Product2 refreshingStore = new services.Product2() {
                    @Override
                    public io.reactivex.rxjava3.core.Single<registration.UserCreationStatus> createAddress(app.shipping.ShippingAddress address, boolean isDefault) {
                        return cartRefresher.refreshSingle(addressStore.createAddress(address, isDefault));
                    }

                    @Override
                    public io.reactivex.rxjava3.core.Single<registration.UserCreationStatus> updateAddress(app.shipping.ShippingAddress address, boolean isDefault) {
                        return cartRefresher.refreshSingle(addressStore.updateAddress(address, isDefault));
                    }

                    @Override
                    public io.reactivex.rxjava3.core.Completable deleteAddress(app.shipping.ShippingAddress address) {
                        return cartRefresher.refreshCompletable(addressStore.deleteAddress(address));
                    }
                };
                Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels = new java.util.HashMap<>();
                viewModels.put(app.checkout10.AddressBookViewModel.class, () -> app.di9.ProvideAddressBookViewModelFactory.provideViewModel(() -> app.checkout10.AddressBookViewModelFactory.newInstance(
                        refreshingStore, app.checkout.mapper.CartSummaryFactory.newInstance(new app.module3.FieldListExtractor(), new app.checkout.mapper.AddressStringParser()))));
                QvcViewModelProvider viewModelProvider = app.di9.ViewModelProviderFactory4.provideViewModelProvider(viewModelModule, viewModels, fragment);

                // The form's edits: the zip code's lookup (ZipCodeFieldInterceptor); its dialogs show on the screen's dialog host.
                account.setup.ZipCodeFieldInterceptor zipCodeInterceptor = new account.setup.ZipCodeFieldInterceptor(new app.checkout.modules.FormValidators(layoutProvider),
                        new app.checkout.repository.PostalAddressRepositoryImpl(addressValues), extensionRegistry, schedulerProviderProvider.get(), dialogArgs,
                        dialog -> accountRepositoryProvider.get().showDialog(dialog));

                // The mediator (EditShippingAddressMediator_Factory) and the screen's state listener.
                com.evtetra.mediators.EditShippingAddressMediator mediator = com.evtetra.mediators.EditShippingAddressMediator_Factory.newInstance((ui.TitleUpdatable) navigationHostProvider.get(),
                        eventBusProvider.get(), accountRepositoryProvider.get(), app.di9.ScreenFactory.provideListenerRegistry(viewModelModule, listenerHub), fragment, navigator2Provider.get(),
                        form, shippingAddressFlagStorage, app.checkout.mapper.ShippingAddressDetailConverterFactory.newInstance(), fieldsPopulator, validators, new app.checkout9.SnackbarNotifier(activity), dialogArgs,
                        extensionRegistry, bundle, viewModelProvider, lifecycleOwnerProvider,
                        app.di9.ProductFactoryD.provideTrackingPayload(new tracking.TrackingBuilder(), new analytics.checkout.GenericErrorAnalytics(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider),
                                new app.errorhandling.ReviewPreferences(accountRepositoryProvider.get(), reviewDraftProvider.get())),
                        zipCodeInterceptor, new account.setup.CustomerFactory(), new app.checkout.modules.DataSourceFactory(), addressValues, activity,
                        analytics.checkout.PaymentAnalyticsTrackerFactory.newInstance(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider, checkoutRequestBuilderProvider,
                                checkoutPathManagerProvider.get(), previousPageNameProviderProvider.get()));
                com.evtetra.cms.StateListener stateListener = app.di.ScreenPresenterFactory2.provideScreenPresenter(mediator, checkoutEventHandlerProvider.get(),
                        app.alerts.CheckoutSubmitterFactory.newInstance(checkoutSourceProvider.get(), checkoutRequestBuilderProvider), app.di9.DefaultPolicyFactory.provideInstance(), bundle,
                        eventTriggerProvider.get(), lifecycleOwnerProvider);

                // The module binders: the form's fields and the save button. The date-of-birth helper takes no navigator: the form has no date of birth.
                app.module3.FieldModuleBinder fieldBinder = new app.module3.FieldModuleBinder(validators, eventBusProvider.get(), new tracking.Tracker(),
                        new com.evtetra.views.common.customviews.DateOfBirthFieldHandler(accountRepositoryProvider.get(), validators, null), storageOfUserDataBOProvider.get(),
                        new app.module3.TextInputFilterFactory(() -> new app.checkout5.InputFilterBuilder()));
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = new java.util.HashMap<>();
                viewBinders.put("CHECKOUT_YOUR_INFORMATION_FIELD_MODULE_IDENTIFIER", () -> app.module3.FormFieldViewHolderFactory.newInstance(new app.module3.FormFieldPresenter(fieldBinder)));
                // The city, prefecture and country row (AddressDataSourceBuilder), which the mediator opens for a postal code that needs them.
                viewBinders.put("CHECKOUT_COMMON_MULTI_FIELDS_CONTROL_ITEM_MODULE_IDENTIFIER", () -> new app.module3.MultiFieldPresenter.MultiFieldViewHolder(
                        new app.module3.MultiFieldPresenter(fieldBinder, fieldsPopulator, keyboardManager, eventBusProvider.get())));
                viewBinders.put("CHECKOUT_COMMON_SUBMIT_BUTTON_ITEM_MODULE_IDENTIFIER", () -> submitButtonBinder());
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());
                this.cmsScreen = cmsScreen(extensionRegistry, stateListener, viewBinders, listenerHub, cmsPresenter);
            }

            /** No item filter: the screen's items reach its view as they are. */
            @Override
            protected com.evtetra.cms.FilteredDispatcher dispatcher() {
                return com.evtetra.cms.FilteredDispatcher.PASSTHROUGH;
            }
        }

        /**
         * The shipping-address list. Its graph (checkout screen 14, ShippingAddressListFragment over
         * ShippingAddressListComponent; ScreenScope: one per screen), as its classes join it: the CMS screen's state
         * listener is app.di9.CmsFragmentFactory's over ShippingAddressMediator (MediatorFactory), which loads the
         * address form's allowed values (ServiceUtilitiesRepository, all allowed), then the cart's addresses (the
         * cart's address repository, ShippingAddressRepositoryImpl, as app.checkout.repository.AddressRepository) with
         * the cart, and shows the rows CartItemService builds (ActivityProviderFactory over CartItemBuilder); a picked
         * row is set on the cart by AddressSelectionViewModel (StorageSchedulerFactory), which marks the review for a
         * reload. The module binders: the address rows (ShippingAddressPresenter), the add button and the continue button.
         */
        private final class ShippingAddressListScreenComponentImpl extends CmsScreenComponentBase implements app.di.ShippingAddressListComponent {
            @Override
            public void inject(app.checkout.ui.ShippingAddressListFragment fragment) {
                injectScreen(fragment);
                AppCompatActivity activity = appCompatActivityProvider.get();
                android.os.Bundle bundle = fragment.getArguments() != null ? fragment.getArguments() : new android.os.Bundle();
                com.evtetra.cms.ItemsListenerHub listenerHub = com.evtetra.cms.ItemsListenerHubFactory.create();
                app.di9.ViewModelModule viewModelModule = new app.di9.ViewModelModule();
                com.evtetra.common.di.ViewLifecycleOwnerProvider lifecycleOwnerProvider = new com.evtetra.common.di.ViewLifecycleOwnerProvider(fragment);
                services.ProductDetailsMapper addressValues = new checkout.ServiceUtilitiesRepository(retrofitProvider.get().create(com.evtetra.restapi.ServiceUtilitiesApi.class), null, null,
                        new app.checkout.mapper.AllowedValuesConverter(null, null, null, null, contextProvider.get()),
                        new checkout.JsonAssetReader(contextProvider.get(), gsonProvider.get()), app.checkout.mapper.CharSequencePairConverterFactory.newInstance(),
                        new app.checkout5.AllowAllFilter(), (com.evtetra.common.utils.converters.Converter) new app.checkout.mapper.PostalAddressConverter());
                app.checkout9.ShippingAddressRepositoryImpl addresses = cartAddressRepository();
                Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels = new java.util.HashMap<>();
                viewModels.put(app.checkout10.AddressSelectionViewModel.class, () -> app.checkout10.StorageSchedulerFactory.newInstance(new com.evtetra.common.storages.AtomicReferenceBasedStorage<review.OrderReview>(),
                        pendingReviewRefreshProvider.get(), new app.checkout5.AddressFormatter(contextProvider.get(), new app.checkout5.ZipCodeFormatterImpl()), addresses, schedulerProviderProvider.get()));
                QvcViewModelProvider viewModelProvider = app.di9.ViewModelProviderFactory4.provideViewModelProvider(viewModelModule, viewModels, fragment);
                com.evtetra.mediators.ShippingAddressMediator mediator = com.evtetra.mediators.MediatorFactory.newInstance(eventBusProvider.get(), (ui.TitleUpdatable) navigationHostProvider.get(),
                        accountRepositoryProvider.get(), navigator2Provider.get(), app.injection.ActivityProviderFactory.provide(app.checkout.modules.CheckoutSummaryBuilderFactory.provideInstance(
                                idGeneratorProvider.get(), checkoutSubmitButtonItemBuilderProvider, new com.evtetra.common.storages.AtomicReferenceBasedStorage<localization.LocalizedText>()), activity),
                        new dialogs.SimpleDialogArgs(), new com.evtetra.common.utils.PhoneCallerImpl(activity, new settings.CustomerServiceSettings(settingsRegistryProvider.get())), addresses, app.di9.ScreenFactory.provideListenerRegistry(viewModelModule, listenerHub),
                        fragment, shippingAddressFlagStorage, orderRepositoryProvider.get(),
                        new analytics.checkout.CheckoutAnalyticsTracker(checkoutEventHandlerProvider.get(), checkoutPathManagerProvider.get(), checkoutRequestBuilderProvider,
                                adobeAnalyticsBuilderProvider, previousPageNameProviderProvider.get()),
                        app.di9.ProductFactoryD.provideTrackingPayload(new tracking.TrackingBuilder(), new analytics.checkout.GenericErrorAnalytics(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider),
                                new app.errorhandling.ReviewPreferences(accountRepositoryProvider.get(), reviewDraftProvider.get())),
                        new app.checkout9.SnackbarNotifier(activity), addressValues, new com.evtetra.common.storages.AtomicReferenceBasedStorage<addresses.AddressState>(), lifecycleOwnerProvider,
                        viewModelProvider, activity, new com.evtetra.common.storages.AtomicReferenceBasedStorage<review.OrderReview>(), pendingReviewRefreshProvider.get(),
                        actionEventHolderProvider.get(), new dialogs.UserCreationDialogArgs());
                com.evtetra.cms.StateListener stateListener = app.di9.CmsFragmentFactory.provideInstance(mediator, checkoutEventHandlerProvider.get(),
                        app.alerts.CheckoutSubmitterFactory.newInstance(checkoutSourceProvider.get(), checkoutRequestBuilderProvider), app.di9.PageConfigFactory.provide(), bundle,
                        eventTriggerProvider.get(), lifecycleOwnerProvider);

                // The module binders: the address rows, the add button and the continue button.
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = new java.util.HashMap<>();
                viewBinders.put("CHECKOUT_SHIPPING_ADDRESS_ITEM_MODULE_IDENTIFIER", () -> shippingaddress.ShippingAddressPresenterFactory.newInstance(
                        shippingaddress.ShippingAddressDependencyFactory.newInstance(eventBusProvider.get(), new app.checkout5.DefaultOffsetProvider(activity),
                                new app.shipping.address.ShippingAddressLayoutBinder(new app.checkout5.ZipCodeFormatterImpl()), settingsRegistryProvider.get())));
                viewBinders.put("CHECKOUT_PAYMENT_METHOD_ADD_BUTTON_MODULE_IDENTIFIER", () -> app.module3.AddButtonModuleBinderFactory.createAddButtonModuleBinder(
                        app.module3.AddButtonModuleFactory.createAddButtonModule(eventBusProvider.get(), new app.checkout5.DefaultOffsetProvider(activity))));
                viewBinders.put("CHECKOUT_COMMON_SUBMIT_BUTTON_ITEM_MODULE_IDENTIFIER", () -> submitButtonBinder());
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());
                this.cmsScreen = cmsScreen(extensionRegistry, stateListener, viewBinders, listenerHub, cmsPresenter);
            }

            /** No item filter: the screen's items reach its view as they are. */
            @Override
            protected com.evtetra.cms.FilteredDispatcher dispatcher() {
                return com.evtetra.cms.FilteredDispatcher.PASSTHROUGH;
            }
        }

        /**
         * Edit phone. Its graph (checkout screen 28, EditPhoneNumberInjector over EditPhoneNumberComponent;
         * ScreenScope: one per screen), as its classes join it: the CMS screen's state listener is
         * ScreenPresenterFactory2's over PhoneNumberMediator (SettingsMediatorFactory), whose form
         * PhoneNumberDataSourceProvider builds (PhoneFormBuilder: the notice, the phone field with the number in the
         * arguments, the submit button) and whose view model is ShippingPhoneViewModel (SchedulerProviderFactory over
         * the cart's address repository: the number is put on the cart's shipping address). The module binders: the
         * notice, the field and the submit button.
         */
        private final class EditPhoneScreenComponentImpl extends CmsScreenComponentBase implements app.di.EditPhoneNumberComponent {
            @Override
            public void inject(app.checkout.ui.EditPhoneNumberInjector fragment) {
                injectScreen(fragment);
                AppCompatActivity activity = appCompatActivityProvider.get();
                android.os.Bundle bundle = fragment.getArguments() != null ? fragment.getArguments() : new android.os.Bundle();
                com.evtetra.cms.ItemsListenerHub listenerHub = com.evtetra.cms.ItemsListenerHubFactory.create();
                app.di9.ViewModelModule viewModelModule = new app.di9.ViewModelModule();
                com.evtetra.common.di.ViewLifecycleOwnerProvider lifecycleOwnerProvider = new com.evtetra.common.di.ViewLifecycleOwnerProvider(fragment);
                com.evtetra.common.utils.KeyboardManager keyboardManager = com.evtetra.common.utils.KeyboardManager_Factory.newInstance(activity);
                app.checkout.modules.ValidatorRegistry validators = new app.checkout.modules.ValidatorRegistry();
                layout.LayoutProvider layoutProvider = new layout.LayoutProvider();
                app.checkout9.ShippingAddressRepositoryImpl addresses = cartAddressRepository();
                Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels = new java.util.HashMap<>();
                viewModels.put(app.checkout10.ShippingPhoneViewModel.class, () -> app.checkout10.SchedulerProviderFactory.newInstance(addresses, schedulerProviderProvider.get()));
                QvcViewModelProvider viewModelProvider = app.di9.ViewModelProviderFactory4.provideViewModelProvider(viewModelModule, viewModels, fragment);
                providers.PhoneNumberDataSourceProvider form = new providers.PhoneNumberDataSourceProvider(() -> new app.checkout.modules.PhoneFormBuilder(appConfigurationProvider.get(),
                        checkoutSubmitButtonItemBuilderProvider, validators, layoutProvider, activity));
                com.evtetra.mediators.PhoneNumberMediator mediator = com.evtetra.mediators.SettingsMediatorFactory.newInstance((ui.TitleUpdatable) navigationHostProvider.get(), eventBusProvider.get(),
                        accountRepositoryProvider.get(), app.di9.ScreenFactory.provideListenerRegistry(viewModelModule, listenerHub), fragment, new dialogs.SimpleDialogArgs(), form,
                        settingsRegistryProvider.get(), navigator2Provider.get(), activity, bundle, validators, keyboardManager, viewModelProvider, lifecycleOwnerProvider,
                        new com.evtetra.common.storages.AtomicReferenceBasedStorage<review.OrderReview>(), pendingReviewRefreshProvider.get(), new phone.PhoneNumberFormatter(),
                        actionEventHolderProvider.get(), new analytics.checkout.ManageAddressTracker(checkoutEventHandlerProvider.get(), checkoutSourceProvider.get(), checkoutPathManagerProvider.get()));
                com.evtetra.cms.StateListener stateListener = app.di.ScreenPresenterFactory2.provideScreenPresenter(mediator, checkoutEventHandlerProvider.get(),
                        app.alerts.CheckoutSubmitterFactory.newInstance(checkoutSourceProvider.get(), checkoutRequestBuilderProvider), app.di9.DefaultPolicyFactory.provideInstance(), bundle,
                        eventTriggerProvider.get(), lifecycleOwnerProvider);

                // The module binders: the notice, the phone field and the submit button. The date-of-birth helper takes no navigator: the form has no date of birth.
                app.module3.FieldModuleBinder fieldBinder = new app.module3.FieldModuleBinder(validators, eventBusProvider.get(), new tracking.Tracker(),
                        new com.evtetra.views.common.customviews.DateOfBirthFieldHandler(accountRepositoryProvider.get(), validators, null), storageOfUserDataBOProvider.get(),
                        new app.module3.TextInputFilterFactory(() -> new app.checkout5.InputFilterBuilder()));
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = new java.util.HashMap<>();
                viewBinders.put("CHECKOUT_COMMON_TEXTVIEW_ITEM_MODULE_IDENTIFIER", () -> singleTextViewBinder());
                viewBinders.put("CHECKOUT_YOUR_INFORMATION_FIELD_MODULE_IDENTIFIER", () -> app.module3.FormFieldViewHolderFactory.newInstance(new app.module3.FormFieldPresenter(fieldBinder)));
                viewBinders.put("CHECKOUT_COMMON_SUBMIT_BUTTON_ITEM_MODULE_IDENTIFIER", () -> submitButtonBinder());
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());
                this.cmsScreen = cmsScreen(extensionRegistry, stateListener, viewBinders, listenerHub, cmsPresenter);
            }

            /** No item filter: the screen's items reach its view as they are. */
            @Override
            protected com.evtetra.cms.FilteredDispatcher dispatcher() {
                return com.evtetra.cms.FilteredDispatcher.PASSTHROUGH;
            }
        }

        /**
         * A line's more information. Its graph (checkout screen 36, OrderReviewProductMoreInformationFragment
         * over OrderScreenComponent; ScreenScope: one per screen), as its classes join it: the CMS screen's state
         * listener is ScreenPresenterFactory2's over ProductMoreInformationMediator (AccountMediatorFactory), whose
         * modules ProductMoreInformationDataSourceProviderImpl builds from the line in the arguments
         * (ProductMoreInformationBuilder over HtmlTextConverter); their binder is CommonDescriptionWithHeaderModuleView's
         * (ModuleHolderBinderFactory over ModuleHolderFactory).
         */
        private final class MoreInformationScreenComponentImpl extends CmsScreenComponentBase implements app.di.OrderScreenComponent {
            @Override
            public void inject(app.checkout.ui.OrderReviewProductMoreInformationFragment fragment) {
                injectScreen(fragment);
                android.os.Bundle bundle = fragment.getArguments() != null ? fragment.getArguments() : new android.os.Bundle();
                com.evtetra.cms.ItemsListenerHub listenerHub = com.evtetra.cms.ItemsListenerHubFactory.create();
                app.di9.ViewModelModule viewModelModule = new app.di9.ViewModelModule();
                com.evtetra.common.di.ViewLifecycleOwnerProvider lifecycleOwnerProvider = new com.evtetra.common.di.ViewLifecycleOwnerProvider(fragment);
                com.evtetra.common.utils.HtmlTextConverter htmlTextConverter = com.evtetra.common.utils.HtmlTextConverter_Factory.newInstance();
                com.evtetra.mediators.ProductMoreInformationMediator mediator = com.evtetra.mediators.AccountMediatorFactory.newInstance((ui.TitleUpdatable) navigationHostProvider.get(),
                        eventBusProvider.get(), accountRepositoryProvider.get(), app.di9.ScreenFactory.provideListenerRegistry(viewModelModule, listenerHub), fragment, bundle,
                        new app.injection.ProductMoreInformationDataSourceProviderImpl(() -> new app.checkout.modules.ProductMoreInformationBuilder(htmlTextConverter)));
                com.evtetra.cms.StateListener stateListener = app.di.ScreenPresenterFactory2.provideScreenPresenter(mediator, checkoutEventHandlerProvider.get(),
                        app.alerts.CheckoutSubmitterFactory.newInstance(checkoutSourceProvider.get(), checkoutRequestBuilderProvider), app.di9.DefaultPolicyFactory.provideInstance(), bundle,
                        eventTriggerProvider.get(), lifecycleOwnerProvider);
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = new java.util.HashMap<>();
                viewBinders.put("COMMON_DESCRIPTION_WITH_HEADER_MODULE_IDENTIFIER", () -> app.module3.ModuleHolderBinderFactory.createModuleHolderBinder(
                        app.module3.ModuleHolderFactory.createModuleHolder(eventBusProvider.get())));
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());
                this.cmsScreen = cmsScreen(extensionRegistry, stateListener, viewBinders, listenerHub, cmsPresenter);
            }

            /** No item filter: the screen's items reach its view as they are. */
            @Override
            protected com.evtetra.cms.FilteredDispatcher dispatcher() {
                return com.evtetra.cms.FilteredDispatcher.PASSTHROUGH;
            }
        }

        /**
         * Card installments. The installments graph (checkout screen 35, SelectCreditCardInstallmentsInjector
         * over SearchScreenComponent; ScreenScope: one per screen), as its classes join it: the CMS screen's state
         * listener is ScreenPresenterFactory2's over SelectCreditCardInstallmentsMediator (SelectCreditCardInstallmentsMediatorFactory),
         * whose view model is PaymentMethodsViewModel2 (CheckoutUseCaseFactory: the card type's installment choices
         * from the cart service, the chosen one saved with the card on the cart, FieldValueConverter reading it back
         * from the form) and whose modules CreditCardDataSourceProviderImpl builds (TotalsFactory over
         * CreditCardModulesBuilder: the installments field and the continue button). The module binders: the
         * installments field (MultiFieldPresenter) and the button (ActionButtonPresenter).
         */
        private final class InstallmentsScreenComponentImpl extends CmsScreenComponentBase implements app.di.SearchScreenComponent {
            @Override
            public void inject(app.checkout.ui.SelectCreditCardInstallmentsInjector fragment) {
                injectScreen(fragment);
                AppCompatActivity activity = appCompatActivityProvider.get();
                android.os.Bundle bundle = fragment.getArguments() != null ? fragment.getArguments() : new android.os.Bundle();
                com.evtetra.cms.ItemsListenerHub listenerHub = com.evtetra.cms.ItemsListenerHubFactory.create();
                app.di9.ViewModelModule viewModelModule = new app.di9.ViewModelModule();
                com.evtetra.common.di.ViewLifecycleOwnerProvider lifecycleOwnerProvider = new com.evtetra.common.di.ViewLifecycleOwnerProvider(fragment);
                app.checkout.modules.ValidatorRegistry validators = new app.checkout.modules.ValidatorRegistry();
                app.module3.FieldListExtractor fieldListExtractor = new app.module3.FieldListExtractor();
                Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels = new java.util.HashMap<>();
                viewModels.put(app.checkout10.PaymentMethodsViewModel2.class, () -> app.checkout10.CheckoutUseCaseFactory.newInstance(schedulerProviderProvider.get(),
                        app.checkout.mapper.ServiceProviderFactory.provide(fieldListExtractor), cartServiceProvider.get(), orderRepositoryProvider.get(), storageOfOutcome2Provider.get(),
                        pendingReviewRefreshProvider.get()));
                QvcViewModelProvider viewModelProvider = app.di9.ViewModelProviderFactory4.provideViewModelProvider(viewModelModule, viewModels, fragment);
                ui.TrackingPayload errorHandler = app.di9.CheckoutPaymentFactory.provideTrackingPayload(new tracking.TrackingBuilder(),
                        new analytics.checkout.GenericErrorAnalytics(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider),
                        new app.errorhandling.ReviewPreferences(accountRepositoryProvider.get(), reviewDraftProvider.get()));
                com.evtetra.mediators.SelectCreditCardInstallmentsMediator mediator = com.evtetra.mediators.SelectCreditCardInstallmentsMediatorFactory.newInstance((ui.TitleUpdatable) navigationHostProvider.get(),
                        eventBusProvider.get(), accountRepositoryProvider.get(), app.di9.ScreenFactory.provideListenerRegistry(viewModelModule, listenerHub), fragment, viewModelProvider, bundle,
                        app.injection.TotalsFactory.provide(() -> app.checkout.modules.CartFactory.newInstance(idGeneratorProvider.get()), new app.checkout.di.ListDataMapper(), validators,
                                new layout.LayoutProvider()),
                        lifecycleOwnerProvider, navigator2Provider.get(), errorHandler,
                        analytics.checkout.ProductViewTrackerFactory.provide(checkoutEventHandlerProvider.get(), checkoutPathManagerProvider.get(), checkoutRequestBuilderProvider,
                                previousPageNameProviderProvider.get(), adobeAnalyticsBuilderProvider),
                        actionEventHolderProvider.get(), fieldListExtractor);
                com.evtetra.cms.StateListener stateListener = app.di.ScreenPresenterFactory2.provideScreenPresenter(mediator, checkoutEventHandlerProvider.get(),
                        app.alerts.CheckoutSubmitterFactory.newInstance(checkoutSourceProvider.get(), checkoutRequestBuilderProvider), app.di9.DefaultPolicyFactory.provideInstance(), bundle,
                        eventTriggerProvider.get(), lifecycleOwnerProvider);

                // The module binders: the installments field (its options are the card type's, no address lookup) and the continue button.
                app.module3.FieldModuleBinder fieldBinder = new app.module3.FieldModuleBinder(validators, eventBusProvider.get(), new tracking.Tracker(),
                        new com.evtetra.views.common.customviews.DateOfBirthFieldHandler(accountRepositoryProvider.get(), validators, null), storageOfUserDataBOProvider.get(),
                        new app.module3.TextInputFilterFactory(() -> new app.checkout5.InputFilterBuilder()));
                com.evtetra.views.common.customviews.AddressFieldsPopulator fieldsPopulator = new com.evtetra.views.common.customviews.AddressFieldsPopulator(null,
                        new com.evtetra.common.storages.AtomicReferenceBasedStorage<addresses.AddressState>(), activity);
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = new java.util.HashMap<>();
                viewBinders.put("CHECKOUT_COMMON_MULTI_FIELDS_CONTROL_ITEM_MODULE_IDENTIFIER", () -> new app.module3.MultiFieldPresenter.MultiFieldViewHolder(
                        new app.module3.MultiFieldPresenter(fieldBinder, fieldsPopulator, com.evtetra.common.utils.KeyboardManager_Factory.newInstance(activity), eventBusProvider.get())));
                viewBinders.put("CHECKOUT_COMMON_ACTION_BUTTON_MODULE_IDENTIFIER", () -> app.module3.ActionButtonViewHolderFactory.newInstance(
                        app.module3.ActionButtonPresenterFactory.newInstance(eventBusProvider.get())));
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());
                this.cmsScreen = cmsScreen(extensionRegistry, stateListener, viewBinders, listenerHub, cmsPresenter);
            }

            /** No item filter: the screen's items reach its view as they are. */
            @Override
            protected com.evtetra.cms.FilteredDispatcher dispatcher() {
                return com.evtetra.cms.FilteredDispatcher.PASSTHROUGH;
            }
        }

        /**
         * Forced password reset. Its graph (checkout screen 20, ForcedPasswordResetFragment over
         * ForcedPasswordResetComponent; ScreenScope: one per screen), as DecoratorModule joins it: the CMS screen's state
         * listener is CmsPresenterKdFactory's over ForcedPasswordResetMediator (SearchMediatorFactory), whose form
         * ForcedPasswordResetScreenFactory builds (message, password with its repeat, save button) and whose LookupViewModel
         * saves the new password (services.PasswordUpdateService: the sign-in API's password update, with the sign-in's
         * credentials and token from the arguments); the rows' binders: the text, the password row with its rules
         * (YourInformationPasswordPresenter, over the form's validators) and the submit button.
         */
        private final class ForcedPasswordResetScreenComponentImpl extends CmsScreenComponentBase implements app.di.ForcedPasswordResetComponent {
            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public void inject(app.checkout.ui.ForcedPasswordResetFragment fragment) {
                injectScreen(fragment);
                AppCompatActivity activity = appCompatActivityProvider.get();
                android.os.Bundle bundle = fragment.getArguments() != null ? fragment.getArguments() : new android.os.Bundle();
                com.evtetra.cms.ItemsListenerHub listenerHub = com.evtetra.cms.ItemsListenerHubFactory.create();
                app.di9.ViewModelModule viewModelModule = new app.di9.ViewModelModule();
                com.evtetra.common.di.ViewLifecycleOwnerProvider lifecycleOwnerProvider = new com.evtetra.common.di.ViewLifecycleOwnerProvider(fragment);
                app.checkout.modules.ValidatorRegistry validatorRegistry = new app.checkout.modules.ValidatorRegistry();
                Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels = new java.util.HashMap<>();
                viewModels.put(app.checkout10.LookupViewModel.class, () -> app.checkout10.LookupViewModelFactory.newInstance(
                        new services.PasswordUpdateService(signInApiProvider.get(), app.checkout.mapper.PasswordIdentityConverterFactory.newInstance())));
                com.evtetra.mediators.ForcedPasswordResetMediator mediator = com.evtetra.mediators.SearchMediatorFactory.newInstance((ui.TitleUpdatable) navigationHostProvider.get(),
                        eventBusProvider.get(), accountRepositoryProvider.get(), app.di9.ScreenFactory.provideListenerRegistry(viewModelModule, listenerHub), fragment,
                        new passwordreset.ForcedPasswordResetScreenFactory(idGeneratorProvider.get(), checkoutSubmitButtonItemBuilderProvider, validatorRegistry, new layout.LayoutProvider()),
                        validatorRegistry, new app.checkout9.SnackbarNotifier(activity), com.evtetra.common.utils.KeyboardManager_Factory.newInstance(activity), navigator2Provider.get(),
                        new dialogs.MiscDialogArgs(), bundle, app.di9.ViewModelProviderFactory4.provideViewModelProvider(viewModelModule, viewModels, fragment), lifecycleOwnerProvider,
                        app.di9.ServiceHFactory.provideInstance(new tracking.TrackingBuilder(), new analytics.checkout.GenericErrorAnalytics(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider),
                                new app.errorhandling.ReviewPreferences(accountRepositoryProvider.get(), reviewDraftProvider.get())),
                        dialogs.PasswordResetDialogArgsProvider.newInstance(),
                        analytics.checkout.ForcedPasswordResetTrackerFactory.newInstance(checkoutEventHandlerProvider.get(), checkoutPathManagerProvider.get()));
                com.evtetra.cms.StateListener stateListener = app.di.CmsPresenterKdFactory.provideCmsPresenter(mediator, checkoutEventHandlerProvider.get(),
                        app.alerts.CheckoutSubmitterFactory.newInstance(checkoutSourceProvider.get(), checkoutRequestBuilderProvider), app.di.DefaultHolderFactory.provideDefaults(), bundle,
                        eventTriggerProvider.get(), lifecycleOwnerProvider);
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = new java.util.HashMap<>();
                viewBinders.put("CHECKOUT_COMMON_TEXTVIEW_ITEM_MODULE_IDENTIFIER", () -> singleTextViewBinder());
                viewBinders.put("CHECKOUT_YOUR_INFORMATION_PASSWORD_MODULE_IDENTIFIER", () -> account.presenters.PasswordPresenterFactoryProvider.newInstance(account.presenters.PasswordPresenterProvider.newInstance(
                        app.di.NotificationServiceFactory.provideNotificationService(new app.keywords.SparseKeywordScorer(), new app.keywords.CjkFreeTextMeasurer()),
                        passwordrules.PasswordValidatorFactory.newInstance(passwordrules.PatternStrengthRuleFactory.newInstance(), passwordrules.DigitRuleFactory.newInstance(), passwordrules.EmptyStringRuleFactory.newInstance()),
                        app.di.CompositeServiceFactory.provideCompositeService(passwordrules.LengthStrengthCheckerFactory.newInstance(), passwordrules.RuleBasedStrengthCheckerFactory.newInstance(), passwordrules.SequenceRemoverFactory.newInstance()),
                        eventBusProvider.get(), validatorRegistry)));
                viewBinders.put("CHECKOUT_COMMON_SUBMIT_BUTTON_ITEM_MODULE_IDENTIFIER", () -> submitButtonBinder());
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());
                this.cmsScreen = cmsScreen(extensionRegistry, stateListener, viewBinders, listenerHub, cmsPresenter);
            }

            /** No item filter: the mediator updates its rows in place (the save button turns primary). */
            @Override
            protected com.evtetra.cms.FilteredDispatcher dispatcher() {
                return com.evtetra.cms.FilteredDispatcher.PASSTHROUGH;
            }
        }

        /**
         * Web page. The checkout's web page graph (checkout screen 15, WebPageFragment over WebPageComponent;
         * ScreenScope: one per screen), as its classes join it: the CMS screen's state listener is ScreenPresenterFactory2's
         * over WebPageMediator (WebPageMediatorFactory), whose one module is the web view of the arguments' page; its
         * binder is WebViewModule's (the page's script bridge, InputResolver's JavascriptBridge over the bus; the URL guard
         * of app.di7.UrlSecurityModule; the app's user agent).
         */
        private final class WebPageScreenComponentImpl extends CmsScreenComponentBase implements app.di.WebPageComponent {
            @Override
            public void inject(app.checkout.ui.WebPageFragment fragment) {
                injectScreen(fragment);
                android.os.Bundle bundle = fragment.getArguments() != null ? fragment.getArguments() : new android.os.Bundle();
                com.evtetra.cms.ItemsListenerHub listenerHub = com.evtetra.cms.ItemsListenerHubFactory.create();
                app.di9.ViewModelModule viewModelModule = new app.di9.ViewModelModule();
                com.evtetra.common.di.ViewLifecycleOwnerProvider lifecycleOwnerProvider = new com.evtetra.common.di.ViewLifecycleOwnerProvider(fragment);
                com.evtetra.mediators.WebPageMediator mediator = com.evtetra.mediators.WebPageMediatorFactory.newInstance((ui.TitleUpdatable) navigationHostProvider.get(),
                        eventBusProvider.get(), appCompatActivityProvider.get(), accountRepositoryProvider.get(), idGeneratorProvider.get(), navigator2Provider.get(),
                        app.di9.ScreenFactory.provideListenerRegistry(viewModelModule, listenerHub), fragment, bundle, storageOfCartEntryProvider.get(),
                        new com.evtetra.common.storages.AtomicReferenceBasedStorage<app.cart3.PersonalizationState>(), cartObservableProvider.get(), extensionRegistry);
                com.evtetra.cms.StateListener stateListener = app.di.ScreenPresenterFactory2.provideScreenPresenter(mediator, checkoutEventHandlerProvider.get(),
                        app.alerts.CheckoutSubmitterFactory.newInstance(checkoutSourceProvider.get(), checkoutRequestBuilderProvider), app.di9.DefaultPolicyFactory.provideInstance(), bundle,
                        eventTriggerProvider.get(), lifecycleOwnerProvider);
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = new java.util.HashMap<>();
                viewBinders.put("CHECKOUT_COMMON_WEBVIEW_ITEM_MODULE_IDENTIFIER", () -> app.module3.WebViewHolderFactory.create(new app.module3.WebViewModule(eventBusProvider.get(),
                        new app.injection.InputResolver(() -> new app.checkout5.JavascriptBridge(eventBusProvider.get())), app.di7.InternalWebViewUrlSafeGuardFactory.provideInternalWebViewUrlSafeGuard(),
                        new app.checkout5.UserAgentBuilder(buildConfigProviderProvider.get()))));
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());
                this.cmsScreen = cmsScreen(extensionRegistry, stateListener, viewBinders, listenerHub, cmsPresenter);
            }

            /** No item filter: the screen's items reach its view as they are. */
            @Override
            protected com.evtetra.cms.FilteredDispatcher dispatcher() {
                return com.evtetra.cms.FilteredDispatcher.PASSTHROUGH;
            }
        }

        /**
         * Payment method. The payment method screen's graph (checkout screen 6, CheckoutFragment;
         * ScreenScope: one per screen), as its classes join it: its CMS screen's state listener is
         * app.di.ViewModule's (StateListenerFactory: OrientationAwareTracker over CheckoutPaymentMediator),
         * whose payment module (ScreenModulesFactory over CartItemsBuilder: the card and gift card tabs)
         * GiftCardPresenter binds on CreatePaymentMethodLayout; a gift card goes to the activity's payment
         * repository. The view models (app.di9.ViewModelModule over the fragment) are PayPalViewModel,
         * CreditCardViewModel and AddCreditCardViewModel. Its add-card button opens the add-card screen
         * (addCardNavigator). PayPal has no provider here (UnavailablePayPal, as in the cart).
         */
        private final class PaymentScreenComponentImpl extends CmsScreenComponentBase implements app.di.CheckoutComponent {
            /**
             * The card number rules by card type (the detectors' checkout.CardTypeCodes codes), as
             * app.di9.CardValidatorFactory pairs them: American Express and Diners Club with their number rules and
             * the Luhn checksum, Visa and Mastercard with the checksum alone; any other type gets the unknown type's.
             */
            private app.checkout9.CreditCardValidatorRegistry cardValidators() {
                payment.cards.LuhnValidator luhn = new payment.cards.LuhnValidator();
                return new app.checkout9.CreditCardValidatorRegistry(Map.of(5, luhn, 4, luhn,
                        6, app.di9.CardValidatorFactory.createPrimaryCardValidator(new payment.cards.AmexCardValidator(), luhn),
                        7, app.di9.CardValidatorFactory.createSecondaryCardValidator(new payment.cards.DinersCardValidator(), luhn)), new payment.cards.PaymentConfig());
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public void inject(app.checkout.ui.CheckoutFragment fragment) {
                // the payment methods list (screen 4 with the selected card, the review's payment edit)
                if (fragment.getArguments() != null && fragment.getArguments().containsKey("BUNDLE_SELECTED_CREDIT_CARD_PAYMENT_BO")) {
                    injectPaymentMethods(fragment);
                    return;
                }
                injectScreen(fragment);
                AppCompatActivity activity = appCompatActivityProvider.get();
                Context context = activity;
                android.os.Bundle bundle = fragment.getArguments() != null ? fragment.getArguments() : new android.os.Bundle();
                app.checkout.repository.CartService paymentMethods = cartServiceProvider.get();
                com.evtetra.cms.ItemsListenerHub listenerHub = com.evtetra.cms.ItemsListenerHubFactory.create();
                app.di9.ViewModelModule viewModelModule = new app.di9.ViewModelModule();
                com.evtetra.common.interfaces.GetCustomerServiceNumber customerServiceNumber = new settings.CustomerServiceSettings(settingsRegistryProvider.get());
                com.evtetra.common.interfaces.PhoneCaller phoneCaller = new com.evtetra.common.utils.PhoneCallerImpl(activity, customerServiceNumber);
                ui.SnackBarPresenter snackbar = new app.checkout9.SnackbarNotifier(activity);
                com.evtetra.common.utils.KeyboardManager keyboardManager = com.evtetra.common.utils.KeyboardManager_Factory.newInstance(activity);
                cardtype.CardTypeDetector cardTypes = new cardtype.CardRuleDetector(app.di.CardRuleListFactory.provideCardRules(new plcc.VisaCardDetector(), new plcc.MastercardDetector(),
                        new plcc.AmexCardDetector(), new plcc.DiscoverCardDetector(), new plcc.DinersClubCardDetector()));
                app.errorhandling.ReviewPreferences reviewPreferences = new app.errorhandling.ReviewPreferences(accountRepositoryProvider.get(), reviewDraftProvider.get());
                ui.TrackingPayload errorHandler = app.di9.CheckoutPaymentFactory.provideTrackingPayload(new tracking.TrackingBuilder(),
                        new analytics.checkout.GenericErrorAnalytics(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider), reviewPreferences);
                analytics.checkout.PaymentMethodTracker2 paymentTracker = analytics.checkout.PaymentMethodTracker2Factory.newInstance(checkoutEventHandlerProvider.get(), checkoutPathManagerProvider.get(),
                        new analytics.checkout.PaymentOfferTracker(checkoutEventHandlerProvider.get(), checkoutMessageHelperProvider.get(), checkoutPathManagerProvider.get(), adobeAnalyticsBuilderProvider),
                        new app.checkout3.MessageFormatter(), checkoutRequestBuilderProvider, adobeAnalyticsBuilderProvider, previousPageNameProviderProvider.get(), shippingListAnalyticsConverterProvider.get());
                com.evtetra.common.storages.Storage<com.evtetra.common.model.dto.CreditCardAdded> creditCardAdded = new app.storage2.CreditCardAddedStorage();
                com.evtetra.common.storages.Storage<app.promo.CartSummary> refreshOrderReview = pendingReviewRefreshProvider.get();
                com.evtetra.common.storages.Storage<app.checkout11.NoArgsFactoryE> refreshPaymentMethods = pendingPaymentMethodsRefreshProvider.get();

                // The screen's view models (app.di9.ViewModelModule.provideViewModelProvider over the fragment).
                Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels = new java.util.HashMap<>();
                viewModels.put(app.paypal2.PayPalViewModel.class, () -> app.paypal2.PayPalViewModelFactory.newInstance(paymentMethods, refreshOrderReview, refreshPaymentMethods));
                viewModels.put(app.checkout10.CreditCardViewModel.class, () -> app.checkout10.CreditCardPresenterFactory.newInstance(paymentMethods, creditCardAdded,
                        storageOfResourceOfListOfPaymentMethodProvider.get(), paymentTracker));
                viewModels.put(app.checkout10.AddCreditCardViewModel.class, () -> app.checkout10.ScreenDependenciesFactory.newInstance(
                        new app.checkout5.CardValidatorImpl(cardTypes, new cardrules.CardLengthRules(),
                                cardValidators()),
                        paymentMethods, creditCardAdded, new checkout.CardTypeCodes(), new checkout.CreditCardNames(), cardTypes, new plcc.CreditCardHelper(), new app.utils.CalendarUtils(),
                        new app.payment.ExpirationDateParser(new app.payment.CardExpirationParser()), refreshOrderReview, refreshPaymentMethods, storageOfResourceOfListOfPaymentMethodProvider.get(),
                        new com.evtetra.common.storages.AtomicReferenceBasedStorage<>(), new com.evtetra.common.storages.AtomicReferenceBasedStorage<>(),
                        new app.checkout12.GuestCheckoutChecker(storageOfCheckoutBOProvider.get())));
                QvcViewModelProvider viewModelProvider = app.di9.ViewModelProviderFactory4.provideViewModelProvider(viewModelModule, viewModels, fragment);

                // The mediator (CheckoutPaymentMediatorProvider's arguments) and the screen's state listener.
                com.evtetra.common.di.ViewLifecycleOwnerProvider lifecycleOwnerProvider = new com.evtetra.common.di.ViewLifecycleOwnerProvider(fragment);
                app.paypal.PayPalErrorHandler payPalErrors = app.paypal.PayPalErrorHandler_Factory.newInstance(new dialogs.CallUsDialogArgs(), accountRepositoryProvider.get());
                com.evtetra.mediators.CheckoutPaymentMediator mediator = new com.evtetra.mediators.CheckoutPaymentMediator((ui.TitleUpdatable) navigationHostProvider.get(),
                        eventBusProvider.get(), accountRepositoryProvider.get(), app.di9.ScreenFactory.provideListenerRegistry(viewModelModule, listenerHub), fragment,
                        new state.ScreenModulesFactory(() -> new app.checkout.modules.CartItemsBuilder(idGeneratorProvider.get(), braintreeConfigurationProvider.get(), contextProvider.get(), settingsRegistryProvider.get())),
                        navigator2Provider.get(), orderRepositoryProvider.get(), app.di.FeatureFactory.provideFeature(), paymentMethods, new validation.InputValidator(), new validation.InputValidator(),
                        snackbar, new com.evtetra.common.storages.AtomicReferenceBasedStorage<>(),
                        app.checkout.navigation.CheckoutActionDispatcherFactory.provideInstance(new dialogs.PaymentMethodDialogArgs(), new dialogs.PaymentFlowDialogArgs(), phoneCaller,
                                navigator2Provider.get(), new dialogs.DialogHelper()),
                        new dialogs.QCardDialogArgs(), new payment.GiftCardValidator(new validation.InputValidator()), viewModelProvider, new dialogs.DialogHelper(), reviewPreferences,
                        lifecycleOwnerProvider, new core.ProgressBarController(new progressdata.ProgressSecondaryService()), (app.storage2.OutcomeStorage) storageOfOutcome2Provider.get(), payPalErrors,
                        storageOfResourceOfListOfPaymentMethodProvider.get(), paymentTracker, errorHandler, cardTypes, new plcc.CreditCardHelper(), new app.storage2.PaypalFlagStorage(bundle),
                        app.paypal2.PaymentFlowFactory.newInstance(new app.paypal3.PayPalIntegrator(activity, app.di14.StorageModule_ProvideStorageFactory.provideStorage(),
                                new app.fenvelin.factory.PayPalBOConverter(new app.paypal3.PayPalVaultNonce()), new com.braintreepayments.api.PayPalClient(new com.braintreepayments.api.BraintreeClient(contextProvider.get(), "")),
                                app.di14.EventSinkModule_ProvideEventSinkFactory.provideEventSink(), new app.paypal3.DefaultPayPalVaultRequestProvider()),
                                orderRepositoryProvider.get(), new app.storage2.CheckoutSourceStorage(), new app.paypal2.UnavailablePayPal(), schedulerProviderProvider.get()),
                        keyboardManager,
                        app.payment.CardInteractorFactory.newInstance(snackbar, paymentTracker, accountRepositoryProvider.get(), new dialogs.PaymentMethodDialogArgs(), errorHandler,
                                new app.paymentdialogs.PaymentMethodDialogShowHelper(new dialogs.ErrorCodeDialogArgs()), customerServiceNumber, context),
                        addCardNavigator());
                com.evtetra.cms.StateListener stateListener = app.di.StateListenerFactory.provideCmsPresenter(mediator, checkoutEventHandlerProvider.get(),
                        app.alerts.CheckoutSubmitterFactory.newInstance(checkoutSourceProvider.get(), checkoutRequestBuilderProvider), app.di9.DefaultPolicyFactory.provideInstance(), bundle,
                        eventTriggerProvider.get(), lifecycleOwnerProvider);

                // The module binders: the payment module (GiftCardPresenter, with the card form's presenter).
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = new java.util.HashMap<>();
                viewBinders.put("CHECKOUT_CREATE_PAYMENT_METHOD_MODULE_IDENTIFIER", () -> qvc.giftcard.presenter.PresenterProvider.newInstance(qvc.giftcard.presenter.PresenterFactory.newInstance(
                        eventBusProvider.get(), keyboardManager,
                        new app.payment.CardFormPresenter(new plcc.CustomerServiceNumberView(), new app.search2.SearchTextWatcher(cardTypes),
                                new plcc.PlccCardResolver(new creditcards.PlccCreditCardsTextWatcher()), new formatting.DateTextWatcher(), new app.checkout5.StatusCodeMapper(),
                                new dialogs.PaymentMethodDialogArgs(), accountRepositoryProvider.get(), new payment.cards.DinersCardValidator()),
                        new app.settings.AppSettings(settingsRegistryProvider.get()))));
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());
                this.cmsScreen = cmsScreen(extensionRegistry, stateListener, viewBinders, listenerHub, cmsPresenter);
            }

            /**
             * The payment methods list. Screen 4 with the selected card is this CMS screen too, with
             * its own graph (ScreenScope: one per screen), as its classes join it: its state listener is
             * app.di9.RecyclerModules' (ShippingCmsPageFactory: OrientationAwareTracker over
             * PaymentMethodsPresenter, PaymentMediatorFactory), which loads the customer's payment methods
             * (the activity's payment repository) with the cart and shows the rows CheckoutService builds
             * (CheckoutCartUpdater, ConfigFactory): one per saved method, the PayPal button and the
             * add-gift-card button (AddButtonModule), whose tap opens the payment step (Navigator2.openAddGiftCard),
             * and the add-card button, whose tap opens the add-card screen (addCardNavigator; the card
             * added there marks the list for a reload, the activity's pending refresh), and each saved method's
             * row (CreditCardModulePresenter, for a card and, as its EmailPayment model is one, PayPal).
             */
            @SuppressWarnings({"unchecked", "rawtypes"})
            private void injectPaymentMethods(app.checkout.ui.CheckoutFragment fragment) {
                injectScreen(fragment);
                AppCompatActivity activity = appCompatActivityProvider.get();
                Context context = activity;
                android.os.Bundle bundle = fragment.getArguments();
                app.checkout.repository.CartService paymentMethods = cartServiceProvider.get();
                com.evtetra.cms.ItemsListenerHub listenerHub = com.evtetra.cms.ItemsListenerHubFactory.create();
                app.di9.ViewModelModule viewModelModule = new app.di9.ViewModelModule();
                ui.SnackBarPresenter snackbar = new app.checkout9.SnackbarNotifier(activity);
                app.errorhandling.ReviewPreferences reviewPreferences = new app.errorhandling.ReviewPreferences(accountRepositoryProvider.get(), reviewDraftProvider.get());
                ui.TrackingPayload errorHandler = app.di9.CheckoutPaymentFactory.provideTrackingPayload(new tracking.TrackingBuilder(),
                        new analytics.checkout.GenericErrorAnalytics(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider), reviewPreferences);
                analytics.checkout.PaymentMethodTracker2 paymentTracker = analytics.checkout.PaymentMethodTracker2Factory.newInstance(checkoutEventHandlerProvider.get(), checkoutPathManagerProvider.get(),
                        new analytics.checkout.PaymentOfferTracker(checkoutEventHandlerProvider.get(), checkoutMessageHelperProvider.get(), checkoutPathManagerProvider.get(), adobeAnalyticsBuilderProvider),
                        new app.checkout3.MessageFormatter(), checkoutRequestBuilderProvider, adobeAnalyticsBuilderProvider, previousPageNameProviderProvider.get(), shippingListAnalyticsConverterProvider.get());
                com.evtetra.common.storages.Storage<app.checkout11.NoArgsFactoryE> refreshPaymentMethods = pendingPaymentMethodsRefreshProvider.get();
                cardtype.CardTypeDetector cardTypes = new cardtype.CardRuleDetector(app.di.CardRuleListFactory.provideCardRules(new plcc.VisaCardDetector(), new plcc.MastercardDetector(),
                        new plcc.AmexCardDetector(), new plcc.DiscoverCardDetector(), new plcc.DinersClubCardDetector()));
                com.evtetra.common.storages.Storage<com.evtetra.common.model.dto.CreditCardAdded> creditCardAdded = new app.storage2.CreditCardAddedStorage();

                // The screen's view models (app.di9.ViewModelModule.provideViewModelProvider over the fragment).
                Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels = new java.util.HashMap<>();
                viewModels.put(app.paypal2.PayPalViewModel.class, () -> app.paypal2.PayPalViewModelFactory.newInstance(paymentMethods, pendingReviewRefreshProvider.get(), refreshPaymentMethods));
                viewModels.put(app.checkout10.AddCreditCardViewModel.class, () -> app.checkout10.ScreenDependenciesFactory.newInstance(
                        new app.checkout5.CardValidatorImpl(cardTypes, new cardrules.CardLengthRules(),
                                cardValidators()),
                        paymentMethods, creditCardAdded, new checkout.CardTypeCodes(), new checkout.CreditCardNames(), cardTypes, new plcc.CreditCardHelper(), new app.utils.CalendarUtils(),
                        new app.payment.ExpirationDateParser(new app.payment.CardExpirationParser()), pendingReviewRefreshProvider.get(), refreshPaymentMethods, storageOfResourceOfListOfPaymentMethodProvider.get(),
                        new com.evtetra.common.storages.AtomicReferenceBasedStorage<>(), new com.evtetra.common.storages.AtomicReferenceBasedStorage<>(),
                        new app.checkout12.GuestCheckoutChecker(storageOfCheckoutBOProvider.get())));
                QvcViewModelProvider viewModelProvider = app.di9.ViewModelProviderFactory4.provideViewModelProvider(viewModelModule, viewModels, fragment);

                // The presenter (PaymentMediatorFactory's arguments) and the screen's state listener (ShippingCmsPageFactory).
                com.evtetra.common.di.ViewLifecycleOwnerProvider lifecycleOwnerProvider = new com.evtetra.common.di.ViewLifecycleOwnerProvider(fragment);
                com.evtetra.common.interfaces.PhoneCaller phoneCaller = new com.evtetra.common.utils.PhoneCallerImpl(activity, new settings.CustomerServiceSettings(settingsRegistryProvider.get()));
                app.checkout7.CheckoutService checkoutService = app.paypal.PayPalCheckoutRepository_Factory.newInstance(cartApiProvider.get(), storageOfCheckoutBOProvider.get(),
                        etagStoreProvider.get(), new app.checkout.mapper.PayPalExpressRequestConverter(new app.checkout.mapper.AddressConverter()), converterOfResponseOfCartDtoResourceOfCartBOProvider.get(), gsonProvider.get(),
                        checkoutTokenServiceProvider.get(), payPalDeviceDataStorageProvider.get(), new app.checkout.mapper.ExpressCheckoutUserConverter(new app.checkout.mapper.AddressConverter2()), payPalDeviceDataProviderProvider.get());
                com.evtetra.mediators.PaymentMethodsPresenter presenter = com.evtetra.mediators.PaymentMediatorFactory.newInstance((ui.TitleUpdatable) navigationHostProvider.get(),
                        eventBusProvider.get(), accountRepositoryProvider.get(), paymentMethods, navigator2Provider.get(), app.di9.ScreenFactory.provideListenerRegistry(viewModelModule, listenerHub),
                        fragment, app.checkout.payment.ApplyCreditsUseCaseProvider.newInstance(orderRepositoryProvider.get(), paymentMethods, paymentTracker), cartObservableProvider.get(),
                        checkoutService, app.checkout.payment.CheckoutMessageProviderFactory.newInstance(context, new com.evtetra.common.storages.AtomicReferenceBasedStorage<>()), snackbar,
                        orderRepositoryProvider.get(), app.checkout.di.ConfigFactory.newInstance(checkoutService), storageOfResourceOfListOfPaymentMethodProvider.get(), extensionRegistry,
                        pendingReviewRefreshProvider.get(), productHelperProvider.get(), new dialogs.DialogHelper(), refreshPaymentMethods, phoneCaller, viewModelProvider, new dialogs.CallUsDialogArgs(),
                        new com.evtetra.common.storages.AtomicReferenceBasedStorage<>(), (app.storage2.OutcomeStorage) storageOfOutcome2Provider.get(),
                        new core.ProgressBarController(new progressdata.ProgressSecondaryService()), errorHandler, lifecycleOwnerProvider,
                        app.paypal.PayPalErrorHandler_Factory.newInstance(new dialogs.CallUsDialogArgs(), accountRepositoryProvider.get()), referenceFlagCacheProvider.get(), paymentTracker, errorHandler,
                        new app.storage2.PaypalFlagStorage(bundle),
                        app.paypal2.PaymentFlowFactory.newInstance(new app.paypal3.PayPalIntegrator(activity, app.di14.StorageModule_ProvideStorageFactory.provideStorage(),
                                new app.fenvelin.factory.PayPalBOConverter(new app.paypal3.PayPalVaultNonce()), new com.braintreepayments.api.PayPalClient(new com.braintreepayments.api.BraintreeClient(contextProvider.get(), "")),
                                app.di14.EventSinkModule_ProvideEventSinkFactory.provideEventSink(), new app.paypal3.DefaultPayPalVaultRequestProvider()),
                                orderRepositoryProvider.get(), new app.storage2.CheckoutSourceStorage(), new app.paypal2.UnavailablePayPal(), schedulerProviderProvider.get()),
                        addCardNavigator(), app.di.FeatureFactory.provideFeature(), new app.checkout5.FeatureFlags(), schedulerProviderProvider.get(), featureToggleProvider.get(), bundle,
                        accessTokenAccessorProvider.get(),
                        braintree.BraintreeClientProvider.newInstance(activity, new com.braintreepayments.api.GooglePayClient(new com.braintreepayments.api.BraintreeClient(contextProvider.get(), "")),
                                braintreeConfigurationProvider.get(), new app.checkout.mapper.GooglePayDataConverter()),
                        com.evtetra.common.utils.KeyboardManager_Factory.newInstance(activity),
                        app.payment.CardInteractorFactory.newInstance(snackbar, paymentTracker, accountRepositoryProvider.get(), new dialogs.PaymentMethodDialogArgs(), errorHandler,
                                new app.paymentdialogs.PaymentMethodDialogShowHelper(new dialogs.ErrorCodeDialogArgs()), new settings.CustomerServiceSettings(settingsRegistryProvider.get()), context),
                        new dialogs.QCardDialogArgs(),
                        analytics.checkout.PaymentMethodTrackerFactory.newInstance(checkoutEventHandlerProvider.get(), checkoutPathManagerProvider.get(), checkoutRequestBuilderProvider,
                                adobeAnalyticsBuilderProvider, previousPageNameProviderProvider.get()));
                com.evtetra.cms.StateListener stateListener = app.di9.ShippingCmsPageFactory.provideInstance(presenter, checkoutEventHandlerProvider.get(),
                        app.alerts.CheckoutSubmitterFactory.newInstance(checkoutSourceProvider.get(), checkoutRequestBuilderProvider), app.di9.CurrencyFormatterFactory.provideFormatter(), bundle,
                        eventTriggerProvider.get(), lifecycleOwnerProvider);

                // The module binders: the add button (AddButtonModule).
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = new java.util.HashMap<>();
                viewBinders.put("CHECKOUT_PAYMENT_METHOD_ADD_BUTTON_MODULE_IDENTIFIER", () -> app.module3.AddButtonModuleBinderFactory.createAddButtonModuleBinder(
                        app.module3.AddButtonModuleFactory.createAddButtonModule(eventBusProvider.get(), new app.checkout5.DefaultOffsetProvider(context))));
                // a saved method's row (CreditCardModulePresenter; its tap checks the method, its installments open screen 35).
                viewBinders.put("CHECKOUT_PAYMENT_CREDIT_CARD_MODULE_IDENTIFIER", () -> app.payment.card.CreditCardModuleFactoryProvider.newInstance(
                        app.payment.card.CreditCardPresenterProvider.newInstance(eventBusProvider.get())));
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());
                this.cmsScreen = cmsScreen(extensionRegistry, stateListener, viewBinders, listenerHub, cmsPresenter);
            }

            // The mediator updates its module in place: its view is the CMS view itself (no item filter, as
            // for the content pages).
            @Override
            protected com.evtetra.cms.FilteredDispatcher dispatcher() {
                return com.evtetra.cms.FilteredDispatcher.PASSTHROUGH;
            }
        }

        /**
         * Shipping options. The shipping options step's graph (checkout screen 16,
         * ShippingOptionsFragment; ScreenScope: one per screen), as its classes join it: its CMS
         * screen's state listener is app.di9.ContentFactory's (DecoratorModule: OrientationAwareTracker
         * over ShippingOptionsMediator, StorageMediatorFactory), which loads the cart's shipping options
         * (ShippingOptionService, the cart id in checkout storage) with the cart and shows the modules
         * CartSummaryFactoryImpl builds (OrderItemsBuilder: a selector per line with more than one
         * option, the information row, continue). The module binders: the line's options
         * (ShippingOptionItemPresenter) and the continue button (SubmitButtonModule). A chosen option
         * is sent to the cart and stores the review's pending refresh (the activity's storage), so the
         * review reloads the cart and its totals.
         */
        private final class ShippingOptionsScreenComponentImpl extends CmsScreenComponentBase implements app.di.ShippingOptionsComponent {
            @Override
            public void inject(app.checkout.ui.ShippingOptionsFragment fragment) {
                injectScreen(fragment);
                Context context = appCompatActivityProvider.get();
                android.os.Bundle bundle = fragment.getArguments() != null ? fragment.getArguments() : new android.os.Bundle();
                com.evtetra.common.utils.price.PriceFormatter priceFormatter = new com.evtetra.common.utils.price.PriceFormatterImpl(
                        appConfigurationProvider.get().getLanguage(), context.getString(app.resources4.ResourceIds.PRICE_FORMAT));
                app.checkout9.GiftOptionTypeMapper carrierCatalog = new app.checkout9.GiftOptionTypeMapper() { };
                com.evtetra.cms.ItemsListenerHub listenerHub = com.evtetra.cms.ItemsListenerHubFactory.create();
                app.di9.ViewModelModule viewModelModule = new app.di9.ViewModelModule();

                // The modules (CartSummaryFactoryImpl over OrderItemsBuilder); a line's header names its shipment.
                app.checkout.contract.ItemMapper<app.converter.ModuleItem, String> shipmentHeader = name -> new checkout.modules.CommonHeaderSectionModel(carrierCatalog.resolveType(name), -1, name);
                javax.inject.Provider<app.checkout.modules.OrderItemsBuilder> itemsBuilderProvider = () -> new app.checkout.modules.OrderItemsBuilder(shipmentHeader, idGeneratorProvider.get(),
                        app.checkout5.LowestPriceSelectorFactory.newInstance(), checkoutSubmitButtonItemBuilderProvider);
                app.injection.CartSummaryFactory modules = new app.injection.CartSummaryFactoryImpl(itemsBuilderProvider, new app.checkout.di.ShippingOptionRestorer(itemsBuilderProvider));
                app.shipping.ShippingOptionsProvider shippingOptions = new app.checkout9.ShippingOptionService(retrofitProvider.get().create(com.evtetra.restapi.ShippingOptionApi.class),
                        storageOfCheckoutBOProvider.get(), checkout.convert.ShippingOptionResponseConverterFactory.newInstance(converterOfStringDateProvider.get(), new resource.ConfigProvider()),
                        new checkout.convert.ShippingOptionRequestConverter(), converterOfResponseGenericErrorProvider.get(), new resource.ConfigProvider());

                // The mediator (StorageMediatorFactory) and the screen's state listener (ContentFactory).
                com.evtetra.common.di.ViewLifecycleOwnerProvider lifecycleOwnerProvider = new com.evtetra.common.di.ViewLifecycleOwnerProvider(fragment);
                com.evtetra.mediators.ShippingOptionsMediator mediator = com.evtetra.mediators.StorageMediatorFactory.newInstance(eventBusProvider.get(), context, shippingOptions,
                        navigator2Provider.get(), (ui.TitleUpdatable) navigationHostProvider.get(), accountRepositoryProvider.get(), modules,
                        new app.checkout5.AppSettings2(settingsRegistryProvider.get()), new app.storage2.ScopedStringValueStorage(), pendingReviewRefreshProvider.get(),
                        app.di9.ScreenFactory.provideListenerRegistry(viewModelModule, listenerHub), fragment, new app.checkout9.SnackbarNotifier(appCompatActivityProvider.get()),
                        orderRepositoryProvider.get(),
                        analytics.checkout.SessionTrackerFactory.provide(checkoutPathManagerProvider.get(), checkoutEventHandlerProvider.get(), checkoutRequestBuilderProvider,
                                previousPageNameProviderProvider.get(), shippingListAnalyticsConverterProvider.get(), adobeAnalyticsBuilderProvider),
                        app.di9.ServiceGFactory.provideInstance(new tracking.TrackingBuilder(), new analytics.checkout.GenericErrorAnalytics(checkoutEventHandlerProvider.get(), adobeAnalyticsBuilderProvider),
                                new app.errorhandling.ReviewPreferences(accountRepositoryProvider.get(), reviewDraftProvider.get())),
                        extensionRegistry, schedulerProviderProvider.get());
                com.evtetra.cms.StateListener stateListener = app.di9.ContentFactory.provideStateListener(mediator, checkoutEventHandlerProvider.get(),
                        app.alerts.CheckoutSubmitterFactory.newInstance(checkoutSourceProvider.get(), checkoutRequestBuilderProvider), app.di9.ConfigFactory.provideTrackingGate(), bundle,
                        eventTriggerProvider.get(), lifecycleOwnerProvider);

                // The module binders.
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = new java.util.HashMap<>();
                viewBinders.put("CHECKOUT_SHIPPING_OPTION_ITEM_MODULE_IDENTIFIER", () -> app.shipping.option.ShippingOptionItemPresenterFactory.newInstance(
                        app.shipping.option.ShippingOptionItemPresenterProvider.newInstance(new app.checkout5.DateFormatter(appConfigurationProvider.get(), new app.checkout9.PriceFormatter2(appConfigurationProvider.get())),
                                eventBusProvider.get(), app.di9.BannerDataFactory.provideInstance(new app.di9.ImplBinder(), new app.checkout9.LineItemLabelFormatter(context, new app.checkout.mapper.VariantNameJoiner(context), productHelperProvider.get())),
                                priceFormatter)));
                viewBinders.put("CHECKOUT_COMMON_SUBMIT_BUTTON_ITEM_MODULE_IDENTIFIER", () -> submitButtonBinder());
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());
                this.cmsScreen = cmsScreen(extensionRegistry, stateListener, viewBinders, listenerHub, cmsPresenter);
            }
        }

        // the home page's onboarding (OnboardingFragment)
        private final class OnboardingScreenComponentBuilderImpl implements app.screen3.ScreenComponent.ScreenComponentBuilder {
            private app.screen3.ScreenBindingsModule module;
            private app.di2.ScreenArguments screenArguments;

            @Override
            public app.screen3.ScreenComponent.ScreenComponentBuilder setModule(app.screen3.ScreenBindingsModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }

            @Override
            public app.screen3.ScreenComponent.ScreenComponentBuilder dorneZoModuleImageComponentBinding(binding.FlexImageModuleImageComponentBinding binding) {
                return this;
            }

            @Override
            public app.screen3.ScreenComponent.ScreenComponentBuilder screenArguments(app.di2.ScreenArguments arguments) {
                this.screenArguments = Preconditions.checkNotNull(arguments);
                return this;
            }

            @Override
            public app.screen3.ScreenComponent.ScreenComponentBuilder glideRequestManagerModule(app.di.cms.GlideRequestManagerModule module) {
                return this;
            }

            @Override
            public app.screen3.ScreenComponent build() {
                Preconditions.checkBuilderRequirement(module, app.screen3.ScreenBindingsModule.class);
                Preconditions.checkBuilderRequirement(screenArguments, app.di2.ScreenArguments.class);
                return new OnboardingScreenComponentImpl(module, app.di2.ScreenIdFactory.provideScreenId(screenArguments));
            }
        }

        /**
         * The onboarding's graph (ScreenScope), as app.screen3.ScreenBindingsModule joins it: its state
         * listener (OnboardingContentPresenter, PageFactory) loads the onboarding's content page and
         * hands its modules to the mediator (ModuleEditorPresenter, LifecycleRegistrarFactory), which
         * turns the images of the page's product strip into the slider module (DatasourceProvider over
         * the onboarding's data source builder), shown by its binder (OnboardingSliderModulePresenter).
         * Closing the slider, or a page without images, takes the onboarding away (and asks for push
         * permission); closing it also marks it shown (the onboarding's eligibility, as the onboarding
         * activity's graph has it).
         */
        private final class OnboardingScreenComponentImpl extends CmsScreenComponentBase implements app.screen3.ScreenComponent {
            @SuppressWarnings({"unchecked", "rawtypes"})
            private OnboardingScreenComponentImpl(app.screen3.ScreenBindingsModule module, String contentUrl) {
                com.evtetra.cms.CmsPresenter cmsPresenter = new com.evtetra.cms.DefaultCmsPresenter(extensionRegistry, new com.evtetra.cms.DefaultItemTextFormatter());
                app.modules.editor.ModuleEditorView mediator = module.bindRecommendations(app.modules.editor.LifecycleRegistrarFactory.newRegistrar(
                        new app.datasource.DatasourceProvider(new app.onboarding.di.BuilderOnboardingDataSourceFactory(new app.onboarding.di.OnboardingDataSourceBuilder())),
                        fragmentActivityProvider.get(), eventBusProvider.get(), pushPermissionPromptProvider.get(),
                        app.onboarding.di.OnboardingModelProvider.provideModel(app.onboarding.di.PreferencesStoreProvider.provideStore(sharedPreferencesProvider.get()), buildConfigProviderProvider.get())));
                com.evtetra.cms.StateListener stateListener = module.bindCmsContent(app.onboarding3.PageFactory.newPage(mediator, (pr.DataLoader) contentPageLoader(), contentUrl));
                javax.inject.Provider<app.module.ViewBinder> sliderBinderProvider = () -> new app.onboarding5.OnboardingSliderModulePresenter.OnboardingSliderModulePresenterFactory(
                        new app.onboarding5.OnboardingSliderModulePresenter(eventBusProvider.get()));
                Map<String, javax.inject.Provider<app.module.ViewBinder>> viewBinders = Collections.singletonMap("ONBOARDING_SLIDER_MODULE_IDENTIFIER", sliderBinderProvider);
                this.cmsScreenProvider = DoubleCheck.provider(() -> cmsScreen(extensionRegistry, stateListener, viewBinders, cmsPresenter));
            }

            @Override
            public void inject(app.onboarding2.OnboardingFragment fragment) {
                injectScreen(fragment);
            }

            @Override
            public void setCmsView(com.evtetra.cms.CmsViewImpl cmsView) {
                super.setCmsView(cmsView);
                cmsView.setupSpanCount(1);
            }
        }
    }

    private final class CheckoutSubcomponentBuilderImpl implements CheckoutSubcomponent.Builder {
        private PriceAdapterModule priceAdapterModule;
        private ActivityModule2 activityModule2;

        @Override
        public CheckoutSubcomponent.Builder priceAdapterModule(PriceAdapterModule priceAdapterModule) {
            this.priceAdapterModule = Preconditions.checkNotNull(priceAdapterModule);
            return this;
        }

        @Override
        public CheckoutSubcomponent.Builder activityModule2(ActivityModule2 activityModule2) {
            this.activityModule2 = Preconditions.checkNotNull(activityModule2);
            return this;
        }

        @Override
        public CheckoutSubcomponent build() {
            Preconditions.checkBuilderRequirement(priceAdapterModule, PriceAdapterModule.class);
            Preconditions.checkBuilderRequirement(activityModule2, ActivityModule2.class);
            return new CheckoutSubcomponentImpl();
        }
    }

    /**
     * Activity-scoped graph of the checkout host: the activity graph that the home page
     * has, built over the checkout activity.
     */
    private final class CheckoutSubcomponentImpl implements CheckoutSubcomponent {

        @Override
        public void inject(CheckoutActivity checkoutActivity) {
            new ActivityComponentImpl(new ActivityModule(checkoutActivity, checkoutActivity, checkoutActivity)).injectCheckout(checkoutActivity);
        }
    }

    private final class ErrorPageSubcomponentBuilderImpl implements ErrorPageSubcomponent.Builder {
        private app.di3.ActivityModule activityModule;

        @Override
        public ErrorPageSubcomponent.Builder withModule(app.di3.ActivityModule module) {
            this.activityModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ErrorPageSubcomponent build() {
            Preconditions.checkBuilderRequirement(activityModule, app.di3.ActivityModule.class);
            return new ErrorPageSubcomponentImpl();
        }
    }

    /**
     * ErrorPageActivity has no injected members, so injecting it sets nothing.
     */
    private final class ErrorPageSubcomponentImpl implements ErrorPageSubcomponent {
        @Override
        public void inject(ErrorPageActivity activity) {
        }
    }

    private final class UrlNativeHandlerComponentBuilderImpl implements UrlNativeHandlerComponent.Builder {
        private URLNativeHandlerActivity activity;
        private app.di3.ActivityModule activityModule;

        @Override
        public UrlNativeHandlerComponent.Builder activity(Activity activity) {
            this.activity = (URLNativeHandlerActivity) Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public UrlNativeHandlerComponent.Builder activityModule(app.di3.ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        @Override
        public UrlNativeHandlerComponent build() {
            Preconditions.checkBuilderRequirement(activity, URLNativeHandlerActivity.class);
            Preconditions.checkBuilderRequirement(activityModule, app.di3.ActivityModule.class);
            return new UrlNativeHandlerComponentImpl(activity);
        }
    }

    /**
     * Activity-scoped graph of the deep-link handler: its view models come from the settings
     * bindings, as on the splash screen.
     */
    private final class UrlNativeHandlerComponentImpl implements UrlNativeHandlerComponent {
        private Provider<Activity> activityProvider;
        private Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelMapProvider;
        private Provider<QvcViewModelProvider> viewModelProvider;
        private Provider<deeplink.LinkFactory> linkFactoryProvider;
        private Provider<EulaAgreement> eulaAgreementProvider;
        private Provider<NativeUrlHandler.Factory> nativeUrlHandlerFactoryProvider;
        private Provider<Set<ActivityEventListener>> setOfActivityEventListenerProvider;
        private Provider<AccountRepository> accountRepositoryProvider;
        private Provider<ContextHolder> contextHolderProvider;

        @SuppressWarnings({"unchecked", "rawtypes"})
        private UrlNativeHandlerComponentImpl(URLNativeHandlerActivity activity) {
            this.activityProvider = InstanceFactory.create(activity);
            this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
                    .put(SettingsViewModel.class, (Provider) SettingsViewModelOwnerFactory.create(settingsViewModelProvider))
                    .build();
            this.viewModelProvider = DoubleCheck.provider(() -> ViewModelProviderFactory.provideViewModelProvider(viewModelMapProvider.get(), activityProvider.get()));
            this.linkFactoryProvider = () -> new deeplink.LinkFactory();
            this.eulaAgreementProvider = AppComponentBuilder.this::eulaAgreement;
            // links open through the deep-link chain; its builder is the handler factory
            this.nativeUrlHandlerFactoryProvider = () -> new deeplink.execution.DeepLinkExecutor.ExecutionBuilder(activityProvider.get(),
                    channel2Provider.get(),
                    deeplink.ProductDetailsFactory.newInstance(app.di7.CountryCodeFactory.provideCountryCode(appConfigModule),
                            retrofitProvider.get().newBuilder()
                                    .client(okHttpClientProvider.get().newBuilder().addInterceptor(new ProductDetailVersionInterceptor()).build())
                                    .build()
                                    .create(com.evtetra.network.productdetail.ProductDetailsApi.class)),
                    checkoutEventHandlerProvider.get(), checkoutRequestBuilderProvider, cartSettingsProvider.get(),
                    remoteHandledExceptionLoggerProvider.get(), app.storage2.SingletonFactoryC.newInstance(),
                    new NavigationHelper2((FragmentActivity) activityProvider.get()), campaignHolder,
                    (DorreRioClientProvider) dorreRioClientProviderCompatProvider.get());
            this.setOfActivityEventListenerProvider = SetFactory.<ActivityEventListener>empty();
            this.accountRepositoryProvider = DoubleCheck.provider(MenuPresenterFactory.create(AppComponentBuilder.this.linkFactoryProvider));
            this.contextHolderProvider = DoubleCheck.provider(HelperFactory.getInstance());
        }

        @Override
        public void inject(URLNativeHandlerActivity activity) {
            BaseActivityInjector.setHelper(activity, accountRepositoryProvider.get());
            BaseActivityInjector.setNavigationHelper(activity, deliveryOptionsProvider.get());
            BaseActivityInjector.setWebkitInitializer(activity, contextHolderProvider.get());
            URLNativeHandlerInjector.setViewModelProvider(activity, viewModelProvider.get());
            URLNativeHandlerInjector.setDeepLinkRouter(activity, linkFactoryProvider.get());
            URLNativeHandlerInjector.setEulaChecker(activity, eulaAgreementProvider.get());
            URLNativeHandlerInjector.setUnusedHelper(activity, eventBusProvider.get());
            URLNativeHandlerInjector.setUrlHandlerFactory(activity, nativeUrlHandlerFactoryProvider.get());
            URLNativeHandlerInjector.injectLifecycleObservers(activity, setOfLifecycleObserverProvider.get());
            URLNativeHandlerInjector.injectEventListeners(activity, setOfActivityEventListenerProvider.get());
            URLNativeHandlerInjector.setSubcomponentBuilders(activity, Collections.<Class<?>, javax.inject.Provider<SubcomponentBuilder>>emptyMap());
        }
    }

    private final class FeatureComponentBuilderImpl implements app.di12.FeatureComponent.FeatureComponentBuilder {
        private app.di12.WidgetComponentImpl featureModule;

        @Override
        public app.di12.FeatureComponent.FeatureComponentBuilder withModule(app.di12.WidgetComponentImpl featureModule) {
            this.featureModule = Preconditions.checkNotNull(featureModule);
            return this;
        }

        @Override
        public app.di12.FeatureComponent build() {
            Preconditions.checkBuilderRequirement(featureModule, app.di12.WidgetComponentImpl.class);
            return new FeatureComponentImpl(featureModule);
        }
    }

    /**
     * The widgets' graph: the provider that the module holds is the one whose views are built, its
     * configuration lives in the widget module's preferences (widget.WidgetPreferences) and its
     * product comes from the product detail API.
     */
    private final class FeatureComponentImpl implements app.di12.FeatureComponent {
        private final app.di12.WidgetComponentImpl featureModule;

        private FeatureComponentImpl(app.di12.WidgetComponentImpl featureModule) {
            this.featureModule = featureModule;
        }

        @Override
        public void bind(app.widget2.BaseWidgetProvider impl) {
            Context context = contextProvider.get();
            app.widget2.BaseWidgetProvider baseProvider = featureModule.getImpl();
            widget.storage.WidgetInfoStore configurationRepository =
                    new widget.storage.WidgetInfoStore(new widget.storage.PreferencesStorage(widget.WidgetPreferences.getPreferences(context)));
            com.evtetra.Widget.WidgetTypeResolver widgetTypeResolver = new com.evtetra.Widget.WidgetTypeResolver(configurationRepository);
            app.widget2.WidgetIntentInteractor widgetIntentInteractor = new app.widget2.WidgetIntentInteractor(context);
            com.evtetra.network.productdetail.ProductDetailsApi productDetailsApi = retrofitProvider.get().newBuilder()
                    .client(okHttpClientProvider.get().newBuilder().addInterceptor(new ProductDetailVersionInterceptor()).build())
                    .build()
                    .create(com.evtetra.network.productdetail.ProductDetailsApi.class);
            product.widget.ProductWidgetProvider productWidgetProvider = new product.widget.ProductWidgetProvider(
                    context,
                    baseProvider,
                    new product.widget.AppSettingsGuard(appSettingsRepositoryProvider.get()),
                    new com.evtetra.Widget.WidgetViewsBuilder(context, baseProvider),
                    new product.widget.ProductRepository(deeplink.ProductDetailsFactory.newInstance(
                            app.di7.CountryCodeFactory.provideCountryCode(appConfigModule), productDetailsApi)),
                    widgetIntentInteractor,
                    new product.widget.WidgetProductDeeplinkBuilder(appConfigurationProvider.get()),
                    widgetTypeResolver);
            impl.widgetIntentInteractor = widgetIntentInteractor;
            impl.widgetScheduler = new product.widget.WidgetRefreshScheduler(context, widgetIntentInteractor, widgetTypeResolver);
            impl.configurationRepository = configurationRepository;
            impl.remoteViewService = new app.widget2.RemoteViewService(context);
            impl.remoteViewUpdater = featureModule.provideWidgetUpdater(productWidgetProvider);
        }
    }

    private final class WidgetScreenComponentBuilderImpl implements app.di12.ScreenComponent.ScreenComponentBuilder {
        private app.di12.ScreenComponentImpl screen;

        @Override
        public app.di12.ScreenComponent.ScreenComponentBuilder withScreen(app.di12.ScreenComponentImpl screen) {
            this.screen = Preconditions.checkNotNull(screen);
            return this;
        }

        @Override
        public app.di12.ScreenComponent build() {
            Preconditions.checkBuilderRequirement(screen, app.di12.ScreenComponentImpl.class);
            return new WidgetScreenComponentImpl();
        }
    }

    /**
     * The widget configuration screens' graph: the chosen type is saved to the widget module's
     * preferences (widget.WidgetPreferences), which the widgets' graph above reads, and the refresh
     * alarm and update broadcast go to the provider that the screen names.
     */
    private final class WidgetScreenComponentImpl implements app.di12.ScreenComponent {
        @Override
        public void bind(app.widget2.WidgetConfigActivity impl) {
            Context context = contextProvider.get();
            widget.storage.WidgetInfoStore repository =
                    new widget.storage.WidgetInfoStore(new widget.storage.PreferencesStorage(widget.WidgetPreferences.getPreferences(context)));
            app.widget2.WidgetIntentInteractor widgetIntentInteractor = new app.widget2.WidgetIntentInteractor(context);
            impl.widgetIntentInteractor = widgetIntentInteractor;
            impl.widgetScheduler = new product.widget.WidgetRefreshScheduler(
                    context, widgetIntentInteractor, new com.evtetra.Widget.WidgetTypeResolver(repository));
            impl.repository = repository;
        }
    }

    /**
     * Fills the product detail API's {product_detail_api_version_template} path placeholder with the
     * version that the other product paths name (v3).
     */
    static final class ProductDetailVersionInterceptor implements okhttp3.Interceptor {
        private static final String VERSION_TEMPLATE = "{product_detail_api_version_template}";
        private static final String PRODUCT_DETAIL_API_VERSION = "v3";

        @Override
        public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
            okhttp3.Request request = chain.request();
            okhttp3.HttpUrl.Builder url = request.url().newBuilder();
            java.util.List<String> segments = request.url().pathSegments();
            for (int i = 0; i < segments.size(); i++) {
                if (segments.get(i).equals(VERSION_TEMPLATE)) {
                    url.setPathSegment(i, PRODUCT_DETAIL_API_VERSION);
                }
            }
            return chain.proceed(request.newBuilder().url(url.build()).build());
        }
    }
}
