package app.keywords

import app.resources4.ResourceIds
import java.util.regex.Pattern

class CjkFreeTextMeasurer : TextMeasurer {

    // Matches input without characters from U+2E80 to U+FF9D (CJK and related scripts)
    private val pattern = Pattern.compile("^([^\u2E80-\uFF9D])*$")

    override fun measure(wholeInput: String): Int {
        // The whole string must match, so a single character in the range yields the error id; an
        // empty string matches and yields 0.
        return if (pattern.matcher(wholeInput).matches()) 0 else ResourceIds.unsupportedCharactersError
    }

    companion object
}
