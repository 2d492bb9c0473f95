/*
 * Defines the JSON shape of one product-detail record, with each property bound to a JSON key
 * through Gson's SerializedName. Most properties are nullable scalars, nested DTOs, lists or maps,
 * and nested types hold the deeper parts such as pricing, reviews, items and shipping. The
 * componentProducts list repeats this same type, so a product can hold sub-products nested to any
 * depth. The file has no methods or shared state; callers only build or read immutable instances.
 */
package com.evtetra.common.model.dto.productdetail.v1

import com.evtetra.common.model.dto.productdetail.v1.types.AssetDTO
import com.evtetra.common.model.dto.productdetail.v1.types.ItemDTO
import com.evtetra.common.model.dto.productdetail.v1.types.ProductAttributesDTO
import com.evtetra.common.model.dto.productdetail.v1.types.ProductCategoryDTO
import com.evtetra.common.model.dto.productdetail.v1.types.ProductDisposalDetailsDTO
import com.evtetra.common.model.dto.productdetail.v1.types.ProductMetaTypeDTO
import com.evtetra.common.model.dto.productdetail.v1.types.ProductMultiQuantityDiscountDTO
import com.evtetra.common.model.dto.productdetail.v1.types.TalmeVoDetailsDTO
import com.evtetra.common.model.dto.productdetail.v1.types.ProductPricingDTO
import com.evtetra.common.model.dto.productdetail.v1.types.ProductPromotionalTextTypeDTO
import com.evtetra.common.model.dto.productdetail.v1.types.ProductProtectionPlansDTO
import com.evtetra.common.model.dto.productdetail.v1.types.ProductReviewsDTO
import com.evtetra.common.model.dto.productdetail.v1.types.ProductSetDTO
import com.evtetra.common.model.dto.productdetail.v1.types.ProductShippingAndHandlingDTO
import com.evtetra.common.model.dto.productdetail.v1.types.ProductStyleDTO
import com.evtetra.common.model.dto.productdetail.v1.types.ProductTypeDTO
import com.evtetra.common.model.dto.productdetail.v1.types.RelatedProductDTO
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so renaming a Kotlin property leaves the JSON key
 * unchanged. Because every parameter has a default, Kotlin also emits a no-argument constructor on
 * the JVM, and an instance built through it keeps those defaults for any key that is absent.
 * maxOrderableQuantity is the only non-nullable property, so an absent value and an explicit 0
 * read the same. Every other property defaults to null. Callers must therefore null-check each one
 * before use, including the collections, which stay null rather than empty when missing.
 */
internal data class ProductDTO(
    @SerializedName("productNumber")
    val productNumber: String? = null,
    @SerializedName("itemNumber")
    val itemNumber: String? = null,
    @SerializedName("type")
    val type: ProductTypeDTO? = null,
    @SerializedName("shortDescription")
    val shortDescription: String? = null,
    @SerializedName("shortDubner")
    val shortDubner: String? = null,
    @SerializedName("longDescription")
    val longDescription: String? = null,
    @SerializedName("meta")
    val meta: Map<ProductMetaTypeDTO, String>? = null,
    @SerializedName("availableToSellIndicator")
    val availableToSellIndicator: String? = null,
    @SerializedName("baseImageUrl")
    val baseImageUrl: String? = null,
    @SerializedName("brandName")
    val brandName: String? = null,
    @SerializedName("brandId")
    val brandId: String? = null,
    @SerializedName("ixnoTorPromptText")
    val ixnoTorPromptText: String? = null,
    @SerializedName("primaryClassCode")
    val primaryClassCode: String? = null,
    @SerializedName("reviews")
    val reviews: ProductReviewsDTO? = null,
    @SerializedName("pricing")
    val pricing: ProductPricingDTO? = null,
    @SerializedName("maxOrderableQuantity")
    val maxOrderableQuantity: Int = 0,
    @SerializedName("items")
    val items: List<ItemDTO>? = null,
    @SerializedName("promotionalText")
    val promotionalText: Map<ProductPromotionalTextTypeDTO, List<String>>? = null,
    @SerializedName("relatedProducts")
    val relatedProducts: List<RelatedProductDTO>? = null,
    @SerializedName("styles")
    val styles: Map<String, List<ProductStyleDTO>>? = null,
    @SerializedName("categories")
    val categories: List<ProductCategoryDTO>? = null,
    @SerializedName("shippingAndHandling")
    val shippingAndHandling: ProductShippingAndHandlingDTO? = null,
    @SerializedName("multiQuantityDiscount")
    val multiQuantityDiscount: ProductMultiQuantityDiscountDTO? = null,
    @SerializedName("continuityType")
    val continuityType: String? = null,
    @SerializedName("onAirChannels")
    val onAirChannels: List<String>? = null,
    @SerializedName("attributes")
    val attributes: ProductAttributesDTO? = null,
    @SerializedName("componentProducts")
    val componentProducts: List<ProductDTO>? = null,
    @SerializedName("assets")
    val assets: List<AssetDTO>? = null,
    @SerializedName("protectionPlans")
    val protectionPlans: List<ProductProtectionPlansDTO>? = null,
    @SerializedName("personalizationTemplate")
    val personalizationTemplate: String? = null,
    @SerializedName("canonicalURL")
    val canonicalURL: String? = null,
    @SerializedName("preopenDetails")
    val preopenDetails: TalmeVoDetailsDTO? = null,
    @SerializedName("productSet")
    val productSet: ProductSetDTO? = null,
    @SerializedName("disposalDetails")
    val disposalDetails: ProductDisposalDetailsDTO? = null,
)
