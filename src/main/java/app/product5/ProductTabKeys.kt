/*
 * Fixed set of five codes, matched by exact case-sensitive equality.
 */
package app.product5

object ProductTabKeys {
    val tabKeys = setOf("GRMTSPEC", "MOREINFOTAB", "MOREINFOPDF", "INGHTML", "INGREDIENTS")
}
