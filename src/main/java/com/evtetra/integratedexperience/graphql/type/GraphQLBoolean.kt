/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean as a custom scalar type.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
