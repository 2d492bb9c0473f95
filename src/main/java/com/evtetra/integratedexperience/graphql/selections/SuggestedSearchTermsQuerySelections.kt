/*
 * Describes a query with one root field, suggestedSearchTerms, which takes no arguments and
 * returns a non-null list of non-null strings, so an empty result arrives as an empty list rather
 * than null.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object SuggestedSearchTermsQuerySelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("suggestedSearchTerms", GraphQLString.type.notNull().list().notNull()).build()
  )
}
