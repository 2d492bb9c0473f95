package cardtype

/**
 * Tells a card's type from its (possibly partly typed) number: the type's code, 0 for no match.
 */
interface CardTypeDetector {

    fun detectCardType(number: String): Int

    /** The same answer under the name the card validator calls. */
    fun detect(number: String): Int = detectCardType(number)
}
