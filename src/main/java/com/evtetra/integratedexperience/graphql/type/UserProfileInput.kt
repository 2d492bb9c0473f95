/*
 * Profile input where displayName is required, while bio and id default to Optional.Absent and may
 * be left out.
 */
package com.evtetra.integratedexperience.graphql.type

import com.apollographql.apollo.api.Optional

public data class UserProfileInput(
  public val displayName: String,
  public val bio: Optional<String> = Optional.Absent,
  public val id: Optional<String> = Optional.Absent,
)
