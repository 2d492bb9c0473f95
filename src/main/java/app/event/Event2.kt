/*
 * Event type that adds a nullable id on top of Identifiable.
 */
package app.event

interface Event2 : Identifiable {
    val id: String?
}
