/*
 * Converts a list of credit-terms DTOs into LineItem2 values in the same order. Each item carries
 * the DTO's index and sku plus its nested credit terms, converted by the injected list converter.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.CreditTerms;
import com.evtetra.common.model.dto.paymentoffers.CreditTermsDTO;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.ObvaLorBO;

import java.util.ArrayList;
import java.util.List;

import payment2.LineItem2;

public class CreditTermsListConverter implements Converter<List<CreditTermsDTO>, List<LineItem2>> {

    private Converter<List<CreditTerms>, List<ObvaLorBO>> creditTermsConverter;

    public CreditTermsListConverter(Converter<List<CreditTerms>, List<ObvaLorBO>> creditTermsConverter) {
        this.creditTermsConverter = creditTermsConverter;
    }

    @Override
    public List<LineItem2> convert(List<CreditTermsDTO> source) {

        // Sized to the input. A null source list throws NullPointerException here.
        final List<LineItem2> result = new ArrayList<>(source.size());
        for (CreditTermsDTO creditTermsDTO : source) {
            // Each DTO's whole nested list is converted in one call; the per-term mapping happens
            // inside that converter.
            final List<ObvaLorBO> converted = creditTermsConverter.convert(creditTermsDTO.creditTermsList);
            result.add(new LineItem2(creditTermsDTO.index, creditTermsDTO.sku, converted));
        }
        return result;
    }
}
