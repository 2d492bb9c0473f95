/*
 * Event with no data whose id is always null.
 */
package app.event

class NullIdEvent : Event2 {
    override val id: String?
        get() = null
}
