/*
 * Holds one process-wide Services instance, which is built under a lock on the first create call.
 */
package com.evtetra.integratedexperience.network.services

import android.content.Context
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO

object ServicesFactory {

    private lateinit var instance: Services

    fun create(customerProfile: CustomerProfile, environmentDto: IEEnvironmentDTO, context: Context): Services {
        synchronized(this) {
            if (!::instance.isInitialized) {
                // Later calls return this instance and ignore their arguments, even a different
                // profile or environment.
                instance = Services(customerProfile, environmentDto, context)
            }
            return instance
        }
    }
}
