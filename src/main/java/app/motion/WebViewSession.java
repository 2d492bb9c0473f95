/*
 * Drives a short-lived hidden WebView that loads an inline page template containing a URL built
 * from baseUrl, device details from the DeviceInfo3 bridge and an optional extraParam, then tears
 * the view down. The bridge is exposed to page JavaScript, and its completion callback runs
 * onReady. Load, HTTP and SSL errors all route to onLoadFailed. Both outcomes store a hash of
 * extraParam through SessionPrefs, schedule teardown on the main thread and pass a code to
 * c_2.h().w, chosen from c_2.h().n() and the outcome. The constructor and reinitialize both go
 * through initWebView, which reuses an existing bridge.
 */
package app.motion;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewSession {

    private static final String logTag = WebViewSession.class.toString();
    public static int stateCodeA = 6948;
    public static int stateCodeB = 5442;

    private String baseUrl;
    private String extraParam;
    private Application app = null;
    private WebView webView = null;
    private DeviceInfo3 bridge;
    /**
     * Bound to the main looper, so teardown and the delayed destroy are posted to run on the main
     * thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until onReady or onLoadFailed copies extraParam into it.
     */
    private String resolvedValue;
    /**
     * Page template; loadPage substitutes the built URL into it before loading.
     */
    private String placeholder = Crypto.decrypt("");

    /**
     * Exceptions during setup are reported and swallowed, so the constructor never throws.
     */
    public WebViewSession(Application app, String baseUrl, String extraParam) {
        try {
            {
                this.app = app;
                this.baseUrl = baseUrl;
                this.extraParam = extraParam;
                this.resolvedValue = null;
                initWebView();
            }
        } catch (Exception e) {
            {
                CrashLogger.logException(e);
            }
        }
    }

    /**
     * Runs on both the success and failure paths, so the stored digest reflects extraParam
     * whichever way the load ends.
     */
    private void saveExtraParam() {
        {
            resolvedValue = extraParam;
            String digest = TextEncoder.hashHex(resolvedValue);
            SessionPrefs.getInstance().saveSecondToken(digest);
        }
    }

    private void stopAndClearWebView() {
        try {
            {
                // Teardown detaches the bridge and both clients, disables JavaScript and
                // debugging, deletes two app databases by name and clears view state, then
                // destroys the view 50 ms later.
                mainHandler.post(new Runnable() {
                    static String jsInterfaceName = Crypto.decrypt("");
                    static String blankUrl = Crypto.decrypt("");
                    static String databaseName = Crypto.decrypt("");
                    static String otherDatabaseName = Crypto.decrypt("");
                    public void run() {
                        {
                            if (webView != null) {
                                webView.stopLoading();
                                webView.removeJavascriptInterface(jsInterfaceName);
                                webView.loadUrl(blankUrl);
                                WebView.setWebContentsDebuggingEnabled(false);
                                webView.getSettings().setJavaScriptEnabled(false);
                                app.deleteDatabase(otherDatabaseName);
                                app.deleteDatabase(databaseName);
                                webView.clearHistory();
                                webView.clearCache(true);
                                webView.setWebViewClient(null);
                                webView.setWebChromeClient(null);
                                webView.loadUrl(blankUrl);
                                webView.clearFormData();
                                webView.clearSslPreferences();
                                webView.clearFocus();
                                webView.clearView();
                                webView.removeAllViewsInLayout();
                                webView.removeAllViews();
                                webView.clearAnimation();
                                // Destroy shortly after clearing so pending work can finish
                                mainHandler.postDelayed(new Runnable() {
                                    public void run() {
                                        destroyWebView();
                                    }

                                }, 50L);
                            }
                        }
                    }

                });
            }
        } catch (Exception e) {
            {
                CrashLogger.logException(e);
            }
        }
    }

    /**
     * Example: n() returns 4 gives w(11), 2 gives w(10), otherwise w(1) if extraParam was
     * supplied, else w(9). The state is written right away, while the teardown it schedules runs
     * later on the main thread.
     */
    private void onReady() {
        {
            saveExtraParam();
            stopAndClearWebView();
            int currentState = com.cyberfend.cyfsecurity.c_2.h().n();
            if (currentState == 4) {
                com.cyberfend.cyfsecurity.c_2.h().w(11);
            } else if (com.cyberfend.cyfsecurity.c_2.h().n() == 2) {
                com.cyberfend.cyfsecurity.c_2.h().w(10);
            } else if (extraParam != null) {
                com.cyberfend.cyfsecurity.c_2.h().w(1);
            } else {
                com.cyberfend.cyfsecurity.c_2.h().w(9);
            }
        }
    }

    private void destroyWebView() {
        {
            // A second teardown posted before the first destroy ran finds the view gone.
            if (webView != null) {
                webView.destroy();
                webView = null;
            }
        }
    }

    /**
     * One page load can trigger this more than once, because every error callback calls it.
     * Example: with network access and n() at 2 the code is 5, at 4 it is 7, otherwise 8; without
     * network access it is 6.
     */
    private void onLoadFailed() {
        {
            saveExtraParam();
            stopAndClearWebView();
            bridge.onLoadError();
            if (ReportSender.getInstance().hasNetworkAccess(app)) {
                if (com.cyberfend.cyfsecurity.c_2.h().n() == 2) {
                    com.cyberfend.cyfsecurity.c_2.h().w(5);
                } else if (com.cyberfend.cyfsecurity.c_2.h().n() == 4) {
                    com.cyberfend.cyfsecurity.c_2.h().w(7);
                } else {
                    com.cyberfend.cyfsecurity.c_2.h().w(8);
                }
            } else {
                com.cyberfend.cyfsecurity.c_2.h().w(6);
            }
        }
    }

    /**
     * Each call creates a new WebView, but the bridge is built once and kept, so its completion
     * callback and data carry over to reinitialize. Content debugging is switched on only for
     * debuggable builds.
     */
    private void initWebView() {
        try {
            {
                webView = new WebView(app);
                if (bridge == null) {
                    bridge = new DeviceInfo3(app, new DeviceInfo3.ReadyCallback() {
                        @Override
                        public void onCompleted() {
                            onReady();
                        }

                    });
                }
                if ((app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    WebView.setWebContentsDebuggingEnabled(true);
                }
                loadPage();
            }
        } catch (Exception e) {
            {
                CrashLogger.logException(e);
            }
        }
    }

    /**
     * Unlike the constructor, this leaves resolvedValue untouched, so the previous value stays
     * until the next completion or failure.
     */
    public void reinitialize(Application app, String baseUrl, String extraParam) {
        try {
            {
                this.app = app;
                this.baseUrl = baseUrl;
                this.extraParam = extraParam;
                initWebView();
            }
        } catch (Exception e) {
            {
                CrashLogger.logException(e);
            }
        }
    }

    /**
     * Returns null when the bridge reports no session id.
     */
    public String getSessionId() {
        {
            if (bridge.hasSessionId()) {
                return bridge.getSessionId();
            }
            return null;
        }
    }

    public String[] getDeviceInfo() {
        {
            return bridge.getDeviceInfo();
        }
    }

    public Integer getStatusCode() {
        {
            return bridge.getStatusCode();
        }
    }

    public String getResolvedValue() {
        {
            return resolvedValue;
        }
    }

    /**
     * The bridge and both clients are installed before loadData so the page can reach the bridge
     * and load failures reach onLoadFailed.
     */
    public void loadPage() {
        try {
            {
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.addJavascriptInterface(bridge, Crypto.decrypt(""));
                webView.setWebChromeClient(new WebChromeClient() {
                    // Returning true marks console messages as handled, so page console output is
                    // not logged.
                    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                        return true;
                    }

                });
                webView.setWebViewClient(new WebViewClient() {
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        onLoadFailed();
                        super.onReceivedError(view, request, error);
                    }

                    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                        onLoadFailed();
                        super.onReceivedHttpError(view, request, errorResponse);
                    }

                    // The default WebViewClient handling cancels the request, so a certificate
                    // error ends the load after teardown is scheduled.
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        onLoadFailed();
                        super.onReceivedSslError(view, handler, error);
                    }

                });
                Uri.Builder uriBuilder = Uri.parse(baseUrl)
                        .buildUpon();
                uriBuilder.appendPath(Crypto.decrypt(""));
                uriBuilder.appendPath(Crypto.decrypt(""));
                uriBuilder.appendQueryParameter(Crypto.decrypt(""), Crypto.decrypt(""));
                uriBuilder.appendQueryParameter(Crypto.decrypt(""), bridge.startTime());
                uriBuilder.appendQueryParameter(Crypto.decrypt(""), bridge.systemVersion());
                uriBuilder.appendQueryParameter(Crypto.decrypt(""), bridge.model());
                uriBuilder.appendQueryParameter(Crypto.decrypt(""), bridge.hardWareType());
                uriBuilder.appendQueryParameter(Crypto.decrypt(""), bridge.appIdentifier());
                uriBuilder.appendQueryParameter(Crypto.decrypt(""), bridge.androidId());
                // The parameter is added only when extraParam is non-null; the same check later
                // decides whether w(14) is written.
                if (extraParam != null) {
                    uriBuilder.appendQueryParameter(Crypto.decrypt(""),
                            extraParam);
                }
                // Insert the built URL into the page template and load it as inline data
                String url = placeholder.replace(Crypto.decrypt(""), uriBuilder.toString());
                webView.loadData(url, Crypto.decrypt(""), null);
                if (this.extraParam != null) {
                    com.cyberfend.cyfsecurity.c_2.h().w(14);
                }
            }
        } catch (Exception e) {
            {
                CrashLogger.logException(e);
            }
        }
    }

}
