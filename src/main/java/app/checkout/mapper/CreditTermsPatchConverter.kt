/*
 * Converts a credit-terms patch business object into its DTO, carrying over only the credit terms
 * value.
 */
package app.checkout.mapper

import creditterms.CreditTermsPatchDto
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.dto.paymentmethod.CreditTermsPatchBO

class CreditTermsPatchConverter : Converter<CreditTermsPatchBO, CreditTermsPatchDto> {
    override fun convert(creditTermsPatchBO: CreditTermsPatchBO) =
        CreditTermsPatchDto(creditTermsPatchBO.creditTerms)
}
