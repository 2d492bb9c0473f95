/*
 * Dagger factory that builds a new CartItemBuilder on each get(). get() resolves the id generator
 * and the storage from their providers at call time. It passes the button builder provider itself,
 * so the new object can draw fresh button builders later. newInstance wraps the three providers,
 * and provideInstance builds directly from values already resolved.
 */
package app.checkout.modules;

import com.evtetra.common.storages.Storage;

import localization.LocalizedText;
import checkout.modules.CheckoutSubmitButtonItem;
import core.IdGenerator;

public final class CheckoutSummaryBuilderFactory implements dagger.internal.Factory<app.checkout.modules.CartItemBuilder> {

    private final dagger.internal.Provider<IdGenerator> idGeneratorProvider;

    private final dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider;

    private final dagger.internal.Provider<Storage<LocalizedText>> storageProvider;

    /**
     * Private, so instances come only from newInstance.
     */
    private CheckoutSummaryBuilderFactory(final dagger.internal.Provider<IdGenerator> idGeneratorProvider,
                                          final dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider, final dagger.internal.Provider<Storage<LocalizedText>> storageProvider) {
        this.idGeneratorProvider = idGeneratorProvider;
        this.buttonBuilderProvider = buttonBuilderProvider;
        this.storageProvider = storageProvider;
    }

    public static app.checkout.modules.CheckoutSummaryBuilderFactory newInstance(final dagger.internal.Provider<IdGenerator> idGeneratorProvider,
                                                                                 final dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider, final dagger.internal.Provider<Storage<LocalizedText>> storageProvider) {
        return new CheckoutSummaryBuilderFactory(idGeneratorProvider, buttonBuilderProvider, storageProvider);
    }

    /**
     * Static path that needs no factory instance; the caller supplies resolved values and the
     * button builder provider.
     */
    public static app.checkout.modules.CartItemBuilder provideInstance(final IdGenerator idGenerator,
                                                                       final javax.inject.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider, final Storage<LocalizedText> channelStorage) {
        return new app.checkout.modules.CartItemBuilder(idGenerator, buttonBuilderProvider, channelStorage);
    }

    @Override
    public app.checkout.modules.CartItemBuilder get() {
        // A new CartItemBuilder is made on every call; nothing is cached here.
        return provideInstance(idGeneratorProvider.get(), buttonBuilderProvider, storageProvider.get());
    }
}
