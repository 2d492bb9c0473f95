package com.evtetra.common.model.dto.cart;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

/** A cart asset's tags are read from the payload. */
public class AssetTest {

    @Test
    public void anAssetsTagsAreReadFromThePayload() {
        Asset asset = new Gson().fromJson("{\"title\":\"Colour\",\"tags\":[{\"type\":\"COLORS\",\"value\":\"Red\"}]}", Asset.class);

        assertEquals(1, asset.tags.size());
        assertEquals("Red", asset.tags.get(0).getValue());
    }
}
