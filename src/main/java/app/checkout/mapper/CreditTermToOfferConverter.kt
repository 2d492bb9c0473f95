package app.checkout.mapper

import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.ObvaLorBO
import com.evtetra.models.bo.checkout.CreditTermBO

class CreditTermToOfferConverter: Converter<CreditTermBO, ObvaLorBO> {
    /**
     * Arguments are positional, and endTime comes third here, so the order must track the
     * ObvaLorBO constructor, not the field order of the term.
     */
    override fun convert(creditTermBO: CreditTermBO): ObvaLorBO = creditTermBO.run {
        ObvaLorBO(
            type,
            term,
            endTime,
            code,
            numberOfInstallments,
            firstInstallmentAmount,
            otherInstallmentsAmount,
            description,
            startTime,
            active
        )
    }
}
