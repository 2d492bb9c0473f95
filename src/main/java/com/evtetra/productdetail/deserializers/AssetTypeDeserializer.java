/*
 * Gson deserializer that looks a JSON string up in a fixed table of three asset types. The match
 * is exact and case-sensitive, so a value such as "Image" or "audio" gives null rather than an
 * error.
 */
package com.evtetra.productdetail.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import app.product3.AssetType;

public class AssetTypeDeserializer implements JsonDeserializer<AssetType> {

    Map<String, AssetType> typeMap = new HashMap<String, AssetType>() {
        {
            put("image", AssetType.IMAGE);
            put("video", AssetType.VIDEO);
            put("attachment", AssetType.ATTACHMENT);
        }
    };

    @Override
    public AssetType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String type = json.getAsString();
        return typeMap.get(type);
    }
}
