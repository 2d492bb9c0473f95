package com.garnora.granifysdk.logging

/**
 * Log severities in rising order. Thresholds compare them by declaration order, so DISABLED is
 * lowest and CRITICAL highest.
 */
enum class Level(val description: String) {
    DISABLED("disabled"),
    DEBUG("debug"),
    INFO("info"),
    CALL("call"),
    WARN ("warn"),
    ERROR("error"),
    CRITICAL("critical");
    companion object {
        /**
         * Returns null when no level has exactly this description.
         */
        fun fromDescription(description: String): Level? {
            for (level in values()) {
                if (level.description == description) {
                    return level
                }
            }
            return null
        }
    }
}
