package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.PaginatedPostsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.PaginatedPost

import eb.o_2
import eb.p_2
import eb.q_2
import eb.r_2
import eb.v_2
import eb.x_2

/**
 * Selection tree for the tag-filtered posts query; it shares the PaginatedPostsSelections fragment
 * with PostsQuerySelections.
 */
object PostsByTagsQuerySelections {

    private val __posts: List<v_2> = listOf(
        p_2.a_2(
            "__typename",
            r_2.b(GraphQLString.type)
        ).c(),
        q_2.a_2(
            "PaginatedPost",
            listOf("PaginatedPost")
        ).b(PaginatedPostsSelections.__root).a()
    )

    /**
     * after, recommendationPreference and recommendationReferencePostId are fixed to null, so this
     * query only ever fetches the first page with no recommendation inputs. first, maxDaysOld,
     * sortingDirection, sortingField and tags come from variables. Arguments with no value are not
     * sent.
     */
    val __root: List<v_2> = listOf(
        p_2.a_2(
            "posts",
            r_2.b(PaginatedPost.type)
        ).b(
            listOf(
                o_2.a_2(
                    "after"
                ).b(
                    null
                ).a(),
                o_2.a_2(
                    "categories"
                ).a(),
                o_2.a_2(
                    "first"
                ).b(
                    x_2(
                        "first"
                    )
                ).a(),
                o_2.a_2(
                    "host"
                ).a(),
                o_2.a_2(
                    "maxDaysOld"
                ).b(
                    x_2(
                        "maxDaysOld"
                    )
                ).a(),
                o_2.a_2(
                    "priceCode"
                ).a(),
                o_2.a_2(
                    "recommendationPreference"
                ).b(
                    null
                ).a(),
                o_2.a_2(
                    "recommendationReferencePostId"
                ).b(
                    null
                ).a(),
                o_2.a_2(
                    "searchTerm"
                ).a(),
                o_2.a_2(
                    "sortingDirection"
                ).b(
                    x_2(
                        "sortingDirection"
                    )
                ).a(),
                o_2.a_2(
                    "sortingField"
                ).b(
                    x_2(
                        "sortingField"
                    )
                ).a(),
                o_2.a_2(
                    "systemTags"
                ).a(),
                o_2.a_2(
                    "tags"
                ).b(
                    x_2(
                        "tags"
                    )
                ).a()
            )
        ).d(__posts).c()
    )
}
