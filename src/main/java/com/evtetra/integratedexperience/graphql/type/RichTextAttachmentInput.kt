/*
 * Pairs an attachment id with its markdown content; both are required non-null strings.
 */
package com.evtetra.integratedexperience.graphql.type

public data class RichTextAttachmentInput(
  public val id: String,
  public val markdownContent: String,
)
