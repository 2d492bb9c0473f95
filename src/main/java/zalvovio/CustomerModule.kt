/*
 * Binds CheckoutCustomerInfo as the application-wide CommerceService and chooses a
 * CustomerNameDecorator from a feature switch.
 */
package zalvovio

import android.content.Context
import app.checkout5.isEnabled
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.di.ApplicationScope
import commerce.CommerceService
import customer.CheckoutCustomerInfo
import customer.CustomerNameDecorator
import customer.FirstNameDecorator
import customer.LastNameDecorator
import dagger.Module
import dagger.Provides

@Module
class CustomerModule {

    @Provides
    @ApplicationScope
    fun provideCustomerManager(customerManagerHelperCommon: CheckoutCustomerInfo): CommerceService {
        return customerManagerHelperCommon
    }

    @Provides
    @ApplicationScope
    fun provideCustomerManagerHelper(@ApplicationContext context: Context): CustomerNameDecorator {
        // Decides once per application scope; LastNameDecorator gets the application context,
        // while FirstNameDecorator needs none.
        return if (isEnabled()) {
            LastNameDecorator(context)
        } else {
            FirstNameDecorator()
        }
    }
}
