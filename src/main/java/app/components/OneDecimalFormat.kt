/*
 * Shares one DecimalFormat that always shows exactly one decimal digit.
 */
package app.components

import java.text.DecimalFormat

object OneDecimalFormat {
    val formatter = DecimalFormat("#.0")
}
