/*
 * Names the post to react to; reactionType stays Absent unless given.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.Optional as ApplicationComponent2

data class PostReactionInput(
  val postId: String,
  val reactionType: ApplicationComponent2<Reactions> = ApplicationComponent2.Absent
)
