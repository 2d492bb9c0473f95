package sinks;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import logging.Logger2;

/**
 * Logs each event through its delegate and then waits, at most the given time, until the connector
 * reports that event back (through {@link #onEvent}), so the event is recorded before the caller
 * goes on.
 */
public class DelayedAnalyticsSink implements AnalyticsEventSink, EventReceiver {

    private final AnalyticsEventSink delegate;
    private final int timeout;
    private final TimeUnit timeUnit;
    private final Object lock = new Object();

    private volatile CountDownLatch eventReported;
    private volatile String pendingName;

    public DelayedAnalyticsSink(AnalyticsEventSink delegate, int timeout, TimeUnit timeUnit) {
        this.delegate = delegate;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        synchronized (lock) {
            eventReported = new CountDownLatch(1);
            pendingName = name;
            delegate.logEvent(name, params);
            try {
                if (!eventReported.await(timeout, timeUnit)) {
                    Logger2.debug("Timed out waiting for the analytics event " + name);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            eventReported = null;
            pendingName = null;
        }
    }

    @Override
    public void onEvent(String name, Bundle params) {
        CountDownLatch latch = eventReported;
        if (latch != null && name.equals(pendingName)) {
            latch.countDown();
        }
    }
}
