/*
 * Adapts the edit-address data source to ModuleSource. Modules come straight from the source, and
 * findModel turns the source's Optional lookup into a nullable pair.
 */
package app.shipping.address

import androidx.core.util.Pair
import app.converter.ModuleItem
import checkout.modules.CommonFieldModel
import app.checkout.modules.EditShippingAddressDataSource
import app.checkout.modules.ModuleSource

class EditShippingAddressModules(
    private val editShippingAddressDataSource: EditShippingAddressDataSource
) : ModuleSource {

    override fun findModel(searchIdentifier: String): Pair<ModuleItem, CommonFieldModel>? {
        return if (editShippingAddressDataSource.findOptionWithParent(searchIdentifier).isPresent()) {
            // The lookup is called a second time to read the value, so both calls must return the
            // same result.
            editShippingAddressDataSource.findOptionWithParent(searchIdentifier).get()
        } else null
    }

    override val modules2: List<ModuleItem>
        get() = editShippingAddressDataSource.getModules()
}
