/*
 * Builds the selection tree for the LiveStreamDetails fragment of a live stream. It covers scalar
 * fields such as id, title, playbackURL, status and scheduledDate, plus nested objects for
 * category, thumbnail, products, presenter and content. Each nested object gets its own private
 * list. Four of them only add __typename and a named fragment from another selections object:
 * CategoryDetails, ProductDetails, UserDetails and RichTextDetails. All private lists are declared
 * above __root because Kotlin initializes object properties in source order; moving __root up
 * would make it read them before they are set.
 */
package com.evtetra.integratedexperience.graphql.fragment.selections

import com.evtetra.integratedexperience.graphql.type.Category
import com.evtetra.integratedexperience.graphql.type.Classification
import com.evtetra.integratedexperience.graphql.type.DateTime
import com.evtetra.integratedexperience.graphql.type.GraphQLID
import com.evtetra.integratedexperience.graphql.type.GraphQLInt
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.ImageAsset
import com.evtetra.integratedexperience.graphql.type.Product
import com.evtetra.integratedexperience.graphql.type.RichText
import com.evtetra.integratedexperience.graphql.type.StreamStatus
import com.evtetra.integratedexperience.graphql.type.User
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition

// Compiled selection set of the LiveStreamDetails fragment
object LiveStreamDetailsSelections {
    /**
     * The category field is nullable in __root, so this whole block may be absent; when it is
     * present, __typename decides whether the Category fragment applies.
     */
    private val __category: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "Category",
            listOf("Category")
        ).selections(CategoryDetailsSelections.__root).build()
    )
    /**
     * The url field takes "options" and "type" arguments, built through CompiledArgument, so the server can
     * return a variant of the thumbnail image. Changing these arguments changes which image URL
     * comes back.
     */
    private val __thumbnail: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "url",
            GraphQLString.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(
                CompiledArgumentDefinition.Builder("options").build()
            ).build(),
            CompiledArgument.Builder(
                CompiledArgumentDefinition.Builder("type").build()
            ).build()
        )).build()
    )
    /**
     * Applied to each element of the products list; __typename is read per item to match the
     * Product fragment.
     */
    private val __products: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "Product",
            listOf("Product")
        ).selections(ProductDetailsSelections.__root).build()
    )
    /**
     * presenter is declared non-null in __root, and its fields come from UserDetailsSelections.
     */
    private val __presenter: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "User",
            listOf("User")
        ).selections(UserDetailsSelections.__root).build()
    )
    /**
     * Used for each item of content. Its type, RichText.type.notNull().list(), means the list
     * itself may be null but no item in it may be.
     */
    private val __content: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "RichText",
            listOf("RichText")
        ).selections(RichTextDetailsSelections.__root).build()
    )
    /**
     * Type wrappers read inside out: Product.type.notNull().list().notNull() is [Product!]!, a
     * required list of required products, while category has no wrapper and may be null. thumbnail
     * and thumbnailUrl are separate fields, and only thumbnail takes the url selection with
     * arguments.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("scheduledStreamId", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("duration", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("country", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("playbackURL", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("playbackId", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("status", StreamStatus.type.notNull()).build(),
        CompiledField.Builder("scheduledDate", DateTime.type.notNull()).build(),
        CompiledField.Builder("category", Category.type).selections(__category).build(),
        CompiledField.Builder("thumbnail", ImageAsset.type.notNull()).selections(__thumbnail).build(),
        CompiledField.Builder("thumbnailUrl", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("languageCode", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("type", Classification.type.notNull()).build(),
        CompiledField.Builder("products", Product.type.notNull().list().notNull()).selections(__products).build(),
        CompiledField.Builder("presenter", User.type.notNull()).selections(__presenter).build(),
        CompiledField.Builder("content", RichText.type.notNull().list()).selections(__content).build()
    )
}
