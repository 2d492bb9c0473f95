/*
 * Contract for choosing one credit term from a possibly null list, or null.
 */
package app.di6

import app.product2.CreditTerm

interface FirstEzPayCreditTermFinder {
    fun find(list: List<CreditTerm>?) : CreditTerm?
}
