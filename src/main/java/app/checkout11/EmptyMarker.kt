/*
 * Empty class with no state; its instances compare by identity.
 */
package app.checkout11

class EmptyMarker
