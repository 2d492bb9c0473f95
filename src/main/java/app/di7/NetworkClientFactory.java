/*
 * Combines the primary and secondary progress services into one ProgressInteractor through
 * MessagingModule.provideMessagingService. get resolves the primary provider first, then the
 * secondary, and passes them in that order. PrimaryServiceFactory and SecondaryServiceFactory use
 * the same two service types, each on its own, to produce ProgressIndicator bindings.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;
import dagger.internal.Provider;

import progress.ProgressInteractor;
import progressdata.ProgressPrimaryService;
import progressdata.ProgressSecondaryService;

public final class NetworkClientFactory
        implements Factory<ProgressInteractor> {
	private final Provider<ProgressPrimaryService> firstProvider;

	private final Provider<ProgressSecondaryService> secondProvider;

	private NetworkClientFactory(Provider<ProgressPrimaryService> firstProvider,
			Provider<ProgressSecondaryService> secondProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	@Override
	public ProgressInteractor get() {
		return provideNetworkClient(firstProvider.get(), secondProvider.get());
	}

	public static NetworkClientFactory create(
			Provider<ProgressPrimaryService> firstProvider,
			Provider<ProgressSecondaryService> secondProvider) {
		return new NetworkClientFactory(firstProvider, secondProvider);
	}

	public static ProgressInteractor provideNetworkClient(
			ProgressPrimaryService first,
			ProgressSecondaryService second) {
		// The parameter types fix the order, primary then secondary. A null interactor throws
		// NullPointerException.
		return checkNotNullFromProvides(MessagingModule.provideMessagingService(first, second));
	}
}
