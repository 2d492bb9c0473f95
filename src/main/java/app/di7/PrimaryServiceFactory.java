/*
 * Adapts a ProgressPrimaryService into a ProgressIndicator through
 * MessagingModule.provideMessagingFallback. SecondaryServiceFactory does the same for the
 * secondary service through a different module method.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import app.progress.ProgressIndicator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import progressdata.ProgressPrimaryService;

public final class PrimaryServiceFactory implements Factory<ProgressIndicator> {
	private final Provider<ProgressPrimaryService> provider;

	private PrimaryServiceFactory(Provider<ProgressPrimaryService> provider) {
		this.provider = provider;
	}

	@Override
	public ProgressIndicator get() {
		return providePrimaryService(provider.get());
	}

	public static PrimaryServiceFactory create(Provider<ProgressPrimaryService> provider) {
		return new PrimaryServiceFactory(provider);
	}

	public static ProgressIndicator providePrimaryService(ProgressPrimaryService service) {
		// The result is either non-null or a NullPointerException is thrown.
		return checkNotNullFromProvides(MessagingModule.provideMessagingFallback(service));
	}
}
