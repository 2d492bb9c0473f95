/*
 * Stands in for the platform CookieManager while no WebView package can be loaded, and forwards to
 * the real one once it appears. Provider.resolve tries the platform manager on each call; when
 * that fails with a missing-package cause it hands out one shared fallback. Until a delegate is
 * attached, the fallback keeps cookies in an in-memory jar keyed by the exact URL string, along
 * with the accept flag and a pending flush. attachDelegate replays all of that into the platform
 * manager, after which each @Override method forwards to it.
 */
package com.evtetra.common.network.webkit;

import static android.os.Build.VERSION_CODES.LOLLIPOP;
import static org.greenrobot.eventbus.EventBus.getDefault;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNull;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNullOrEmpty;

import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.evtetra.common.R;
import com.evtetra.common.interfaces.Predicate;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public final class WebkitCookieManager extends CookieManager {

    /**
     * Expiry that OkHttp's Cookie.parse gives cookies with no Expires or Max-Age;
     * removeSessionCookies treats a cookie carrying it as a session cookie.
     */
    public static final long MAX_DATE = 253402300799999L;
    private static final long INTERVAL_LOOKUP = TimeUnit.SECONDS.toMillis(5);

    private final Map<String, Map<String, Cookie>> cookieJar;
    private final Disposable disposable;

    /**
     * Volatile because several forwarding methods read it without holding the lock; it stays null
     * until attachDelegate runs.
     */
    private volatile CookieManager delegate;

    private boolean acceptCookies;
    /**
     * Records a flush requested before attachment so that attachDelegate can perform it on the
     * real manager.
     */
    private boolean flushCalled;

    /**
     * The polling binds through a side effect: getInstance runs Provider.resolve, which calls
     * attachDelegate once the platform manager loads, and attachDelegate disposes this
     * subscription. Ticks run on the computation scheduler, and firstElement ends the stream at
     * the first non-fallback result.
     */
    WebkitCookieManager() {
        this.acceptCookies = true;

        this.cookieJar = new HashMap<>();
        /// Every 5 seconds, attempt to fetch the reference.
        /// If it's present bind to the delegate, otherwise do nothing.
        disposable = Observable.interval(INTERVAL_LOOKUP, TimeUnit.MILLISECONDS)
                .map(tick -> getInstance())
                .distinctUntilChanged()
                .filter(it -> !(it instanceof WebkitCookieManager))
                .firstElement()
                .subscribeOn(Schedulers.computation())
                .subscribe();
    }

    /**
     * Drops the entries the predicate accepts through the iterator, which avoids
     * ConcurrentModificationException; buckets emptied this way stay in the jar.
     */
    private void removeCookiesMatching(final Predicate<Cookie> predicate) {
        for (Map<String, Cookie> map : cookieJar.values()) {
            final Iterator<Map.Entry<String, Cookie>> it = map.entrySet().iterator();

            while (it.hasNext()) {
                if (predicate.test(it.next().getValue())) {
                    it.remove();
                }
            }
        }
    }

    /**
     * The class-level lock serializes the polling thread and other callers that reach
     * Provider.resolve through this method.
     */
    public static synchronized CookieManager getInstance() {
        return WebkitCookieManager.Provider.get();
    }

    @Override
    public boolean acceptCookie() {
        if (isNotNull(delegate)) {
            return delegate.acceptCookie();
        } else {
            return acceptCookies;
        }
    }

    @TargetApi(LOLLIPOP)
    @Override
    public boolean acceptThirdPartyCookies(final WebView webView) {
        if (isNotNull(delegate)) {
            return delegate.acceptThirdPartyCookies(webView);
        } else {
            // Without a delegate, the per-WebView setting lives in a view tag written by
            // setAcceptThirdPartyCookies; a view that was never configured reads as false.
            final Object tag = webView.getTag(R.id.web_view_accept_cookie);
            return tag instanceof Boolean && (Boolean) tag;
        }
    }

    /**
     * These non-overriding methods throw AbstractMethodError whether or not a delegate is
     * attached.
     */
    protected boolean allowFileSchemeCookiesImpl() {
        throw new AbstractMethodError();
    }

    public String getCookie(final String url, final boolean privateBrowsing) {
        throw new AbstractMethodError();
    }

    public boolean hasCookies(final boolean privateBrowsing) {
        throw new AbstractMethodError();
    }

    @SuppressLint("NewApi")
    synchronized void attachDelegate(final CookieManager delegate) {
        if (isNotNull(this.delegate)) {
            throw new IllegalStateException("Already synchronized.");
        }

        if (!disposable.isDisposed()) {
            disposable.dispose();
        }

        this.delegate = delegate;
        this.delegate.setAcceptCookie(acceptCookies);

        for (final Map.Entry<String, Map<String, Cookie>> entry : cookieJar.entrySet()) {
            for (final Map.Entry<String, Cookie> kvp : entry.getValue().entrySet()) {
                this.delegate.setCookie(entry.getKey(), kvp.getValue().toString());
            }
        }

        if (flushCalled) {
            this.delegate.flush();
            flushCalled = false;
        }
    }

    @TargetApi(LOLLIPOP)
    @Override
    public synchronized void flush() {
        if (isNotNull(delegate)) {
            delegate.flush();
        } else {
            flushCalled = true;
        }
    }

    @Override
    public synchronized String getCookie(final String url) {
        if (isNotNull(delegate)) {
            return delegate.getCookie(url);
        }

        // With cookies disabled or an empty URL, the fallback reports no cookies, just as for an
        // unknown URL. Two stored cookies a=1 and b=2 come back as "a=1; b=2", in HashMap order.
        if (acceptCookies && !isNullOrEmpty(url)) {
            final Map<String, Cookie> domainCookies = cookieJar.get(url);

            if (isNull(domainCookies)) {
                return null;
            }

            return Joiner.on("; ").join(Iterables.transform(domainCookies.values(),
                    cookie -> cookie.name() + "=" + cookie.value()));
        }

        return null;
    }

    @Override
    public synchronized boolean hasCookies() {
        if (isNotNull(delegate)) {
            return delegate.hasCookies();
        } else {
            // True only if some URL bucket still holds a cookie, since removals can leave empty
            // buckets behind.
            return Iterables.any(cookieJar.values(), map -> !map.isEmpty());
        }
    }

    @Deprecated
    @Override
    public void removeAllCookie() {
        if (isNotNull(delegate)) {
            delegate.removeAllCookie();
        } else {
            // Routes through the callback variant with no callback, which also takes the lock.
            removeAllCookies(null);
        }
    }

    @TargetApi(LOLLIPOP)
    @Override
    public synchronized void removeAllCookies(final ValueCallback<Boolean> callback) {
        if (isNotNull(delegate)) {
            delegate.removeAllCookies(callback);
        } else {
            cookieJar.clear();
            if (isNotNull(callback)) callback.onReceiveValue(true);
        }
    }

    @Deprecated
    @Override
    public synchronized void removeExpiredCookie() {
        if (isNotNull(delegate)) {
            delegate.removeExpiredCookie();
        } else {
            final long now = System.currentTimeMillis();
            // Drops cookies whose expiresAt is -1 or lies before now; a cookie expiring at now
            // plus 1000 ms stays.
            removeCookiesMatching(cookie -> cookie.expiresAt() == -1 || cookie.expiresAt() < now);
        }
    }

    @Deprecated
    @Override
    public void removeSessionCookie() {
        if (isNotNull(delegate)) {
            delegate.removeSessionCookie();
        } else {
            removeSessionCookies(null);
        }
    }

    @TargetApi(LOLLIPOP)
    @Override
    public synchronized void removeSessionCookies(final ValueCallback<Boolean> callback) {
        if (isNotNull(delegate)) {
            delegate.removeSessionCookies(callback);
        } else {
            // A cookie set without Expires or Max-Age carries MAX_DATE and is removed here; one
            // set with Max-Age=60 stays.
            removeCookiesMatching(cookie ->
                    cookie.expiresAt() == -1 || cookie.expiresAt() == MAX_DATE);

            if (isNotNull(callback)) callback.onReceiveValue(true);
        }
    }

    protected void setAcceptFileSchemeCookiesImpl(boolean accept) {
        throw new AbstractMethodError();
    }

    @Override
    public synchronized void setAcceptCookie(boolean accept) {
        if (isNotNull(delegate)) {
            delegate.setAcceptCookie(accept);
        } else {
            acceptCookies = accept;
        }
    }

    @TargetApi(LOLLIPOP)
    @Override
    public void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
        if (isNotNull(delegate)) {
            delegate.setAcceptThirdPartyCookies(webView, accept);
        } else {
            webView.setTag(R.id.web_view_accept_cookie, accept);
        }
    }

    @Override
    public void setCookie(final String url, final String value) {
        if (isNotNull(delegate)) {
            delegate.setCookie(url, value);
        } else {
            setCookie(url, value, null);
        }
    }

    @TargetApi(LOLLIPOP)
    @Override
    public synchronized void setCookie(final String url, final String value, final ValueCallback<Boolean> callback) {
        if (isNotNull(delegate)) {
            delegate.setCookie(url, value, callback);
        } else if (acceptCookies && !isNullOrEmpty(url)) {
            Map<String, Cookie> domainCookies = cookieJar.get(url);

            if (isNull(domainCookies)) {
                cookieJar.put(url, domainCookies = new HashMap<>());
            }

            final Cookie cookie = Cookie.parse(HttpUrl.parse(url), value);

            domainCookies.put(cookie.name(), cookie);

            if (isNotNull(callback)) callback.onReceiveValue(true);
        }
    }

    /**
     * Holds the single fallback between a failed lookup and a successful one; the field is reset
     * to null once the fallback has handed its state to the platform manager.
     */
    static final class Provider {

        private static WebkitCookieManager instance;

        private Provider() {
            // Intentionally left blank.
        }

        static CookieManager get() {
            return resolve();
        }

        /**
         * Every successful call swaps the sticky events to WebkitFoundEvent, not only the first
         * one after a failure. A failing call posts WebkitNotFoundEvent only when it creates the
         * fallback, so repeated failures quietly return the same instance. Runtime errors without
         * a missing-package cause are rethrown.
         */
        private static CookieManager resolve() {
            try {
                final CookieManager manager = CookieManager.getInstance();
                if (isNotNull(instance)) {
                    instance.attachDelegate(manager);
                    instance = null;
                }
                getDefault().removeStickyEvent(WebkitNotFoundEvent.class);
                getDefault().postSticky(new WebkitFoundEvent());
                return manager;
            } catch (final RuntimeException e) {
                if (!isPackageNotFound(e)) {
                    throw e;
                } else {
                    if (isNull(instance)) {
                        instance = new WebkitCookieManager();
                        getDefault().removeStickyEvent(WebkitFoundEvent.class);
                        getDefault().postSticky(new WebkitNotFoundEvent());
                    }
                    return instance;
                }
            }
        }

        /**
         * Walks the cause chain: a RuntimeException wrapping a NameNotFoundException yields true,
         * while a chain that ends without one yields false.
         */
        static boolean isPackageNotFound(Throwable e) {
            while (!isNull(e)) {
                if (e instanceof PackageManager.NameNotFoundException) {
                    return true;
                }
                e = e.getCause();
            }
            return false;
        }
    }
}
