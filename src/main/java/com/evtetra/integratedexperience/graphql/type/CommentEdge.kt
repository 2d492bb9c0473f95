/*
 * Declares the GraphQL object type named CommentEdge, built with no fields set.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class CommentEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("CommentEdge").build()
  }
}
