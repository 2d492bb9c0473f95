/*
 * Builds DeliveryOptionsData from a Resource of delivery options, or restores it from saved
 * modules through a ModuleRestorer. Each build takes a builder from the Provider and sets the
 * options before adding the option items.
 */
package app.injection

import app.checkout.di.ModuleRestorer
import app.checkout.modules.DeliveryOptionsData
import app.checkout.modules.DeliveryOptionsDataSourceBuilder
import app.converter.ModuleItem
import com.evtetra.models.bo.checkout.DeliveryOptionBO
import javax.inject.Provider
import resource.Resource

class DeliveryOptionDataSourceProviderImpl(
    private val builderProvider: Provider<DeliveryOptionsDataSourceBuilder>,
    private val restorable: ModuleRestorer<DeliveryOptionsData>
) : DeliveryOptionDataSourceProvider {

    override fun buildDeliveryOptions(deliveryOptionBOs: Resource<List<DeliveryOptionBO>>): DeliveryOptionsData {
        return builderProvider.get()
            .setDeliveryOptions(deliveryOptionBOs)
            .addDeliveryOptionItems()
            .build()
    }

    /**
     * Restoring never touches the builder and returns the restorer's result as is.
     */
    override fun restoreFromModules(modules: List<ModuleItem>): DeliveryOptionsData {
        return restorable.restore(modules)
    }
}
