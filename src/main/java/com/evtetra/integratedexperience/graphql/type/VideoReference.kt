/*
 * Carries no data; its companion only exposes the VideoReference schema object type.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class VideoReference {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoReference").build()
  }
}
