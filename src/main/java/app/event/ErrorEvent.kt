/*
 * Event that wraps a thrown cause; its id is always null.
 */
package app.event

class ErrorEvent(
    val cause: Throwable,
) : Event2 {
    override val id: String?
        get() = null
}
