/*
 * Routes a URI by its host name to one of three handlers registered at construction: the host from
 * the primaryLinkHost string resource, "search" and "location". If no handler produced a step, or
 * the host has no text, the web-view handler is tried. A COMPLETE from that becomes the fading
 * home step, so next() never returns COMPLETE itself.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.featureflags2.DorreRioClientProvider;
import app.resources9.ResourceIdsPrimary;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.support.RemoteHandledExceptionLogger;

import deeplink.AuthDeepLinkHandler;
import deeplink.DeepLinkHandler;
import deeplink.DeepLinkRouter;
import deeplink.DeepLinkRegistry;
import deeplink.SearchDeepLinkHandler;
import deeplink.WebViewDeepLinkHandler;

import java.util.Map;

import deeplink.execution.DeepLinkAction;

class HostRouterStep implements DeepLinkAction {

    private final Activity activity;
    private final StepFactory factory;
    private final Uri uri;
    private final RemoteHandledExceptionLogger logger;

    /**
     * Keyed by exact host string and filled once by registerHandlers from the constructor.
     */
    private final Map<String, DeepLinkHandler> handlers = new DeepLinkRegistry();


    public HostRouterStep(Activity activity, Uri uri, StepFactory factory, Intent intent, RemoteHandledExceptionLogger logger,
                          DorreRioClientProvider configProvider) {

        this.activity = activity;
        this.uri = uri;
        this.factory = factory;
        this.logger = logger;
        // Handlers are built eagerly with this URI, so one router instance serves only the URI it
        // was created for.
        registerHandlers(uri, factory, intent, logger, configProvider);
    }

    private void registerHandlers(Uri uri, StepFactory factory, Intent intent,
                                  RemoteHandledExceptionLogger logger, DorreRioClientProvider configProvider) {

        handlers.put(activity.getString(ResourceIdsPrimary.primaryLinkHost), new AuthDeepLinkHandler(activity, uri, factory));
        handlers.put("search", new SearchDeepLinkHandler(uri, factory));
        handlers.put("location", new DeepLinkRouter(uri, intent, factory, logger, configProvider));
    }

    protected DeepLinkAction resolveResult(DeepLinkAction result) {
        // COMPLETE here means no handler chose a destination, so it is swapped for the home fade
        // step.
        return (result == DeepLinkAction.COMPLETE) ? factory.createHomeFadeStep() : result;
    }

    protected DeepLinkAction fallback(Uri uri) {
        return new WebViewDeepLinkHandler(factory, uri, logger).navigate();
    }

    @Override
    public DeepLinkAction next() {
        DeepLinkAction action = DeepLinkAction.COMPLETE;
        // A host without text skips the map lookup and goes straight to the web-view fallback.
        if (ReferenceCheckerHelper.hasNonBlankText(uri.getHost())) {
            action = handlers.get(uri.getHost()).navigate();
        }
        // nothing handled by host: try the web handler, then go home
        if (action == DeepLinkAction.COMPLETE) {
            action = fallback(uri);
        }
        action = resolveResult(action);
        return action;
    }

    @Override
    public ActionPriority priority() {
        return ActionPriority.BACKGROUND;
    }
}
