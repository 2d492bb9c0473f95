package com.evtetra.integratedexperience.graphql.type

import eb.ApplicationComponent2

/**
 * Only displayName is required; bio and id default to Absent when omitted.
 */
public data class UserProfileInput(
  public val displayName: String,
  public val bio: ApplicationComponent2<String> = ApplicationComponent2.Absent,
  public val id: ApplicationComponent2<String> = ApplicationComponent2.Absent,
)
