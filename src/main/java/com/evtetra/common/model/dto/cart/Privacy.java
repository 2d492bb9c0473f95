package com.evtetra.common.model.dto.cart;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

/**
 * Four unnamed privacy consent booleans; each is false unless set.
 */
public class Privacy {

    @SerializeControl
    @FieldAlias("flag1")
    public boolean flag1;

    @SerializeControl
    @FieldAlias("flag2")
    public boolean flag2;

    @SerializeControl
    @FieldAlias("flag3")
    public boolean flag3;

    @SerializeControl
    @FieldAlias("flag4")
    public boolean flag4;
}
