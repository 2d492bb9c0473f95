/*
 * Stateless singleton action carrying no data; all uses share one instance.
 */
package app.event

object Cancel : Action2
