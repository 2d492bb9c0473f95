package sinks;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

/**
 * Logs events through the analytics connector under the "clx" origin, the origin whose events the
 * bridge's listener hands to its crash reporting sink.
 */
public class ConnectorEventSink implements AnalyticsEventSink {

    private static final String ORIGIN = "clx";

    private final AnalyticsConnector analyticsConnector;

    public ConnectorEventSink(AnalyticsConnector analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        analyticsConnector.logEvent(ORIGIN, name, params);
    }
}
