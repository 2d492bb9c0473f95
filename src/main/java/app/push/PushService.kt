/*
 * Contract for turning push notifications on and off.
 */
package app.push

interface PushService {
    fun enable()
    fun disable()
}
