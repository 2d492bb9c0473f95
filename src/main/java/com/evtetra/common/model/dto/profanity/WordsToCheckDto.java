/*
 * Carries the text to check in a field that Gson maps to the JSON key "message".
 */
package com.evtetra.common.model.dto.profanity;

import com.google.gson.annotations.SerializedName;

public class WordsToCheckDto {

    @SerializedName("message")
    public String wordsToCheck;
}
