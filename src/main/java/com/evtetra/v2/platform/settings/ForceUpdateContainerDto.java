/*
 * Gson wrapper for a response whose top-level "forceUpdate" object is read into ForceUpdateDto.
 */
package com.evtetra.v2.platform.settings;

import com.google.gson.annotations.SerializedName;

public final class ForceUpdateContainerDto {

    @SerializedName(value = "forceUpdate")
    private ForceUpdateDto forceUpdate;

    public ForceUpdateDto getForceUpdate() {
        return forceUpdate;
    }
}
