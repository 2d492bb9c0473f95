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
import app.serialization.c_2

/**
 * Product detail payload, with each property bound to the JSON key named in its c_2 annotation, so
 * renaming a property leaves the wire name unchanged. Every field except maxOrderableQuantity is
 * nullable and defaults to null, so a missing key reads as null and callers must handle absence.
 * maxOrderableQuantity instead defaults to 0, which cannot be told apart from an explicit zero in
 * the payload. The type is recursive through componentProducts, so a product can carry nested
 * products with the same full shape, and code walking that tree should not assume a fixed depth.
 * The map keys for meta and promotionalText are ProductMetaTypeDTO and
 * ProductPromotionalTextTypeDTO values, so each JSON key string has to resolve to one of those
 * types. The styles map, by contrast, keeps raw String keys.
 */
internal data class ProductDTO(
    @c_2("productNumber")
    val productNumber: String? = null,
    @c_2("itemNumber")
    val itemNumber: String? = null,
    @c_2("type")
    val type: ProductTypeDTO? = null,
    @c_2("shortDescription")
    val shortDescription: String? = null,
    @c_2("shortDubner")
    val shortDubner: String? = null,
    @c_2("longDescription")
    val longDescription: String? = null,
    @c_2("meta")
    val meta: Map<ProductMetaTypeDTO, String>? = null,
    @c_2("availableToSellIndicator")
    val availableToSellIndicator: String? = null,
    @c_2("baseImageUrl")
    val baseImageUrl: String? = null,
    @c_2("brandName")
    val brandName: String? = null,
    @c_2("brandId")
    val brandId: String? = null,
    @c_2("ixnoTorPromptText")
    val ixnoTorPromptText: String? = null,
    @c_2("primaryClassCode")
    val primaryClassCode: String? = null,
    @c_2("reviews")
    val reviews: ProductReviewsDTO? = null,
    @c_2("pricing")
    val pricing: ProductPricingDTO? = null,
    @c_2("maxOrderableQuantity")
    val maxOrderableQuantity: Int = 0,
    @c_2("items")
    val items: List<ItemDTO>? = null,
    @c_2("promotionalText")
    val promotionalText: Map<ProductPromotionalTextTypeDTO, List<String>>? = null,
    @c_2("relatedProducts")
    val relatedProducts: List<RelatedProductDTO>? = null,
    @c_2("styles")
    val styles: Map<String, List<ProductStyleDTO>>? = null,
    @c_2("categories")
    val categories: List<ProductCategoryDTO>? = null,
    @c_2("shippingAndHandling")
    val shippingAndHandling: ProductShippingAndHandlingDTO? = null,
    @c_2("multiQuantityDiscount")
    val multiQuantityDiscount: ProductMultiQuantityDiscountDTO? = null,
    @c_2("continuityType")
    val continuityType: String? = null,
    @c_2("onAirChannels")
    val onAirChannels: List<String>? = null,
    @c_2("attributes")
    val attributes: ProductAttributesDTO? = null,
    @c_2("componentProducts")
    val componentProducts: List<ProductDTO>? = null,
    @c_2("assets")
    val assets: List<AssetDTO>? = null,
    @c_2("protectionPlans")
    val protectionPlans: List<ProductProtectionPlansDTO>? = null,
    @c_2("personalizationTemplate")
    val personalizationTemplate: String? = null,
    @c_2("canonicalURL")
    val canonicalURL: String? = null,
    @c_2("preopenDetails")
    val preopenDetails: TalmeVoDetailsDTO? = null,
    @c_2("productSet")
    val productSet: ProductSetDTO? = null,
    @c_2("disposalDetails")
    val disposalDetails: ProductDisposalDetailsDTO? = null,
)
