/*
 * Describes, as Apollo compiled selections, the fields a product details fragment reads. The
 * public __root list holds the top-level product fields. Each object-typed field points through
 * selections() to a private list of its own sub-fields, and pricing nests two levels deep. Kotlin
 * initializes object properties in source order, so each nested list must stay above the list that
 * uses it, or __root would be built holding a null reference.
 */
package com.evtetra.integratedexperience.graphql.fragment.selections

import com.evtetra.integratedexperience.graphql.type.DateTime
import com.evtetra.integratedexperience.graphql.type.GraphQLBoolean
import com.evtetra.integratedexperience.graphql.type.GraphQLFloat
import com.evtetra.integratedexperience.graphql.type.GraphQLID
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.ProductComparisonPrice
import com.evtetra.integratedexperience.graphql.type.ProductEnergyLabel
import com.evtetra.integratedexperience.graphql.type.ProductPricing
import com.evtetra.integratedexperience.graphql.type.ProductReviews
import com.evtetra.integratedexperience.graphql.type.ProductShipping
import com.evtetra.integratedexperience.graphql.type.ProductSpecialPriceType

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ProductDetailsSelections {
  /**
   * Sub-fields of pricing.specialPriceType; only code is declared non-null, so a returned special
   * price type carries a code while its description and time window may be absent.
   */
  private val __specialPriceType: List<CompiledSelection> = listOf(
    CompiledField.Builder("code", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("specialPriceStartTime", DateTime.type).build(),
    CompiledField.Builder("specialPriceEndTime", DateTime.type).build()
  )

  /**
   * Sub-fields of pricing.comparisonPrice; both bounds are declared non-null floats, while the
   * display message may be absent.
   */
  private val __comparisonPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder("minimumPrice", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("maximumPrice", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("displayMessage", GraphQLString.type).build()
  )

  /**
   * Sub-fields of pricing: of its nine scalar fields only suppressQvcPrice is non-null, and its
   * two object fields reuse the two lists above.
   */
  private val __pricing: List<CompiledSelection> = listOf(
    CompiledField.Builder("currencyCode", GraphQLString.type).build(),
    CompiledField.Builder("currentMinimumSellingPrice", GraphQLFloat.type).build(),
    CompiledField.Builder("currentMaximumSellingPrice", GraphQLFloat.type).build(),
    CompiledField.Builder("qvcMinimumPrice", GraphQLFloat.type).build(),
    CompiledField.Builder("qvcMaximumPrice", GraphQLFloat.type).build(),
    CompiledField.Builder("baseMinimumPrice", GraphQLFloat.type).build(),
    CompiledField.Builder("baseMaximumPrice", GraphQLFloat.type).build(),
    CompiledField.Builder("basePriceText", GraphQLString.type).build(),
    CompiledField.Builder("suppressQvcPrice", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("specialPriceType", ProductSpecialPriceType.type).selections(__specialPriceType).build(),
    CompiledField.Builder("comparisonPrice", ProductComparisonPrice.type).selections(__comparisonPrice).build()
  )

  /**
   * Both review values are nullable floats, so twelve reviews arrive as count 12.0.
   */
  private val __reviews: List<CompiledSelection> = listOf(
    CompiledField.Builder("count", GraphQLFloat.type).build(),
    CompiledField.Builder("averageRating", GraphQLFloat.type).build()
  )

  private val __shippingAndHandling: List<CompiledSelection> = listOf(
    CompiledField.Builder("shippingHandlingCharge", GraphQLFloat.type).build(),
    CompiledField.Builder("twoManHandling", GraphQLBoolean.type).build()
  )

  /**
   * Sub-fields of each energyLabels element; both strings are required inside every label object.
   */
  private val __energyLabels: List<CompiledSelection> = listOf(
    CompiledField.Builder("energyClass", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("energyLabel", GraphQLString.type.notNull()).build()
  )

  /**
   * Only id, available and the energyLabels elements are non-null here; notNull() comes before
   * list(), so the list itself may be null but its items may not: null or [label] is valid, [null]
   * is not.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("productNumber", GraphQLString.type).build(),
    CompiledField.Builder("shortDescription", GraphQLString.type).build(),
    CompiledField.Builder("baseImageURL", GraphQLString.type).build(),
    CompiledField.Builder("brandName", GraphQLString.type).build(),
    CompiledField.Builder("pricing", ProductPricing.type).selections(__pricing).build(),
    CompiledField.Builder("reviews", ProductReviews.type).selections(__reviews).build(),
    CompiledField.Builder("shippingAndHandling", ProductShipping.type).selections(__shippingAndHandling).build(),
    CompiledField.Builder("available", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("energyLabels", ProductEnergyLabel.type.notNull().list()).selections(__energyLabels).build()
  )
}
