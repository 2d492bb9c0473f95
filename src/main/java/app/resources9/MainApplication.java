/*
 * Boots the process-wide object graph and global services when the app starts, then hands shared
 * objects to other code through static getters. onCreate fills a request configuration, builds the
 * dependency component from it, and calls inject so that MainApplicationInjector fills the
 * package-private fields before any of them are read. After that it registers lifecycle callbacks,
 * SSL, the notification channel, the event bus, an RxJava error handler and third-party SDKs in a
 * fixed order. The static getters read appContext and appComponent, so they only work once
 * onCreate has set them. The class also supplies subcomponent builders, the Coil image loader and
 * the WorkManager configuration.
 */
package app.resources9;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleObserver;
import androidx.work.Configuration;

import callbacks.LifecycleCallbacks;

import app.capture.ClickTracer;

import app.content.convert.ContentListConverter;

import dto.ChannelCollection;

import checkout.AmountFormatter;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

import com.evtetra.R;
import com.evtetra.analytics.PageViewTracker;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;
import com.evtetra.common.network.ssl.QvcSslContext;
import com.evtetra.common.network.ssl.SSLFactoryProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.common.utils.NetworkUtils;
import com.evtetra.common.utils.WeakRefActivityCallbacks;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.v2.liveTv.nextGen.NextGenFragmentFactory;
import com.evtetra.v2.pdp.compose.ProductDetailFragmentFactory;
import com.evtetra.v2.cyneren.CyneRenFragmentFactory;
import com.raltetia.roktsdk.Rokt;

import content.ContentSource;

import app.checkout5.BuildInfoProvider;
import app.checkout5.LocaleContextWrapper;
import core.SessionStore;
import app.checkout5.TealiumManager;
import app.checkout5.ViewStateRestorer;

import checkout.providers.CrashReportingTree;

import app.di7.WelteRenInitializer;
import app.di7.AppComponent;
import di.AppComponentBuilder;
import app.di7.AppModule;

import org.greenrobot.eventbus.EventBus;

import feature.toggle.FeatureToggle;

import javax.inject.Provider;

import app.checkout3.BreakpointResolver;

import app.links.PdpDeepLinkToggler;
import app.links.SchemeChecker;

import logging.Logger2;

import app.channel2.ChannelMapper;

import app.links.NetworkConfig;

import app.di6.ProductDtoConverter;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import reporting.AnalyticsHolder;

import app.di9.RequestConfig;

import app.runtime.ActivityLifecycleTracker;

import app.alarms.AlarmScheduler;
import app.alarms.ApiEndpoints;
import app.alarms.AppSettings2;
import app.alarms.EmptyKeyStoreFileNamesProvider;
import app.alarms.WebkitCookieHandler;

import app.factory.sales.ChannelStorage;

import app.api.config.TargetSettingsProvider;

import tracking.AnalyticsContextProvider;
import adobe.AdobeTracker;
import app.checkout8.UserAuthInfo;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.OkHttpClient;

public class MainApplication extends Application implements SubcomponentBuilderProvider, Configuration.Provider, ImageLoaderFactory {

    /**
     * Null until onCreate assigns it; the static getters cast it to MainApplication, relying on
     * the application context being this object.
     */
    protected static Context appContext;
    /**
     * Created while the class loads, using the no-argument Handler constructor, so it binds to the
     * Looper of the thread that loads this class.
     */
    static Handler mainHandler = new Handler();

    /**
     * Assigned once in onCreate and returned by getAppComponent; anything that reads it earlier
     * gets null.
     */
    private static AppComponent appComponent;

    ViewStateRestorer bootstrapper;
    WeakRefActivityCallbacks activityCallbacks;
    SessionStore sessionStore;
    BuildInfoProvider routeResolver;
    BreakpointResolver notifier;
    AnalyticsHolder analyticsHolder;
    AmountFormatter configProvider;
    Provider<ProductDtoConverter> productProvider;
    Provider<ContentListConverter> catalogProvider;
    Provider<NextGenFragmentFactory> liveTvProvider;
    Provider<ProductDetailFragmentFactory> pdpProvider;
    Provider<CyneRenFragmentFactory> cyneRenProvider;
    Storage<CheckoutBO> checkoutStorage;
    SchemeChecker cartRepository;
    LifecycleCallbacks lifecycleObserver;
    TealiumManager userSession;
    PageViewTracker analytics;
    FeatureToggle remoteConfig;
    /**
     * Maps a class key to the provider of its subcomponent builder; getSubcomponentBuilder reads
     * it.
     */
    Map<Class<?>, Provider<SubcomponentBuilder>> subcomponentBuilders;
    OkHttpClient httpClient;
    RemoteHandledExceptionLogger exceptionLogger;
    TargetSettingsProvider targetSettingsProvider;
    DorreRioClientProviderCompat dorreRioClient;
    UserAuthInfo userAuthInfo;
    AnalyticsContextProvider analyticsContextProvider;
    AdobeTracker adobeTracker;
    ContentSource startupInitializer;

