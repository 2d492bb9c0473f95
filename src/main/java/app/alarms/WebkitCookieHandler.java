/*
 * A java.net CookieManager that forwards response cookies into the Android WebView cookie store.
 * install enables cookie acceptance in the webkit manager and registers the shared instance as the
 * process-wide default CookieHandler. HttpURLConnection responses carrying Set-Cookie or
 * Set-Cookie2 headers then reach put. get always returns an empty map, so this handler adds no
 * Cookie header to outgoing requests, and getCookieStore always throws.
 */
package app.alarms;

import android.content.Context;

import com.evtetra.common.network.webkit.WebkitCookieManager;

import logging.Logger2;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebkitCookieHandler extends CookieManager {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static WebkitCookieHandler instance;

    protected WebkitCookieHandler() {
        this(null, null);
    }

    protected WebkitCookieHandler(CookieStore store, CookiePolicy cookiePolicy) {
        // A null store makes the superclass create its own in-memory store, which this class never
        // exposes because get and put are overridden.
        super(null, cookiePolicy);
        //we are not using store anymore, will use webkit cookiemanager as store
    }

    @Override
    public CookieStore getCookieStore() {
        // Callers cannot reach a java.net cookie store; cookies live only in the webkit manager.
        throw new UnsupportedOperationException();
    }

    @Override
    public Map<String, List<String>> get(URI uri, Map<String, List<String>> stringListMap) throws IOException {
        Map<String, List<String>> result = new HashMap<String, List<String>>();
        return result;
    }

    @Override
    public void put(URI uri, Map<String, List<String>> stringListMap) throws IOException {
        // Missing URI or headers mean there is nothing to forward.
        if (uri == null || stringListMap == null) {
            return;
        }
        // Cookies are stored against the full request URI string.
        String url = uri.toString();
        for (String headerKey : stringListMap.keySet()) {
            // Both cookie header variants are mirrored into the webkit store
            if ((headerKey != null)
                    && (headerKey.equalsIgnoreCase("Set-Cookie2") || headerKey
                    .equalsIgnoreCase("Set-Cookie"))) {
                android.webkit.CookieManager webKitCookieManager = getWebkitCookieManager();
                List<String> cookieList = stringListMap.get(headerKey);
                for (String cookie : cookieList) {
                    webKitCookieManager.setCookie(url, cookie);
                }
            }
        }
    }

    public static void clearAllCookies() {
        android.webkit.CookieManager webKitCookieManager = getWebkitCookieManager();
        // The null callback means nothing is notified when removal completes.
        webKitCookieManager.removeAllCookies(null);
    }

    public static WebkitCookieHandler getInstance() {
        if (instance == null) {
            // ACCEPT_ALL is passed to the superclass, but put does not consult the policy and
            // forwards every cookie header.
            instance = new WebkitCookieHandler(null, CookiePolicy.ACCEPT_ALL);
        }
        return instance;
    }

    /**
     * Returns the shared webkit cookie manager.
     *
     * @return webkit cookie manager
     */
    public static android.webkit.CookieManager getWebkitCookieManager() {
        return WebkitCookieManager.getInstance();
    }

    public static void install(Context context) {
        try {
            android.webkit.CookieManager webKitCookieManager = getWebkitCookieManager();
            //make sure webkit accepts cookies
            webKitCookieManager.setAcceptCookie(true);
            // Reached only if enabling webkit cookies did not throw; on any exception the error is
            // logged and the default handler stays unchanged.
            CookieHandler.setDefault(WebkitCookieHandler.getInstance());
        } catch (Exception ex) {
            Logger2.exception(ex, WebkitCookieHandler.class.getSimpleName());
        }
    }
}
