/*
 * Builds the deep-link steps. It holds the activity, the launching intent, the original URI and
 * the services the steps need, and passes itself to steps that must create further steps. Several
 * steps chain through it: redirect resolution leads to dispatch, then URL normalization, then the
 * landing step, then the host router, whose handlers and fallbacks come back here for the concrete
 * screen step. Many method names differ from the classes they build, so the constructed class, not
 * the method name, tells what a step does.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.alerts.CheckoutRequestBuilder;
import app.checkout3.CampaignHolder;
import channels.Channel2;
import app.nav.NavigationHelper2;
import app.featureflags2.DorreRioClientProvider;
import app.storage2.CheckoutSourceStorage;

import auth.ciam.CiamResumeAuthDeepLinkBO;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.support.RemoteHandledExceptionLogger;

import deeplink.ContentDestination;
import deeplink.ProductDetailsHolder;

import javax.inject.Provider;

import app.cart.CartSettings;

import deeplink.execution.DeepLinkAction;

public class StepFactory {

    /**
     * Used only for the landing step's analytics events, together with sessionProvider.
     */
    private final CheckoutEventHandler analytics;
    private final Provider<CheckoutRequestBuilder> sessionProvider;
    private final Activity activity;
    /**
     * Handed to most screen steps, several of which change it in place with setClass, putExtras
     * and addFlags before starting it.
     */
    private final Intent intent;
    /**
     * The launch URI. Only createRedirectResolveStep reads it; the other methods take a URI
     * argument instead.
     */
    private final Uri uri;
    /**
     * Passed only to the dispatch step.
     */
    private final Channel2 dispatcher;
    /**
     * Used only by createCategoryLinkStep, whose step fetches product details through it.
     */
    private final ProductDetailsHolder resolver;
    /**
     * Reset by the home activity step.
     */
    private final CartSettings cart;
    private final RemoteHandledExceptionLogger logger;
    /**
     * Given only to the FragmentRoute built by createNotificationStep.
     */
    private final NavigationHelper2 routerConfig;
    /**
     * Campaign tracker handed to the landing step.
     */
    private final CampaignHolder tracker;
    /**
     * Passed to the host router, which gives it to the location handler.
     */
    private final DorreRioClientProvider configProvider;


    public StepFactory(Activity activity, Intent intent, Uri uri, Channel2 dispatcher,
                       ProductDetailsHolder resolver, CheckoutEventHandler analytics,
                       Provider<CheckoutRequestBuilder> sessionProvider, CartSettings cart, RemoteHandledExceptionLogger logger,
                       NavigationHelper2 routerConfig, CampaignHolder tracker, DorreRioClientProvider configProvider) {
        this.activity = activity;
        this.intent = intent;
        this.uri = uri;
        this.dispatcher = dispatcher;
        this.resolver = resolver;
        this.analytics = analytics;
        this.sessionProvider = sessionProvider;
        this.cart = cart;
        this.logger = logger;
        this.routerConfig = routerConfig;
        this.tracker = tracker;
        this.configProvider = configProvider;
    }

    public DeepLinkAction createRoutingStep(Uri uri, CheckoutSourceStorage tracker) {
        // The tracker argument here is a CheckoutSourceStorage, separate from the campaign tracker
        // field.
        return new PayPalDeepLink(uri, this, tracker);
    }

    public DeepLinkAction createUriStep(Uri uri) {
        return new CyneRenRoute(uri, intent, activity);
    }

    public DeepLinkAction createRedirectResolveStep() {
        // Entry point of the redirect chain; it uses the stored launch URI, not a parameter.
        return new RedirectResolveStep(uri, this);
    }

    public DeepLinkAction createAppStartStep() {
        return new ShopByCategoryRedirect(activity, intent);
    }

    public DeepLinkAction createUriContextStep(Uri uri) {
        return new UriHomeRedirect(activity, intent, uri);
    }

    public DeepLinkAction createStringStep(String query) {
        return new SearchRoute2(activity, intent, query);
    }

    public DeepLinkAction createUriDispatchStep(Uri uri) {
        return new UriDispatchStep(uri, dispatcher, this);
    }

    public DeepLinkAction createHostRouterStep(Uri uri) {
        // Builds a new router on each call, and that router registers its handlers with this URI
        // straight away.
        return new HostRouterStep(activity, uri, this, intent, logger, configProvider);
    }

    public DeepLinkAction createShoppingCategoryStep(String title, String url) {
        // Builds the web-view fragment step, which opens the home screen with the web view
        // preselected for the given title and url.
        return new WebViewFragmentStep(activity, intent, title, url);
    }

    public ContentDestination createProductDetailBinder() {
        // The returned ProductDetailStep waits for resolve(product) before it can open anything.
        return new ProductDetailStep(intent, activity, this);
    }

    public DeepLinkAction createDeepLinkLandingStep(Uri uri) {
        return new DeepLinkLandingStep(uri, activity, this, analytics, sessionProvider, tracker);
    }

    public DeepLinkAction createWebViewStep(String title, String url) {
        return new WebViewDeepLink(activity, intent, title, url);
    }

    public DeepLinkAction createExternalViewStep(Uri uri) {
        return new ExternalViewStep(uri, intent, activity, logger);
    }

    public DeepLinkAction createBrowseStep() {
        return new CategoryListDeepLink(activity, intent);
    }

    public DeepLinkAction createFallbackStep(Uri uri) {
        return new CheckoutDeepLink(activity, intent, uri);
    }

    public DeepLinkAction createCategoryStep(CiamResumeAuthDeepLinkBO bo) {
        return new ResumeAuthDeepLink(activity, intent, bo);
    }

    public DeepLinkAction createLoginStep() {
        return new ClearWebViewCacheDeepLink(activity, intent);
    }

    public DeepLinkAction createCategoryLinkStep(ContentDestination binder, String categoryId, Uri uri) {
        // The uri parameter is ignored; only the binder, categoryId and stored resolver reach the
        // step.
        return new CategoryLinkStep(binder, categoryId, this, resolver);
    }

    public DeepLinkAction createPanelStep(String videoType, String eventId) {
        return new HomePageDiscoveryDeepLink(activity, intent, videoType, eventId);
    }

    public DeepLinkAction createPrefetchStep() {
        return new LiveVideoRoute(intent, activity);
    }

    public DeepLinkAction createNavigationStep() {
        return new AccountDeepLink(activity, intent);
    }

    public DeepLinkAction createNavigationDescriptorStep() {
        return new NavigationDescriptorStep(activity, intent);
    }

    public ContentDestination createSearchBinder() {
        return new ProductDetailRoute(activity, intent);
    }

    public DeepLinkAction createAnalyticsStep() {
        return new IroaFragmentRoute(activity, intent);
    }

    public DeepLinkAction createNotificationStep() {
        return new FragmentRoute(activity, routerConfig);
    }

    public DeepLinkAction createCartStep() {
        return new GdprPersonalizationRoute(activity, intent);
    }

    public ContentDestination createUriBinder(Uri uri) {
        return new ProductUrlRoute(activity, intent, uri);
    }

    public DeepLinkAction createPromoStep(Uri url) {
        return new NavigationUrlRoute(url, activity, intent);
    }

    public DeepLinkAction createCheckoutStep() {
        return new RateAppRoute(intent, activity);
    }

    public DeepLinkAction createEndStep() {
        // Returns a fresh EndStep, which ends the chain without doing any work.
        return new EndStep();
    }

    public DeepLinkAction createHomeActivityStep() {
        return new HomeActivityStep(activity, cart);
    }

    public DeepLinkAction createPanelRedirectStep(Uri uri) {
        return new PanelRedirectStep(activity, intent, uri);
    }

    public DeepLinkAction createHomeFadeStep() {
        // Default fallback returned by many steps when a link cannot be routed.
        return new HomeFadeStep(activity, intent);
    }

    public DeepLinkAction createCategoryPageStep(String panelId, String categoryId) {
        return new NextGenWatchDeepLink(activity, intent, panelId, categoryId);
    }

    public DeepLinkAction createUrlNormalizationStep(Uri uri) {
        return new UrlNormalizationStep(activity, uri, this);
    }

    public DeepLinkAction createContentUrlStep(Uri uri) {
        return new ContentUrlStep(uri, activity, intent);
    }
}
