package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.CategoryDetailsSelections
import com.evtetra.integratedexperience.graphql.type.Category
import com.evtetra.integratedexperience.graphql.type.GraphQLString

import eb.p_2
import eb.q_2
import eb.r_2
import eb.v_2

/**
 * Selection tree for the categories query; each list element is expanded through the shared
 * CategoryDetailsSelections fragment.
 */
object CategoriesQuerySelections {

    /**
     * __typename comes first so each element's concrete type is known before the Category
     * fragment's fields are applied.
     */
    private val __categories: List<v_2> = listOf(
        p_2.a_2(
            "__typename", r_2.b(GraphQLString.type)
        ).c(),
        q_2.a_2(
            "Category", listOf("Category")
        ).b(CategoryDetailsSelections.__root).a()
    )

    /**
     * Non-null list of non-null Category objects, each read with __categories.
     */
    val __root: List<v_2> = listOf(
        p_2.a_2(
            "categories",
            r_2.b(
                r_2.a(
                    r_2.b(Category.type)
                )
            )
        ).d(__categories).c()
    )

}
