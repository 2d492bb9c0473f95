package com.evtetra.integratedexperience.graphql.type

import eb.z_2

/**
 * ID maps to kotlin.String, so identifiers are handled as text.
 */
class GraphQLID {
  companion object {
    val type: z_2 = z_2("ID", "kotlin.String")
  }
}
