package app.ui

import java.text.Normalizer
import java.util.Locale

/**
 * Text steps for the device name: the first letter in title case, and a plain-ASCII form (accents
 * taken off, other non-ASCII characters dropped, runs of spaces made one) fit for a request header.
 */
internal fun String.capitalized(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString() }

internal fun String.normalized(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace(Regex("\\p{M}+"), "")
        .replace(Regex("[^\\x20-\\x7E]"), "")
        .replace(Regex(" {2,}"), " ")
        .trim()
