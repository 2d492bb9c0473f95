/*
 * Declares the GraphQL object type named Comment, built with no fields set.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class Comment {
  companion object {
    val type: ObjectType = ObjectType.Builder("Comment").build()
  }
}
