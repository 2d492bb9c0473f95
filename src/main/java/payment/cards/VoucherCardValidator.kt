package payment.cards

import domain.PaymentStrategy
import java.util.regex.Pattern

/**
 * Benefit voucher cards (meal and food vouchers): 16 digits starting with one of the voucher
 * issuers' prefixes.
 */
class VoucherCardValidator : PaymentStrategy {

    override fun isValid(number: String): Boolean = PATTERN.matcher(number).matches()

    private companion object {
        val PATTERN: Pattern = Pattern.compile("^(?:6060|6033|6026|6370|6274)[0-9]{12}$")
    }
}
