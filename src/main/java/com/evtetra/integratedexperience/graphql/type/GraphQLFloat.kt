package com.evtetra.integratedexperience.graphql.type

import eb.z_2

/**
 * Maps the schema Float scalar to kotlin.Float.
 */
class GraphQLFloat {
  companion object {
    val type: z_2 = z_2("Float", "kotlin.Float")
  }
}
