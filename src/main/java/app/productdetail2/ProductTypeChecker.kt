/*
 * Matches product numbers against fixed codes, ignoring case: "onair" and "On-Air" count as on
 * air, and "tsv" counts as TSV.
 */
package app.productdetail2

import com.evtetra.common.di.ApplicationScope

@ApplicationScope
class ProductTypeChecker {

    fun isOnAir(productNumber: String): Boolean =
        "ONAIR".equals(productNumber, true) || "ON-AIR".equals(
            productNumber,
            true
        )

    fun isTsv(productNumber: String): Boolean = "TSV".equals(productNumber, true)
}
