/*
 * Title-cases only a word's first character for the default locale and keeps the rest, so "hELLO"
 * becomes "HELLO". An empty word stays empty.
 */
package app.raltetia

import java.util.Locale

internal val WordCapitalizer = { word: String ->
    if (word.isNotEmpty()) {
        buildString {
            append(if (word[0].isLowerCase()) word[0].titlecase(Locale.getDefault()) else word[0].toString())
            append(word.substring(1))
        }
    } else {
        word
    }
}
