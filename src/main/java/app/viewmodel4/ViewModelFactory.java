package app.viewmodel4;

import androidx.lifecycle.i0_2;

import branotix.BranoTixNetworkContentRepository;

import dagger.internal.Provider;

/**
 * The repository is read from the provider on each call. The caller supplies a separate handle for
 * each view model.
 */
public final class ViewModelFactory {
    private final Provider<BranoTixNetworkContentRepository> repositoryProvider;


    private ViewModelFactory(Provider<BranoTixNetworkContentRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public ContentViewModel createViewModel(i0_2 handle) {
        return newInstance(repositoryProvider.get(), handle);
    }

    public static ViewModelFactory create(Provider<BranoTixNetworkContentRepository> repositoryProvider

    ) {
        return new ViewModelFactory(repositoryProvider);
    }

    public static ContentViewModel newInstance(BranoTixNetworkContentRepository repository, i0_2 savedStateHandle) {
        return new ContentViewModel(repository, savedStateHandle);
    }
}
