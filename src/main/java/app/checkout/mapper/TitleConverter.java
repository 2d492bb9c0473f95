/*
 * Turns title DTOs into pairs with the description first and the code second. That is the reverse
 * of the code-first order AvailabilityStatus uses for countries. Order and duplicates are kept,
 * and a null list throws.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.utils.Title;
import com.evtetra.common.utils.converters.Converter;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class TitleConverter implements Converter<List<com.evtetra.common.model.dto.utils.Title>, List<Pair<CharSequence, CharSequence>>> {

    @Override
    public List<Pair<CharSequence, CharSequence>> convert(List<Title> input) {
        List<Pair<CharSequence, CharSequence>> result = new ArrayList<>(input.size());
        for (Title title : input) {
            result.add(Pair.create(title.description, title.code));
        }
        return result;
    }
}
