/*
 * Screen-scoped injection subcomponent that supplies the selection fragment's dependencies through
 * inject, built via the nested SubcomponentBuilder interface.
 */
package app.injection.contracts

import com.evtetra.ServiceContracts.ServiceContractSelectionFragment
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

@ScreenScope
interface ServiceContractSelectionSubcomponent {
    fun inject(fragment: ServiceContractSelectionFragment)
    interface ServiceContractSelectionSubcomponentBuilder : SubcomponentBuilder<ServiceContractSelectionSubcomponent>
}
