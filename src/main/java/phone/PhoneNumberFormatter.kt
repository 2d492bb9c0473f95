package phone

/**
 * Phone number text as the checkout sends it on: only the digits of what was typed or shown, so
 * spaces, dashes, brackets and a leading plus never reach the service.
 */
class PhoneNumberFormatter {

    fun extractDigitsOnly(phoneNumber: String): String = phoneNumber.filter { it.isDigit() }
}
