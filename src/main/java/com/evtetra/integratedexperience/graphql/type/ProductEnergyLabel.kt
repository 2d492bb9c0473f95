/*
 * Builds the GraphQL ObjectType named "ProductEnergyLabel" once, shared through the companion.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class ProductEnergyLabel {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductEnergyLabel").build()
  }
}
