/*
 * Declares the GraphQL object type named ImageAsset, built with no fields set.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class ImageAsset {
  companion object {
    val type: ObjectType = ObjectType.Builder("ImageAsset").build()
  }
}
