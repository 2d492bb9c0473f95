package app.checkout.di;

import java.util.List;

import app.checkout.modules.CartItemsBuilder;
import app.checkout.modules.ScreenModules2;
import app.converter.ModuleItem;

import lv0.a_2;

/**
 * Restores the cart screen modules through a lazily obtained builder.
 */
public class CartRestorer implements ModuleRestorer<ScreenModules2> {
    private final a_2<CartItemsBuilder> source;

    public CartRestorer(a_2<CartItemsBuilder> source) {
        this.source = source;
    }

    @Override
    public ScreenModules2 restoreFrom(List<ModuleItem> moduleDataList) {
        // The builder is fetched at each call, and the items are passed to it as given.
        return source.get().buildWithItems(moduleDataList);
    }
}
