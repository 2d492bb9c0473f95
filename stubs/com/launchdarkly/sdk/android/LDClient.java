/*
 * Stand-in for the LaunchDarkly feature-flag SDK (not served here): a plain replacement with no flag
 * service behind it. It serves the flag values given in the system property "launchdarkly.flags"
 * (key=value pairs separated by commas, read at each variation); a flag given there gets its value,
 * any other the caller's default. README names it.
 */
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

/** A flag client with no flag service: each variation is its configured value or its default, and no flag ever changes. */
public class LDClient implements LDClientInterface {

    private final LDConfig config;
    private volatile LDContext context;
    private final List<LDAllFlagsListener> allFlagsListeners = new CopyOnWriteArrayList<>();

    private LDClient(LDConfig config, LDContext context) {
        this.config = config;
        this.context = context;
    }

    public static LDClient init(Application application, LDConfig config, LDContext context, int startWaitSeconds) {
        return new LDClient(config, context);
    }

    /** The system property that names the configured flag values. */
    public static final String FLAGS_PROPERTY = "launchdarkly.flags";

    /** The value configured for the flag, or null where none is given. */
    private static String configured(String flagKey) {
        for (String pair : System.getProperty(FLAGS_PROPERTY, "").split(",")) {
            int equals = pair.indexOf('=');
            if (equals > 0 && pair.substring(0, equals).trim().equals(flagKey)) {
                return pair.substring(equals + 1).trim();
            }
        }
        return null;
    }

    @Override
    public String stringVariation(String flagKey, String defaultValue) {
        String value = configured(flagKey);
        return value != null ? value : defaultValue;
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        String value = configured(flagKey);
        return value != null ? Boolean.parseBoolean(value) : defaultValue;
    }

    public LDValue jsonValueVariation(String flagKey, LDValue defaultValue) {
        String value = configured(flagKey);
        return value != null ? LDValue.parse(value) : defaultValue;
    }

    public Future<Void> identify(LDContext newContext) {
        context = newContext;
        return CompletableFuture.completedFuture(null);
    }

    public void registerAllFlagsListener(LDAllFlagsListener listener) {
        allFlagsListeners.add(listener);
    }
}
