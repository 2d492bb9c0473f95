/*
 * Converts a list of CreditTerms into ObvaLorBO entries by running the injected per-item converter
 * on each element in order.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.CreditTerms;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.ObvaLorBO;

import java.util.ArrayList;
import java.util.List;

public class ObvaLorListConverter implements Converter<List<CreditTerms>, List<ObvaLorBO>> {
    private Converter<CreditTerms, ObvaLorBO> obvaLorConverter;

    public ObvaLorListConverter(Converter<CreditTerms, ObvaLorBO> obvaLorConverter) {
        this.obvaLorConverter = obvaLorConverter;
    }

    @Override
    public List<ObvaLorBO> convert(List<CreditTerms> input) {
        // The output is presized to the input, and a null input list throws NullPointerException
        // here. Each result, including a null one, is added in input order.
        List<ObvaLorBO> obvaLorListBo = new ArrayList<>(input.size());
        for (CreditTerms creditTerms : input) {
            ObvaLorBO obvaLorBO = obvaLorConverter.convert(creditTerms);
            obvaLorListBo.add(obvaLorBO);
        }
        return obvaLorListBo;
    }

}
