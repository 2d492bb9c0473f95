/*
 * Builds ContentViewModel instances from a repository provider and a SavedStateHandle supplied by
 * the caller. create wraps the provider, and createViewModel reads a repository from it on each
 * call and passes both values to newInstance.
 */
package app.viewmodel4;

import androidx.lifecycle.SavedStateHandle;

import branotix.BranoTixNetworkContentRepository;

import dagger.internal.Provider;

public final class ViewModelFactory {
    private final Provider<BranoTixNetworkContentRepository> repositoryProvider;


    private ViewModelFactory(Provider<BranoTixNetworkContentRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public ContentViewModel createViewModel(SavedStateHandle handle) {
        // The repository is fetched on each call rather than at construction, so the provider
        // decides whether instances are shared.
        return newInstance(repositoryProvider.get(), handle);
    }

    public static ViewModelFactory create(Provider<BranoTixNetworkContentRepository> repositoryProvider

    ) {
        return new ViewModelFactory(repositoryProvider);
    }

    public static ContentViewModel newInstance(BranoTixNetworkContentRepository repository, SavedStateHandle savedStateHandle) {
        return new ContentViewModel(repository, savedStateHandle);
    }
}
