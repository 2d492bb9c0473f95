/*
 * Event carrying only a nullable id.
 */
package app.event

class SimpleEvent(
    override val id: String?,
) : Event2
