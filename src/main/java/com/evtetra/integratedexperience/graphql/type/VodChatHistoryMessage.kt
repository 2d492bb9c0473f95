/*
 * Carries no data; its companion only exposes the VodChatHistoryMessage schema object type.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class VodChatHistoryMessage {
  companion object {
    val type: ObjectType = ObjectType.Builder("VodChatHistoryMessage").build()
  }
}
