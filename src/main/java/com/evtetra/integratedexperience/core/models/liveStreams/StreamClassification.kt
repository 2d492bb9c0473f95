/*
 * The kind of live stream, held in LiveStream.type and read from the DTO details.
 */
package com.evtetra.integratedexperience.core.models.liveStreams

enum class StreamClassification {
    Stream,
    Unspecified
}
