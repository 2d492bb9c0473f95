/*
 * Builds the ObjectType named "PageInfoType" once, kept as a companion constant.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.ObjectType

class PageInfoType {
  companion object {
    val type: ObjectType = ObjectType.Builder("PageInfoType").build()
  }
}
