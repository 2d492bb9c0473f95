package sinks;

import android.os.Bundle;

/**
 * Where analytics events are logged, by name and parameters.
 */
public interface AnalyticsEventSink {

    void logEvent(String name, Bundle params);
}
