package com.evtetra.integratedexperience.graphql.type

import eb.l0_2

/**
 * Holds only the type descriptor named "VodChatHistory"; the class has no fields.
 */
class VodChatHistory {
  companion object {
    val type: l0_2 = l0_2.a_2("VodChatHistory").a()
  }
}
