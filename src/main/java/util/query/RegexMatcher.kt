/*
 * Compiles a pattern once and checks whole-string matches, returning false for null.
 */
package util.query

import java.util.regex.Pattern

class RegexMatcher(pattern: String) {
    private val pattern: Pattern = Pattern.compile(pattern)

    fun matches(query: String?): Boolean {
        return query != null && pattern.matcher(query).matches()
    }
}
