/*
 * Supplies DeliveryOptionsDataSourceBuilder instances to Dagger from four providers: an ItemMapper
 * over ModuleItem and DeliveryOptionBO, an IdGenerator, a Context and a source of
 * CheckoutSubmitButtonItem.Builder objects. Each get() resolves the first three and passes the
 * button-builder provider unresolved, so the built object can ask it for builders itself.
 */
package app.checkout.modules;

import android.content.Context;

import core.IdGenerator;
import app.checkout.contract.ItemMapper;
import app.converter.ModuleItem;
import javax.inject.Provider;
import checkout.modules.CheckoutSubmitButtonItem;

public final class DeliveryOptionsFactory implements dagger.internal.Factory<DeliveryOptionsDataSourceBuilder> {
    private final dagger.internal.Provider<ItemMapper<ModuleItem, com.evtetra.models.bo.checkout.DeliveryOptionBO>> deliveryOptions;
    private final dagger.internal.Provider<IdGenerator> connector;
    private final dagger.internal.Provider<Context> context;
    private final dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> listener;

    /**
     * Private; create is the only way to build one, and it keeps the provider order the same as in
     * newInstance.
     */
    private DeliveryOptionsFactory(dagger.internal.Provider<ItemMapper<ModuleItem, com.evtetra.models.bo.checkout.DeliveryOptionBO>> deliveryOptions, dagger.internal.Provider<IdGenerator> connector, dagger.internal.Provider<Context> context, dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> listener) {
        this.deliveryOptions = deliveryOptions;
        this.connector = connector;
        this.context = context;
        this.listener = listener;
    }

    public static DeliveryOptionsFactory create(dagger.internal.Provider<ItemMapper<ModuleItem, com.evtetra.models.bo.checkout.DeliveryOptionBO>> deliveryOptions, dagger.internal.Provider<IdGenerator> connector, dagger.internal.Provider<Context> context, dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> listener) {
        return new DeliveryOptionsFactory(deliveryOptions, connector, context, listener);
    }

    /**
     * For callers with resolved dependencies; the arguments go in order to the
     * DeliveryOptionsDataSourceBuilder constructor.
     */
    public static DeliveryOptionsDataSourceBuilder newInstance(ItemMapper<ModuleItem, com.evtetra.models.bo.checkout.DeliveryOptionBO> deliveryOptions, IdGenerator connector, Context context, Provider<CheckoutSubmitButtonItem.Builder> listener) {
        return new DeliveryOptionsDataSourceBuilder(deliveryOptions, connector, context, listener);
    }

    @Override
    public DeliveryOptionsDataSourceBuilder get() {
        // Builds a new builder on each call; the mapper, IdGenerator and Context providers are
        // called in that order.
        return newInstance(this.deliveryOptions.get(), this.connector.get(), this.context.get(), this.listener);
    }
}
