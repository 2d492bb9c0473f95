/*
 * Declares the GraphQL object type named Image, built with no fields set.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class Image {
  companion object {
    val type: ObjectType = ObjectType.Builder("Image").build()
  }
}
