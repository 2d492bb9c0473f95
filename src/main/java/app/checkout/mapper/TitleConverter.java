package app.checkout.mapper;

import com.evtetra.common.model.dto.utils.Title;
import com.evtetra.common.utils.converters.Converter;
import util.pool.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns each Title into a pair of description then code. Output order and size follow the input
 * list, duplicates included.
 */
public class TitleConverter implements Converter<List<com.evtetra.common.model.dto.utils.Title>, List<d_2<CharSequence, CharSequence>>> {

    @Override
    public List<d_2<CharSequence, CharSequence>> convert(List<Title> input) {
        // Throws on a null input list, and a null element fails on the field read.
        List<d_2<CharSequence, CharSequence>> result = new ArrayList<>(input.size());
        for (Title title : input) {
            result.add(d_2.a(title.description, title.code));
        }
        return result;
    }
}
