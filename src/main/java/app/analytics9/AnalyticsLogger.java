/*
 * Static entry points that forward analytics events, screen views, tracked module events and
 * errors to AnalyticsCore, passing null for every argument a caller does not supply.
 */
package app.analytics9;

import java.util.Map;

public final class AnalyticsLogger {

    public static void logEvent(String eventName, Map<String, ?> map) {
        AnalyticsCore.logEvent(eventName, map, null);
    }

    public static void logScreenEvent(String screenAlias, Map<String, ?> screenEntry) {
        AnalyticsCore.logScreenEvent(screenAlias, screenEntry, null);
    }

    /**
     * Label and callback both go as null here; each of the next two methods fills in exactly one
     * of them.
     */
    public static void logTrackedEvent(ModuleContentModel model) {
        AnalyticsCore.logTrackedEvent(model, null, null);
    }

    public static void logTrackedEventWithLabel(ModuleContentModel model, String customLabel) {
        AnalyticsCore.logTrackedEvent(model, customLabel, null);
    }

    public static void logTrackedEventWithCallback(ModuleContentModel model, ResultCallback callback) {
        AnalyticsCore.logTrackedEvent(model, null, callback);
    }

    public static void logError(String message, String moduleId) {
        AnalyticsCore.logError(message, moduleId, null, null);
    }

    /**
     * Only the parameter map is forwarded; the module id goes as null, the reverse of logError.
     */
    public static void logErrorWithParams(String message, Map<String, ?> paramMap) {
        AnalyticsCore.logError(message, null, paramMap, null);
    }
}
