/*
 * Enumerates error kinds: activation-state problems, shutdown, and failure to load configuration.
 */
package com.garnora.granifysdk.models

enum class ErrorType {
    SDK_ALREADY_ACTIVATED,
    SDK_NOT_ACTIVATED,
    SDK_SHUTDOWN,
    CONFIGURATION_LOAD_FAILED
}
