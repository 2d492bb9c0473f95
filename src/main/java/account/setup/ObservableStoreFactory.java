/*
 * Supplies a new IntSetFactory on each get(), built from the Navigator2 the provider returns at
 * that moment. create wraps the provider, and newInstance builds directly from an already-resolved
 * navigator.
 */
package account.setup;

import navigation.Navigator2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObservableStoreFactory implements Factory<IntSetFactory> {
    private final Provider<Navigator2> navigator;

    private ObservableStoreFactory(Provider<Navigator2> navigator) {
        this.navigator = navigator;
    }

    public static ObservableStoreFactory create(Provider<Navigator2> navigator) {
        return new ObservableStoreFactory(navigator);
    }

    public static IntSetFactory newInstance(Navigator2 navigator) {
        return new IntSetFactory(navigator);
    }

    @Override
    public IntSetFactory get() {
        return newInstance(navigator.get());
    }
}
