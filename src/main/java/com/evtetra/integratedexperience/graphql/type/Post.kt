/*
 * Keeps the GraphQL ObjectType named "Post" in a companion constant.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class Post {
  companion object {
    val type: ObjectType = ObjectType.Builder("Post").build()
  }
}
