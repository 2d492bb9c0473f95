package obvalor

import checkout.AmountFormatter
import com.evtetra.models.bo.checkout.ObvaLorBO

/**
 * The text of one payment offer: its description when it has one, else the number of
 * installments and the installment amount.
 */
class ObvaLorFormatter {

    private val amountFormatter = AmountFormatter()

    fun format(obvaLor: ObvaLorBO): String {
        val description = obvaLor.description
        if (!description.isNullOrBlank()) {
            return description
        }
        return "${obvaLor.numberOfInstallments} x ${amountFormatter.format(obvaLor.otherInstallmentsAmount)}"
    }
}
