package com.evtetra.v2.snpl.datalayer.dto;

import app.serialization.a_2;
import app.serialization.c_2;

import java.util.List;

/**
 * A refinement group, where displayName is read from "localName".
 */
public class RefinementDTO {
    public int count;
    @a_2
    @c_2("localName")
    public String displayName;
    public String multiSelect;
    public String name;
    public ShowMoreId showMoreIds;
    public List<RefinementValue> values;
}
