/*
 * Restores an EditShippingAddressDataSource from a list of module items by handing the whole list
 * to an AddressDataSourceBuilder.
 */
package app.checkout.di;

import app.checkout.modules.AddressDataSourceBuilder;
import app.checkout.modules.EditShippingAddressDataSource;
import app.converter.ModuleItem;
import javax.inject.Provider;

import java.util.List;

public class CartTotalsCalculator implements ModuleRestorer<EditShippingAddressDataSource> {

    private final Provider<AddressDataSourceBuilder> addressDataSourceBuilderProvider;

    /**
     * Keeps the provider rather than a builder, so a builder is requested on every restore.
     */
    CartTotalsCalculator(Provider<AddressDataSourceBuilder> addressDataSourceBuilderProvider) {
        this.addressDataSourceBuilderProvider = addressDataSourceBuilderProvider;
    }

    @Override
    public EditShippingAddressDataSource restoreFrom(List<ModuleItem> items) {
        // The items are passed through unchanged, so any checks on them belong to buildFrom.
        return addressDataSourceBuilderProvider.get().buildFrom(items);
    }
}
