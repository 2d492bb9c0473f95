/*
 * Bridges Firebase Analytics into the app's own event sinks. It starts with placeholder sinks and
 * swaps in live ones once the deferred AnalyticsConnector becomes available. The constructor
 * subscribes to that event. The callback then registers an AnalyticsEventListener, wires it to a
 * ListenerBroadcaster and a 500 ms DelayedAnalyticsSink, and publishes both through the volatile
 * listener and eventLogger fields. Listeners registered before the swap are kept in
 * pendingListeners and copied into the broadcaster under the instance lock, which getEventSink
 * also holds, so no registration falls between the two registries.
 */
package analytics.bridge;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.firebase.inject.Deferred;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import logging.Logger2;

import sinks.AnalyticsEventSink;
import sinks.ConnectorEventSink;
import sinks.DelayedAnalyticsSink;
import sinks.ListenerBroadcaster;
import sinks.NoopAnalyticsSink;

import listeners.ListenerRegistry;
import listeners.PendingListener;
import listeners.PendingListenerRegistry;

public class AnalyticsBridge {

    private final Deferred<AnalyticsConnector> analyticsProvider;
    private volatile ListenerRegistry listener;
    private volatile AnalyticsEventSink eventLogger;

    /**
     * Guarded by this instance's lock, and added to only while listener is still a
     * PendingListenerRegistry.
     */
    private final List<PendingListener> pendingListeners;

    public AnalyticsBridge(Deferred<AnalyticsConnector> analyticsProvider) {
        this(analyticsProvider, new PendingListenerRegistry(), new NoopAnalyticsSink());
    }

    public AnalyticsBridge(Deferred<AnalyticsConnector> analyticsProvider, ListenerRegistry listener, AnalyticsEventSink eventLogger) {
        this.analyticsProvider = analyticsProvider;
        this.listener = listener;
        this.pendingListeners = new ArrayList<>();
        this.eventLogger = eventLogger;
        // Runs after every field is assigned, because the callback reads pendingListeners and
        // replaces listener and eventLogger.
        subscribeWhenAvailable();
    }

    private void subscribeWhenAvailable() {
        analyticsProvider.whenAvailable(provider -> {
            Logger2.debug("AnalyticsConnector now available.");
            AnalyticsConnector analytics = provider.get();
            ConnectorEventSink connectorSink = new ConnectorEventSink(analytics);
            AnalyticsEventListener eventListener = new AnalyticsEventListener();

            AnalyticsConnector.AnalyticsConnectorHandle connectorRegistration =
                registerListener(analytics, eventListener);

            // A null handle means neither origin could be registered, so the initial registry and
            // sink stay in place.
            if (connectorRegistration != null) {
                Logger2.debug("Registered Firebase Analytics listener.");
                ListenerBroadcaster broadcaster = new ListenerBroadcaster();
                DelayedAnalyticsSink delayer = new DelayedAnalyticsSink(connectorSink, 500, TimeUnit.MILLISECONDS);
                // Holding the same lock as getEventSink means a concurrent registration either
                // lands in pendingListeners before the copy or goes straight to the broadcaster
                // after the swap.
                synchronized (AnalyticsBridge.this) {
                    // Hand over listeners that were registered before the connector was available
                    for (PendingListener pl : pendingListeners) {
                        broadcaster.register(pl);
                    }
                    // Connector events whose origin is clx go to the delayed connector sink, and
                    // all others fan out to the broadcaster's listeners.
                    eventListener.setAnalyticsSink(broadcaster);
                    eventListener.setCrashlyticsSink(delayer);

                    listener = broadcaster;
                    eventLogger = delayer;
                }
            } else {
                Logger2.warn("Could not register Firebase Analytics listener; a listener is already registered.");
            }
        });
    }

    private static AnalyticsConnector.AnalyticsConnectorHandle registerListener(
        AnalyticsConnector analytics, AnalyticsEventListener eventListener) {
        // Tries origin clx first and falls back to crash only when that returns null; if both
        // return null, the caller gets null.
        AnalyticsConnector.AnalyticsConnectorHandle registration =
            analytics.registerAnalyticsConnectorListener("clx", eventListener);

        if (registration == null) {
            Logger2.debug("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            registration = analytics.registerAnalyticsConnectorListener("crash", eventListener);

            if (registration != null) {
                Logger2.warn(
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved "
                        + "performance and compatibility with Crashlytics, please update to the "
                        + "latest version.");
            }
        }
        return registration;
    }

    public AnalyticsEventSink getLogger() {
        // The lambda reads the volatile eventLogger on every call, so a sink handed out before the
        // connector arrives starts using the DelayedAnalyticsSink after the swap.
        return (name, params) -> eventLogger.logEvent(name, params);
    }

    public ListenerRegistry getEventSink() {
        return listener -> {
            synchronized (AnalyticsBridge.this) {
                // The listener is remembered only while the placeholder registry is installed, so
                // it can be moved into the broadcaster later; after the swap it registers
                // directly.
                if (AnalyticsBridge.this.listener instanceof PendingListenerRegistry) {
                    pendingListeners.add(listener);
                }
                AnalyticsBridge.this.listener.register(listener);
            }
        };
    }
}
