/*
 * Exposes the GraphQL ObjectType named "PostList" as a companion constant.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class PostList {
  companion object {
    val type: ObjectType = ObjectType.Builder("PostList").build()
  }
}
