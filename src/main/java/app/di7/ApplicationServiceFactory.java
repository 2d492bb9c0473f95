package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import devicelayout.DeviceMetricsProvider;

/**
 * Creates a DeviceMetricsProvider from the Application through TrackingModule.Companion.
 */
public final class ApplicationServiceFactory
        implements Factory<DeviceMetricsProvider> {
	private final Provider<Application> applicationProvider;

	private ApplicationServiceFactory(Provider<Application> applicationProvider
	) {
		this.applicationProvider = applicationProvider;
	}

	@Override
	public DeviceMetricsProvider get() {
		// Application is resolved per call, and provideTracker runs each time.
		return provideApplicationService(applicationProvider.get());
	}

	public static ApplicationServiceFactory create(Provider<Application> applicationProvider
	) {
		return new ApplicationServiceFactory(applicationProvider);
	}

	public static DeviceMetricsProvider provideApplicationService(Application application) {
		// A null result from provideTracker throws here.
		return checkNotNullFromProvides(TrackingModule.Companion.provideTracker((application)));
	}
}
