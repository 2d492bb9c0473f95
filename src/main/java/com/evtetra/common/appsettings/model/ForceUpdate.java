/*
 * Holds the force-update rule: a kill flag, a minimum OS version as a primitive int, and a list of
 * Integer versions, all fixed at construction.
 */
package com.evtetra.common.appsettings.model;

import java.util.List;

public class ForceUpdate {

    private final int minSupportedOsVersion;
    private final List<Integer> versions;
    private final boolean forceKill;

    /**
     * The parameter order differs from the field order: forceKill comes first here.
     */
    public ForceUpdate(boolean forceKill, int minSupportedOsVersion, List<Integer> versions) {
        this.forceKill = forceKill;
        this.minSupportedOsVersion = minSupportedOsVersion;
        this.versions = versions;
    }

    public int getMinSupportedOsVersion() {
        return minSupportedOsVersion;
    }

    public List<Integer> getVersions() {
        return versions;
    }

    public boolean getForceKill() {
        return forceKill;
    }
}
