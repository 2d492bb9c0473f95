/*
 * Fixed-field holder for what CartItemBuilder.build() produces: the item list, the add-button
 * model and three int values, each exposed through a plain getter.
 */
package app.checkout.modules;

import app.converter.ModuleItem;
import checkout.modules.AddButtonModel;

import java.util.List;

public class CartResult {

    private final List<ModuleItem> items;
    private final AddButtonModel address;
    private final int count;
    private final int index;
    private final int total;

    public CartResult(List<ModuleItem> items, AddButtonModel address, int count, int index, int total) {
        // Keeps the caller's list reference, so any later changes the builder makes are visible
        // through getItems.
        this.items = items;
        this.address = address;
        this.count = count;
        this.index = index;
        this.total = total;
    }

    public AddButtonModel getAddress() {
        return this.address;
    }

    public int getTotal() {
        return this.total;
    }

    public List<ModuleItem> getItems() {
        return this.items;
    }

    public int getCount() {
        return this.count;
    }

    public int getIndex() {
        return this.index;
    }
}
