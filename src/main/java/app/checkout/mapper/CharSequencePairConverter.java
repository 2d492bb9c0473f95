package app.checkout.mapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.converters.Converter;

import app.address.StringPair;
import util.pool.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns pairs into StringPair objects. Note the swap: pair.b becomes the first argument and pair.a
 * the second.
 */
public final class CharSequencePairConverter implements Converter<List<d_2<CharSequence, CharSequence>>, List<StringPair>> {
    @Override
    public List<StringPair> convert(List<d_2<CharSequence, CharSequence>> input) {
        // Null or empty input returns an immutable empty list. Callers must not add to it.
        List<StringPair> output = Collections.<StringPair>emptyList();
        if (!ReferenceCheckerHelper.isNullOrEmptyCollection(input)) {
            int size = input.size();
            output = new ArrayList<StringPair>(size);
            for (d_2<CharSequence, CharSequence> pair : input) {
                // Pairs where either side is null are skipped.
                if (ReferenceCheckerHelper.allNotNull(new CharSequence[]{pair.a, pair.b})) {
                    output.add(new StringPair(pair.b.toString(), pair.a.toString()));
                }
            }
        }
        return output;
    }
}
