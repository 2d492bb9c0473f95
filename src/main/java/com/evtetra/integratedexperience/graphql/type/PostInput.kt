/*
 * Describes a post as input: attachments is the only field without a default and may be an empty
 * list, while every other field defaults to Absent.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.Optional as ApplicationComponent2

/**
 * systemTags and tags wrap nullable lists, so Present(null) is a separate value from Absent, which
 * leaves the field out.
 */
data class PostInput(
  val id: ApplicationComponent2<String> = ApplicationComponent2.Absent,
  val authorId: ApplicationComponent2<String> = ApplicationComponent2.Absent,
  val categoryId: ApplicationComponent2<String> = ApplicationComponent2.Absent,
  val content: ApplicationComponent2<String> = ApplicationComponent2.Absent,
  val attachments: List<AttachmentInput>,
  val language: ApplicationComponent2<String> = ApplicationComponent2.Absent,
  val systemTags: ApplicationComponent2<List<SystemTagsEnum>?> = ApplicationComponent2.Absent,
  val tags: ApplicationComponent2<List<String>?> = ApplicationComponent2.Absent,
  val pinned: ApplicationComponent2<Boolean> = ApplicationComponent2.Absent,
  val internalSearchDescription: ApplicationComponent2<String> = ApplicationComponent2.Absent
)
