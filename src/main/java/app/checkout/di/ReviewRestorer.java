/*
 * Restores the review modules by wrapping the given items directly, with no builder.
 */
package app.checkout.di;

import java.util.List;

import app.checkout.modules.CheckoutModules2;
import app.converter.ModuleItem;

public class ReviewRestorer implements ModuleRestorer<CheckoutModules2> {

    @Override
    public CheckoutModules2 restoreFrom(List<ModuleItem> moduleDataList) {
        return new CheckoutModules2(moduleDataList);
    }
}
