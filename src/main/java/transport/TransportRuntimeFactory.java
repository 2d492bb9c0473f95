/*
 * Factory that builds a new TransportRuntime on each get() from five providers resolved in
 * constructor order. Because the runtime's constructor calls WorkInitializer.initialize, every
 * get() also runs that initialization. Unlike the other factories here its constructor is public.
 * Both clock providers have the same type, so only their position tells the wall clock from the
 * monotonic one.
 */
package transport;

import app.clock.Clock;
import dagger.internal.Factory;
import dagger.internal.Provider;
import persistence.EventStore;
import upload.UploadConfig;
import upload.WorkInitializer;

public final class TransportRuntimeFactory implements Factory<TransportRuntime> {
    private final Provider<Clock> wallClockProvider;

    private final Provider<Clock> monotonicClockProvider;

    private final Provider<EventStore> eventStoreProvider;

    private final Provider<UploadConfig> uploadConfigProvider;

    private final Provider<WorkInitializer> schedulerProvider;

    public TransportRuntimeFactory(
            Provider<Clock> wallClockProvider,
            Provider<Clock> monotonicClockProvider,
            Provider<EventStore> eventStoreProvider,
            Provider<UploadConfig> uploadConfigProvider,
            Provider<WorkInitializer> schedulerProvider) {
        this.wallClockProvider = wallClockProvider;
        this.monotonicClockProvider = monotonicClockProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.uploadConfigProvider = uploadConfigProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static TransportRuntimeFactory create(
            Provider<Clock> wallClockProvider,
            Provider<Clock> monotonicClockProvider,
            Provider<EventStore> eventStoreProvider,
            Provider<UploadConfig> uploadConfigProvider,
            Provider<WorkInitializer> schedulerProvider) {
        return new TransportRuntimeFactory(
                wallClockProvider,
                monotonicClockProvider,
                eventStoreProvider,
                uploadConfigProvider,
                schedulerProvider);
    }

    /**
     * Constructs directly, so it too calls initialize on the given WorkInitializer.
     */
    public static TransportRuntime newInstance(
            Clock wallClock,
            Clock monotonicClock,
            EventStore eventStore,
            UploadConfig uploadConfig,
            WorkInitializer scheduler) {
        return new TransportRuntime(
                wallClock, monotonicClock, eventStore, uploadConfig, scheduler);
    }

    @Override
    public TransportRuntime get() {
        // The wall clock must come before the monotonic clock; swapping those two providers still
        // compiles but stores the wrong reading in each field of every job record.
        return newInstance(
                wallClockProvider.get(),
                monotonicClockProvider.get(),
                eventStoreProvider.get(),
                uploadConfigProvider.get(),
                schedulerProvider.get());
    }
}
