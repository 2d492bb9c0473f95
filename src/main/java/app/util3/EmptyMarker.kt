/*
 * Member-less class; its instances are distinguished only by identity.
 */
package app.util3

class EmptyMarker
