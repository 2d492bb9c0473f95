/*
 * Maps the GraphQL Float scalar to kotlin.Float as a custom scalar.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
