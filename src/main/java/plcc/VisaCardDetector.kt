package plcc

import java.util.regex.Pattern

import modules.CardRule

/**
 * Visa numbers, typed in part or in full: card type 5 (VI in checkout.CardTypeCodes), else 0.
 */
class VisaCardDetector : CardRule {

    override fun detectCardType(number: String) =
        if (PATTERN.matcher(number).matches()) 5 else 0

    private companion object {
        val PATTERN: Pattern = Pattern.compile("^4[0-9]{0,15}$")
    }
}
