/*
 * Builds the ObjectType named "PostEdge" once and shares it through the companion.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class PostEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("PostEdge").build()
  }
}
