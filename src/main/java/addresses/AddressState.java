package addresses;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.pool.Pair2;

/**
 * The values an address form may take (the service's allowed values): the states of the
 * shippable and billable countries, the countries, titles, provinces and television sources.
 * Each list of pairs holds (label, code); the value lists are the labels, in the same order.
 */
public class AddressState {

    public Fields fields = new Fields();
    public List<AddressCountry> countries = Collections.emptyList();
    public List<AddressCountry> billingCountries = Collections.emptyList();
    public List<Pair2<CharSequence, CharSequence>> titlePairs = Collections.emptyList();
    /** The titles as the service lists them for display. */
    public List<Pair2<CharSequence, CharSequence>> displayTitles = Collections.emptyList();
    public List<Pair2<CharSequence, CharSequence>> provincePairs = Collections.emptyList();
    public List<Pair2<CharSequence, CharSequence>> tvPairs = Collections.emptyList();

    /**
     * The states: those of the shippable countries and those of the billable ones.
     */
    public static class Fields {

        public List<Pair2<CharSequence, CharSequence>> states = Collections.emptyList();
        public List<Pair2<CharSequence, CharSequence>> billingStates = Collections.emptyList();

        public List<CharSequence> stateValues() {
            return labels(states);
        }

        public List<Pair2<CharSequence, CharSequence>> statePairs() {
            return states;
        }

        public List<CharSequence> billingStateValues() {
            return labels(billingStates);
        }

        public List<Pair2<CharSequence, CharSequence>> billingStatePairs() {
            return billingStates;
        }

        /**
         * Code to label of every state, in a new map the caller may add to.
         */
        public Map<String, String> cachedValues() {
            Map<String, String> values = new HashMap<>();
            putAll(values, states);
            putAll(values, billingStates);
            return values;
        }

        /**
         * The label of the state with the given code; a value that is no known code is the text
         * itself.
         */
        public String textFor(String code) {
            String label = cachedValues().get(code);
            return label != null ? label : code;
        }
    }

    /**
     * Code to label of the countries, titles, provinces and television sources.
     */
    public Map<String, String> extraValues() {
        Map<String, String> values = new HashMap<>();
        putAll(values, AddressCountry.pairsOf(countries));
        putAll(values, AddressCountry.pairsOf(billingCountries));
        putAll(values, titlePairs);
        putAll(values, provincePairs);
        putAll(values, tvPairs);
        return values;
    }

    public List<CharSequence> provinceValues() {
        return labels(provincePairs);
    }

    public List<CharSequence> titleValues() {
        return labels(titlePairs);
    }

    public List<CharSequence> tvValues() {
        return labels(tvPairs);
    }

    /**
     * The title labels led by the given label, the one shown while no title is chosen.
     */
    public List<CharSequence> titleFor(String defaultLabel) {
        List<CharSequence> titles = new ArrayList<>();
        titles.add(defaultLabel);
        titles.addAll(titleValues());
        return titles;
    }

    /**
     * The label of the title with the given code, or null when there is none.
     */
    public String valueFor(String code) {
        for (Pair2<CharSequence, CharSequence> pair : titlePairs) {
            if (pair.second != null && pair.second.toString().equals(code)) {
                return pair.first != null ? pair.first.toString() : null;
            }
        }
        return null;
    }

    private static List<CharSequence> labels(List<Pair2<CharSequence, CharSequence>> pairs) {
        List<CharSequence> labels = new ArrayList<>();
        for (Pair2<CharSequence, CharSequence> pair : pairs) {
            labels.add(pair.first);
        }
        return labels;
    }

    private static void putAll(Map<String, String> values, List<Pair2<CharSequence, CharSequence>> pairs) {
        for (Pair2<CharSequence, CharSequence> pair : pairs) {
            if (pair.first != null && pair.second != null) {
                values.put(pair.second.toString(), pair.first.toString());
            }
        }
    }
}
