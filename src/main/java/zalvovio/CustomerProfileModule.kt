/*
 * Exposes CustomerProfileImpl as CustomerProfile, unscoped, so the binding itself adds no caching.
 */
package zalvovio

import com.evtetra.integratedexperience.integration.CustomerProfile
import customer.CustomerProfileImpl
import dagger.Module
import dagger.Provides

@Module
class CustomerProfileModule {
    @Provides
    fun provideCustomerProfile(impl: CustomerProfileImpl): CustomerProfile {
        return impl
    }
}
