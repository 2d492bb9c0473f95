/*
 * Request input whose file type and attachment type are both required, with no defaults.
 */
package com.evtetra.integratedexperience.graphql.type

data class AttachmentUploadUrlInput(
  val fileType: String,
  val attachmentType: String
)
