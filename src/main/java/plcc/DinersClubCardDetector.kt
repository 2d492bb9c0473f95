/*
 * Recognizes Diners Club numbers, including partly typed ones, by matching the whole input against
 * a prefix regex, with one shared Matcher reset for each call.
 */
package plcc

import java.util.regex.Matcher
import java.util.regex.Pattern

import modules.CardRule as CardTypeDetector

class DinersClubCardDetector : CardTypeDetector {

    // 7 marks a Diners Club number, 0 means no match
    override fun detectCardType(number: String) =
        if (cardMatcher.reset(number).matches()) 7 else 0

    companion object {
        private val cardMatcher: Matcher = run {
            // Each range starts at zero digits, so a bare prefix such as "38" already matches;
            // matches() needs the entire string to fit, so "3612345" gives 7 but "36a" gives 0.
            val regex = "^36[0-9]{0,12}|" + // 14 digits
                "^38[0-9]{0,14}|" + // 16 digits
                "^39[0-9]{0,14}|" + // 16 digits
                "^309[0-9]{0,11}$" // 14 digits
            val pattern = Pattern.compile(regex)
            pattern.matcher("")
        }
    }
}
