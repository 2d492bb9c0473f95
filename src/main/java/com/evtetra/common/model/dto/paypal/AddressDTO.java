package com.evtetra.common.model.dto.paypal;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

public class AddressDTO {
    @SerializeControl
    @FieldAlias("address1")
    public String address1;

    @SerializeControl
    @FieldAlias("address2")
    public String address2;

    @SerializeControl
    @FieldAlias("firstName")
    public String firstName;

    @SerializeControl
    @FieldAlias("lastName")
    public String lastName;

    @SerializeControl
    @FieldAlias("city")
    public String city;

    @SerializeControl
    @FieldAlias("countryCode")
    public String countryCode;

    @SerializeControl
    @FieldAlias("postCode")
    public String postCode;

    public AddressDTO() {
        // Nothing to do.
    }

    @SerializeControl
    @FieldAlias("stateProvince")
    public String stateProvince;

}
