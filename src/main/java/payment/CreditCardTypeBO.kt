/*
 * Card type rules (CVV and number lengths, CVV and Luhn check flags) plus installment options,
 * which are exposed either as description lists or as code–description pairs.
 */
package payment

import util.pool.Pair2 as Pair

data class CreditCardTypeBO(
    val code: String = "",
    val description: String = "",
    val cvvLength: Int = 0,
    val length: Int = 0,
    val cvvRequired: Boolean = true,
    val luhnCheckRequired: Boolean = true,
    val installments: List<CreditCardInstallmentBO> = emptyList(),
    var selectedInstallmentValue: String = "",
) {
    fun getInstallmentDescriptions(): List<CharSequence> {
        return installments.map { it.description }
    }

    /**
     * Keeps the installments' order; an empty installments list gives an empty result.
     */
    fun getInstallmentPairs(): List<Pair<CharSequence, CharSequence>> {
        return installments.map { Pair(it.code,  it.description) }
    }

    companion object {
        @JvmStatic
        val EMPTY = CreditCardTypeBO()
    }
}
