/*
 * Holds the Apollo schema descriptor for the GraphQL union Attachment.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.UnionType

class Attachment {
  companion object {
    /**
     * A value typed Attachment resolves to one of these six member types.
     */
    val type: UnionType = UnionType(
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
