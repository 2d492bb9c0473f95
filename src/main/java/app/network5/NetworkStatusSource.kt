package app.network5

/**
 * Tells whether the device currently has a network.
 */
interface NetworkStatusSource {
    val isConnected: Boolean
}
