package app.checkout.mapper

import com.evtetra.common.model.dto.cart.CreditTerms
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.ObvaLorBO

class ObvaLorToTermsConverter : Converter<ObvaLorBO, CreditTerms> {
    /**
     * Values are copied as they are, with no defaults, so nulls in the offer stay null in the
     * terms.
     */
    override fun convert(obvaLor: ObvaLorBO): CreditTerms = CreditTerms().apply {
        type = obvaLor.type
        term = obvaLor.term
        // Field-by-field copy; a property added to ObvaLorBO or CreditTerms is not carried
        // over until it is assigned here.
        code = obvaLor.code
        numberOfInstallments = obvaLor.numberOfInstallments
        firstInstallmentAmount = obvaLor.firstInstallmentAmount
        otherInstallmentsAmount = obvaLor.otherInstallmentsAmount
        description = obvaLor.description
        endTime = obvaLor.endTime
        startTime = obvaLor.startTime
        active = obvaLor.active
    }
}
