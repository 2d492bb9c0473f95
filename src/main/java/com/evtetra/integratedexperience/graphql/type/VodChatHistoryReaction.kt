/*
 * Carries no data; its companion only exposes the VodChatHistoryReaction schema object type.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class VodChatHistoryReaction {
  companion object {
    val type: ObjectType = ObjectType.Builder("VodChatHistoryReaction").build()
  }
}
