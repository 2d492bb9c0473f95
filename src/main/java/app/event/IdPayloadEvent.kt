/*
 * Event holding an id and an optional key-value payload, both of which may be null.
 */
package app.event

class IdPayloadEvent(
    override val id: String?,
    val payload: Map<String, Any?>?,
) : Event2
