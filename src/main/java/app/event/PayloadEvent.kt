/*
 * Event carrying only a nullable payload map; its id is always null.
 */
package app.event

class PayloadEvent(
    val payload: Map<String, Any?>?,
) : Event2 {
    override val id: String?
        get() = null
}
