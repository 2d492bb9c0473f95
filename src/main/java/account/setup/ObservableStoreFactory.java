package account.setup;

import cart.Navigator2;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider producing a new IntSetFactory per get from the navigator provider.
 */
public final class ObservableStoreFactory implements e_2<IntSetFactory> {
    private final j_2<Navigator2> navigator;

    private ObservableStoreFactory(j_2<Navigator2> navigator) {
        this.navigator = navigator;
    }

    public static ObservableStoreFactory create(j_2<Navigator2> navigator) {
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
