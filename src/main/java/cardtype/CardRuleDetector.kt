package cardtype

import modules.CardRule

/**
 * The card detector over the brands' number rules (app.di.CheckoutModule's list, in its order): the
 * type of the first rule that knows the number, 0 when none does.
 */
class CardRuleDetector(private val rules: List<CardRule>) : CardTypeDetector {

    override fun detectCardType(number: String): Int =
        rules.map { it.detectCardType(number) }.firstOrNull { it != 0 } ?: 0
}
