/*
 * Creates an EditShippingAddressDataSource for a chosen shipping address, or restores one from
 * saved modules, implementing OfferSummaryFactory. Both paths finish in validateAndBind. That step
 * binds the data source's modules through LayoutProvider and passes the result to the shared
 * ValidatorRegistry as its validator map.
 */
package app.injection

import app.checkout.di.ModuleRestorer
import app.checkout.modules.AddressDataSourceBuilder
import app.checkout.modules.EditShippingAddressDataSource
import app.checkout.modules.ValidatorRegistry
import app.converter.ModuleItem
import app.shipping.ShippingAddress
import layout.LayoutProvider
import javax.inject.Provider

class ShippingAddressDataSourceProviderImpl(
    private val dataSourceBuilderProvider: Provider<AddressDataSourceBuilder>,
    private val dataSourceRestorable: ModuleRestorer<EditShippingAddressDataSource>,
    private val validatorFacade: ValidatorRegistry,
    private val binder: LayoutProvider,
) : OfferSummaryFactory {

    /**
     * The address is passed to both the form step and the id step. If build() returns null, the !!
     * throws NullPointerException before any validators are set.
     */
    override fun createForCart(selectedShippingAddress: ShippingAddress): EditShippingAddressDataSource {
        return dataSourceBuilderProvider.get()
            .addAddressForm(selectedShippingAddress)
            .addShippingAddressId(selectedShippingAddress)
            .addRecord()
            .build()!!
            .validateAndBind()
    }

    override fun createForShipments(restoredModuleDatas: List<ModuleItem>): EditShippingAddressDataSource {
        val dataSource = dataSourceRestorable.restore(restoredModuleDatas)
        return dataSource.validateAndBind()
    }

    /**
     * Returns the receiver so it can close a call chain. It has to run after the data source
     * exists, because it reads its modules.
     */
    private fun EditShippingAddressDataSource.validateAndBind(): EditShippingAddressDataSource {
        validatorFacade.setValidatorMap(binder.bind(modules))
        return this
    }
}
