/*
 * Maps a numeric status code to a drawable resource through a fixed table. A code not in the
 * table, such as 3 or -1, resolves to the same generic placeholder as code 0.
 */
package app.checkout5

import androidx.collection.arrayMapOf
import app.resources4.R

class StatusCodeMapper {
    /**
     * The entries are not in key order, but lookups are by key, so the order has no effect.
     */
    private val codeMap = arrayMapOf(
        0 to R.drawable.icon_placeholder,
        1 to R.drawable.placeholder_account_rectangle,
        8 to R.drawable.placeholder_account_badge,
        2 to R.drawable.placeholder_account_penguin,
        4 to R.drawable.placeholder_account_royal_crown,
        5 to R.drawable.placeholder_account_vip,
        6 to R.drawable.placeholder_account_icon_contact,
        7 to R.drawable.placeholder_account_icon,
    )

    // Unknown codes fall back to the generic placeholder.
    private fun lookupCode(types: Map<Int, Int>, order: Int): Int {
        return types[order] ?: R.drawable.icon_placeholder
    }

    fun toResourceId(code: Int): Int = lookupCode(codeMap, code)
}
