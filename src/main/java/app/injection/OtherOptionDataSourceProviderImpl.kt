package app.injection

import app.checkout.di.ModuleRestorer
import app.checkout.modules.AddShippingAddressBuilder
import app.checkout.modules.AddShippingAddressDataSource
import app.converter.ModuleItem
import app.shipping.RelationshipType
import javax.inject.Provider

class OtherOptionDataSourceProviderImpl(
        private val builderProvider: Provider<AddShippingAddressBuilder>,
        private val dataSourceRestorable: ModuleRestorer<AddShippingAddressDataSource>
) : ShipmentSupplier {

    /**
     * Restored data is returned as-is, with no validator binding.
     */
    override fun forShipments(restoredModuleDatas: List<ModuleItem>): AddShippingAddressDataSource {
        return dataSourceRestorable.restore(restoredModuleDatas)
    }

    /**
     * This is a getter, so each read runs the whole builder chain again.
     */
    override fun getDefault(): AddShippingAddressDataSource
        {
            return builderProvider
                    .get()
                    .addHeader()
                    .addAddressSections()
                    .addRelationshipField(RelationshipType.OTHER)
                    .addEditSection(false)
                    .addSelectionModule()
                    .build()
        }
}
