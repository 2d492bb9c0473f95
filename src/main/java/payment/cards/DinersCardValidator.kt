package payment.cards

import java.util.regex.Matcher
import java.util.regex.Pattern
import domain.PaymentStrategy

class DinersCardValidator : PaymentStrategy {

    companion object {
        /**
         * FULL REGEXPs
         */
        private val fullMatcher: Matcher = Pattern.compile(
            "" +
                "^36[0-9]{12}" +
                "|^38[0-9]{14}" +
                "|^39[0-9]{14}" +
                "|^309[0-9]{11}$"
        ).matcher("")

        /**
         * PARTIAL REGEXPs
         */
        private val prefixMatcher: Matcher = Pattern.compile(
            "" +
                "^36[0-9]{0,12}" +
                "|^38[0-9]{0,14}" +
                "|^39[0-9]{0,14}" +
                "|^309[0-9]{0,11}$"
        ).matcher("")
    }

    /**
     * matches() must cover the whole input, so each branch fixes the total length: 36 plus 12
     * digits gives 14, 38 or 39 plus 14 gives 16, and 309 plus 11 gives 14.
     */
    override fun isValid(number: String): Boolean {
        return fullMatcher.reset(number).matches()
    }

    /**
     * Accepts 36 with 0 to 12 more digits, 38 or 39 with 0 to 14 more, or 309 with 0 to 11 more.
     * Input shorter than the fixed prefix, such as "3", does not match.
     */
    fun isPartialMatch(number: String): Boolean {
        return prefixMatcher.reset(number).matches()
    }
}
