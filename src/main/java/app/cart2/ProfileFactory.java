package app.cart2;

/**
 * Provider that builds a new Profile from the repository and token on every get call.
 */
public final class ProfileFactory implements dagger.internal.Factory<Profile> {
    private final dagger.internal.Provider<LinkFactory> repositoryProvider;
    private final dagger.internal.Provider<CategoryResult> tokenProvider;

    private ProfileFactory(dagger.internal.Provider<LinkFactory> repositoryProvider, dagger.internal.Provider<CategoryResult> tokenProvider) {
        this.repositoryProvider = repositoryProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Profile get() {
        // Both dependencies are resolved at get time, not when the factory is made.
        return newInstance(repositoryProvider.get(), tokenProvider.get());
    }

    public static ProfileFactory create(dagger.internal.Provider<LinkFactory> repositoryProvider, dagger.internal.Provider<CategoryResult> tokenProvider) {
        return new ProfileFactory(repositoryProvider, tokenProvider);
    }

    /**
     * Proxies {@link Profile#Profile(LinkFactory, CategoryResult)}.
     */
    public static Profile newInstance(LinkFactory repository, CategoryResult token) {
        return new Profile(repository, token);
    }
}
