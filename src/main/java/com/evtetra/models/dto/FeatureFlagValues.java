/*
 * Gson-mapped flag values keyed by name, split into boolean and string maps; both start as empty
 * HashMaps, so a key missing from the JSON leaves its map empty.
 */
package com.evtetra.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class FeatureFlagValues {

    @SerializedName("booleanFlags")
    public Map<String, Boolean> booleanFlags = new HashMap<>();

    @SerializedName("stringFlags")
    public Map<String, String> stringFlags = new HashMap<>();

}
