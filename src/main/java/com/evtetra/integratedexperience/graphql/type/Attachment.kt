package com.evtetra.integratedexperience.graphql.type

import eb.r0_2

/**
 * Holds only a type descriptor listing the six attachment kinds; instances carry no data.
 */
class Attachment {
  companion object {
    val type: r0_2 = r0_2(
      "Attachment",
      Image.type,

      Video.type,

      Product.type,

      RichText.type,

      Link.type,

      VideoReference.type
    )
  }
}
