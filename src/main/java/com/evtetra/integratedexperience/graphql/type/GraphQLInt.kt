package com.evtetra.integratedexperience.graphql.type

import eb.z_2

/**
 * Maps the schema Int scalar to kotlin.Int.
 */
class GraphQLInt {
  companion object {
    val type: z_2 = z_2("Int", "kotlin.Int")
  }
}
