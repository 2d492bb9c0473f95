/*
 * Carries no data; its companion only exposes the VodChatHistoryAuthor schema object type.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class VodChatHistoryAuthor {
  companion object {
    val type: ObjectType = ObjectType.Builder("VodChatHistoryAuthor").build()
  }
}
