package app.plugin

import app.host.AppHost

/**
 * A feature that plugs into the app host: it names itself and its version, tells whether it is
 * on, and registers itself with the host.
 */
interface Plugin {
    val name: String
    val version: String
    val isEnabled: Boolean

    fun register(app: AppHost)
}
