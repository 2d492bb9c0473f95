package addresses;

import java.util.ArrayList;
import java.util.List;

import util.pool.Pair2;

/**
 * A country an address form offers: its code and the description shown for it.
 */
public class AddressCountry {

    public final String code;
    public final String description;

    public AddressCountry(String code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * The descriptions, in list order: the options a country field shows.
     */
    public static List<CharSequence> valuesOf(List<AddressCountry> countries) {
        List<CharSequence> values = new ArrayList<>();
        for (AddressCountry country : countries) {
            values.add(country.description);
        }
        return values;
    }

    /**
     * (description, code) for each country, in list order.
     */
    public static List<Pair2<CharSequence, CharSequence>> pairsOf(List<AddressCountry> countries) {
        List<Pair2<CharSequence, CharSequence>> pairs = new ArrayList<>();
        for (AddressCountry country : countries) {
            pairs.add(Pair2.create(country.description, country.code));
        }
        return pairs;
    }
}
