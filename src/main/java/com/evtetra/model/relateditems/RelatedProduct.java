/*
 * Maps one related product from JSON through Gson. Each private field is bound to the JSON key
 * given in its SerializedName. The class has no getters or setters, so toString is the only way
 * its values come out.
 */
package com.evtetra.model.relateditems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Deprecated
public class RelatedProduct {
    /**
     * Expose only takes effect when the Gson instance excludes fields that lack the annotation;
     * otherwise every field is read and written anyway.
     */
    @Expose
    @SerializedName("productNumber")
    private String productNumber;
    
    @Expose
    @SerializedName("shortDescription")
    private String shortDescription;
    
    /**
     * A JSON key that is missing leaves these doubles at 0.0, so a zero price cannot be told apart
     * from an absent one.
     */
    @Expose
    @SerializedName("minimumPrice")
    private double minimumPrice;
    
    @Expose
    @SerializedName("maximumPrice")
    private double maximumPrice;
    
    @Expose
    @SerializedName("relationshipType")
    private String relationshipType;
    
    /**
     * rank is read as a double, so an integer rank in the JSON still parses.
     */
    @Expose
    @SerializedName("rank")
    private double rank;
    
    @Expose
    @SerializedName("imageURL")
    private String imageURL;

    @Override
    public String toString() {
        return "RelatedProduct{" +
                "productNumber='" + productNumber + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", minimumPrice=" + minimumPrice +
                ", maximumPrice=" + maximumPrice +
                ", relationshipType='" + relationshipType + '\'' +
                ", rank=" + rank +
                ", imageURL='" + imageURL + '\'' +
                '}';
    }
}