    /**
     * Written by MainApplicationInjector.setRoktApiKey and read only when the Rokt SDK is
     * initialized at the end of onCreate.
     */
    String roktApiKey;

    static {
        initStaticState();
    }

    @Override
    public void onCreate() {
        ClickTracer.attach(this);
        super.onCreate();
        Logger2.addTree(new CrashReportingTree());
        // Sets the user agent before the component and its network clients are built below.
        initNetworkInfo();
        appContext = getApplicationContext();
        // Filled in full before it is handed to the component builder below, which is the only
        // place it is used.
        final RequestConfig config = new RequestConfig();
        config.setSiteCode("JP");
        config.setDeviceId("v1");
        config.setScheme("v3");
        config.setHostUrl(ApiEndpoints.apiHostBackup);
        config.setClientName(ApiEndpoints.tokenizationHost);
        config.setSeparator(AppSettings2.decimalSeparator);
        config.setDelimiter(AppSettings2.thousandsSeparator);
        config.setUserToken("yyyy年M月");
        config.setLocale("(XXX) XXX-XXXX");
        config.setSessionToken("home");
        config.setConnectTimeout(15);
        config.setRegion("MM/yy");
        config.setPath("yyyy-MM-dd'T'HH:mm:ss'Z'");
        config.setRetryPath("yyyy-MM");
        config.setChannel("yyyy-MM-dd");
        config.setRetryCount(R.drawable.menu_product);
        config.setSessionId("JPY");
        config.setAppClientName(ApiEndpoints.siteHost);
        config.setReadTimeout(5);
        config.setCacheMaxAge(5);
        config.setPageLimit(20);
        config.setPageSize(20);
        config.setPageIndex(10);
        config.setRetryDelay(50);
        config.setMaxRetries(10);
        config.setLogLevel(1);
        config.setLanguageCode("###,##0");
        config.setReferrer("|`,^!~<>");
        config.setCampaign("<|");
        config.setSource("");
        config.setBaseUrl("sales");
        config.setApiKey("presentation");
        config.setMedium("|`,^!~<>");
        config.setCountry("v1");
        // Builds the component from the config and an AppModule holding this application, then
        // stores it statically so getAppComponent and the steps below can reach it.
        appComponent = AppComponentBuilder
            .builder()
            .config(config)
            .module(new AppModule(this))
            .build();
        // Fills the package-private fields through MainApplicationInjector. Every field read later
        // in onCreate, such as bootstrapper, startupInitializer, lifecycleObserver, httpClient and
        // roktApiKey, is null until this call, so no step that uses them may move above it.
        appComponent.inject(this);
        bootstrapper.registerViewState();
        startupInitializer.init();
        registerActivityLifecycleCallbacks(lifecycleObserver);
        // The tracker is registered for both activity and component callbacks, so it receives
        // activity events as well as configuration and memory events.
        final ActivityLifecycleTracker tracker = appComponent.getLifecycleTracker();
        registerActivityLifecycleCallbacks(tracker);
        registerComponentCallbacks(tracker);
        registerActivityLifecycleCallbacks(activityCallbacks);
        initVendorTools();
        // Alarms are refreshed only when isJapan returns false for both "US" and "JP"; if either
        // call returns true, this step is skipped.
        if (!AppSettings2.isJapan("US")
            && !AppSettings2.isJapan("JP")) {
            AlarmScheduler.refreshAlarms(this);
        }
        initSslContext();
        initComponentServices();
        createReminderChannel();
        registerEventBus();
        // Installs a handler that logs errors routed here instead of letting them crash the app.
        RxJavaPlugins.setErrorHandler(throwable -> {
            Log.e("MainApplication", "Unhandled RxJava error", throwable);
        });
        NetworkConfig.setBaseHost(this, ApiEndpoints.apiHost);
        NetworkConfig.setTimeoutSeconds(15);
        // The stored channels are converted into a ChannelCollection and passed along with the
        // injected httpClient and trackers, so this call depends on injection having run.
        final ChannelCollection collection = ChannelMapper.toChannelCollection(ChannelStorage.INSTANCE.get());
        WelteRenInitializer.init(
            this,
            httpClient,
            collection,
            targetSettingsProvider,
            adobeTracker,
            analyticsContextProvider
        );
        // Runs last, with the injected key, the same version string used in the user agent, and an
        // empty set and map. The callback only logs whether init succeeded.
        Rokt.INSTANCE.init(
            roktApiKey,
            "3.20.1",
            this,
            Collections.emptySet(),
            Collections.emptyMap(),
            isInitSuccess -> Logger2.debug("onInitComplete: " + isInitSuccess)
        );
    }

