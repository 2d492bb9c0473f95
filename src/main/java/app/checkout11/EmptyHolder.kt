/*
 * Stateless singleton object with no members, usable as a marker value.
 */
package app.checkout11

object EmptyHolder
