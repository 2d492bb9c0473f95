package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.CreditTerms;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.ObvaLorBO;

/**
 * Field-for-field copy of credit terms into a ObvaLorBO; the constructor's positional argument
 * order must be kept, with description and startTime after the installment amounts.
 */
public class CreditTermsConverter2 implements Converter<CreditTerms, ObvaLorBO> {

    @Override
    public ObvaLorBO convert(CreditTerms creditTerms) {
        ObvaLorBO obvaLorBO = new ObvaLorBO(
                creditTerms.type,
                creditTerms.term,
                creditTerms.endTime,
                creditTerms.code,
                creditTerms.numberOfInstallments,
                creditTerms.firstInstallmentAmount,
                creditTerms.otherInstallmentsAmount,
                creditTerms.description,
                creditTerms.startTime,
                creditTerms.active);
        return obvaLorBO;
    }
}
