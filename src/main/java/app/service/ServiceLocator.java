/*
 * Static facade that forwards service registration and string-keyed lookup to ServiceRegistryImpl,
 * keeping no state of its own.
 */
package app.service;

import serviceregistry.ServiceRegistryImpl;

public class ServiceLocator {

    public static void register(ServiceContract serviceContract) {
        ServiceRegistryImpl.register(serviceContract);
    }

    public static ServiceHandle lookup(String str) {
        return ServiceRegistryImpl.lookup(str);
    }
}
