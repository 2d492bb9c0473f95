/*
 * Hosts a product widget web page inside a LinearLayout and connects its JavaScript events to
 * native callbacks. loadWidget launches on a main-thread coroutine scope, ensures a token, tears
 * down any previous WebView, builds the widget URL and attaches a new WebView that exposes
 * TFPWidgetInterface as "Android". When each page load finishes, eventJavascript subscribes to
 * widget events, which then resize the view, mark it ready, update the token, report results or
 * open TFActivity. Local broadcasts either refresh the widget or push a new token. A lifecycle
 * observer (when the context is a LifecycleOwner) or onDetachedFromWindow drives teardown, and
 * cleanup cancels the scope, which loadWidget later replaces.
 */
package com.zaldenex.sdk.android.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zaldenex.sdk.android.TFAPIEnvironment
import com.zaldenex.sdk.android.ZaldeNex
import com.zaldenex.sdk.android.network.ZaldeNexApi
import com.zaldenex.sdk.android.util.Utils
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The suppression is needed because loadWidget turns on JavaScript for every WebView it creates.
 */
@SuppressLint("SetJavaScriptEnabled")
class TFProductWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Filled in by handleWidgetResult from the retailerWidgetResult entry keyed by the current
     * styleId; successType comes from optString, so it is not null even when the key is absent.
     */
    data class WidgetResult(val isWidgetVisible: Boolean, val successType: String?)

    /**
     * Called from appOpen just before TFActivity starts, on the WebView's JavaScript bridge thread
     * rather than the main thread.
     */
    var widgetClickedCallback: (() -> Unit)? = null
    /**
     * Called only when the response holds a retailerWidgetResult entry for the current styleId and
     * that entry has isWidgetVisible.
     */
    var widgetResultCallback: ((widgetResult: WidgetResult) -> Unit)? = null
    /**
     * Receives the size from the first autoSizeSelect entry whose styleId matches the current one.
     */
    var autoSizeSelectCallback: ((size: String) -> Unit)? = null


    companion object {
        const val TAG = "TFProductWidget"
    }

    /**
     * configSet and colorId go into the load URL and the widgetRefresh message, so set them before
     * loadWidget or reloadWidget.
     */
    private var configSet: String? = null
    private var colorId: String? = null
    /**
     * Only forwarded to TFActivity in appOpen; it is never sent to the widget page.
     */
    private var availableSizes: String? = null
    /**
     * Stays null until a load coroutine attaches a view, and cleanupWebView sets it back to null.
     */
    private var webView: WebView? = null
    /**
     * Only the widgetReady bridge call sets this true, and cleanupWebView resets it; reloadWidget
     * reads it to choose between a full reload and a refresh message.
     */
    private var widgetLoaded = false
    /**
     * Kept across cleanup so onStart and reloadWidget can rebuild the widget. It is assigned
     * inside the coroutine after ensureToken, so a failed token step leaves the previous value.
     */
    private var styleId: String? = null
    /**
     * A non-null value means the observer is registered, and registerLifecycleObserver returns
     * early in that case.
     */
    private var lifecycleObserver: DefaultLifecycleObserver? = null
    /**
     * Captures the owner, removes the observer and clears both fields, so a later loadWidget can
     * register again.
     */
    private var unregisterLifecycleObserver: (() -> Unit)? = null

    /**
     * Three states, read in onDetachedFromWindow: null cleans up on detach only when no lifecycle
     * observer exists, true always cleans up, and false never does.
     */
    private var cleanupOnDetachedFromWindow: Boolean? = null
    /**
     * Read each time onStop fires, so a change applies to the next stop.
     */
    private var cleanupOnStop = true

    /**
     * Lets registerBroadcastReceiver skip a second registration; unregisterBroadcastReceiver
     * resets it.
     */
    private var isBroadcastReceiverRegistered = false

    /**
     * Evaluated after every finished page load. The window.sdkListenerLoaded flag stops a second
     * set of handlers in the same window. Each handler calls the TFPWidgetInterface method of the
     * same name, and widgetResponse events are passed on as JSON text.
     */
    internal val eventJavascript = """
        if (!window.sdkListenerLoaded) {
          window.sdkListenerLoaded = true;
          
          tfc.event('tokenUpdate', (e) => {
            Android.tokenUpdate(e.token);
          });
          
          tfc.event('widgetHeight', (e) => {
            if (e.height) {
              Android.widgetHeight(e.height);
            }
          });
          
          tfc.event('widgetResponse', (e) => {
            Android.widgetResponse(JSON.stringify(e));
          });
          
          tfc.event('widgetReady', () => {
            Android.widgetReady();
          });
          
          tfc.event('appOpen', (e) => {
            const appUrl = e.iframeOrigin + e.iframePathAndHash;
            Android.appOpen(appUrl);
          });
        }
    """.trimIndent()

    /**
     * This is a var because cancel leaves a scope inactive for good, so loadWidget installs a
     * fresh MainScope; its main dispatcher lets the launched block touch views.
     */
    private var scope: CoroutineScope = MainScope()

    /**
     * Registered through LocalBroadcastManager, so only in-process broadcasts with one of the two
     * action strings reach it.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d(TAG, "Received broadcast: ${intent.action}")
            when (intent.action) {
                "tfc-refresh-widget-event" -> reloadWidget()
                "tfc-token-updated-from-tfp-app-event" -> sendUpdatedToken()
                else -> Log.d(TAG, "Un-recognized action received: ${intent.action}")
            }
        }
    }

    /**
     * Reads ZaldeNex.token at send time, so the widget gets whatever token is current when the
     * broadcast arrives.
     */
    private fun sendUpdatedToken() {
        Log.d(TAG, "sending updated token to widget")
        // Send the token update to the widget via postMessage
        val tokenUpdateJson = JSONObject(
            mapOf(
                "type" to "tokenUpdate", "token" to ZaldeNex.token
            )
        ).toString()
        sendPostMessage(tokenUpdateJson)
    }

    /**
     * Registering during construction lets broadcasts and lifecycle events work before the first
     * loadWidget; both calls are guarded against repeats.
     */
    init {
        registerBroadcastReceiver()
        registerLifecycleObserver()
    }

    /**
     * Restores the registrations that cleanup removed; when they are already in place, the guards
     * make this a no-op.
     */
    private fun setupListenersIfNecessary() {
        registerBroadcastReceiver()
        registerLifecycleObserver()
    }

    /**
     * Calls [cleanup]. This can help ensure views etc. get cleaned up properly
     * when this view is detached from the window.
     * Note: This is true by default but only applies if the context
     * passed to this view is not a LifecycleOwner which handles cleaning up
     * in onStop and onDestroy. You generally do not want this to
     * be true.
     */
    fun setCleanupOnDetachedFromWindow(cleanupOnDetachedFromWindow: Boolean) {
        this.cleanupOnDetachedFromWindow = cleanupOnDetachedFromWindow
    }

    fun setCleanupOnStop(cleanupOnStop: Boolean) {
        this.cleanupOnStop = cleanupOnStop
    }

    /**
     * Tears down only the web content and keeps the scope, listeners and styleId, so a later
     * onStart or reloadWidget can rebuild it. removeAllViewsInLayout does not request a layout
     * pass itself.
     */
    private fun cleanupWebView() {
        removeAllViewsInLayout()
        webView?.destroy()
        webView = null
        widgetLoaded = false
    }

    /**
     * Checked in order: a non-blank widget override is returned as is, then a service override
     * gets the store path added, otherwise the CDN URL is built from storeKey and the environment.
     * For example, storeKey "abc" in Staging gives a host starting "abc-cdn.staging" and the path
     * "/tfp-widgets/abc/index.html".
     */
    private fun getWidgetDomain(): String {
        val widgetDomainOverride = ZaldeNex.widgetDomainOverride
        if (!widgetDomainOverride.isNullOrBlank()) {
            return widgetDomainOverride
        }
        // Reached only when there is no widget override; callers catch and log the exception
        // rather than crash.
        val storeKey = ZaldeNex.storeKey ?: throw IllegalStateException("ZaldeNex.init wasn't called")

        val serviceDomainOverride = ZaldeNex.serviceDomainOverride
        if (!serviceDomainOverride.isNullOrBlank()) {

            return "$serviceDomainOverride/tfp-widgets/$storeKey/index.html"
        }

        // Any environment other than Staging or Development gets no suffix.
        val envSuffix = when (ZaldeNex.environment) {
            TFAPIEnvironment.Staging -> ".staging"
            TFAPIEnvironment.Development -> ".dev"
            else -> ""
        }

        return "https://$storeKey-cdn$envSuffix.truefitcorp.com/tfp-widgets/$storeKey/index.html"
    }

    private fun registerBroadcastReceiver() {
        if (isBroadcastReceiverRegistered) return
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver,
            IntentFilter().apply {
                addAction("tfc-refresh-widget-event")
                addAction("tfc-token-updated-from-tfp-app-event")
            })
        isBroadcastReceiverRegistered = true
    }

    /**
     * Registers nothing when the context is not a LifecycleOwner, and then onDetachedFromWindow
     * takes over cleanup.
     */
    private fun registerLifecycleObserver() {
        if (lifecycleObserver != null) return
        val lifecycleOwner = context as? LifecycleOwner
        if (lifecycleOwner != null) {
            val observer = object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    Log.d(TAG, "lifecycleObserver onDestroy - owner: $owner")
                    Log.d(TAG, "Cleaning up in onDestroy")
                    cleanup()
                }

                override fun onStart(owner: LifecycleOwner) {
                    Log.d(TAG, "lifecycleObserver onStart - owner: $owner")
                    // Reloads only when an earlier stop tore the WebView down and a styleId is
                    // known, so the first start before any loadWidget does nothing.
                    if (webView == null && styleId != null) {
                        styleId?.let {
                            Log.d(TAG, "Loading widget triggered by onStart")
                            loadWidget(it)
                        }
                    }
                }

                override fun onStop(owner: LifecycleOwner) {
                    Log.d(TAG, "lifecycleObserver onStop - owner: $owner")
                    // styleId survives this teardown, which is what lets the next onStart reload.
                    if (cleanupOnStop) {
                        Log.d(TAG, "Cleaning up WebView in onStop")
                        cleanupWebView()
                    }
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            lifecycleObserver = observer
            unregisterLifecycleObserver = {
                Log.d(TAG, "unregisterLifecycleObserver")
                lifecycleObserver?.let {
                    lifecycleOwner.lifecycle.removeObserver(it)
                    lifecycleObserver = null
                    unregisterLifecycleObserver = null
                }
            }
        } else {
            Log.d(
                TAG,
                "Context is not a LifecycleOwner - will clean up when the view is detached from the window, or when cleanup is called"
            )
        }
    }

    /**
     * Handles three cases: with no styleId it clears the view, with no ready WebView it does a
     * full load, and with a ready widget it posts a widgetRefresh message and keeps the current
     * WebView.
     */
    private fun reloadWidget() {
        if (styleId == null) {
            removeAllViewsInLayout()
            invalidate()
            requestLayout()
            return
        }

        if (webView == null || !widgetLoaded) {
            Log.d(TAG, "reloadWidget called and widget isn't loaded so calling loadWidget")
            loadWidget(styleId!!)
            return
        }

        // Ask the loaded widget to refresh itself via a widgetRefresh message
        val currentWidget = JSONObject(
            mapOf(
                "locale" to ZaldeNex.locale,
                "userId" to ZaldeNex.userId,
                "styleId" to styleId,
                "colorId" to colorId,
                "configSet" to configSet
            )
        )
        // immediateOpen is false, so the refresh should not open the app view on its own.
        val widgetRefreshJson = JSONObject(
            mapOf(
                "type" to "widgetRefresh",
                "currentWidget" to currentWidget,
                "immediateOpen" to false
            )
        )

        Log.d(TAG, "sending widgetRefresh message")
        sendPostMessage(widgetRefreshJson.toString())
    }

    /**
     * The target origin comes from the same URL the WebView loaded, so the message reaches the
     * page only while its origin matches. With no WebView this does nothing, and errors are logged
     * rather than thrown.
     */
    private fun sendPostMessage(jsonString: String) {
        try {
            val origin = Utils.parseOriginFromUrl(getWidgetDomain())
            webView?.evaluateJavascript("window.postMessage($jsonString, '$origin')", null)
        } catch (e: Exception) {
            Log.e(TAG, "sendPostMessage - unexpected error", e)
        }
    }

    /**
     * This runs even when the receiver is not registered and then resets the flag.
     */
    private fun unregisterBroadcastReceiver() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver)
        isBroadcastReceiverRegistered = false
    }

    /**
     * Full teardown: cancelling the scope stops any load in progress. A later loadWidget registers
     * everything again and creates a new scope.
     */
    fun cleanup() {
        Log.d(TAG, "Cleaning up WebView and listeners")
        cleanupWebView()
        scope.cancel()
        unregisterBroadcastReceiver()
        unregisterLifecycleObserver?.invoke()
    }

    /**
     * @param styleId The styleId for the widget. It is required.
     */
    fun loadWidget(styleId: String) {
        setupListenersIfNecessary()
        if (!scope.isActive) {
            Log.d(TAG, "scope is inactive - setting new scope")
            scope = MainScope()
        }
        scope.launch {
            try {
                ZaldeNexApi.ensureToken()

                // cleanup old widget, it's safe to call this again
                cleanupWebView()

                this@TFProductWidget.styleId = styleId

                // A new random iframeId is used for each load, and every parameter goes into the
                // URL fragment after "#".
                val urlParams = Utils.buildUrlParams(
                    listOf(
                        "iframeId" to UUID.randomUUID().toString(),
                        "tfIntegrationVersion" to "TF Android SDK 2024.05",
                        "nativeAppSdkIntegration" to "v1",
                        "type" to "tfc-fitrec-product",
                        "deviceType" to "mobile",
                        "screenSize" to "small",
                        "integrationPlatform" to "app",
                        "cookiesEnabled" to "true",
                        "token" to ZaldeNex.token,
                        "storeKey" to ZaldeNex.storeKey,
                        "locale" to ZaldeNex.locale,
                        "userId" to ZaldeNex.userId,
                        "styleId" to styleId,
                        "colorId" to colorId,
                        "configSet" to configSet,
                        "otherWidgets" to "[]",
                        "applicationName" to ZaldeNex.applicationName
                    )
                )

                val urlString = getWidgetDomain() + "#" + urlParams

                Log.d(TAG, "Loading widget URL: $urlString")

                val webView = WebView(context).apply {
                    setBackgroundColor(Color.TRANSPARENT)
                    // Starts at zero height and is sized later by widgetHeight events.
                    this.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)
                    this.settings.javaScriptEnabled = true
                    addJavascriptInterface(TFPWidgetInterface(), "Android")
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            // Runs on every finished page load, which is why the script guards
                            // itself against adding handlers twice.
                            view?.evaluateJavascript(eventJavascript, null)
                            super.onPageFinished(view, url)
                        }

                        // Returning true tells the WebView that the crash was handled so the app
                        // process keeps running. The widget is not reloaded until reloadWidget,
                        // onStart or loadWidget runs.
                        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                            Log.e(TAG, "System killed the WebView rendering process to reclaim memory. calling cleanup...")

                            cleanupWebView()
                            this@TFProductWidget.invalidate()
                            this@TFProductWidget.requestLayout()

                            return true
                        }
                    }
                    this.loadUrl(urlString)
                }

                this@TFProductWidget.webView = webView
                addView(webView)
                invalidate()
                requestLayout()
            } catch (e: Exception) {
                Log.e(TAG, "Error in loadWidget", e)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d(TAG, "onDetachedFromWindow")

        // Example: in a LifecycleOwner context with the setting left at null, the observer exists,
        // so detach does not clean up; setting true forces cleanup, and false turns it off even
        // without an observer.
        if ((lifecycleObserver == null &&
                    cleanupOnDetachedFromWindow != false) ||
            cleanupOnDetachedFromWindow == true
        ) {
            Log.d(TAG, "onDetachedFromWindow - calling cleanup")
            cleanup()
        }
    }

    /**
     * JavaScript calls these methods on the bridge thread, so only widgetHeight posts its view
     * change to the main looper.
     */
    inner class TFPWidgetInterface {
        @JavascriptInterface
        fun widgetHeight(height: Float) {
            val handler = Handler((context.mainLooper))
            handler.post {
                // Converts dp to pixels, so a height of 120 at a display density of 2.0 becomes
                // 240 px.
                val heightInt = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, height, resources.displayMetrics
                ).roundToInt()
                webView?.layoutParams?.height = heightInt
                requestLayout()
            }
        }

        @JavascriptInterface
        fun widgetReady() {
            Log.d(TAG, "widgetReady event")
            // This flag is written on the bridge thread and read by reloadWidget on the main
            // thread.
            this@TFProductWidget.widgetLoaded = true
        }

        @JavascriptInterface
        fun tokenUpdate(token: String) {
            ZaldeNex.__internalSetToken(token)
        }

        @JavascriptInterface
        fun widgetResponse(widgetRespJsonString: String) {

            try {
                // Skips JSON parsing when no callback would use the result.
                if (this@TFProductWidget.autoSizeSelectCallback == null && this@TFProductWidget.widgetResultCallback == null) {
                    return
                }

                val widgetRespJsonObj = JSONObject(widgetRespJsonString)

                // Each handler catches its own errors, so a failure in size selection does not
                // stop the widget result from being delivered.
                handleAutoSizeSelect(widgetRespJsonObj)

                handleWidgetResult(widgetRespJsonObj)

            } catch (e: Exception) {
                Log.e(TAG, "Error while handling widgetResponse event", e)
            }
        }

        private fun handleWidgetResult(widgetRespJsonObj: JSONObject) {
            try {
                val widgetResultCallback = this@TFProductWidget.widgetResultCallback ?: return

                val widgetResultJsonObj = widgetRespJsonObj.optJSONObject("retailerWidgetResult") ?: return
                val model = this@TFProductWidget.styleId

                // A null styleId or a missing entry for it ends quietly without a callback.
                val modelResultJsonObj = model?.let { widgetResultJsonObj.optJSONObject(it) } ?: return

                // The widgetResult with the proper model and isWidgetVisible property
                val widgetResult = WidgetResult(
                    isWidgetVisible = modelResultJsonObj.getBoolean("isWidgetVisible"),
                    successType = modelResultJsonObj.optString("successType")
                )

                widgetResultCallback.invoke(widgetResult)

            } catch (e: Exception) {
                Log.e(TAG, "Error while handling widgetResult", e)
            }

        }

        private fun handleAutoSizeSelect(widgetRespJsonObj: JSONObject) {
            try {
                val autoSizeSelectCallback = this@TFProductWidget.autoSizeSelectCallback ?: return

                val autoSizeSelectJsonArray = widgetRespJsonObj.optJSONArray("autoSizeSelect") ?: return

                // Only the first entry with a matching styleId is used, and the loop stops after
                // it.
                for (i in 0 until autoSizeSelectJsonArray.length()) {
                    val sizeObject = autoSizeSelectJsonArray.getJSONObject(i)

                    if (sizeObject.getString("styleId") != this@TFProductWidget.styleId) {
                        continue
                    }

                    val autoSizeSelect = sizeObject.getString("size")

                    autoSizeSelectCallback.invoke(autoSizeSelect)

                    return
                }

            } catch (e: Exception) {
                Log.e(TAG, "Error while handling autoSizeSelect", e)

            }

        }

        @JavascriptInterface
        fun appOpen(appUrl: String) {
            // The callback runs before the activity starts, on the bridge thread.
            widgetClickedCallback?.invoke()
            Intent(this@TFProductWidget.context, TFActivity::class.java).apply {
                putExtra("mWebViewURL", appUrl)

                // Pass the colorId along unless the URL already carries it
                colorId?.takeIf { !appUrl.contains("colorId=") }?.let {
                    putExtra("mColor", it)
                }

                // Pass the availableSizes along unless the URL already carries them
                availableSizes?.takeIf { !appUrl.contains("availableSizes=") }?.let {
                    putExtra("mAvailableSizes", it)
                }
                this@TFProductWidget.context.startActivity(this)
            }
        }
    }

    /**
     * These setters store values only; the next load, refresh or appOpen picks them up.
     */
    fun setColorId(colorId: String?) {
        this.colorId = colorId
    }

    fun setAvailableSizes(availableSizes: String?) {
        this.availableSizes = availableSizes
    }

    fun setConfigSet(configSet: String?) {
        this.configSet = configSet
    }
}
