/*
 * Passes enable and disable on to every injected PushService, logging once before each pass. With
 * an empty set, only the log line happens.
 */
package app.push

import com.evtetra.common.di.ApplicationScope
import logging.Logger2

@ApplicationScope
class PushServiceComposite(private val services: Set<@JvmSuppressWildcards PushService>) : PushService {

    override fun enable() {
        Logger2.d("enabling push notifications in providers")
        services.forEach { it.enable() }
    }

    override fun disable() {
        Logger2.d("disabling push notifications in providers")
        services.forEach { it.disable() }
    }
}
