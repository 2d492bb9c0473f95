package domain

/**
 * A card number rule: whether a (complete) card number satisfies it.
 */
interface PaymentStrategy {
    fun isValid(number: String): Boolean
}
