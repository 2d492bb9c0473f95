/*
 * One refinement group: its selectable values, a count, a name, a multi-select flag and a
 * ShowMoreId. All fields are final and are assigned from the constructor without checks.
 */
package com.evtetra.common.model.bo.productlist;

import java.util.List;

public class Refinement {

    public final List<RefinementValue> values;
    public final int count;
    public final String name;
    public final boolean multiSelect;
    public final ShowMoreId showMoreIds;

    public Refinement(List<RefinementValue> values, int count, String name, boolean multiSelect, ShowMoreId showMoreIds) {
        this.values = values;
        this.count = count;
        this.name = name;
        this.multiSelect = multiSelect;
        this.showMoreIds = showMoreIds;
    }
}
