/*
 * Writes each dependency into a MainApplication instance through one static setter per field. This
 * works because the fields are package-private and both classes share a package. The setters store
 * whatever they are given without checks, so a null passes through and only surfaces when
 * MainApplication reads the field. MainApplication.onCreate reads these fields right after
 * appComponent.inject(this), so they must all be set by the end of that call.
 * registerLifecycleObservers is the one member that stores nothing; it forwards the set to the
 * instance's own method instead.
 */
package app.resources9;

import androidx.lifecycle.LifecycleObserver;

import callbacks.LifecycleCallbacks;

import app.content.convert.ContentListConverter;

import checkout.AmountFormatter;

import com.evtetra.analytics.PageViewTracker;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.common.utils.WeakRefActivityCallbacks;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.v2.liveTv.nextGen.NextGenFragmentFactory;
import com.evtetra.v2.pdp.compose.ProductDetailFragmentFactory;
import com.evtetra.v2.cyneren.CyneRenFragmentFactory;

import content.ContentSource;

import app.checkout5.BuildInfoProvider;
import core.SessionStore;
import app.checkout5.TealiumManager;
import app.checkout5.ViewStateRestorer;

import feature.toggle.FeatureToggle;

import javax.inject.Provider;

import app.checkout3.BreakpointResolver;

import app.links.SchemeChecker;

import app.di6.ProductDtoConverter;

import reporting.AnalyticsHolder;

import app.api.config.TargetSettingsProvider;

import tracking.AnalyticsContextProvider;
import adobe.AdobeTracker;
import app.checkout8.UserAuthInfo;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

public final class MainApplicationInjector {

    public static void setUserSession(MainApplication instance, TealiumManager userSession) {
        instance.userSession = userSession;
    }

    /**
     * Stores the provider itself; getLiveTvProvider calls get on it each time it is asked.
     */
    public static void setLiveTvProvider(MainApplication instance, Provider<NextGenFragmentFactory> liveTvProvider) {
        instance.liveTvProvider = liveTvProvider;
    }

    /**
     * onCreate passes this field to registerActivityLifecycleCallbacks right after injection, so
     * it must be set by then.
     */
    public static void setActivityCallbacks(MainApplication instance, WeakRefActivityCallbacks activityCallbacks) {
        instance.activityCallbacks = activityCallbacks;
    }

    /**
     * Registered as activity lifecycle callbacks in onCreate before the lifecycle tracker is
     * registered.
     */
    public static void setLifecycleObserver(MainApplication instance, LifecycleCallbacks lifecycleObserver) {
        instance.lifecycleObserver = lifecycleObserver;
    }

    /**
     * The parameter name differs from the field: the value lands in targetSettingsProvider, which
     * onCreate passes to WelteRenInitializer.
     */
    public static void setDeviceInfo(MainApplication instance, TargetSettingsProvider deviceInfo) {
        instance.targetSettingsProvider = deviceInfo;
    }

    public static void setAnalyticsHolder(MainApplication instance, AnalyticsHolder analyticsHolder) {
        instance.analyticsHolder = analyticsHolder;
    }

    public static void setConfigProvider(MainApplication instance, AmountFormatter configProvider) {
        instance.configProvider = configProvider;
    }

    public static void setRouteResolver(MainApplication instance, BuildInfoProvider routeResolver) {
        instance.routeResolver = routeResolver;
    }

    /**
     * onCreate calls init on this object right after registerViewState on the bootstrapper.
     */
    public static void setStartupInitializer(MainApplication instance, ContentSource startupInitializer) {
        instance.startupInitializer = startupInitializer;
    }

    public static void setBootstrapper(MainApplication instance, ViewStateRestorer bootstrapper) {
        instance.bootstrapper = bootstrapper;
    }

    /**
     * getCheckoutStorage returns this object as stored, with no wrapping.
     */
    public static void setCheckoutStorage(MainApplication instance, Storage<CheckoutBO> checkoutStorage) {
        instance.checkoutStorage = checkoutStorage;
    }

    public static void setRemoteConfig(MainApplication instance, FeatureToggle remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    /**
     * As with the other providers, the getter calls get on each access rather than caching a
     * factory.
     */
    public static void setPdpProvider(MainApplication instance, Provider<ProductDetailFragmentFactory> pdpProvider) {
        instance.pdpProvider = pdpProvider;
    }

    public static void setCatalogProvider(MainApplication instance, Provider<ContentListConverter> catalogProvider) {
        instance.catalogProvider = catalogProvider;
    }

    public static void setCartRepository(MainApplication instance, SchemeChecker cartRepository) {
        instance.cartRepository = cartRepository;
    }

    public static void setDorreRioClient(MainApplication instance, DorreRioClientProviderCompat dorreRioClient) {
        instance.dorreRioClient = dorreRioClient;
    }

    /**
     * Stores into analyticsContextProvider despite the parameter name; onCreate passes that field
     * to WelteRenInitializer.
     */
    public static void setLocationProvider(MainApplication instance, AnalyticsContextProvider locationProvider) {
        instance.analyticsContextProvider = locationProvider;
    }

    /**
     * The value lands in userAuthInfo, not in a field named after the parameter.
     */
    public static void setRegionProvider(MainApplication instance, UserAuthInfo regionProvider) {
        instance.userAuthInfo = regionProvider;
    }

    public static void setAdobeTracker(MainApplication instance, AdobeTracker adobeTracker) {
        instance.adobeTracker = adobeTracker;
    }

    /**
     * WelteRenInitializer and the Coil loader built in newImageLoader both use this client, so it
     * must be set before either runs.
     */
    public static void setHttpClient(MainApplication instance, OkHttpClient httpClient) {
        instance.httpClient = httpClient;
    }

    public static void setAnalytics(MainApplication instance, PageViewTracker analytics) {
        instance.analytics = analytics;
    }

    public static void setSessionStore(MainApplication instance, SessionStore sessionStore) {
        instance.sessionStore = sessionStore;
    }

    public static void setProductProvider(MainApplication instance, Provider<ProductDtoConverter> productProvider) {
        instance.productProvider = productProvider;
    }

    public static void setCyneRenProvider(MainApplication instance,
                                               Provider<CyneRenFragmentFactory> cyneRenProvider) {
        instance.cyneRenProvider = cyneRenProvider;
    }

    /**
     * Forwards to the instance, so each observer is added to the process lifecycle rather than
     * kept in a field.
     */
    public static void registerLifecycleObservers(MainApplication instance, Set<LifecycleObserver> observers) {
        instance.registerLifecycleObservers(observers);
    }

    public static void setExceptionLogger(MainApplication instance, RemoteHandledExceptionLogger exceptionLogger) {
        instance.exceptionLogger = exceptionLogger;
    }

    /**
     * Read when Rokt is initialized at the end of onCreate; a key set after that point does not
     * reach that call.
     */
    public static void setRoktApiKey(MainApplication instance, String roktApiKey) {
        instance.roktApiKey = roktApiKey;
    }

    public static void setNotifier(MainApplication instance, BreakpointResolver notifier) {
        instance.notifier = notifier;
    }

    /**
     * Backs getSubcomponentBuilder; any class that callers ask for must have an entry in this map.
     */
    public static void setSubcomponentBuilders(MainApplication instance,
                                               Map<Class<?>, Provider<SubcomponentBuilder>> subcomponentBuilders) {
        instance.subcomponentBuilders = subcomponentBuilders;
    }
}
