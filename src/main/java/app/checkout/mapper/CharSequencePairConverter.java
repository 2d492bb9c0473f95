/*
 * Converts a list of CharSequence pairs into StringPair objects, turning both elements into
 * strings and dropping incomplete pairs.
 */
package app.checkout.mapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.converters.Converter;

import app.address.StringPair;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns pairs into StringPair objects. Note the swap: pair.second becomes the first argument and pair.first
 * the second.
 */
public final class CharSequencePairConverter implements Converter<List<Pair<CharSequence, CharSequence>>, List<StringPair>> {
    @Override
    public List<StringPair> convert(List<Pair<CharSequence, CharSequence>> input) {
        // Null or empty input returns this immutable empty list, so callers cannot add to the
        // result in that case.
        List<StringPair> output = Collections.<StringPair>emptyList();
        if (!ReferenceCheckerHelper.isNullOrEmptyCollection(input)) {
            int size = input.size();
            output = new ArrayList<StringPair>(size);
            for (Pair<CharSequence, CharSequence> pair : input) {
                // A pair with a null element is skipped, so the output can be shorter than the
                // input. For example, three pairs with one null second give two StringPairs.
                if (ReferenceCheckerHelper.allNotNull(new CharSequence[]{pair.first, pair.second})) {
                    output.add(new StringPair(pair.second.toString(), pair.first.toString()));
                }
            }
        }
        return output;
    }
}
