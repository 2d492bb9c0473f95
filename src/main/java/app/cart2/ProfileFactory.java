/*
 * Supplies AccountItemModuleBinder objects to dependency injection. Each get call takes the
 * presenter from repositoryProvider and the module view from tokenProvider, then passes them to
 * newInstance.
 */
package app.cart2;

/**
 * Provider that builds a new AccountItemModuleBinder from the repository and token on every get call.
 */
public final class ProfileFactory implements dagger.internal.Factory<AccountItemModuleBinder> {
    private final dagger.internal.Provider<AccountItemPresenter> repositoryProvider;
    private final dagger.internal.Provider<AccountItemModuleViewImpl> tokenProvider;

    private ProfileFactory(dagger.internal.Provider<AccountItemPresenter> repositoryProvider, dagger.internal.Provider<AccountItemModuleViewImpl> tokenProvider) {
        this.repositoryProvider = repositoryProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public AccountItemModuleBinder get() {
        // Both providers are resolved anew for each binder. If the view provider builds a fresh
        // AccountItemModuleViewImpl each time, as CartServiceFactory does, every binder gets its
        // own view.
        return newInstance(repositoryProvider.get(), tokenProvider.get());
    }

    public static ProfileFactory create(dagger.internal.Provider<AccountItemPresenter> repositoryProvider, dagger.internal.Provider<AccountItemModuleViewImpl> tokenProvider) {
        return new ProfileFactory(repositoryProvider, tokenProvider);
    }

    /**
     * Proxies {@link AccountItemModuleBinder#AccountItemModuleBinder(AccountItemPresenter, AccountItemModuleViewImpl)}.
     */
    public static AccountItemModuleBinder newInstance(AccountItemPresenter repository, AccountItemModuleViewImpl token) {
        return new AccountItemModuleBinder(repository, token);
    }
}
