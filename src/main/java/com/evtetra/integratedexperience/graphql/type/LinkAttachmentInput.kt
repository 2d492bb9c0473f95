/*
 * Carries a link attachment as input: url and title are required, while id, description and
 * thumbnailId default to Absent and are omitted.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.Optional as ApplicationComponent2

data class LinkAttachmentInput(
  val id: ApplicationComponent2<String> = ApplicationComponent2.Absent,
  val url: String,
  val title: String,
  val description: ApplicationComponent2<String> = ApplicationComponent2.Absent,
  val thumbnailId: ApplicationComponent2<String> = ApplicationComponent2.Absent
)
