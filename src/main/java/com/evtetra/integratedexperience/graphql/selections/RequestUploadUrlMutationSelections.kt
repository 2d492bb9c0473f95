/*
 * Declares the RequestUploadUrlMutation selection. requestUploadUrl takes one input variable and
 * returns a non-null UploadURL object with an id, a URL and an expiry time. __root wraps
 * __requestUploadUrl, which is declared first so it is already set when __root is built.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.type.DateTime
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.UploadURL
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Static Selections access for Fields of operation [RequestUploadUrlMutation]
 */
public object RequestUploadUrlMutationSelections {
  /**
   * All three fields are non-null. The schema field URL is aliased to url, so the response carries
   * the key url rather than URL. expiresAt uses the DateTime scalar type.
   */
  private val __requestUploadUrl: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "URL",
      GraphQLString.type.notNull()
    )
    .alias("url")
    .build(),
    CompiledField.Builder(
      "expiresAt",
      DateTime.type.notNull()
    ).build(),
  )

  /**
   * The argument and the operation variable share the name requestUploadUrlArgs. The result is
   * read through __requestUploadUrl.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "requestUploadUrl",
      UploadURL.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("requestUploadUrlArgs").build()
      ).value(
        CompiledVariable(
          "requestUploadUrlArgs"
        )
      ).build(),
    ))
    .selections(
      __requestUploadUrl
    ).build(),
  )
}
