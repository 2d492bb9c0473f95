package com.evtetra.common.model.dto.utils;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

/**
 * A state as a code plus description; toString prints both values.
 */
public class State {


    @SerializeControl
    @FieldAlias("code")
    public String code;

    @SerializeControl
    @FieldAlias("description")
    public String description;

    public State() {

    }

    @Override
    public String toString() {
        return "State{" +
                "code='" + code + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
