package com.evtetra.model.relateditems;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

/**
 * Serialized model for a related product; each field maps to the JSON key given in its FieldAlias.
 */
@Deprecated
public class RelatedProduct {
    @SerializeControl
    @FieldAlias("productNumber")
    private String productNumber;
    
    @SerializeControl
    @FieldAlias("shortDescription")
    private String shortDescription;
    
    @SerializeControl
    @FieldAlias("minimumPrice")
    private double minimumPrice;
    
    @SerializeControl
    @FieldAlias("maximumPrice")
    private double maximumPrice;
    
    @SerializeControl
    @FieldAlias("relationshipType")
    private String relationshipType;
    
    @SerializeControl
    @FieldAlias("rank")
    private double rank;
    
    @SerializeControl
    @FieldAlias("imageURL")
    private String imageURL;

    /**
     * Lists every serialized field, with the string fields wrapped in single quotes.
     */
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
