/*
 * Carries no data; its companion only exposes the VodChatHistory schema object type.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class VodChatHistory {
  companion object {
    val type: ObjectType = ObjectType.Builder("VodChatHistory").build()
  }
}
