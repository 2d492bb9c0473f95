/*
 * Immutable value holding two boolean switches, with data-class equality, hashing and copy.
 */
package app.belnelio

data class IroaConfig(
    val filterOutUnavailableProducts: Boolean,
    val fixZuluTime: Boolean
)
