/*
 * Exposes ServiceApiImpl under the ServiceApi interface by returning it as is.
 */
package app.di

import app.checkout9.ServiceApiImpl
import app.contracts.ServiceApi

class ServiceAdapter {

    fun adapt(impl: ServiceApiImpl): ServiceApi = impl
}
