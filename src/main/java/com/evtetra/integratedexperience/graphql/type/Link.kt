/*
 * Declares the GraphQL object type named Link, built with no fields set.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class Link {
  companion object {
    val type: ObjectType = ObjectType.Builder("Link").build()
  }
}
