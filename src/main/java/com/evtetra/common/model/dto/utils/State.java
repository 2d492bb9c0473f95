/*
 * A state read by Gson as a code and a description.
 */
package com.evtetra.common.model.dto.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class State {


    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("description")
    public String description;

    public State() {

    }

    @Override
    public String toString() {
        // Prints both fields in quotes, for example State{code='AB', description='Alpha'}; a null
        // field appears as 'null'.
        return "State{" +
                "code='" + code + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
