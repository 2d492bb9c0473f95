/*
 * Shows a web page in a WebView with JavaScript enabled and a bridge object exposed to the page as
 * "Android". Callers set the base URL with setURL, optionally a color and a size list, then call
 * load, which appends the encoded query fragments to the base URL. The page calls back through
 * TFJavascriptInterface to open an auth URL in a Custom Tab, hand a token to the SDK, broadcast
 * local events or ask the listener to close. sendPostMessage sends messages the other way, to the
 * page.
 */
package com.zaldenex.sdk.android.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.zaldenex.sdk.android.ZaldeNex;
import com.zaldenex.sdk.android.util.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class TfpAppWebView extends WebView {

    public interface OnTFWebActionListener {
        void close();
    }

    private static final String TAG = "TfpAppWebView";
    private final Context mContext;
    /**
     * Starts empty, so calling load before setURL builds the URL from the query fragments alone.
     */
    private String mUrlToLoad = "";
    private OnTFWebActionListener mActionListener;
    private TfpAppWebViewClient client;
    /**
     * Each query field holds either an empty string or a whole "&name=value" fragment, so load can
     * append the fragments directly.
     */
    private String availableSizesQueryParam = "";
    private String colorQueryParam = "";

    public TfpAppWebView(Context context) {
        super(context);

        mContext = context;
        init(null, 0);
    }

    public TfpAppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        init(attrs, 0);
    }

    public TfpAppWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mContext = context;
        init(attrs, defStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(AttributeSet attrs, int defStyle) {
        this.client = new TfpAppWebViewClient();
        setWebViewClient(client);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new TFJavascriptInterface(), "Android");
    }

    /**
     * Both setters reset their fragment first, so a null or empty argument drops that parameter.
     * Example: "12" and "S,M" give base + "&colorId=12&availableSizes=S%2CM".
     */
    public void load(String webProductId, String webProductSize) {
        setColor(webProductId);
        setAvailableSizes(webProductSize);
        load();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * msg is inserted as a raw JavaScript expression, such as serialized JSON. The target origin
     * comes from the base URL, and errors are only logged.
     */
    void sendPostMessage(String msg) {
        try {
            String origin = Utils.parseOriginFromUrl(mUrlToLoad);
            evaluateJavascript("window.postMessage(" + msg + ", '" + origin + "')", null);
        } catch (Exception e) {
            Log.d(TAG, "sendPostMessage - unexpected error", e);
        }
    }

    public void setActionListener(OnTFWebActionListener listener) {
        mActionListener = listener;
    }


    public void setAvailableSizes(String availableSizes) {
        availableSizesQueryParam = "";
        if(availableSizes != null && !availableSizes.isEmpty()) {
            try {
                availableSizesQueryParam = "&availableSizes=" + URLEncoder.encode(availableSizes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, e.getLocalizedMessage());
            }
        }
    }

    public void setColor(String colorId) {
        colorQueryParam = "";
        if(colorId != null && !colorId.isEmpty()) {
            try {
                colorQueryParam = "&colorId=" + URLEncoder.encode(colorId, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, e.getLocalizedMessage());
            }
        }
    }

    public void setURL(String url) {
        mUrlToLoad = url;
    }

    public void load() {
        loadUrl(mUrlToLoad + colorQueryParam + availableSizesQueryParam);
    }

    public class TFJavascriptInterface {

        @JavascriptInterface
        public void openAuthWindow(String jsonString) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                String url = jsonObject.getString("url");

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

                builder.setShareState(2);
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(TfpAppWebView.this.getContext(), Uri.parse(url + "&appLinkRedirectUrl=true-fit-auth://" + ZaldeNex.getStoreKey()));
            } catch (JSONException e) {
                Log.e(TAG, e.getLocalizedMessage());
            }
        }

        @JavascriptInterface
        public void userTokenReceived(String jsonString) {
            String token = null;
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                token = jsonObject.has("value")? jsonObject.getString("value") :null;
                if (token != null) {
                    Log.d(TAG, "Received new token");
                    ZaldeNex.__internalSetToken(token);
                } else {
                    Log.d(TAG, "Error: Unable to set token because data was null/empty");
                }
            } catch (JSONException e) {
                Log.e(TAG, e.getLocalizedMessage());
            }

            Intent intent = new Intent("tfc-token-updated-from-tfp-app-event");
            LocalBroadcastManager.getInstance(getContext().getApplicationContext()).sendBroadcast(intent);
        }

        @JavascriptInterface
        public void refreshWidget() {
            Intent intent = new Intent("tfc-refresh-widget-event");
            LocalBroadcastManager.getInstance(getContext().getApplicationContext()).sendBroadcast(intent);
        }

        @JavascriptInterface
        public void closeWebView() {
            if (mActionListener != null) {
                new android.os.Handler(ZaldeNex.getContext().getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mActionListener.close();
                    }
                });
            }
        }
    }
}
