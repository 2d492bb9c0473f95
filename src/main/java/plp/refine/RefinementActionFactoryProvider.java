/*
 * Supplies RefinementActionFactory objects by pulling one instance from each of five
 * delegate-factory providers and passing them to the facade's constructor. Each get() call
 * resolves the providers in constructor order, so whether a delegate is shared or new depends on
 * how its provider is scoped. The static create method also lets callers build a facade from
 * delegates they have already resolved, without going through providers.
 */
package plp.refine;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} implementation that can create {@link
 * RefinementActionFactory} instances.
 */
public final class RefinementActionFactoryProvider implements Factory<RefinementActionFactory> {

    /**
     * Source of the NavigateActionFactory used by createRemoveLink.
     */
    private final Provider<NavigateActionFactory> navigateActionFactoryProvider;

    /**
     * Source of the delegate used by createSortLink.
     */
    private final Provider<SortByActionFactory> sortByActionFactoryProvider;

    /**
     * Source of the delegate used by createValueEvent.
     */
    private final Provider<RefinementStateActionFactory> refinementStateActionFactoryProvider;

    /**
     * Source of the delegate used by createSectionLink.
     */
    private final Provider<RefinementActionFactory2> refinementActionFactoryProvider;

    /**
     * Source of the delegate used by createSortSectionLink.
     */
    private final Provider<RefinementSelectActionFactory> refinementSelectActionFactoryProvider;

    /**
     * Private, so instances come only from of; the providers are stored without checks and first
     * used in get.
     */
    private RefinementActionFactoryProvider(
            Provider<NavigateActionFactory> navigateActionFactoryProvider,
            Provider<SortByActionFactory> sortByActionFactoryProvider,
            Provider<RefinementStateActionFactory> refinementStateActionFactoryProvider,
            Provider<RefinementActionFactory2> refinementActionFactoryProvider,
            Provider<RefinementSelectActionFactory> refinementSelectActionFactoryProvider) {
        this.navigateActionFactoryProvider = navigateActionFactoryProvider;
        this.sortByActionFactoryProvider = sortByActionFactoryProvider;
        this.refinementStateActionFactoryProvider = refinementStateActionFactoryProvider;
        this.refinementActionFactoryProvider = refinementActionFactoryProvider;
        this.refinementSelectActionFactoryProvider = refinementSelectActionFactoryProvider;
    }

    /**
     * Returns a new {@link RefinementActionFactoryProvider} given the specified {@code
     * navigateActionFactoryProvider, sortByActionFactoryProvider, refinementStateActionFactoryProvider,
     * refinementActionFactoryProvider, refinementSelectActionFactoryProvider}.
     */
    public static RefinementActionFactoryProvider of(
            Provider<NavigateActionFactory> navigateActionFactoryProvider,
            Provider<SortByActionFactory> sortByActionFactoryProvider,
            Provider<RefinementStateActionFactory> refinementStateActionFactoryProvider,
            Provider<RefinementActionFactory2> refinementActionFactoryProvider,
            Provider<RefinementSelectActionFactory> refinementSelectActionFactoryProvider) {
        // Argument order must match the constructor's; each provider is typed, so passing them in
        // the wrong order does not compile.
        return new RefinementActionFactoryProvider(navigateActionFactoryProvider,
                sortByActionFactoryProvider, refinementStateActionFactoryProvider,
                refinementActionFactoryProvider, refinementSelectActionFactoryProvider);
    }

    /**
     * Creates new {@link RefinementActionFactory} instances using the provided {@code
     * navigateActionFactoryProvider, sortByActionFactoryProvider, refinementStateActionFactoryProvider,
     * refinementActionFactoryProvider, refinementSelectActionFactoryProvider}.
     */
    public static RefinementActionFactory create(Object navigateActionFactoryProvider,
                                                 Object sortByActionFactoryProvider,
                                                 Object refinementStateActionFactoryProvider,
                                                 Object refinementActionFactoryProvider,
                                                 Object refinementSelectActionFactoryProvider) {
        // The parameters are Object, so a wrong order or type compiles but throws
        // ClassCastException here; the casts follow the facade constructor order: navigate, sort,
        // state, section, select.
        return new RefinementActionFactory((NavigateActionFactory) navigateActionFactoryProvider,
                (SortByActionFactory) sortByActionFactoryProvider,
                (RefinementStateActionFactory) refinementStateActionFactoryProvider,
                (RefinementActionFactory2) refinementActionFactoryProvider,
                (RefinementSelectActionFactory) refinementSelectActionFactoryProvider);
    }

    /**
     * Creates new {@link RefinementActionFactory} instances using the provided {@code
     * navigateActionFactoryProvider, sortByActionFactoryProvider, refinementStateActionFactoryProvider,
     * refinementActionFactoryProvider, refinementSelectActionFactoryProvider}.
     */
    @Override
    public RefinementActionFactory get() {
        // Resolves all five providers anew and builds a new facade; a provider that throws aborts
        // the whole call.
        return create(navigateActionFactoryProvider.get(), sortByActionFactoryProvider.get(),
                refinementStateActionFactoryProvider.get(), refinementActionFactoryProvider.get(),
                refinementSelectActionFactoryProvider.get());
    }

}
