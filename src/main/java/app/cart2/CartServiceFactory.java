/*
 * Supplies AccountItemModuleViewImpl objects to dependency injection. create stores three
 * providers, and each get call takes one value from each provider and hands them to newInstance,
 * which calls the constructor. Nothing is cached here.
 */
package app.cart2;

import app.module.ExtensionRegistryImpl;
import app.cart2.text.AccountItemTextDecorator;

/**
 * Provider that builds a new AccountItemModuleViewImpl each time. Its three dependencies are resolved on
 * every get call and passed in the same order as the constructor expects.
 */
public final class CartServiceFactory implements dagger.internal.Factory<AccountItemModuleViewImpl> {
    private final dagger.internal.Provider<ExtensionRegistryImpl> sourceProvider;
    private final dagger.internal.Provider<AccountItemImageLoader> helperProvider;
    private final dagger.internal.Provider<AccountItemTextDecorator> cacheProvider;

    /**
     * The constructor is private, so create is the only way to build this factory. No provider is
     * checked for null at this point, so a null provider fails only later, when get calls it.
     */
    private CartServiceFactory(dagger.internal.Provider<ExtensionRegistryImpl> sourceProvider, dagger.internal.Provider<AccountItemImageLoader> helperProvider, dagger.internal.Provider<AccountItemTextDecorator> cacheProvider) {
        this.sourceProvider = sourceProvider;
        this.helperProvider = helperProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public AccountItemModuleViewImpl get() {
        // All three dependencies are resolved on every call. Whether those values are shared
        // between calls depends on how each provider was scoped.
        return newInstance(sourceProvider.get(), helperProvider.get(), cacheProvider.get());
    }

    public static CartServiceFactory create(dagger.internal.Provider<ExtensionRegistryImpl> sourceProvider, dagger.internal.Provider<AccountItemImageLoader> helperProvider, dagger.internal.Provider<AccountItemTextDecorator> cacheProvider) {
        return new CartServiceFactory(sourceProvider, helperProvider, cacheProvider);
    }

    /**
     * Proxies {@link AccountItemModuleViewImpl#AccountItemModuleViewImpl(ExtensionRegistryImpl, AccountItemImageLoader, AccountItemTextDecorator)}.
     */
    public static AccountItemModuleViewImpl newInstance(ExtensionRegistryImpl source, AccountItemImageLoader helper, AccountItemTextDecorator cache) {
        return new AccountItemModuleViewImpl(source, helper, cache);
    }
}
