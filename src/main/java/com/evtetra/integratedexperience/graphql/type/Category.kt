package com.evtetra.integratedexperience.graphql.type

import eb.l0_2

/**
 * Exposes only a named type descriptor for "Category"; the class holds no fields.
 */
class Category {
  companion object {
    val type: l0_2 = l0_2.a_2("Category").a()
  }
}
