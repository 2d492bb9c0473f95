package payment.cards

import domain.PaymentStrategy
import java.util.regex.Pattern

/**
 * Elo numbers: 16 digits in one of Elo's issuer ranges (the first six digits).
 */
class EloCardValidator : PaymentStrategy {

    override fun isValid(number: String): Boolean = PATTERN.matcher(number).matches()

    private companion object {
        val PATTERN: Pattern = Pattern.compile(
            "^(?:401178|401179|431274|438935|451416|457393|457631|457632|504175|627780|636297|636368" +
                "|5067(?:[0-6][0-9]|7[0-8])|509[0-9]{3}|65003[1-3]|6500(?:3[5-9]|4[0-9]|5[01])" +
                "|6504(?:0[5-9]|[1-3][0-9])|650(?:48[5-9]|49[0-9]|5[0-2][0-9]|53[0-8])" +
                "|650(?:54[1-9]|5[5-8][0-9]|59[0-8])|6507(?:0[0-9]|1[0-8])|6507(?:2[0-7])" +
                "|6509(?:0[1-9]|1[0-9]|20)|6516(?:5[2-9]|6[0-9]|7[0-9])|6550(?:0[0-9]|1[0-9])" +
                "|6550(?:2[1-9]|[34][0-9]|5[0-8]))[0-9]{10}$"
        )
    }
}
