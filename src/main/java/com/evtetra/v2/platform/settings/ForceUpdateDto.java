/*
 * Gson-filled, read-only holder of force-update data. The JSON key "version" feeds the versions
 * list, and the getters hand back the stored fields, so absent keys come out as null lists, false
 * or 0.
 */
package com.evtetra.v2.platform.settings;

import com.google.gson.annotations.SerializedName;
import com.evtetra.common.model.dto.appsettings.AppStoreDto;

import java.util.List;

public final class ForceUpdateDto {

    private boolean forceKill;
    private int minOS;

    private List<AppStoreDto> stores;

    @SerializedName(value = "version")
    private List<Integer> versions;

    public int getMinOs() {
        return minOS;
    }

    public List<AppStoreDto> getStores() {
        return stores;
    }

    public List<Integer> getVersions() {
        return versions;
    }

    public boolean getForceKill() {
        return forceKill;
    }
}
