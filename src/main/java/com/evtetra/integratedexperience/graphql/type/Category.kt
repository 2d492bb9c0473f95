/*
 * Provides the Apollo descriptor for the GraphQL object type Category, built from its name alone.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class Category {
  companion object {
    val type: ObjectType = ObjectType.Builder("Category").build()
  }
}
