/*
 * Converts a list of GiftOptionBO into GiftOption objects. Each element goes through the injected
 * element converter, and the original order is kept.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.GiftOption;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.GiftOptionBO;

import java.util.ArrayList;
import java.util.List;

public class GiftOptionBOListConverter implements Converter<List<GiftOptionBO>, List<GiftOption>> {
    private final Converter<GiftOptionBO, GiftOption> converter;

    public GiftOptionBOListConverter(Converter<GiftOptionBO, GiftOption> converter) {
        this.converter = converter;
    }

    @Override
    public List<GiftOption> convert(List<GiftOptionBO> input) {
        // Input must be non-null, because size() is called before the loop.
        List<GiftOption> output = new ArrayList<>(input.size());
        for (GiftOptionBO optionBO : input) {
            GiftOption option = converter.convert(optionBO);
            // A null result from the element converter is dropped, so the output may be shorter
            // than the input.
            if (option != null) output.add(option);
        }
        return output;
    }
}
