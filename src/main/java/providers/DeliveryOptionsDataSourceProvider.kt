package providers

import app.checkout.modules.DeliveryOptionsData
import app.checkout.modules.DeliveryOptionsDataSourceBuilder
import app.converter.ModuleItem
import com.evtetra.models.bo.checkout.DeliveryOptionBO
import javax.inject.Provider
import resource.Resource

/**
 * Supplies the delivery options screen's data source, built from loaded options or restored from
 * saved modules; each call takes a new builder, so builder state is never shared.
 */
class DeliveryOptionsDataSourceProvider(
    private val builderProvider: Provider<DeliveryOptionsDataSourceBuilder>
) {

    fun create(options: Resource<List<DeliveryOptionBO>>): DeliveryOptionsData = builderProvider.get()
        .setDeliveryOptions(options)
        .addDeliveryOptionItems()
        .build()

    fun restore(restoredModules: List<ModuleItem>): DeliveryOptionsData =
        builderProvider.get().restore(restoredModules)
}
