/*
 * Maps the GraphQL ID scalar to kotlin.String as a custom scalar.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
