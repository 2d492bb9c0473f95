package app.cart2;

/**
 * Provider that builds a new Profile from the repository and token on every get call.
 */
public final class ProfileFactory implements yq0.e_2<Profile> {
    private final yq0.j_2<LinkFactory> repositoryProvider;
    private final yq0.j_2<CategoryResult> tokenProvider;

    private ProfileFactory(yq0.j_2<LinkFactory> repositoryProvider, yq0.j_2<CategoryResult> tokenProvider) {
        this.repositoryProvider = repositoryProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Profile get() {
        // Both dependencies are resolved at get time, not when the factory is made.
        return newInstance(repositoryProvider.get(), tokenProvider.get());
    }

    public static ProfileFactory create(yq0.j_2<LinkFactory> repositoryProvider, yq0.j_2<CategoryResult> tokenProvider) {
        return new ProfileFactory(repositoryProvider, tokenProvider);
    }

    /**
     * Proxies {@link Profile#Profile(LinkFactory, CategoryResult)}.
     */
    public static Profile newInstance(LinkFactory repository, CategoryResult token) {
        return new Profile(repository, token);
    }
}
