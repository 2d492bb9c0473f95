/*
 * Gson deserializer for description types in which only the exact string "bulletedDescription" is
 * recognized. Any other string, including a change in case, deserializes to null.
 */
package com.evtetra.productdetail.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import app.product3.DescriptionType;

public class MetaTypeDeserializer implements JsonDeserializer<DescriptionType> {

    Map<String, DescriptionType> typeMap = new HashMap<String, DescriptionType>() {
        {
            put("bulletedDescription", DescriptionType.BULLETED_DESCRIPTION);
        }
    };

    @Override
    public DescriptionType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        String type = json.getAsString();
        return typeMap.get(type);
    }
}
