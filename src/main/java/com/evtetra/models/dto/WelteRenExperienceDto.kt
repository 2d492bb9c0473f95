/*
 * Gson mapping for an experience entry. Dotted keys such as experience.id are matched as literal
 * key names, not nested paths, and experience stays private.
 */
package com.evtetra.models.dto

import com.google.gson.annotations.SerializedName

data class WelteRenExperienceDto(
        @SerializedName("test_tag")
        val tag: String = "",
        @SerializedName("activity")
        val activity: String = "",
        @SerializedName("experience")
        private val experience: String = "",
        @SerializedName("experience.id")
        val experienceId: String = "",
        @SerializedName("analytics.id")
        val analyticsId: String = ""
)
