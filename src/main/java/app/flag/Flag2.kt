/*
 * Reports through isEnabled whether one on/off switch is active.
 */
package app.flag

interface Flag2 {
    fun isEnabled(): Boolean
}
