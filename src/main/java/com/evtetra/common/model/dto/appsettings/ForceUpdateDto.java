package com.evtetra.common.model.dto.appsettings;

import java.util.List;

/**
 * Force-update settings: a minimum OS integer, a list of version numbers and a kill flag.
 */
public class ForceUpdateDto {
    public int minOS;
    public List<Integer> version;
    public boolean forceKill;
}
