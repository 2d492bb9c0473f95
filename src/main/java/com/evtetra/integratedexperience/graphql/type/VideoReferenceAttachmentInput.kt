/*
 * Input holding just a required id, with no optional fields to omit.
 */
package com.evtetra.integratedexperience.graphql.type

data class VideoReferenceAttachmentInput(
  val id: String,
)
