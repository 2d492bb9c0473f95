/*
 * Checks card numbers against two fixed six-digit prefixes, 604576 and 604581, using precompiled
 * matchers that are held once in the companion object and reset on every call.
 */
package payment.cards

import java.util.regex.Matcher
import java.util.regex.Pattern
import domain.PaymentStrategy

class HipercardValidator : PaymentStrategy {

    companion object {
        /**
         * FULL REGEXPs
         */
        private val full604576Matcher: Matcher = Pattern.compile(
            "^604576[0-9]{10}$"
        ).matcher("")
        /**
         * Needs exactly ten digits after the prefix, so "6045811234567890" (16 digits) matches
         * while a 15-digit number fails.
         */
        private val full604581Matcher: Matcher = Pattern.compile(
            "^604581[0-9]{10}$"
        ).matcher("")

        /**
         * PARTIAL REGEXPs
         */
        @JvmField
        val prefix604576Matcher: Matcher = Pattern.compile(
            "^604576[0-9]{0,10}$"
        ).matcher("")
        @JvmField
        val prefix604581Matcher: Matcher = Pattern.compile(
            "^604581[0-9]{0,10}$"
        ).matcher("")
    }

    override fun isValid(number: String): Boolean {
        return isFull604576(number) || isFull604581(number)
    }

    private fun isFull604581(number: String): Boolean {
        return full604581Matcher.reset(number).matches()
    }

    private fun isFull604576(number: String): Boolean {
        return full604576Matcher.reset(number).matches()
    }
}
