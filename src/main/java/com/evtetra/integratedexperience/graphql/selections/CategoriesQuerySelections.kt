/*
 * Describes which fields the categories query reads: the root field categories returns a non-null
 * list of non-null Category objects. Each object carries __typename plus the fields of the
 * CategoryDetails fragment selections, and the private item list is nested under the root field.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.CategoryDetailsSelections
import com.evtetra.integratedexperience.graphql.type.Category
import com.evtetra.integratedexperience.graphql.type.GraphQLString

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object CategoriesQuerySelections {

    /**
     * Selection for each Category item. __typename is read so that the fragment's possible-types
     * list, which holds only Category, can be matched against each returned object before the
     * fragment's fields apply.
     */
    private val __categories: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename", GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "Category", listOf("Category")
        ).selections(CategoryDetailsSelections.__root).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "categories",
            Category.type.notNull().list().notNull()
        ).selections(__categories).build()
    )

}
