package com.evtetra.v2.snpl.datalayer.dto;

import app.serialization.a_2;
import app.serialization.c_2;

/**
 * One selectable refinement value, which holds a browse state and a search state.
 */
public class RefinementValue {
    public String categoryId;
    public int count;
    public String name;
    @a_2
    @c_2("navigationStateJson")
    public String navigationStateBrowse;
    @a_2
    @c_2("navigationState")
    public String navigationStateSearch;
    public String refinementId;
    public boolean selected;
}
