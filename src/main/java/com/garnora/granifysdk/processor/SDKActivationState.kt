/*
 * The SDK's lifecycle states: not yet activated, activated, or shut down.
 */
package com.garnora.granifysdk.processor

enum class SDKActivationState {
    INACTIVE,
    ACTIVE,
    SHUTDOWN
}
