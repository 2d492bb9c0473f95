/*
 * Copies a cart CreditTerms DTO field by field into a CreditTermBO: code, description, active
 * flag, start and end time, term, type, and installment count and amounts.
 */
package app.checkout.mapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.cart.CreditTerms;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CreditTermBO;

public class CreditTermsConverter implements Converter<CreditTerms, CreditTermBO> {

    @Override
    public CreditTermBO convert(CreditTerms from) {

        // Null input returns the shared CreditTermBO.EMPTY constant instead of a new object, so
        // changing fields on such a result would change what every later null conversion returns.
        CreditTermBO creditTerm = CreditTermBO.EMPTY;

        if (ReferenceCheckerHelper.isNotNull(from)) {

            creditTerm = new CreditTermBO();

            creditTerm.active = from.active;
            creditTerm.code = from.code;
            creditTerm.description = from.description;

            creditTerm.endTime = from.endTime;
            creditTerm.firstInstallmentAmount = from.firstInstallmentAmount;
            creditTerm.numberOfInstallments = from.numberOfInstallments;

            creditTerm.otherInstallmentsAmount = from.otherInstallmentsAmount;
            creditTerm.startTime = from.startTime;
            creditTerm.term = from.term;

            creditTerm.type = from.type;
        }

        return creditTerm;
    }
}
