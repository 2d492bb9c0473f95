/*
 * Answers region lookups over lists that other code assigns to the public fields, usually through
 * the shared instance. Until a list is assigned it is an immutable empty list, so getters return
 * empty results and lookups find nothing. Code-to-name search goes through findCode, which matches
 * a pair's second element and returns its first. findPrimaryName tries primaryPairs and then
 * secondaryPairs, and translate exposes it as the AddressListener hook. State lookups use
 * stateList instead.
 */
package app.address;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.SearchUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.core.util.Pair;

public class RegionLookup implements AddressListener {
    public static RegionLookup instance = new RegionLookup();

    public String getStateName(String stateCode) {
        // The lambda matches entries whose code equals stateCode, so a null stateCode throws
        // NullPointerException once stateList is non-empty. No match yields the null default,
        // which leads to the empty-string return.
        NameCodePair stateName = SearchUtils.findFirstOrDefault(n -> stateCode.equals(n.code), stateList, null);

        if (ReferenceCheckerHelper.isNotNull(stateName)) {
            return ReferenceCheckerHelper.nullToEmpty(stateName.name);
        }

        return "";
    }

    /** A title code's name, as findPrimaryName finds it. */
    @Override
    public String translate(String value) {
        return findPrimaryName(value);
    }

    public Map<String, String> nameToCodeMap() {
        HashMap<String, String> map = new HashMap<>();

        // Entries that share a name collapse to one key, and the later entry's code wins.
        for (NameCodePair p : stateList) {
            map.put(p.name, p.code);
        }

        return map;
    }

    /**
     * Matches against each pair's first element. It returns 0 both for a match at index 0 and for
     * no match, so callers can't tell those apart.
     */
    public int indexOfPrimary(String toMatch) {
        for (int p = 0; p < primaryPairs.size(); p++) {
            Pair<CharSequence, CharSequence> item = primaryPairs.get(p);

            if (ReferenceCheckerHelper.isNotNull(item.first) && toMatch.equals(item.first.toString())) {
                return p;
            }
        }

        return 0;
    }

    public List<CharSequence> getFourthValues() {
        List<CharSequence> fourth = new ArrayList<>(quaternaryPairs.size());

        for (Pair<CharSequence, CharSequence> item : quaternaryPairs) {
            fourth.add(item.second);
        }

        return fourth;
    }

    public String findPrimaryName(String needle) {
        String locateCode = findCode(needle, primaryPairs);

        // Falls back to secondaryPairs when primaryPairs has no match. The result is null when
        // neither list matches.
        if (ReferenceCheckerHelper.isNullOrEmpty(locateCode)) {
            locateCode = findCode(needle, secondaryPairs);
        }

        return locateCode;
    }

    public List<Pair<CharSequence, CharSequence>> primaryPairs = Collections.EMPTY_LIST;
    public List<Pair<CharSequence, CharSequence>> secondaryPairs = Collections.EMPTY_LIST;
    public List<Pair<CharSequence, CharSequence>> quaternaryPairs = Collections.EMPTY_LIST;
    public List<Pair<CharSequence, CharSequence>> tertiaryPairs = Collections.EMPTY_LIST;
    public List<NameCodePair> stateList = Collections.EMPTY_LIST;
    public List<NameCodePair> countryList = Collections.EMPTY_LIST;
    public RegionsData regions = new RegionsData(Collections.EMPTY_MAP);

    public List<CharSequence> getPrimaryKeys() {
        List<CharSequence> keys = new ArrayList<>(primaryPairs.size());

        for (Pair<CharSequence, CharSequence> item : primaryPairs) {
            keys.add(item.first);
        }

        return keys;
    }

    public List<CharSequence> getTertiaryKeys() {
        List<CharSequence> keys = new ArrayList<>(tertiaryPairs.size());

        for (Pair<CharSequence, CharSequence> item : tertiaryPairs) {
            keys.add(item.first);
        }

        return keys;
    }

    private String findCode(String needle, List<Pair<CharSequence, CharSequence>> haystack) {
        for (Pair<CharSequence, CharSequence> item : haystack) {
            // Pairs with a null element are skipped. For example, pairs [("Mr", "1")] with needle
            // "1" return "Mr".
            if (ReferenceCheckerHelper.isNotNull(item.first) && ReferenceCheckerHelper.isNotNull(item.second) && needle.equals(item.second.toString())) {
                return item.first.toString();
            }
        }

        return null;
    }
}
