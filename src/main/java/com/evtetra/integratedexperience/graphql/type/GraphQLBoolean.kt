package com.evtetra.integratedexperience.graphql.type

import eb.z_2

/**
 * Maps the schema Boolean scalar to kotlin.Boolean.
 */
class GraphQLBoolean {
  companion object {
    val type: z_2 = z_2("Boolean", "kotlin.Boolean")
  }
}
