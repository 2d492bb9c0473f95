/*
 * Exposes a label string, with a shared EMPTY instance that Java sees as a static field.
 */
package payment4

interface PaymentLabel {
    val label: String

    companion object {
        @JvmField
        val EMPTY: PaymentLabel = object : PaymentLabel {
            override val label = ""
        }
    }
}
