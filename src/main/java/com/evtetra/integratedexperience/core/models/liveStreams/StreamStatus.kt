package com.evtetra.integratedexperience.core.models.liveStreams

/**
 * The six possible stream statuses.
 */
enum class StreamStatus {
    /**
     * Declaration order fixes each constant's ordinal, so reorder with care.
     */
    Unknown,
    Idle,
    Active,
    Disabled,
    Deleted,
    Processed
}
