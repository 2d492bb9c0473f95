/*
 * getSolviRaData reads the solvira.accertify.enabled setting to decide whether to make a
 * transaction id. When it makes one, the id moves to the main thread into handleResult, which sets
 * up the WebView and loads the page, and the result then continues on the io scheduler. The
 * WebView is shared state: it is created lazily, reused across calls and destroyed by a timer 15
 * seconds after the latest load. Callers get the SolviRaDataBO with the id, or an empty one when
 * the flag is off or when 15 seconds pass first.
 */
package solvira;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.checkout5.AppSettings2;
import app.checkout5.UserAgentBuilder;
import config.AppConfiguration;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.models.bo.checkout.SolviRaDataBO;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.MaybeTransformer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Runs a hidden WebView that loads a prefs page tagged with a per-call transaction id, and hands
 * that id back to checkout in a SolviRaDataBO.
 */
public class SolviRaController implements fraud.FraudPreventSource {
    private final Context context;
    private final WebViewFactory factory;
    private final AppSettings2 config;
    private final AppConfiguration environment;
    private final UserAgentBuilder userAgentHelper;

    /**
     * Null until setUpWebView runs and null again after destroyWebView, so a later load builds a
     * new one.
     */
    private WebView webView;

    /** Counts page loads so only the timer of the latest load tears the WebView down. */
    private int loadGeneration;

    public interface WebViewFactory {
        WebView createWebView(Context context);
    }

    public SolviRaController(WebViewFactory factory, @ApplicationContext Context context, AppSettings2 config, AppConfiguration environment, UserAgentBuilder userAgentHelper) {
        this.context = context;
        this.factory = factory;
        this.config = config;
        this.environment = environment;
        this.userAgentHelper = userAgentHelper;
    }

    /**
     * Clears the cache, including disk files, before destroying, then nulls the field so that
     * setUpWebView creates a fresh WebView next time.
     */
    private void destroyWebView() {
        if (ReferenceCheckerHelper.isNotNull(webView)) {
            webView.stopLoading();
            webView.clearCache(true);
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Example: with site code 12 the id is q12- followed by a random UUID, so it differs on each
     * call.
     */
    private String generateTransactionId() {
        return "q" + environment.getSiteCode() + "-" + UUID.randomUUID().toString();
    }

    /**
     * The early return lets repeated loads reuse one WebView, so its settings are applied only
     * when it is created.
     */
    private void setUpWebView() {
        if (!ReferenceCheckerHelper.isNull(webView)) {
            return;
        }
        webView = factory.createWebView(context);
        webView.setVisibility(View.GONE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadsImagesAutomatically(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(userAgentHelper.buildUserAgent(webSettings.getUserAgentString()));
        webSettings.setSupportZoom(false);
        webSettings.setSaveFormData(false);
        webSettings.setDomStorageEnabled(true);
    }

    private void dispatchResult(boolean enabled, SolviRaDataBO solviRaData) throws Exception {
        handleResult(enabled, solviRaData);
    }

    /**
     * doOnSuccess runs handleResult for each emitted item and passes the item on unchanged. An
     * empty Maybe never triggers it.
     */
    private MaybeSource subscribeResult(boolean enabled, Maybe reactiveChain) {
        return reactiveChain.doOnSuccess((Consumer<SolviRaDataBO>) solviRaData -> {
            dispatchResult(enabled, solviRaData);
        });
    }

    private void loadPrefsPage(String transactionId) {
        // A configured URL overrides the default, and %@ marks where the id goes. Example:
        // prefs-request.%@.html becomes prefs-request.q12-<uuid>.html.
        String unconfiguratedUrl = config.getString("new.checkout.url.solvira", environment.getBaseUrl() + "/checkout/app/prefs-request.%@.html");
        String url = unconfiguratedUrl.replaceFirst("%@", transactionId);
        webView.loadUrl(url);
        // Example: loads at 0 s and 10 s get numbers 1 and 2. At 15 s the first timer sees 1 != 2
        // and leaves the view alone; at 25 s the second timer destroys it.
        final int generation = ++loadGeneration;
        // Tears the WebView down 15 seconds after the latest load starts, whether or not the page
        // has finished.
        Single.timer(15, TimeUnit.SECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).doFinally(() -> {
            // The check runs on the main thread, the same thread where loadPrefsPage increments
            // the counter.
            if (generation == loadGeneration) {
                destroyWebView();
            }
        }).subscribe();
    }

    @Override
    public Observable<SolviRaDataBO> getSolviRaData() {
        boolean enabled = config.getBoolean("solvira.accertify.enabled", false);
        // A single instance, shared by the empty-result and timeout fallbacks.
        Maybe memoizedResult = Maybe.just(new SolviRaDataBO());
        String transactionId = (enabled) ? generateTransactionId() : null;
        // fromCallable treats a null return as empty. So when the flag is off, map and the
        // transformer receive nothing, and switchIfEmpty emits the empty object.
        Maybe result = Maybe.fromCallable(() -> transactionId)
                .map(accertifyTransactionId -> {
                    SolviRaDataBO solviRaDataBO = new SolviRaDataBO();
                    solviRaDataBO.accertifyTransactionId = accertifyTransactionId;
                    return solviRaDataBO;
                })
                .compose(solviRaTransformer(enabled))
                .switchIfEmpty(memoizedResult);
        // ambArray subscribes to both sources and keeps whichever signals first: the result if it
        // arrives within 15 seconds, otherwise the empty object from the timer.
        return Maybe
                .ambArray(Maybe.timer(15, TimeUnit.SECONDS)
                    .flatMap(timeout -> {
                        return memoizedResult;
                    }),
                    result)
                .toObservable();
    }

    private MaybeTransformer<SolviRaDataBO, SolviRaDataBO> solviRaTransformer(boolean enabled) {
        // Wrapped by scheduleOn so that handleResult, and with it every WebView call, runs on the
        // Android main thread.
        return scheduleOn(reactiveChain -> {
            return subscribeResult(enabled, reactiveChain);
        });
    }

    private void handleResult(boolean enabled, SolviRaDataBO solviRaData) {
        if (enabled) {
            setUpWebView();
            loadPrefsPage(solviRaData.accertifyTransactionId);
        } else {
            destroyWebView();
        }
    }

    /**
     * Moves delivery to the main thread before the transformer and back to the io scheduler after
     * it, so subscribers receive the result off the main thread.
     */
    private static <T, R> MaybeTransformer<T, R> scheduleOn(MaybeTransformer<T, R> transformer) {
        return reactiveChain -> reactiveChain.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).compose(transformer).observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
    }
}
