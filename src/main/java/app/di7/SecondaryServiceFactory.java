/*
 * Adapts a ProgressSecondaryService into a ProgressIndicator through
 * MessagingModule.provideMessagingDelegate. It mirrors PrimaryServiceFactory, which uses
 * provideMessagingFallback for the primary service.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import app.progress.ProgressIndicator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import progressdata.ProgressSecondaryService;

public final class SecondaryServiceFactory
        implements Factory<ProgressIndicator> {
	private final Provider<ProgressSecondaryService> provider;

	private SecondaryServiceFactory(
			Provider<ProgressSecondaryService> provider) {
		this.provider = provider;
	}

	@Override
	public ProgressIndicator get() {
		return provideSecondaryService(provider.get());
	}

	public static SecondaryServiceFactory create(
			Provider<ProgressSecondaryService> provider) {
		return new SecondaryServiceFactory(provider);
	}

	public static ProgressIndicator provideSecondaryService(
			ProgressSecondaryService service) {
		// A null result throws NullPointerException rather than being injected.
		return checkNotNullFromProvides(MessagingModule.provideMessagingDelegate(service));
	}
}
