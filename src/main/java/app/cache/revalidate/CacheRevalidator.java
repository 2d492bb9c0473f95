/*
 * Keeps a remotely served configuration policy current by fetching it from a URL and replacing the
 * held ModuleEvent whenever the fetched one differs. onModuleUpdate decides the path: a policy
 * with no payload gets a full GET, while an expired policy gets a conditional HEAD that escalates
 * to a forced GET on a 200 answer. Response bodies are decoded as UTF-8 on a task handed to
 * client.execute, parsed either as JSON or as JSON pulled out of HTML, and any changed policy is
 * posted as an EventAction. The inFlightCount flag is shared by every request path so that only
 * one request is outstanding at a time, and the timestamp fields drive both expiry and the
 * If-Modified-Since header.
 */
package app.cache.revalidate;

import android.os.SystemClock;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import modules.ContentModule;
import modules.ModuleEvent;
import app.network.ErrorReporter;
import app.network.HttpClient;
import app.network.NetworkState;
import app.network.RequestBuilder;
import app.ui.listeners2.ModuleUpdateListener;
import pritavia.EventAction;

final class CacheRevalidator implements ModuleUpdateListener, RequestBuilder.Callback {
    private final String requestUrl;
    private final String cacheKey;
    private final HttpClient client;
    private final NetworkState network;
    private final ErrorReporter reporter;
    private final SimpleDateFormat dateFormat;
    /**
     * Used as a 0/1 flag rather than a counter: getAndSet(1) returns 1 when a request already
     * holds it. It is released on failure, on a non-200 HEAD, on a GET response, and when a forced
     * fetch finds no usable network.
     */
    private final AtomicInteger inFlightCount;
    private volatile ModuleEvent policy;
    /**
     * Measured on the elapsedRealtime clock and initially 0, so before the first GET the age in
     * isExpired equals the device uptime, for example 2 hours, which exceeds a 30 minute interval.
     */
    private volatile long lastFetchTime;
    /**
     * Wall-clock time and initially 0, so until a GET completes the If-Modified-Since header is
     * the epoch, "Thu, 01 Jan 1970 00:00:00 GMT".
     */
    private volatile long lastModifiedMillis;

    CacheRevalidator(String key, ResultPayload.Host payload, HttpClient httpClient) {
        // Takes NetworkState from the application context rather than the payload's own context.
        this(key, payload, httpClient, NetworkState.getInstance(payload.getContext().getApplicationContext()));
    }

    // Conditional HEAD request; a 200 answer leads to a full GET.
    private void revalidate() {
        // A Wi-Fi-only policy counts any non-Wi-Fi connection as offline.
        boolean isOffline = policy.isWifiOnly() && !network.isWifiConnected();
        if (isOffline || !network.isConnected()) return;
        // Claims the flag atomically, so two overlapping updates cannot both enqueue a HEAD.
        boolean alreadyInFlight = 1 == inFlightCount.getAndSet(1);
        if (alreadyInFlight) return;
        client.enqueue(RequestBuilder.head(requestUrl)
                .setCallback(this)
                .header("If-Modified-Since", dateFormat.format(new Date(lastModifiedMillis)))
                .build());
    }

    private void onHeadResponse(int status) {
        // Any other status, for example 304 Not Modified, ends the cycle here and releases the
        // flag.
        if (status == HttpURLConnection.HTTP_OK) {
            fetch(true);
            return;
        }
        inFlightCount.set(0);
    }

    private void handleHtmlBody(String html) {
        if (html == null) return;
        try {
            // extractJson returns null when the HTML carries no JSON, and that case is only
            // logged.
            String cleanJson = ModuleContentModel.extractJson(html);
            if (cleanJson != null) {
                JSONObject json = new JSONObject(cleanJson);
                applyConfig(json);
            } else {
                reporter.warn(LogMessages.NO_JSON_IN_HTML);
            }
        } catch (JSONException e) {
            // The wrapped exception reaches the catch in onResponse's task and is logged there.
            throw new RuntimeException(e);
        }
    }

