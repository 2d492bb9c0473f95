package com.evtetra.integratedexperience.graphql.type

import eb.l0_2

/**
 * Holds only the schema type name "Link" for selections.
 */
class Link {
  companion object {
    val type: l0_2 = l0_2.a_2("Link").a()
  }
}
