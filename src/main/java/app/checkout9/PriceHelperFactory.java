/*
 * Dagger factory that builds a ShippingTotalDescriptor from a context, an
 * InventoryStatusDescriptor and a PriceFormatter.
 */
package app.checkout9;

import android.content.Context;

import com.evtetra.common.utils.price.PriceFormatter;

import shipping.InventoryStatusDescriptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PriceHelperFactory implements Factory<ShippingTotalDescriptor> {
    private final Provider<Context> contextProvider;
    private final Provider<InventoryStatusDescriptor> inventoryStatusDescriptorProvider;
    private final Provider<PriceFormatter> priceFormatterProvider;

    /**
     * The providers are stored unresolved; nothing is fetched until get.
     */
    private PriceHelperFactory(Provider<Context> provider, Provider<InventoryStatusDescriptor> provider2, Provider<PriceFormatter> provider3) {
        this.contextProvider = provider;
        this.inventoryStatusDescriptorProvider = provider2;
        this.priceFormatterProvider = provider3;
    }

    public static PriceHelperFactory create(Provider<Context> provider, Provider<InventoryStatusDescriptor> provider2, Provider<PriceFormatter> provider3) {
        return new PriceHelperFactory(provider, provider2, provider3);
    }

    /**
     * Constructs directly from ready instances, bypassing the providers.
     */
    public static ShippingTotalDescriptor newInstance(Context context, InventoryStatusDescriptor inventoryStatusDescriptor, PriceFormatter priceFormatter) {
        return new ShippingTotalDescriptor(context, inventoryStatusDescriptor, priceFormatter);
    }

    @Override
    public ShippingTotalDescriptor get() {
        // Every call resolves all three providers and returns a new ShippingTotalDescriptor; any
        // sharing comes from how the providers themselves are scoped.
        return newInstance(this.contextProvider.get(), this.inventoryStatusDescriptorProvider.get(), this.priceFormatterProvider.get());
    }
}
