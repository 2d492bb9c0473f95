/*
 * Screen-scoped injection subcomponent that fills a ServiceContractWebView's dependencies, built
 * through the nested SubcomponentBuilder interface.
 */
package app.injection.contracts

import com.evtetra.ServiceContracts.ServiceContractWebView
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

@ScreenScope
interface ServiceContractWebViewSubcomponent {
    fun inject(view: ServiceContractWebView)

    interface ServiceContractWebViewSubcomponentBuilder : SubcomponentBuilder<ServiceContractWebViewSubcomponent>
}
