/*
 * Gson-mapped image description used by Component.image. Height and aspect ratio go through custom
 * adapters. URL, alt text, title and button text are read as plain strings with getters.
 */
package com.evtetra.cms.datalayer.content.dto.homepage;

import com.evtetra.cms.datalayer.content.dto.jsonadapter.FloatJsonAdapter;
import com.evtetra.cms.datalayer.content.dto.jsonadapter.IntegerJsonAdapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class Image {
    /**
     * Parsed by IntegerJsonAdapter. As a primitive int it becomes 0 when the key is absent.
     */
    @Expose
    @JsonAdapter(IntegerJsonAdapter.class)
    @SerializedName("imageHeight")
    public int imageHeight;
    /**
     * Parsed by FloatJsonAdapter. It is 0.0 when absent, and a caller computing a height from
     * width times this value would then get 0.
     */
    @Expose
    @JsonAdapter(FloatJsonAdapter.class)
    @SerializedName("imageAspectDecimal")
    public float imageAspectDecimal;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("imageAlt")
    private String imageAlt;
    @Expose
    @SerializedName("imageTitle")
    private String imageTitle;
    @Expose
    @SerializedName("buttonText")
    private String buttonText;

    public String getImageAlt() {
        return imageAlt;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
