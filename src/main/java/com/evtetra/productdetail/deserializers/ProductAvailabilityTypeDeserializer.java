/*
 * Gson deserializer that turns one-letter stock codes into StockStatus values through the table
 * below. Lookup is exact, so a lowercase "y" or an unlisted letter gives null.
 */
package com.evtetra.productdetail.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import app.product3.StockStatus;

public class ProductAvailabilityTypeDeserializer implements JsonDeserializer<StockStatus> {

    /**
     * Example: "Y" gives IN_STOCK, "L" gives LOW_STOCK and "C" gives CANCEL_WAIT.
     */
    Map<String, StockStatus> availabilityMap = new HashMap<String, StockStatus>() {
        {
            put("Y", StockStatus.IN_STOCK);
            put("W", StockStatus.WAITLIST);
            put("N", StockStatus.OUT_OF_STOCK);
            put("A", StockStatus.ADVANCED_ORDER_ONLY);
            put("L", StockStatus.LOW_STOCK);
            put("C", StockStatus.CANCEL_WAIT);
        }
    };

    @Override
    public StockStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String type = json.getAsString();
        return availabilityMap.get(type);
    }
}
