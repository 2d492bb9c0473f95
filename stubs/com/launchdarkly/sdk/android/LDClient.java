/*
 * Stand-in for the LaunchDarkly feature-flag SDK (not served here): a plain replacement with no flag
 * service behind it, so every variation is the caller's default. README names it.
 */
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

/** A flag client with no flag service: each variation is its default, and no flag ever changes. */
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

    @Override
    public String stringVariation(String flagKey, String defaultValue) {
        return defaultValue;
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        return defaultValue;
    }

    public LDValue jsonValueVariation(String flagKey, LDValue defaultValue) {
        return defaultValue;
    }

    public Future<Void> identify(LDContext newContext) {
        context = newContext;
        return CompletableFuture.completedFuture(null);
    }

    public void registerAllFlagsListener(LDAllFlagsListener listener) {
        allFlagsListeners.add(listener);
    }
}
