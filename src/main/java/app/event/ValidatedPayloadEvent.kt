/*
 * Event with a nullable id and a payload map that cannot be null, unlike IdPayloadEvent.
 */
package app.event

class ValidatedPayloadEvent(
    override val id: String?,
    val payload: Map<String, Any?>,
) : Event2
