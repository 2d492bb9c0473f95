package app.checkout.mapper;

import com.evtetra.common.model.dto.utils.State;
import com.evtetra.common.utils.converters.Converter;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each state's code and description in order; a null list throws.
 */
public class StateListConverter implements Converter<List<State>, List<allowedvalues.StateBO>> {

    @Override
    public List<allowedvalues.StateBO> convert(List<State> source) {
        final List<allowedvalues.StateBO> result = new ArrayList<>(source.size());
        for (State state : source) {
            result.add(new allowedvalues.StateBO(state.code, state.description));
        }
        return result;
    }
}
