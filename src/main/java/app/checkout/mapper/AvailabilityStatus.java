package app.checkout.mapper;

import com.evtetra.common.model.dto.utils.Country;
import com.evtetra.common.utils.converters.Converter;
import addresses.AddressCountry;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps countries to AddressCountry, with the code first and the description second. Order and
 * duplicates are kept, and a null list throws.
 */
public class AvailabilityStatus implements Converter<List<com.evtetra.common.model.dto.utils.Country>, List<AddressCountry>> {

    @Override
    public List<AddressCountry> convert(List<Country> countries) {
        List<AddressCountry> result = new ArrayList<>(countries.size());
        for (Country item : countries) {
            result.add(new AddressCountry(item.code, item.description));
        }
        return result;
    }
}
