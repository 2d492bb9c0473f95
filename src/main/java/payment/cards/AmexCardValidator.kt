package payment.cards

import domain.PaymentStrategy
import java.util.regex.Pattern

/**
 * American Express numbers: 15 digits starting with 34 or 37.
 */
class AmexCardValidator : PaymentStrategy {

    override fun isValid(number: String): Boolean = PATTERN.matcher(number).matches()

    private companion object {
        val PATTERN: Pattern = Pattern.compile("^3[47][0-9]{13}$")
    }
}
