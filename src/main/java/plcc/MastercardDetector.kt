package plcc

import java.util.regex.Pattern

import modules.CardRule

/**
 * Mastercard (51-55 and 2221-2720) numbers, typed in part or in full: card type 4 (MC in checkout.CardTypeCodes), else 0.
 */
class MastercardDetector : CardRule {

    override fun detectCardType(number: String) =
        if (PATTERN.matcher(number).matches()) 4 else 0

    private companion object {
        val PATTERN: Pattern = Pattern.compile("^5[1-5][0-9]{0,14}$|^2(22[1-9]|2[3-9][0-9]|[3-6][0-9]{2}|7[01][0-9]|720)[0-9]{0,12}$")
    }
}
