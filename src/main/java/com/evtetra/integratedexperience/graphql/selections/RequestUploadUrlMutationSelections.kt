package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.type.DateTime
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.UploadURL
import eb.o_2
import eb.p_2
import eb.r_2
import eb.v_2
import eb.x_2

/**
 * Static Selections access for Fields of operation [RequestUploadUrlMutation]
 */
public object RequestUploadUrlMutationSelections {
  /**
   * The schema field URL is aliased to url, so the response key is lowercase. expiresAt is parsed
   * through the DateTime scalar type.
   */
  private val __requestUploadUrl: List<v_2> = listOf(
    p_2.a_2(
      "id",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "URL",
      r_2.b(GraphQLString.type)
    )
    .a("url")
    .c(),
    p_2.a_2(
      "expiresAt",
      r_2.b(DateTime.type)
    ).c(),
  )

  /**
   * The argument and the variable share the name requestUploadUrlArgs. The upload URL, its id and
   * its expiry are selected below.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "requestUploadUrl",
      r_2.b(UploadURL.type)
    )
    .b(listOf(
      o_2.a_2(
        "requestUploadUrlArgs"
      ).b(
        x_2(
          "requestUploadUrlArgs"
        )
      ).a(),
    ))
    .d(
      __requestUploadUrl
    ).c(),
  )
}
