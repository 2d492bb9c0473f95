package app.checkout5

import android.text.InputFilter
import android.text.Spanned

/**
 * The default input filter of a checkout field: it takes the text as typed.
 */
class CheckoutAnalytics : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? = null
}
