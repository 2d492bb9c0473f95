package account.setup;

import navigation.Navigator2;

/**
 * What ObservableStoreFactory builds from the navigator. Written from that factory, its only
 * caller: no member of it is called yet, so it only holds the navigator it is built with.
 */
public class IntSetFactory {

    private final Navigator2 navigator;

    public IntSetFactory(Navigator2 navigator) {
        this.navigator = navigator;
    }
}
