/*
 * Two-valued flag marking something as restricted or unrestricted.
 */
package com.garnora.granifysdk.models

enum class RestrictionState {
    RESTRICTED,
    UNRESTRICTED
}
