package com.evtetra.integratedexperience.graphql.type

import eb.l0_2

/**
 * Holds only the schema type name "ImageAsset" for selections.
 */
class ImageAsset {
  companion object {
    val type: l0_2 = l0_2.a_2("ImageAsset").a()
  }
}
