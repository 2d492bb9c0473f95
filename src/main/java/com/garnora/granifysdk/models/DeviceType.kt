/*
 * Maps device type names to enum values; fromString checks each constant's identifier without
 * regard to case, so "mobile" returns MOBILE.
 */
package com.garnora.granifysdk.models

enum class DeviceType(internal val identifier: String) {
    MOBILE("Mobile"),
    TABLET("Tablet");

    companion object {
        fun fromString(identifier: String): DeviceType? {
            for (type in DeviceType.values()) {
                if (type.identifier.equals(
                        identifier,
                        ignoreCase = true
                    )
                ) {
                    return type
                }
            }
            // No identifier matched (for example "Desktop"), so callers receive null rather than
            // an exception.
            return null
        }
    }
}
