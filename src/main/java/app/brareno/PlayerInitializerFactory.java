/*
 * Dagger factory that produces a PlayerInitializer from a BrareNoPresenter2 provider and a
 * BrareNoPresenter provider; get() resolves both and hands them to newInstance().
 */
package app.brareno;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayerInitializerFactory implements Factory<PlayerInitializer> {
    private final Provider<BrareNoPresenter2> viewProvider;

    private final Provider<BrareNoPresenter> presenterProvider;

    private PlayerInitializerFactory(Provider<BrareNoPresenter2> viewProvider,
            Provider<BrareNoPresenter> presenterProvider) {
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }

    public static PlayerInitializerFactory create(Provider<BrareNoPresenter2> viewProvider,
            Provider<BrareNoPresenter> presenterProvider) {
        return new PlayerInitializerFactory(viewProvider, presenterProvider);
    }

    public static PlayerInitializer newInstance(BrareNoPresenter2 view, BrareNoPresenter presenter) {
        return new PlayerInitializer(view, presenter);
    }

    @Override
    public PlayerInitializer get() {
        // Each call builds a new initializer; whether its two parts are shared with other
        // initializers depends on what the providers return.
        return newInstance(viewProvider.get(), presenterProvider.get());
    }
}
