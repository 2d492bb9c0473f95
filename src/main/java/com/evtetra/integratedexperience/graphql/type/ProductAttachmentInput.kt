/*
 * Refers to a product attachment only by its required string id.
 */
package com.evtetra.integratedexperience.graphql.type

data class ProductAttachmentInput(
  val id: String
)
