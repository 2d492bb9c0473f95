/*
 * Delivery modes, with a case-sensitive lookup by name that returns null when nothing matches.
 */
package app.product5

enum class DeliveryMode {
    ONESHOT, IXNOTOR ;
    companion object {
        fun fromName(name: String?): DeliveryMode? {
            return entries.find { it.name == name }
        }
    }
}
