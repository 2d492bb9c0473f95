/*
 * Maps the GraphQL Int scalar to kotlin.Int as a custom scalar.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
