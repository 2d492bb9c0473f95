package state;

import java.util.List;

import app.checkout.modules.CartItemsBuilder;
import app.checkout.modules.ScreenModules2;
import app.converter.ModuleItem;
import javax.inject.Provider;

/**
 * Builds the payment method screen's module state: from the modules a restored screen loaded, or
 * a fresh default with one payment module. A new builder is taken for each call, so the module
 * lists and ids of two states are never shared.
 */
public class ScreenModulesFactory {
    private final Provider<CartItemsBuilder> builderProvider;

    public ScreenModulesFactory(Provider<CartItemsBuilder> builderProvider) {
        this.builderProvider = builderProvider;
    }

    public ScreenModules2 create(List<ModuleItem> modules) {
        return builderProvider.get().buildWithItems(modules);
    }

    public ScreenModules2 createDefault() {
        return builderProvider.get().addItem().build();
    }
}
