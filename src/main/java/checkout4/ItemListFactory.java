/*
 * Supplies ItemList instances for dependency injection: create stores two providers, and each get
 * call builds a fresh ItemList through newInstance, which can also be called directly with ready
 * values. The order confirmation builder goes over as a provider itself, while the ModuleRestorer
 * is resolved anew on every get.
 */
package checkout4;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.OrderConfirmationBuilder;
import app.checkout.modules.OrderConfirmationScreen;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ItemListFactory implements Factory<ItemList> {
    private final Provider<OrderConfirmationBuilder> repositoryProvider;
    private final Provider<ModuleRestorer<OrderConfirmationScreen>> itemsProvider;

    private ItemListFactory(Provider<OrderConfirmationBuilder> repositoryProvider,
            Provider<ModuleRestorer<OrderConfirmationScreen>> itemsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.itemsProvider = itemsProvider;
    }

    public static ItemListFactory create(Provider<OrderConfirmationBuilder> repositoryProvider,
            Provider<ModuleRestorer<OrderConfirmationScreen>> itemsProvider) {
        return new ItemListFactory(repositoryProvider, itemsProvider);
    }

    public static ItemList newInstance(
            javax.inject.Provider<OrderConfirmationBuilder> repository,
            ModuleRestorer<OrderConfirmationScreen> mrestorer) {
        return new ItemList(repository, mrestorer);
    }

    @Override
    public ItemList get() {
        // repositoryProvider is passed unresolved, which compiles because Dagger's internal
        // Provider extends javax.inject.Provider, so no builder is fetched here.
        return newInstance(repositoryProvider,
                itemsProvider.get());
    }
}
