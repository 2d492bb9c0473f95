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
import app.serialization.FieldAlias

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
    @FieldAlias("productNumber")
    val productNumber: String? = null,
    @FieldAlias("itemNumber")
    val itemNumber: String? = null,
    @FieldAlias("type")
    val type: ProductTypeDTO? = null,
    @FieldAlias("shortDescription")
    val shortDescription: String? = null,
    @FieldAlias("shortDubner")
    val shortDubner: String? = null,
    @FieldAlias("longDescription")
    val longDescription: String? = null,
    @FieldAlias("meta")
    val meta: Map<ProductMetaTypeDTO, String>? = null,
    @FieldAlias("availableToSellIndicator")
    val availableToSellIndicator: String? = null,
    @FieldAlias("baseImageUrl")
    val baseImageUrl: String? = null,
    @FieldAlias("brandName")
    val brandName: String? = null,
    @FieldAlias("brandId")
    val brandId: String? = null,
    @FieldAlias("ixnoTorPromptText")
    val ixnoTorPromptText: String? = null,
    @FieldAlias("primaryClassCode")
    val primaryClassCode: String? = null,
    @FieldAlias("reviews")
    val reviews: ProductReviewsDTO? = null,
    @FieldAlias("pricing")
    val pricing: ProductPricingDTO? = null,
    @FieldAlias("maxOrderableQuantity")
    val maxOrderableQuantity: Int = 0,
    @FieldAlias("items")
    val items: List<ItemDTO>? = null,
    @FieldAlias("promotionalText")
    val promotionalText: Map<ProductPromotionalTextTypeDTO, List<String>>? = null,
    @FieldAlias("relatedProducts")
    val relatedProducts: List<RelatedProductDTO>? = null,
    @FieldAlias("styles")
    val styles: Map<String, List<ProductStyleDTO>>? = null,
    @FieldAlias("categories")
    val categories: List<ProductCategoryDTO>? = null,
    @FieldAlias("shippingAndHandling")
    val shippingAndHandling: ProductShippingAndHandlingDTO? = null,
    @FieldAlias("multiQuantityDiscount")
    val multiQuantityDiscount: ProductMultiQuantityDiscountDTO? = null,
    @FieldAlias("continuityType")
    val continuityType: String? = null,
    @FieldAlias("onAirChannels")
    val onAirChannels: List<String>? = null,
    @FieldAlias("attributes")
    val attributes: ProductAttributesDTO? = null,
    @FieldAlias("componentProducts")
    val componentProducts: List<ProductDTO>? = null,
    @FieldAlias("assets")
    val assets: List<AssetDTO>? = null,
    @FieldAlias("protectionPlans")
    val protectionPlans: List<ProductProtectionPlansDTO>? = null,
    @FieldAlias("personalizationTemplate")
    val personalizationTemplate: String? = null,
    @FieldAlias("canonicalURL")
    val canonicalURL: String? = null,
    @FieldAlias("preopenDetails")
    val preopenDetails: TalmeVoDetailsDTO? = null,
    @FieldAlias("productSet")
    val productSet: ProductSetDTO? = null,
    @FieldAlias("disposalDetails")
    val disposalDetails: ProductDisposalDetailsDTO? = null,
)
