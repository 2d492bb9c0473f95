/*
 * Converts a list of GiftOption objects into GiftOptionBO objects. Each element goes through the
 * injected element converter.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.GiftOption;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.GiftOptionBO;

import java.util.ArrayList;
import java.util.List;

public class GiftOptionListConverter implements Converter<List<GiftOption>, List<GiftOptionBO>> {
    private final Converter<GiftOption, GiftOptionBO> converter;

    public GiftOptionListConverter(Converter<GiftOption, GiftOptionBO> converter) {
        this.converter = converter;
    }

    @Override
    public List<GiftOptionBO> convert(List<GiftOption> input) {
        // The input must be non-null; an empty list yields an empty result.
        List<GiftOptionBO> output = new ArrayList<>(input.size());
        for (GiftOption option : input) {
            GiftOptionBO converted = converter.convert(option);
            // The result is added even when it is null, so the output always has the same size and
            // order as the input.
            output.add(converted);
        }
        return output;
    }
}