    /**
     * Adds each observer to the process lifecycle owner; an empty set adds nothing.
     * MainApplicationInjector.registerLifecycleObservers reaches it, and AndroidX lifecycle
     * registries require the call on the main thread.
     */
    public void registerLifecycleObservers(Set<LifecycleObserver> observers) {
        for (LifecycleObserver o : observers) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(o);
        }
    }

    private void registerEventBus() {
        // Registers a new PdpDeepLinkToggler, built with this application, as a subscriber on the
        // process-wide default EventBus.
        EventBus.getDefault().register(new PdpDeepLinkToggler(this));
    }

    private void initComponentServices() {
        // Goes through the static getter, so it must run after appComponent is assigned in
        // onCreate.
        getAppComponent().getServices().init();
    }

    private void initSslContext() {
        // Sets the key store file name provider first, then creates the socket factory that
        // becomes the default for every HttpsURLConnection in the process.
        QvcSslContext.setKeyStoreFileNamesProvider(new EmptyKeyStoreFileNamesProvider());
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLFactoryProvider.createSocketFactory());
    }

    private void createReminderChannel() {
        // Uses the id "channel.show.reminders" with default importance. Creating a channel whose
        // id already exists keeps the user's settings for it, so repeating this on each launch
        // does not reset them.
        NotificationChannel channel = new NotificationChannel(
            "channel.show.reminders",
            getString(R.string.show_reminders),
            NotificationManager.IMPORTANCE_DEFAULT
        );

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
    }

    private void initVendorTools() {
        WebkitCookieHandler.install(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context before the framework stores it. Resources read later through this
        // application, such as the channel name in createReminderChannel, go through the wrapped
        // context.
        super.attachBaseContext(LocaleContextWrapper.wrapContext(base));
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static PageViewTracker getAnalytics() {
        // Each static getter below casts appContext to MainApplication and reads an injected
        // field, so calling one before onCreate sets appContext throws NullPointerException.
        return ((MainApplication) getAppContext()).analytics;
    }

    public static NextGenFragmentFactory getLiveTvProvider() {
        // The provider getters call get on every access, so whether callers share one factory
        // instance depends on how the provider is bound.
        return ((MainApplication) getAppContext()).liveTvProvider.get();
    }

    public static ProductDetailFragmentFactory getPdpProvider() {
        return ((MainApplication) getAppContext()).pdpProvider.get();
    }

    public static CyneRenFragmentFactory getCyneRenProvider() {
        return ((MainApplication) getAppContext()).cyneRenProvider.get();
    }

    public static TealiumManager getUserSession() {
        return ((MainApplication) getAppContext()).userSession;
    }

    public static Storage<CheckoutBO> getCheckoutStorage() {
        return ((MainApplication) getAppContext()).checkoutStorage;
    }

    public static SchemeChecker getCartRepository() {
        return ((MainApplication) getAppContext()).cartRepository;
    }

    public static RemoteHandledExceptionLogger getExceptionLogger() {
        return ((MainApplication) getAppContext()).exceptionLogger;
    }

    public static FeatureToggle getRemoteConfig() {
        return ((MainApplication) getAppContext()).remoteConfig;
    }

    @Override
    public SubcomponentBuilder getSubcomponentBuilder(Class<?> clazz) {
        // Looks up the provider for the given class. A class with no entry makes the map return
        // null, and the chained get then throws NullPointerException.
        return subcomponentBuilders.get(clazz).get();
    }

    @Override
    public ImageLoader newImageLoader() {
        // Coil calls this to build its loader; reusing the injected httpClient makes image
        // requests share that client's configuration.
        return new ImageLoader.Builder(getAppContext()).okHttpClient(httpClient).build();
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // Supplies WorkManager's configuration on demand, with logging at DEBUG and every other
        // setting left at its default.
        return new Configuration.Builder().setMinimumLoggingLevel(Log.DEBUG).build();
    }

    private void initNetworkInfo() {
        // Assembles the user agent from the version "3.20.1", the number 331 as a string, the
        // OkHttp label, and the model, device and OS release taken from Build.
        NetworkUtils.setUserAgent(
            "3.20.1",
            String.valueOf(331),
            "OkHTTP:5.1.0",
            Build.MODEL,
            Build.DEVICE,
            Build.VERSION.RELEASE
        );
    }

    private static void initStaticState() {}
}
