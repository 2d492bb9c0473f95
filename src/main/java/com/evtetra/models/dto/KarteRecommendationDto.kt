package com.evtetra.models.dto

import app.serialization.FieldAlias

/**
 * Most fields are private, so outside code can read only relatedProductNumber and skn. votescore,
 * reviewCount and isNew default to null instead of zero or false, which keeps "not sent" distinct
 * from a real value. Missing strings default to "" and missing numbers to 0.
 */
data class KarteRecommendationDto(

        @FieldAlias("key") private var key: String = "",
        @FieldAlias("target") private var target: String = "",
        @FieldAlias("related") var relatedProductNumber: String? = null,
        @FieldAlias("hinmei_jp") private var productName: String = "",
        @FieldAlias("c_price") private var cPrice: Long = 0,
        @FieldAlias("c_price_name") private var cPriceName: String = "",
        @FieldAlias("s_price") private var price: Long = 0,
        @FieldAlias("price_cd") private var priceCode: String = "",
        @FieldAlias("price_name") private var priceName: String = "",
        @FieldAlias("prices_flg") private var pricesFlag: Int = 0,
        @FieldAlias("zeirtkbn") private var taxableStatus: Int = 0,
        @FieldAlias("brand_id") private var brandId: String = "",
        @FieldAlias("zaikoflg") private var productAvailabilityType: String = "",
        @FieldAlias("fsh_flg") private var fshFlag: String = "",
        @FieldAlias("votescore") private var votescore: Float? = null,
        @FieldAlias("rev_cnt") private var reviewCount: Int? = null,
        @FieldAlias("isnew") private var isNew: Boolean? = null,
        @FieldAlias("output_date") private var outputDate: String = "",
        @FieldAlias("category_id") private var categoryId: Long = 0,
        @FieldAlias("parent_category_id") private var parentCategoryId: String = "",
        @FieldAlias("img_url") private var imageUrl: String = "",
        @FieldAlias("url") private var url: String = "",
        @FieldAlias("expired_at") private var expiredAt: String = "",
        @FieldAlias("skn") var skn: String? = null


)
