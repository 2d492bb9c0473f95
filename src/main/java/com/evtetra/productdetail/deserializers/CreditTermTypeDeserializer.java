/*
 * Gson deserializer that reads the JSON value as a string and hands it to DeliveryPlan.fromCode,
 * so unknown codes behave however fromCode treats them.
 */
package com.evtetra.productdetail.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import app.product3.DeliveryPlan;

public class CreditTermTypeDeserializer implements JsonDeserializer<DeliveryPlan> {

    @Override
    public DeliveryPlan deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String type = json.getAsString();
        return DeliveryPlan.fromCode(type);
    }
}
