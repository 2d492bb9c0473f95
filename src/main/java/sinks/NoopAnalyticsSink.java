package sinks;

import android.os.Bundle;

import logging.Logger2;

/**
 * The sink used while no analytics connector is available: events logged to it are dropped.
 */
public class NoopAnalyticsSink implements AnalyticsEventSink {

    @Override
    public void logEvent(String name, Bundle params) {
        Logger2.debug("Analytics connector unavailable; dropping event " + name);
    }
}
