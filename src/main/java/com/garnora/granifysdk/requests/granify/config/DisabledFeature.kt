/*
 * Enumerates five feature constants; no code shown here reads or stores them.
 */
package com.garnora.granifysdk.requests.granify.config

enum class DisabledFeature {
    MESSAGE_SHOWN_CALLBACK,
    ERROR_REPORTING_CALLBACK,
    GROUP_ASSIGNED_CALLBACK,
    SLIDER_DISPLAY,
    INLINE_DISPLAY,
}
