package com.evtetra.integratedexperience.ui.utils

import java.time.OffsetDateTime
import java.time.ZoneOffset

object DateUtils {
    fun getCurrentTimeUTC(): OffsetDateTime = OffsetDateTime.now(ZoneOffset.UTC)
}