    private void applyConfig(JSONObject json) {
        try {
            // optJSONObject yields null when key "5" is absent or is not an object.
            ModuleEvent newPolicy = ModuleEvent.fromJson(json.optJSONObject("5"));
            // The EventAction is posted only when the parsed policy differs by equals from the
            // current one.
            boolean policyChanged = !this.policy.equals(newPolicy);
            if (policyChanged) {
                this.policy = newPolicy;
                client.post(new EventAction(this.policy));
            } else if (reporter.isDebugEnabled()) {
                reporter.debug(LogMessages.CONFIG_UNCHANGED);
            }
        } catch (ModuleEvent.ParseException ex) {
            if (reporter.isInfoEnabled()) reporter.info(LogMessages.CONFIG_PARSE_FAILED, cacheKey);
            // On a parse failure the cached entry under cacheKey is invalidated and the current
            // policy is kept.
            ResultPayload.invalidate(cacheKey);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    // A forced fetch skips the in-flight guard.
    private void fetch(boolean force) {
        // Uses the same Wi-Fi-only test as revalidate.
        boolean isOffline = policy.isWifiOnly() && !network.isWifiConnected();
        if (isOffline || !network.isConnected()) {
            // A forced fetch holds the flag taken by the HEAD request, so it is released here.
            if (force) inFlightCount.set(0);
            return;
        }
        // With force true, getAndSet is skipped and the flag stays at 1, already held from the
        // HEAD.
        boolean alreadyInFlight = !force && 1 == inFlightCount.getAndSet(1);
        if (alreadyInFlight) return;
        if (reporter.isDebugEnabled()) reporter.debug(LogMessages.FETCHING_CONFIG, requestUrl);
        client.enqueue(RequestBuilder.get(requestUrl)
                .setCallback(this)
                .build());
    }

    private void handleJsonBody(String body) {
        try {
            JSONObject json = new JSONObject(body);
            applyConfig(json);
        } catch (JSONException e) {
            reporter.error(LogMessages.INVALID_JSON, body);
        }
    }

    private boolean isExpired() {
        int ttlMin = policy.getRefreshIntervalMinutes();
        // Widened to long before multiplying, so large intervals cannot overflow int; 15 minutes
        // gives 900000 ms.
        long ttlMillis = (long) ttlMin * 60 * 1000L;
        long ageMillis = SystemClock.elapsedRealtime() - lastFetchTime;
        // Strictly greater, so an age exactly equal to the interval is not yet expired.
        return ageMillis > ttlMillis;
    }

    @Override
    public void onFailure(String url, Throwable error) {
        // Releasing the flag lets the next module update retry.
        inFlightCount.set(0);
    }

    @Override
    public void onModuleUpdate(ContentModule event) {
        boolean missingJson       = policy.getPayload() == null;
        boolean needsFull          = missingJson;
        boolean expired           = isExpired();

        // For example, a policy with a payload fetched 5 minutes ago under a 15 minute interval
        // returns here without any request.
        if (!expired && !needsFull) return;

        if (needsFull) {
            fetch(false);
        } else {
            revalidate();
        }
    }

    @Override
    public void onResponse(final String url, final String method, final int statusCode, final Map<String, List<String>> map, final byte[] body) {
        // The header is looked up by the exact key "Content-Type", and its value list is matched
        // through its string form, such as "[text/html; charset=utf-8]", lowercased.
        boolean isHtml = map != null && map.containsKey("Content-Type") ?
                map.get("Content-Type").toString().toLowerCase(Locale.ROOT).contains("html") : false;
        client.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if ("GET".equals(method)) {
                        // Only a GET resets the expiry clock and the value sent as
                        // If-Modified-Since next time.
                        lastFetchTime = SystemClock.elapsedRealtime();
                        lastModifiedMillis = System.currentTimeMillis();
                        // Released before parsing, so an exception while parsing cannot leave the
                        // flag held.
                        inFlightCount.set(0);
                        String utf8;
                        try {
                            // UTF-8 is a charset that every Java platform must support, so this
                            // catch is not reached.
                            utf8 = new String(body, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            throw new RuntimeException(e);
                        }
                        if (isHtml) {
                            handleHtmlBody(utf8);
                        } else {
                            handleJsonBody(utf8);
                        }
                    } else if ("HEAD".equals(method)) {
                        onHeadResponse(statusCode);
                    }
                } catch (Throwable t) {
                    // Any exception from the handlers is logged and is not rethrown to the
                    // executor.
                    reporter.logException(t);
                }
            }
        });
    }

    private CacheRevalidator(String key, ResultPayload.Host payload, HttpClient httpClient, NetworkState state) {
        // An override URL, when present, takes precedence over the payload's regular URL.
        this.requestUrl = payload.getOverrideUrl() == null ? payload.getUrl() : payload.getOverrideUrl();
        this.cacheKey = key;
        this.policy = payload.getPolicy();
        this.client = httpClient;
        this.network = state;
        this.reporter = payload.getReporter();
        this.inFlightCount = new AtomicInteger(0);
        // HTTP-date pattern with a literal GMT suffix, formatted in the GMT zone on the next line.
        this.dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ROOT);
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Comes after all fields are assigned, because fetch reads policy, network, reporter and
        // requestUrl.
        if (policy.getPayload() == null) fetch(false);
    }
}
