/*
 * Maps each State to a StateData built from its code and description, keeping the input order. A
 * null list throws when its size is read.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.utils.State;
import com.evtetra.common.utils.converters.Converter;

import java.util.ArrayList;
import java.util.List;

public class StateListConverter implements Converter<List<State>, List<app.address.StateData>> {

    @Override
    public List<app.address.StateData> convert(List<State> source) {
        final List<app.address.StateData> result = new ArrayList<>(source.size());
        for (State state : source) {
            result.add(new app.address.StateData(state.code, state.description));
        }
        return result;
    }
}
