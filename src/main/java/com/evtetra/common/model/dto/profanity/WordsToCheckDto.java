package com.evtetra.common.model.dto.profanity;

import app.serialization.FieldAlias;

public class WordsToCheckDto {

    /**
     * The JSON key is "message", not the field name, so renaming the field leaves the wire format
     * unchanged.
     */
    @FieldAlias("message")
    public String wordsToCheck;
}
