/*
 * Lists the fields a video reference details fragment selects as flat Apollo compiled selections,
 * with no nested objects or arguments.
 */
package com.evtetra.integratedexperience.graphql.fragment.selections

import com.evtetra.integratedexperience.graphql.type.DateTime
import com.evtetra.integratedexperience.graphql.type.GraphQLFloat
import com.evtetra.integratedexperience.graphql.type.GraphQLID
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.VideoProvider
import com.evtetra.integratedexperience.graphql.type.VideoReferenceOrientation

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object VideoReferenceDetailsSelections {
  /**
   * Six fields are non-null, while videoPlaybackUrl, thumbnailUrl and durationInSeconds may be
   * absent. A video can therefore have an id, title, source id, provider, orientation and creation
   * time but no playback link or length. durationInSeconds is a float, so ninety seconds reads as
   * 90.0.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("createdAt", DateTime.type.notNull()).build(),
    CompiledField.Builder("videoSourceId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("videoPlaybackUrl", GraphQLString.type).build(),
    CompiledField.Builder("videoProvider", VideoProvider.type.notNull()).build(),
    CompiledField.Builder("thumbnailUrl", GraphQLString.type).build(),
    CompiledField.Builder("orientation", VideoReferenceOrientation.type.notNull()).build(),
    CompiledField.Builder("durationInSeconds", GraphQLFloat.type).build()
  )
}
