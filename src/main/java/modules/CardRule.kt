package modules

/**
 * One card brand's number rule: the brand's card type for a (partly typed) card number, 0 when the
 * number is not of that brand.
 */
interface CardRule {
    fun detectCardType(number: String): Int
}
