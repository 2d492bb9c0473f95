/*
 * Routes one incoming deep-link URI to a handler chosen by path prefix. The constructor stores the
 * URI, intent and logger and then fills the handler table once. navigate copies any alternateURL
 * value into the intent, finds the handler for the URI's path and returns that handler's action,
 * and unmatched paths yield DeepLinkAction.EMPTY.
 */
package deeplink;


import android.content.Intent;
import android.net.Uri;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.support.RemoteHandledExceptionLogger;

import java.util.Map;

import app.featureflags2.DorreRioClientProvider;
import app.navigation2.StepFactory;
import deeplink.execution.DeepLinkAction;

public class DeepLinkRouter implements DeepLinkHandler {
    /**
     * Keyed by path prefix and filled by registerHandlers during construction; its iteration
     * order, set by DeepLinkRegistry, decides the winner when several prefixes match.
     */
    protected final Map<String, DeepLinkHandler> handlers = new DeepLinkRegistry();
    private final Intent intent;
    private final Uri uri;
    private final RemoteHandledExceptionLogger logger;

    public DeepLinkRouter(Uri uri,
                          Intent intent,
                          StepFactory navigator,
                          RemoteHandledExceptionLogger logger,
                          DorreRioClientProvider dorreRioClientProvider) {
        this.uri = uri;
        this.intent = intent;
        this.logger = logger;

        // Must run after the field assignments, because registerHandlers reads the logger field
        // for the web-view handlers. A subclass override of it also runs before that subclass's
        // own fields are set.
        registerHandlers(navigator, uri, dorreRioClientProvider);
    }

    @Override
    public DeepLinkAction navigate() {
        String alternateUrl = uri.getQueryParameter("alternateURL");
        // The extra is set before dispatch and whichever handler is picked, even when no handler
        // matches.
        if (ReferenceCheckerHelper.hasNonBlankText(alternateUrl)) {
            intent.putExtra("Alternate URL", alternateUrl);
        }

        String path = uri.getPath();
        DeepLinkHandler handler = findHandler(path);
        return handler.navigate();
    }

    protected DeepLinkHandler findHandler(String path) {
        // path must be non-null. This is a prefix match, not an exact one: /homepage matches
        // /home, and /settings/reminders matches /settings, with the first key in iteration order
        // winning.
        for (String handlerPath : handlers.keySet()) {
            if (path.startsWith(handlerPath)) {
                return handlers.get(handlerPath);
            }
        }
        return DeepLinkHandler.EMPTY;
    }

    protected void registerHandlers(StepFactory navigator, Uri uri, DorreRioClientProvider dorreRioClientProvider) {
        handlers.put("/home", new HomeDeepLinkHandler(navigator));
        handlers.put("/cyneren", new CyneRenDeepLinkHandler(navigator, uri));
        handlers.put("/videoplayer", new VideoPlayerDeepLinkHandler(navigator));
        handlers.put("/cart", new ShoppingCartDeepLinkHandler(navigator));
        handlers.put("/browser", new BrowserDeepLinkHandler(uri, navigator));
        handlers.put("/webview", new WebViewDeepLinkHandler(navigator, uri, logger));
        handlers.put("/bambuser", new WebUrlDeepLinkHandler(navigator, uri, logger));
        // The three product paths share ProductDeepLinkHandler and differ only in destination:
        // /writereview uses createProductDetailBinder, and the other two use createUriBinder(uri).
        handlers.put("/writereview", new ProductDeepLinkHandler(uri, navigator, navigator.createProductDetailBinder()));
        handlers.put("/shopbyshow", new ShopByShowDeepLinkHandler(navigator));
        handlers.put("/onair", new OnAirDeepLinkHandler(uri, navigator.createSearchBinder(), navigator));
        handlers.put("/productdetail", new ProductDeepLinkHandler(uri, navigator, navigator.createUriBinder(uri)));
        handlers.put("/productquickview", new ProductDeepLinkHandler(uri, navigator, navigator.createUriBinder(uri)));
        handlers.put("/productlist", new ProductListDeepLinkHandler(navigator, uri));
        handlers.put("/createaccount", new CreateAccountDeepLinkHandler(navigator));
        handlers.put("/settings", new RemindersDeepLinkHandler(uri, navigator));
        handlers.put("/search", new SearchDeepLinkHandler(uri, navigator));
        handlers.put("/rateourapp", new RateOurAppDeepLinkHandler(navigator));
        handlers.put("/signout", new SignOutDeepLinkHandler(navigator));
        handlers.put("/signin", new SignInDeepLinkHandler(navigator));
        handlers.put("/template", new TemplateDeepLinkHandler(navigator, uri));
        // Each account path gets its own AccountDeepLinkHandler, and each has a separate
        // WebViewDeepLinkHandler fallback that reads the same URI.
        handlers.put("/myaccount", new AccountDeepLinkHandler(uri, new WebViewDeepLinkHandler(navigator, uri, logger), navigator));
        handlers.put("/more", new AccountDeepLinkHandler(uri, new WebViewDeepLinkHandler(navigator, uri, logger), navigator));
        handlers.put("/personalization_settings", new PersonalizationSettingsDeepLinkHandler(navigator));
        // Flags are read once, at construction, so enabling one later does not add its path to
        // this router; a path left out falls to EMPTY unless another prefix matches.
        if (dorreRioClientProvider.getClient().isEnabled("integrated-experience-community")) {
            handlers.put("/experts", new ExpertsPageDeepLinkHandler(navigator, uri));
        }
        if (dorreRioClientProvider.getClient().isEnabled("nextgen-experience")) {
            handlers.put("/nextgen", new NextGenWatchDeepLinkHandler(navigator, uri));
        }
        handlers.put("/categorylist", new CategoryListDeepLinkHandler(navigator));
        handlers.put("/clearwebviewcache", new ClearWebViewCacheDeepLinkHandler(navigator));
    }
}
