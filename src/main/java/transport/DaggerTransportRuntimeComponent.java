package transport;

import android.content.Context;

import app.clock.ElapsedClockProvider;
import app.clock.WallClockProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import persistence.EventStore;
import persistence.InMemoryEventStore;
import upload.DefaultUploadConfig;
import upload.DefaultWorkInitializer;
import upload.UploadConfig;
import upload.WorkInitializer;
import work.DefaultWorkScheduler;
import work.WorkScheduler;

/**
 * The component Dagger makes for TransportRuntimeComponent, written out (no annotation processing
 * in the build). The runtime gets the wall clock and the elapsed (monotonic) clock from app.clock's
 * providers. The runtime, its event store and the work scheduler are one per component: the
 * runtime is process-wide (TransportRuntime keeps one component) and the work scheduler closed is
 * the one the component holds.
 */
final class DaggerTransportRuntimeComponent {
    private DaggerTransportRuntimeComponent() {
    }

    static TransportRuntimeComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements TransportRuntimeComponent.Builder {
        private Context setApplicationContext;

        @Override
        public Builder setApplicationContext(Context applicationContext) {
            this.setApplicationContext = Preconditions.checkNotNull(applicationContext);
            return this;
        }

        @Override
        public TransportRuntimeComponent build() {
            Preconditions.checkBuilderRequirement(setApplicationContext, Context.class);
            return new TransportRuntimeComponentImpl();
        }
    }

    private static final class TransportRuntimeComponentImpl extends TransportRuntimeComponent {
        private final Provider<EventStore> eventStoreProvider;

        private final Provider<WorkScheduler> workSchedulerProvider;

        private final Provider<TransportRuntime> transportRuntimeProvider;

        private TransportRuntimeComponentImpl() {
            this.eventStoreProvider = DoubleCheck.provider(InMemoryEventStore::new);
            this.workSchedulerProvider = DoubleCheck.provider(DefaultWorkScheduler::new);
            Provider<UploadConfig> uploadConfigProvider = DefaultUploadConfig::new;
            Provider<WorkInitializer> workInitializerProvider = DefaultWorkInitializer::new;
            this.transportRuntimeProvider =
                    DoubleCheck.provider(
                            TransportRuntimeFactory.create(
                                    WallClockProvider.getInstance(),
                                    ElapsedClockProvider.getInstance(),
                                    eventStoreProvider,
                                    uploadConfigProvider,
                                    workInitializerProvider));
        }

        @Override
        WorkScheduler getWorkScheduler() {
            return workSchedulerProvider.get();
        }

        @Override
        TransportRuntime getTransportRuntime() {
            return transportRuntimeProvider.get();
        }
    }
}
