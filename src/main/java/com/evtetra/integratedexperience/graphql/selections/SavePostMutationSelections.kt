package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.PostNodeSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.Post
import eb.o_2
import eb.p_2
import eb.q_2
import eb.r_2
import eb.v_2
import eb.x_2

/**
 * Static Selections access for Fields of operation [SavePostMutation]
 */
public object SavePostMutationSelections {
  /**
   * The saved post is read through the PostNodeSelections fragment, after __typename.
   */
  private val __savePost: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "Post",
      listOf("Post")
    ).b(
      PostNodeSelections.__root
    ).a(),
  )

  /**
   * The argument savePostData is bound to a variable spelled savePostDate, and the operation must
   * declare that exact variable name.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "savePost",
      r_2.b(Post.type)
    )
    .b(listOf(
      o_2.a_2(
        "savePostData"
      ).b(
        x_2(
          "savePostDate"
        )
      ).a(),
    ))
    .d(
      __savePost
    ).c(),
  )
}
