/*
 * Mutable GDPR cookie-policy settings; every field is nullable and starts as null.
 */
package com.evtetra.common.model.dto.appsettings

data class GdprSettingsDto(
    var defaultValue: String? = null,
    var lastUpdated: String? = null,
    var cookiePolicyMessage: String? = null,
    var cookiePolicyUrl: String? = null
)
