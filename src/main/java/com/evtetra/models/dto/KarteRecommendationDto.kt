/*
 * Gson mapping for one recommendation entry that maps snake_case and romanized JSON keys to
 * readable property names through @SerializedName. Only relatedProductNumber and skn are readable
 * from outside. The private properties still take part in equals, hashCode, toString and copy.
 */
package com.evtetra.models.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * call. A key absent from the JSON then keeps its default: with no "c_price" key, cPrice stays 0.
 * The nullable votescore, reviewCount and isNew stay null, which tells a missing value apart from
 * zero or false.
 */
data class KarteRecommendationDto(

        @SerializedName("key") private var key: String = "",
        @SerializedName("target") private var target: String = "",
        @SerializedName("related") var relatedProductNumber: String? = null,
        @SerializedName("hinmei_jp") private var productName: String = "",
        @SerializedName("c_price") private var cPrice: Long = 0,
        @SerializedName("c_price_name") private var cPriceName: String = "",
        @SerializedName("s_price") private var price: Long = 0,
        @SerializedName("price_cd") private var priceCode: String = "",
        @SerializedName("price_name") private var priceName: String = "",
        @SerializedName("prices_flg") private var pricesFlag: Int = 0,
        @SerializedName("zeirtkbn") private var taxableStatus: Int = 0,
        @SerializedName("brand_id") private var brandId: String = "",
        @SerializedName("zaikoflg") private var productAvailabilityType: String = "",
        @SerializedName("fsh_flg") private var fshFlag: String = "",
        @SerializedName("votescore") private var votescore: Float? = null,
        @SerializedName("rev_cnt") private var reviewCount: Int? = null,
        @SerializedName("isnew") private var isNew: Boolean? = null,
        @SerializedName("output_date") private var outputDate: String = "",
        @SerializedName("category_id") private var categoryId: Long = 0,
        @SerializedName("parent_category_id") private var parentCategoryId: String = "",
        @SerializedName("img_url") private var imageUrl: String = "",
        @SerializedName("url") private var url: String = "",
        @SerializedName("expired_at") private var expiredAt: String = "",
        @SerializedName("skn") var skn: String? = null


)
