package payment.cards

import domain.PaymentStrategy

/**
 * A card number is valid when every one of the rules holds (a brand's number rule and the
 * checksum, for example).
 */
class CompositeCardValidator(private vararg val validators: PaymentStrategy) : PaymentStrategy {

    override fun isValid(number: String): Boolean = validators.all { it.isValid(number) }
}
