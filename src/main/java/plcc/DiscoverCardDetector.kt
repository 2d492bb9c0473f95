package plcc

import java.util.regex.Pattern

import modules.CardRule

/**
 * Discover (6011, 644-649 and 65) numbers, typed in part or in full: card type 3 (the one type that checkout.CardTypeCodes gives no code), else 0.
 */
class DiscoverCardDetector : CardRule {

    override fun detectCardType(number: String) =
        if (PATTERN.matcher(number).matches()) 3 else 0

    private companion object {
        val PATTERN: Pattern = Pattern.compile("^6011[0-9]{0,12}$|^64[4-9][0-9]{0,13}$|^65[0-9]{0,14}$")
    }
}
