/*
 * Holds an immutable product record as nested Kotlin data classes that implement Apollo's
 * Fragment.Data, grouping pricing, reviews, shipping and energy labels under one product.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Only id and available are non-null; every other field may be absent, so callers must handle
 * null.
 */
data class ProductDetails(
    val id: String,
    val productNumber: String?,
    val shortDescription: String?,
    val baseImageURL: String?,
    val brandName: String?,
    val pricing: Pricing?,
    val reviews: Reviews?,
    val shippingAndHandling: ShippingAndHandling?,
    val available: Boolean,
    val energyLabels: List<EnergyLabel>?
) : Fragment.Data {

    /**
     * Prices come as nullable minimum and maximum Double pairs; suppressQvcPrice is the only
     * non-null field.
     */
    data class Pricing(
        val currencyCode: String?,
        val currentMinimumSellingPrice: Double?,
        val currentMaximumSellingPrice: Double?,
        val qvcMinimumPrice: Double?,
        val qvcMaximumPrice: Double?,
        val baseMinimumPrice: Double?,
        val baseMaximumPrice: Double?,
        val basePriceText: String?,
        val suppressQvcPrice: Boolean,
        val specialPriceType: SpecialPriceType?,
        val comparisonPrice: ComparisonPrice?
    )

    /**
     * Both times are typed Any?, so callers must check the runtime type before using them.
     */
    data class SpecialPriceType(
        val code: String,
        val description: String?,
        val specialPriceStartTime: Any?,
        val specialPriceEndTime: Any?
    )

    /**
     * Once a ComparisonPrice is present, both bounds are non-null, unlike the price ranges in
     * Pricing.
     */
    data class ComparisonPrice(
        val minimumPrice: Double,
        val maximumPrice: Double,
        val displayMessage: String?
    )

    data class Reviews(
        val count: Double?,
        val averageRating: Double?
    )

    data class ShippingAndHandling(
        val shippingHandlingCharge: Double?,
        val twoManHandling: Boolean?
    )

    data class EnergyLabel(
        val energyClass: String,
        val energyLabel: String
    )
}
