package com.evtetra.integratedexperience.graphql.type

import eb.Product2

/**
 * The builder's name string matches this class name; rename both together.
 */
class Video {
  companion object {
    val type: Product2 = Product2.Builder("Video").build()
  }
}
