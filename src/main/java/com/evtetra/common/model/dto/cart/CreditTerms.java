package com.evtetra.common.model.dto.cart;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

/**
 * Credit terms on an offer; the installment amounts and counts are primitives and read 0 when the
 * payload leaves them out.
 */
public class CreditTerms {

    @SerializeControl
    @FieldAlias("active")
    public boolean active;

    @SerializeControl
    @FieldAlias("code")
    public String code;

    @SerializeControl
    @FieldAlias("description")
    public String description;

    /**
     * Start and end times are kept as raw strings; nothing here parses them.
     */
    @SerializeControl
    @FieldAlias("endTime")
    public String endTime;

    @SerializeControl
    @FieldAlias("firstInstallmentAmount")
    public double firstInstallmentAmount;

    @SerializeControl
    @FieldAlias("numberOfInstallments")
    public int numberOfInstallments;

    @SerializeControl
    @FieldAlias("otherInstallmentsAmount")
    public double otherInstallmentsAmount;

    @SerializeControl
    @FieldAlias("startTime")
    public String startTime;

    @SerializeControl
    @FieldAlias("term")
    public long term;

    @SerializeControl
    @FieldAlias("type")
    public String type;
}
