/*
 * Sealed interface with one object implementation, so a when over it needs only the Singleton
 * case.
 */
package app.registry

sealed interface Sentinels {

    object Singleton : Sentinels

}
