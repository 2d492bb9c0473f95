/*
 * Marker type for actions; it extends Identifiable and adds no members of its own.
 */
package app.event

interface Action2 : Identifiable
