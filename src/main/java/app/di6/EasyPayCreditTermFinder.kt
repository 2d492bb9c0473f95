/*
 * Picks the first EASY_PAY credit term; a null list or no match gives null.
 */
package app.di6

import app.product2.CreditTerm
import app.product2.PaymentOption

class EasyPayCreditTermFinder : FirstEzPayCreditTermFinder {
    override fun find(list: List<CreditTerm>?) = list?.find { it.type == PaymentOption.EASY_PAY }
}
