/*
 * Restores the cart screen's modules by taking a new CartItemsBuilder from the provider on each
 * call and letting it build from the given items.
 */
package app.checkout.di;

import java.util.List;

import app.checkout.modules.CartItemsBuilder;
import app.checkout.modules.ScreenModules2;
import app.converter.ModuleItem;

import javax.inject.Provider;

public class CartRestorer implements ModuleRestorer<ScreenModules2> {
    private final Provider<CartItemsBuilder> source;

    public CartRestorer(Provider<CartItemsBuilder> source) {
        this.source = source;
    }

    @Override
    public ScreenModules2 restoreFrom(List<ModuleItem> moduleDataList) {
        // The list goes to the builder unchanged.
        return source.get().buildWithItems(moduleDataList);
    }
}
