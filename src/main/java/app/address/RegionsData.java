/*
 * Maps country codes to their StateData lists and derives flat state lists, pairs and reverse maps
 * from that map, with a Parcelable round trip. Each derived result follows the key order of the
 * held map: the map passed in, or a HashMap after unparceling. getUsStateCodes and getUsStatePairs
 * read only the "US" key and return empty lists when it is absent.
 */
package app.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.core.util.Pair;

public class RegionsData implements Parcelable {
    /**
     * Both constructors overwrite this initializer. The public constructor keeps the caller's map
     * without copying it, so later changes to that map show up here.
     */
    private Map<String, List<StateData>> countryStateMap = Collections.EMPTY_MAP;

    public RegionsData(Map<String, List<StateData>> countryStateMap) {
        this.countryStateMap = countryStateMap;
    }

    public String getCountryForState(String stateName) {
        // The argument is compared with each state's code and the code of the country holding
        // that state is returned. The result is null when nothing matches.
        for (String countryCode : countryStateMap.keySet()) {
            for (StateData stateData : countryStateMap.get(countryCode)) {
                // States missing a name or a code are skipped. A null argument throws
                // NullPointerException once a complete state is reached, because contentEquals
                // rejects null.
                if (ReferenceCheckerHelper.isNotNull(stateData.stateName) && ReferenceCheckerHelper.isNotNull(stateData.stateCode)) {
                    if (stateName.contentEquals(stateData.stateCode)) {
                        return countryCode;
                    }
                }
            }
        }

        return null;
    }

    public List<CharSequence> getAllStateCodes() {
        List<CharSequence> states = new ArrayList<>();
        for (String countryCode : countryStateMap.keySet()) {
            List<StateData> stateList = countryStateMap.get(countryCode);
            for (StateData stateData : stateList) {
                // Adds each state's stateName field, so the list can hold nulls.
                states.add(stateData.stateName);
            }
        }
        return states;
    }

    public List<Pair<CharSequence, CharSequence>> getAllStatePairs() {
        List<Pair<CharSequence, CharSequence>> statePairs = new ArrayList<>();
        for (String countryCode : countryStateMap.keySet()) {
            List<StateData> stateList = countryStateMap.get(countryCode);
            for (StateData stateData : stateList) {
                // The name goes first and the code second, the same order NameCodePair.toPairs
                // uses.
                statePairs.add(Pair.create(stateData.stateName, stateData.stateCode));
            }
        }
        return statePairs;
    }

    public Map<String, String> getStateToCountryMap() {
        HashMap<String, String> map = new HashMap<>();

        for (String countryCode : countryStateMap.keySet()) {
            List<StateData> stateList = countryStateMap.get(countryCode);
            for (StateData state : stateList) {
                // A state name listed under two countries keeps whichever country the iteration
                // reaches last.
                map.put(state.stateName, countryCode);
            }
        }

        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<CharSequence> getUsStateCodes() {
        List<CharSequence> states = new ArrayList<>();
        if (countryStateMap.containsKey("US")) {
            for (StateData stateData : countryStateMap.get("US")) {
                states.add(stateData.stateName);
            }
        }
        return states;
    }

    public List<Pair<CharSequence, CharSequence>> getUsStatePairs() {
        List<Pair<CharSequence, CharSequence>> statePairs = new ArrayList<>();
        if (countryStateMap.containsKey("US")) {
            for (StateData stateData : countryStateMap.get("US")) {
                statePairs.add(Pair.create(stateData.stateName, stateData.stateCode));
            }
        }
        return statePairs;
    }

    @Override
    public String toString() {
        return "RegionsBO{" +
                "countryStateMap=" + countryStateMap +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lists are written as parcel values, and each StateData element is written through
        // its Serializable form.
        dest.writeMap(countryStateMap);
    }

    public static final Creator<RegionsData> CREATOR = new Creator<RegionsData>() {
        @Override
        public RegionsData createFromParcel(Parcel in) {
            return new RegionsData(in);
        }

        @Override
        public RegionsData[] newArray(int size) {
            return new RegionsData[size];
        }
    };

    protected RegionsData(Parcel in) {
        countryStateMap = new HashMap<>();
        // The map must exist before reading because readMap fills an existing map. This class's
        // loader is passed so the StateData elements can be resolved when read back.
        in.readMap(countryStateMap, getClass().getClassLoader());
    }
}
