/*
 * Holds a code and a name, and converts lists of them for lookups and pickers. toPairs puts the
 * name first and the code second, which is the order RegionLookup's findCode expects. getNames
 * keeps only the names, in list order.
 */
package app.address;

import java.util.ArrayList;
import java.util.List;

import androidx.core.util.Pair;

public class NameCodePair {
    public final String code;
    public final String name;

    public NameCodePair(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public static List<Pair<CharSequence, CharSequence>> toPairs(List<NameCodePair> list) {
        List<Pair<CharSequence, CharSequence>> pairs = new ArrayList<>(list.size());

        for (NameCodePair item : list) {
            pairs.add(Pair.create(item.name, item.code));
        }

        return pairs;
    }

    public static List<CharSequence> getNames(List<NameCodePair> list) {
        List<CharSequence> names = new ArrayList<>(list.size());

        for (NameCodePair item : list) {
            names.add(item.name);
        }

        return names;
    }
}
