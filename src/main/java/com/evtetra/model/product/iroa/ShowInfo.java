/*
 * Serves as a header row holding a program's name and time: getShowInfo returns the object itself,
 * getProduct gives null and getType reports TYPE_HEADER.
 */
package com.evtetra.model.product.iroa;

import java.util.Objects;

public class ShowInfo implements ProductHeaderMarker {
    /**
     * Only the constructor assigns these; the class has no setters.
     */
    private String programName, programTime;

    public ShowInfo(String programName, String programTime) {
        this.programName = programName;
        this.programTime = programTime;
    }

    @Override
    public ShowInfo getShowInfo() {
        return this;
    }

    public String getProgramName() {
        return programName;
    }

    public String getProgramTime() {
        return programTime;
    }

    /**
     * Equality rests on programName only; programTime is ignored. A non-ShowInfo argument or null
     * is never equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ShowInfo)) return false;
        ShowInfo showInfo = (ShowInfo) obj;
        // Two ShowInfo objects whose names are both null count as equal.
        return Objects.equals(programName, showInfo.getProgramName());
    }

    @Override
    public Product getProduct() {
        // Always null, since a header row carries no product.
        return null;
    }

    @Override
    public int getType() {
        return TYPE_HEADER;
    }
}
