/*
 * Decides whether a typed card prefix belongs to the private-label card, returning the injected
 * watcher as its PlccCardType or null.
 */
package plcc

import creditcards.PlccCardType
import creditcards.PlccCreditCardsTextWatcher

class PlccCardResolver(
    private val watcher: PlccCreditCardsTextWatcher
) {
    /**
     * Empty input fails here, so "" resolves to null.
     */
    private fun isDigitsOnly(s: String) = s.isNotEmpty() && s.all { it.isDigit() }

    private fun startsWithPrimaryPlccPrefix(s: String) = s.startsWith("604581")

    private fun startsWithSecondaryPlccPrefix(s: String) = s.startsWith("604576")

    private fun isPlccPrefix(s: String) = startsWithSecondaryPlccPrefix(s) || startsWithPrimaryPlccPrefix(s)

    fun resolveCard(cardPrefix: String): PlccCardType? = when {
        // At least six leading digits are needed: "604581" matches, while "60458" or "6045 81"
        // gives null.
        isDigitsOnly(cardPrefix) && isPlccPrefix(cardPrefix) -> this.watcher
        else -> null
    }
}
