/*
 * Contract for attaching a listener to an event bus and detaching it again.
 */
package app.account.events

interface BusRegistration {
    fun register()

    fun unregister()
}
