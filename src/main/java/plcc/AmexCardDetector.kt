package plcc

import java.util.regex.Pattern

import modules.CardRule

/**
 * American Express (34 and 37) numbers, typed in part or in full: card type 6 (AX in checkout.CardTypeCodes), else 0.
 */
class AmexCardDetector : CardRule {

    override fun detectCardType(number: String) =
        if (PATTERN.matcher(number).matches()) 6 else 0

    private companion object {
        val PATTERN: Pattern = Pattern.compile("^3[47][0-9]{0,13}$")
    }
}
