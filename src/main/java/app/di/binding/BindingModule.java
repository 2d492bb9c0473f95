/*
 * Application-scoped binding that exposes a ServiceBindingImpl as ServiceBinding by returning the
 * same object it receives.
 */
package app.di.binding;

import com.evtetra.common.di.ApplicationScope;

import service.ServiceBinding;
import service.ServiceBindingImpl;

public class BindingModule {

    @ApplicationScope
    ServiceBinding provideService(ServiceBindingImpl serviceBinding) {
        return serviceBinding;
    }
}
