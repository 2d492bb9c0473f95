package app.checkout.mapper;

import androidx.collection.ArrayMap;

import com.evtetra.common.model.dto.utils.Regions;
import com.evtetra.common.model.dto.utils.State;
import com.evtetra.common.utils.converters.Converter;

import java.util.List;
import java.util.Map;

import location.RegionsModel;
import location.StateModel;

/**
 * Converts each region's state list while keeping the region keys unchanged.
 */
public class RegionsConverter implements Converter<Regions, RegionsModel> {
    
    private final Converter<List<State>, List<StateModel>> stateConverter;
    
    public RegionsConverter(Converter<List<State>, List<StateModel>> stateConverter) {
        this.stateConverter = stateConverter;
    }

    @Override
    public RegionsModel convert(Regions regions) {
        // ArrayMap keeps memory low for the small number of regions expected.
        Map<String, List<StateModel>> regionMap = new ArrayMap<>();
        for (String region : regions.keySet()) {
            // A region whose value is null is passed to the state converter as null.
            regionMap.put(region, stateConverter.convert(regions.get(region)));
        }

        return new RegionsModel(regionMap);
    }
    
}
