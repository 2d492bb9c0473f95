/*
 * Converts a Regions DTO into RegionsData by running each region's state list through the injected
 * state converter and keying each result by the same region name.
 */
package app.checkout.mapper;

import androidx.collection.ArrayMap;

import com.evtetra.common.model.dto.utils.Regions;
import com.evtetra.common.model.dto.utils.State;
import com.evtetra.common.utils.converters.Converter;

import java.util.List;
import java.util.Map;

import app.address.RegionsData;
import app.address.StateData;

public class RegionsConverter implements Converter<Regions, RegionsData> {
    
    private final Converter<List<State>, List<StateData>> stateConverter;
    
    public RegionsConverter(Converter<List<State>, List<StateData>> stateConverter) {
        this.stateConverter = stateConverter;
    }

    @Override
    public RegionsData convert(Regions regions) {
        // ArrayMap keeps the map compact, and a Regions with no keys yields RegionsData holding an
        // empty map.
        Map<String, List<StateData>> regionMap = new ArrayMap<>();
        for (String region : regions.keySet()) {
            regionMap.put(region, stateConverter.convert(regions.get(region)));
        }

        return new RegionsData(regionMap);
    }
    
}
