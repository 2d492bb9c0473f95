/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (not served here): a plain replacement that
 * lets the app's code run with no Adobe service behind it. README names it.
 */
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MobileCore {

    private static Application application;
    private static LoggingMode logLevel = LoggingMode.ERROR;
    private static final Map<String, Object> configuration = new HashMap<>();

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    /** Nothing is registered with a service; the callback runs at once, as after a registration. */
    public static void registerExtensions(List<Class<?>> extensions, AdobeCallback<?> completion) {
        if (completion != null) {
            completion.call(null);
        }
    }

    public static void configureWithAppID(String appId) {
        configuration.put("appId", appId);
    }

    public static void updateConfiguration(Map<String, Object> config) {
        configuration.putAll(config);
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
    }

    public static void lifecyclePause() {
    }

    public static void trackAction(String action, Map<String, String> contextData) {
    }

    public static void trackState(String state, Map<String, String> contextData) {
    }
}
