package com.evtetra.common.model.dto.users;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

/**
 * Customer attributes as raw code strings; dates stay unparsed.
 */
public class UserAttributesDTO {

    @SerializeControl
    @FieldAlias("firstOrderDate")
    public String firstOrderDate;

    @SerializeControl
    @FieldAlias("lastOrderDate")
    public String lastOrderDate;

    @SerializeControl
    @FieldAlias("customerTypeCode")
    public String customerTypeCode;

    @SerializeControl
    @FieldAlias("customerSegmentCode")
    public String customerSegmentCode;

    @SerializeControl
    @FieldAlias("merchandisingPreferenceCode")
    public String merchandisingPreferenceCode;

    @SerializeControl
    @FieldAlias("qCardIndicatorCode")
    public String qCardIndicatorCode;

    @SerializeControl
    @FieldAlias("multiBuyStrataCode")
    public String multiBuyStrataCode;
}
