package com.raltetia.roktux.component

import java.util.Locale

private object CapitalizeFirst : Function1<String, CharSequence> {
    override operator fun invoke(value: String): CharSequence {
        // Empty input comes back unchanged, so value[0] is never read on an empty string.
        return if (value.length <= 0) value else buildString {
            // Title-case the first character when it is lowercase
            value[0].apply {
                append(
                    if (isLowerCase()) titlecase(
                        Locale.getDefault()
                    ) else toString()
                )
            }
            // Append remaining characters as they are
            append(value.substring(1))
        }
    }
}
