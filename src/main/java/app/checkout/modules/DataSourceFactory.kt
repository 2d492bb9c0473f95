/*
 * Wraps each of three data source kinds in its matching ModuleSource implementation, so callers
 * can use all three through the same interface. Every call creates a new wrapper; nothing is
 * cached.
 */
package app.checkout.modules

import account.setup.YourInformationRepository
import app.shipping.address.AddShippingAddressModules
import app.shipping.address.EditShippingAddressModules

class DataSourceFactory {

    fun createSourceFromYourInformation(dataSource: YourInformationDataSource): ModuleSource {
        return YourInformationRepository(dataSource)
    }

    fun createSourceFromAddShippingAddress(dataSource: AddShippingAddressDataSource): ModuleSource {
        return AddShippingAddressModules(dataSource)
    }

    fun createSourceFromEditShippingAddress(dataSource: EditShippingAddressDataSource): ModuleSource {
        return EditShippingAddressModules(dataSource)
    }
}
