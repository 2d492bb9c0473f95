package payment.cards

import domain.PaymentStrategy

/**
 * The Luhn checksum of a card number: from the rightmost digit, every second digit is doubled
 * (less 9 when over 9) and the digits' sum must end in 0. Anything but digits fails.
 */
class LuhnValidator : PaymentStrategy {

    override fun isValid(number: String): Boolean {
        if (number.isEmpty() || !number.all { it in '0'..'9' }) {
            return false
        }
        var sum = 0
        number.reversed().forEachIndexed { index, char ->
            var digit = char - '0'
            if (index % 2 == 1) {
                digit *= 2
                if (digit > 9) {
                    digit -= 9
                }
            }
            sum += digit
        }
        return sum % 10 == 0
    }
}
