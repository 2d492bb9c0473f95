/*
 * Declares how a RestoredModuleState is created from a phone customer's user data, or restored
 * from saved ModuleItem entries.
 */
package app.injection

import app.checkout.modules.RestoredModuleState
import app.converter.ModuleItem
import com.evtetra.models.bo.userdata.PhoneCustomerUserDataBO

interface PhoneCustomerDataSourceProvider {
    fun createDataSource(phoneCustomerUserDataBO: PhoneCustomerUserDataBO): RestoredModuleState
    fun restoreFromModules(modules: List<ModuleItem>): RestoredModuleState
}
