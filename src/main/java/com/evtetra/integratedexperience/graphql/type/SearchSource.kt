package com.evtetra.integratedexperience.graphql.type

import eb.EventBusPresenter

/**
 * Reading this also initializes Product.type and Post.type, which it lists.
 */
class SearchSource {
  companion object {
    val type: EventBusPresenter = EventBusPresenter("SearchSource", Product.type, Post.type)
  }
}
