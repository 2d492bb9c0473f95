package com.evtetra.models.dto

import app.serialization.FieldAlias

/**
 * The aliases "experience.id" and "analytics.id" are keys that contain a dot. experience is
 * private, so it can't be read outside this class.
 */
data class WelteRenExperienceDto(
        @FieldAlias("test_tag")
        val tag: String = "",
        @FieldAlias("activity")
        val activity: String = "",
        @FieldAlias("experience")
        private val experience: String = "",
        @FieldAlias("experience.id")
        val experienceId: String = "",
        @FieldAlias("analytics.id")
        val analyticsId: String = ""
)
