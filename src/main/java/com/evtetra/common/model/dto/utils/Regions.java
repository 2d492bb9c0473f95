/*
 * A map from string keys to lists of State, which Gson can fill directly from a JSON object.
 */
package com.evtetra.common.model.dto.utils;

import java.util.HashMap;
import java.util.List;

public class Regions extends HashMap<String, List<State>> {

    @Override
    public String toString() {
        return "Regions{" +
                "" + super.toString() +
                '}';
    }
}
