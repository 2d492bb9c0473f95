/*
 * Supplies the List<ChainHandler> built from four handlers: EnabledCheckHandler,
 * SpecificIxnoTorHandler, IxnoTorOrderHandler and FlagSetHandler. get() resolves the four
 * providers and passes the handlers to the static provideItemList, which leaves building the list
 * to ProvidersModule.buildItemList.
 */
package app.di;

import drarivo.IxnoTorOrderHandler;
import drarivo.ChainHandler;
import drarivo.EnabledCheckHandler;
import drarivo.FlagSetHandler;
import drarivo.SpecificIxnoTorHandler;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import java.util.List;

public final class ItemListFactory implements Factory<List<ChainHandler>> {
    private final Provider<EnabledCheckHandler> enabledCheckHandlerProvider;
    private final Provider<SpecificIxnoTorHandler> specificIxnoTorHandlerProvider;
    private final Provider<IxnoTorOrderHandler> ixnoTorOrderHandlerProvider;
    private final Provider<FlagSetHandler> flagSetHandlerProvider;

    private ItemListFactory(Provider<EnabledCheckHandler> provider, Provider<SpecificIxnoTorHandler> provider2, Provider<IxnoTorOrderHandler> provider3, Provider<FlagSetHandler> provider4) {
        this.enabledCheckHandlerProvider = provider;
        this.specificIxnoTorHandlerProvider = provider2;
        this.ixnoTorOrderHandlerProvider = provider3;
        this.flagSetHandlerProvider = provider4;
    }

    @Override
    public List<ChainHandler> get() {
        // Handlers are resolved in constructor order, EnabledCheckHandler first and FlagSetHandler
        // last; a provider that fails stops the later ones from being asked.
        return provideItemList(this.enabledCheckHandlerProvider.get(), this.specificIxnoTorHandlerProvider.get(), this.ixnoTorOrderHandlerProvider.get(), this.flagSetHandlerProvider.get());
    }

    /**
     * Adding a handler means adding a provider here, in the constructor, in get() and in
     * provideItemList, all at the same position, because each is matched by position.
     */
    public static ItemListFactory create(Provider<EnabledCheckHandler> provider, Provider<SpecificIxnoTorHandler> provider2, Provider<IxnoTorOrderHandler> provider3, Provider<FlagSetHandler> provider4) {
        return new ItemListFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Each call builds a new list from the given handlers, and the list goes through checkNotNullFromProvides
     * before it is returned.
     */
    public static List<ChainHandler> provideItemList(EnabledCheckHandler enabledCheckHandler, SpecificIxnoTorHandler specificIxnoTorHandler, IxnoTorOrderHandler ixnoTorOrderHandler, FlagSetHandler flagSetHandler) {
        return Preconditions.checkNotNullFromProvides(ProvidersModule.buildItemList(enabledCheckHandler, specificIxnoTorHandler, ixnoTorOrderHandler, flagSetHandler));
    }
}
