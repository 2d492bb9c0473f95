/*
 * Receives Firebase Analytics connector messages and pulls the event name and params out of the
 * extras Bundle. It routes each event by its _o origin value to one of two EventReceiver sinks,
 * which are set after construction.
 */
package analytics.bridge;

import android.os.Bundle;

import java.util.Locale;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import logging.Logger2;

import sinks.EventReceiver;

class AnalyticsEventListener implements AnalyticsConnector.AnalyticsConnectorListener {

    private EventReceiver analyticsSink;
    private EventReceiver crashlyticsSink;

    private static void dispatch(EventReceiver sink, String name, Bundle extras) {
        // The bridge sets the sinks only after registering this listener, so a message arriving in
        // between finds null and is dropped here.
        if (sink == null) {
            return;
        }
        sink.onEvent(name, extras);
    }

    private void forwardEvent(String name, Bundle params) {
        String origin = params.getString("_o");
        // Example: params with _o equal to clx go to crashlyticsSink, while any other or missing
        // origin goes to analyticsSink.
        EventReceiver sink = "clx".equals(origin)
            ? crashlyticsSink
            : analyticsSink;
        dispatch(sink, name, params);
    }

    @Override
    public void onMessageTriggered(int id, Bundle extras) {
        Logger2.info(
            String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", id, extras));
        if (extras == null) {
            return;
        }

        String name = extras.getString("name");
        if (name == null) {
            return;
        }

        Bundle params = extras.getBundle("params");
        // A missing params Bundle becomes an empty one, which has no _o and therefore routes to
        // analyticsSink.
        if (params == null) {
            params = new Bundle();
        }

        this.forwardEvent(name, params);
    }

    public void setAnalyticsSink(EventReceiver sink) {
        analyticsSink = sink;
    }

    public void setCrashlyticsSink(EventReceiver sink) {
        crashlyticsSink = sink;
    }
}
