package com.evtetra.integratedexperience.graphql.type

import eb.l0_2

/**
 * Holds only the type descriptor named "VodChatHistoryReaction"; the class has no fields.
 */
class VodChatHistoryReaction {
  companion object {
    val type: l0_2 = l0_2.a_2("VodChatHistoryReaction").a()
  }
}
