package com.evtetra.integratedexperience.graphql.type

import eb.l0_2

/**
 * Holds only the schema type name "Image" for selections.
 */
class Image {
  companion object {
    val type: l0_2 = l0_2.a_2("Image").a()
  }
}
