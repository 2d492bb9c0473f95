package app.checkout.mapper;

import com.evtetra.common.model.dto.utils.Country;
import com.evtetra.common.utils.converters.Converter;
import model.CountryOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps countries to CountryOption, with the code first and the description second. Order and
 * duplicates are kept, and a null list throws.
 */
public class AvailabilityStatus implements Converter<List<com.evtetra.common.model.dto.utils.Country>, List<CountryOption>> {

    @Override
    public List<CountryOption> convert(List<Country> countries) {
        List<CountryOption> result = new ArrayList<>(countries.size());
        for (Country item : countries) {
            result.add(new CountryOption(item.code, item.description));
        }
        return result;
    }
}
