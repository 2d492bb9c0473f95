/*
 * Process-wide runtime that receives send requests as a Scheduler and hands them to the EventStore
 * for persistence, stamping each with wall clock and monotonic clock readings. initialize must run
 * before getInstance, because it builds the Dagger component that supplies the runtime. newFactory
 * then creates transport factories for a backend, and their transports call back into schedule.
 */
package transport;

import android.content.Context;

import app.clock.Clock;
import app.transport.Encoding2;
import app.transport.ErrorCallback;
import app.transport.TransportFactory;

import java.util.Collections;
import java.util.Set;

import persistence.EventStore;
import upload.UploadConfig;
import upload.WorkInitializer;

public class TransportRuntime implements Scheduler {
    /**
     * Holds the component, not the runtime; volatile so that the double-checked initialize
     * publishes a fully built component to other threads.
     */
    private static volatile TransportRuntimeComponent instance;

    private final Clock wallClock;
    private final Clock monotonicClock;
    private final EventStore eventStore;
    private final UploadConfig uploadConfig;

    TransportRuntime(
            Clock wallClock,
            Clock monotonicClock,
            EventStore eventStore,
            UploadConfig uploadConfig,
            WorkInitializer workInitializer) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.eventStore = eventStore;
        this.uploadConfig = uploadConfig;
        // Runs as part of construction, so it happens each time a runtime is built.
        workInitializer.initialize();
    }

    /** Initializes the singleton instance. */
    public static void initialize(Context context) {
        // Double-checked locking: the outer check skips the lock once set up, and the inner check
        // stops two racing threads from each building a component; later calls with another
        // Context are ignored.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    instance = DaggerTransportRuntimeComponent.builder().setApplicationContext(context).build();
                }
            }
        }
    }

    /**
     * Returns the singleton instance.
     *
     * @throws IllegalStateException if called before {@link #initialize(Context)}.
     */
    public static TransportRuntime getInstance() {
        TransportRuntimeComponent instance = TransportRuntime.instance;
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        // Each call asks the component for the runtime; whether that is the same object each time
        // depends on the component's scoping.
        return instance.getTransportRuntime();
    }

    @Override
    public void schedule(final SendRequest presenterSource, final ErrorCallback callback) {
        // The event's own priority replaces the context's DEFAULT from newBuilder through
        // withPriority, so events sent through one factory can be stored with different
        // priorities.
        eventStore.persist(
                presenterSource
                        .getTransportContext()
                        .withPriority(presenterSource.getEvent().priority()),
                createJobInfo(presenterSource),
                callback);
    }

    public UploadConfig getUploadConfig() {
        return uploadConfig;
    }

    public TransportFactory newFactory(LinkFactory dependency) {
        return new TransportFactoryImpl(
                getSupportedEncodings(dependency),
                TransportContext.newBuilder()
                        .setBackendName(dependency.getName())
                        .setPayload(dependency.getExtras())
                        .build(),
                this);
    }

    private DeliveryDateRange2 createJobInfo(SendRequest presenterSource) {
        return DeliveryDateRange2.builder()
                .setWallClockMillis(wallClock.now())
                .setMonotonicMillis(monotonicClock.now())
                .setEventMillis(presenterSource.getEventMillis())
                .setFieldEncoder(
                        new FieldEncoder(presenterSource.getTransportName(), presenterSource.getEventExtras()))
                .setEventCode(presenterSource.getEvent().code())
                .build();
    }

    private static Set<Encoding2> getSupportedEncodings(LinkFactory backend) {
        // A GroupModuleMapper backend advertises its own encodings, wrapped read-only; any other
        // backend supports only "proto".
        if (backend instanceof GroupModuleMapper) {
            return Collections.unmodifiableSet(((GroupModuleMapper) backend).getEncodings());
        }
        return Collections.singleton(Encoding2.of("proto"));
    }
}
