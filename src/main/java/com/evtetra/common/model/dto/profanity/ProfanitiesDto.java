/*
 * Gson-bound list of profanity strings, read from the JSON key "profanities".
 */
package com.evtetra.common.model.dto.profanity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProfanitiesDto {

    @Expose
    @SerializedName("profanities")
    public List<String> profanities;

    public ProfanitiesDto() {
        // Gson calls this constructor, so if the key is absent the list stays empty rather than
        // null.
        profanities = new ArrayList<>();
    }
}
