package app.analytics9;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Records the app's analytics events: each call writes one event line (kind, name and fields) to
 * the log and then tells the callback, if any, whether the event was recorded.
 */
public final class AnalyticsCore {

    private AnalyticsCore() {
    }

    public static void logEvent(String eventName, Map<String, ?> values, ResultCallback callback) {
        record("event", eventName, values, callback);
    }

    public static void logScreenEvent(String screenAlias, Map<String, ?> values, ResultCallback callback) {
        record("view", screenAlias, values, callback);
    }

    /**
     * A custom label, when given, is logged under "label" beside the model's own fields.
     */
    public static void logTrackedEvent(ModuleContentModel model, String customLabel, ResultCallback callback) {
        Map<String, Object> values = new LinkedHashMap<>(model.getMap());
        if (customLabel != null) {
            values.put("label", customLabel);
        }
        record("event", model.getContentKey().getValue(), values, callback);
    }

    public static void logError(String message, String moduleId, Map<String, ?> params, ResultCallback callback) {
        Map<String, Object> values = new LinkedHashMap<>();
        if (params != null) {
            values.putAll(params);
        }
        if (moduleId != null) {
            values.put("module_id", moduleId);
        }
        record("error", message, values, callback);
    }

    private static void record(String kind, String name, Map<String, ?> values, ResultCallback callback) {
        boolean recorded = name != null && !name.isEmpty();
        if (recorded) {
            Timber.tag("Analytics").i("%s %s %s", kind, name, values == null ? Collections.emptyMap() : values);
        }
        if (callback != null) {
            callback.onResult(recorded);
        }
    }
}
