package app.checkout5

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter of the alphanumeric-only fields: letters and digits pass, every other character of
 * the typed or pasted text is dropped.
 */
class WelteRenInteractor : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder(end - start)
        for (index in start until end) {
            val char = source[index]
            if (Character.isLetterOrDigit(char)) {
                kept.append(char)
            }
        }
        // null keeps the input as it is; it is returned only when nothing was dropped.
        return if (kept.length == end - start) null else kept
    }
}
