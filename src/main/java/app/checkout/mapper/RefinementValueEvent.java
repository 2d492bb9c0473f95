/*
 * Converts Cost DTOs to CostBO objects. Order is kept, but every entry whose name is null or blank
 * is dropped. An empty list gives an empty result, and a null list throws.
 */
package app.checkout.mapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.cart.Cost;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CostBO;

import java.util.ArrayList;
import java.util.List;

public class RefinementValueEvent implements Converter<List<Cost>, List<CostBO>> {

    @Override
    public List<CostBO> convert(List<Cost> input) {
        List<CostBO> result = new ArrayList<>(input.size());
        for (Cost item : input) {
            if (ReferenceCheckerHelper.hasNonBlankText(item.name)) {
                result.add(new CostBO(item.name, item.amount));
            }
        }
        return result;
    }
}
