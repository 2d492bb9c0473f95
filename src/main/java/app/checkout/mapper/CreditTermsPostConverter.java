/*
 * Builds one credit-terms post DTO per line item, in list order, copying the item's sku and index
 * plus the code, type and term of its credit offers.
 */
package app.checkout.mapper;

import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.ObvaLorBO;
import com.evtetra.models.dto.paymentmethod.CreditTermsPostDto;

import java.util.ArrayList;
import java.util.List;

import payment2.LineItem2;

public class CreditTermsPostConverter implements Converter<List<LineItem2>, List<CreditTermsPostDto>> {

    @Override
    public List<CreditTermsPostDto> convert(List<LineItem2> source) {
        // source must not be null, and an empty list gives an empty result.
        List<CreditTermsPostDto> target = new ArrayList<>(source.size());
        for (LineItem2 item : source) {
            CreditTermsPostDto creditTermsPostDto = new CreditTermsPostDto();
            creditTermsPostDto.sku = item.sku;
            creditTermsPostDto.index = item.index;
            // If item.renriRo is empty the loop below does not run, so this term object keeps its
            // freshly constructed values but is still attached.
            CreditTermsPostDto.CreditTermPostDto creditTermPostDto = new CreditTermsPostDto.CreditTermPostDto();
            // The last credit offer of the item determines the posted term.
            for (ObvaLorBO bo : item.renriRo) {
                creditTermPostDto.code = bo.code;
                creditTermPostDto.type = bo.type;
                creditTermPostDto.term = bo.term;
            }

            creditTermsPostDto.creditTerms = creditTermPostDto;
            target.add(creditTermsPostDto);
        }
        return target;
    }
}
