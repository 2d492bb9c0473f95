package com.evtetra.common.model.dto.yourinformation

import app.serialization.FieldAlias

/**
 * The serialized key is "user-agent", which is not a valid Kotlin identifier.
 */
data class ThirdPartyDataDTO (@FieldAlias("user-agent") private var userAgent: String)
