package payment.cards

import domain.PaymentStrategy
import java.util.regex.Pattern

/**
 * Maestro numbers: 12 to 19 digits starting with 50 or 56 to 69.
 */
class MaestroCardValidator : PaymentStrategy {

    override fun isValid(number: String): Boolean = PATTERN.matcher(number).matches()

    private companion object {
        val PATTERN: Pattern = Pattern.compile("^(?:50|5[6-9]|6[0-9])[0-9]{10,17}$")
    }
}
