package com.evtetra.integratedexperience.graphql.type

import eb.l0_2

/**
 * Holds only the schema type name "Comment" for use in selections.
 */
class Comment {
  companion object {
    val type: l0_2 = l0_2.a_2("Comment").a()
  }
}
