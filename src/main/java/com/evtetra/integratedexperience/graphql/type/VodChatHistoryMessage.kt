package com.evtetra.integratedexperience.graphql.type

import eb.l0_2

/**
 * Holds only the type descriptor named "VodChatHistoryMessage"; the class has no fields.
 */
class VodChatHistoryMessage {
  companion object {
    val type: l0_2 = l0_2.a_2("VodChatHistoryMessage").a()
  }
}
