package com.evtetra.common.model.dto.profanity;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

import java.util.ArrayList;
import java.util.List;

public class ProfanitiesDto {

    @SerializeControl
    @FieldAlias("profanities")
    public List<String> profanities;

    /**
     * Starts with an empty list, so a response without this field reads as no profanities rather
     * than null.
     */
    public ProfanitiesDto() {
        profanities = new ArrayList<>();
    }
}
