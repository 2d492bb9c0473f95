/*
 * Holds one video reference read from a GraphQL fragment; the playback URL, thumbnail and duration
 * may be null, and createdAt keeps an untyped value.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.apollographql.apollo.api.Fragment
import com.evtetra.integratedexperience.graphql.type.VideoProvider
import com.evtetra.integratedexperience.graphql.type.VideoReferenceOrientation

data class VideoReferenceDetails(
    val id: String,
    val title: String,
    val createdAt: Any,
    val videoSourceId: String,
    val videoPlaybackUrl: String?,
    val videoProvider: VideoProvider,
    val thumbnailUrl: String?,
    val orientation: VideoReferenceOrientation,
    val durationInSeconds: Double?,
) : Fragment.Data
