package com.evtetra.integratedexperience.graphql.type

import eb.z_2

/**
 * Maps the schema String scalar to kotlin.String.
 */
class GraphQLString {
  companion object {
    val type: z_2 = z_2("String", "kotlin.String")
  }
}
