package app.product5

import app.energy.EnergyClass
import ui.ProductOptions

import dto.AssetDto
import dto.ProductDto
import dto.ProductReviewsDto
import dto.ProductVideosDto
import dto.VideoDto
import dto.ItemDto
import dto.ReviewStatisticsDto
import dto.ReviewRatingDistributionDto
import app.api.config.ApiConfig as ProductConfig

class ProductResponseMapper(
    private val priceMapper: ProductPriceBuilder,
    private val config: ProductConfig,
    private val advanceOrderDateFormatter: DateFormatter = DateFormatter.usFormatter
) {

    fun mapResponse(
        response: ProductDto,
        videos: ProductVideosDto?,
        reviews: ProductReviewsDto?
    ): ProductDetailsModel {
        return ProductDetailsModel(
            productNumber = response.productNumber.orEmpty(),
            itemNumber = response.itemNumber.orEmpty(),
            shortDescription = response.shortDescription.orEmpty(),
            longDescription = response.longDescription.orEmpty(),
            model = response.meta?.label.orEmpty(),
            images = mapImages(response, videos),
            price = priceMapper.buildProductPrice(response),
            rating = mapPriceRange(response),
            options = mapOptions(response),
            baseImageUrl = response.baseImageUrl.orEmpty(),
            sizes = mapSizes(response).orEmpty(),
            availabilityStatus = StockStatus.fromCode(response.availableToSellIndicator),
            badge = buildBrandInfo(response, config.brandSeparator),
            protectionPlans = mapSizeGuides(response),
            promotions = mapPromotions(response),
            groupProducts = mapVariants(response),
            sizeGuide = findSizeGuide(response),
            maxOrderableQuantity = response.maxOrderableQuantity ?: 5,
            multiQuantityDiscount = mapShipping(response),
            deliveryOptions = mapLinks(response),
            attributes = mapAttributes(response),
            reviewsRating = mapInventory(reviews),
            continuity = mapBadge(response),
            deliveryType = response.continuityType,
            availability = mapAvailability(response),
            templateId = response.personalizationTemplate,
            classCode = response.primaryClassCode,
            continuityMessage = response.ixnoTorPromptText,
            canonicalPath = response.canonicalURL,
            brandId = response.brandId,
            brandName = response.brandName,
            shippingAndHandling = mapProductDetails(response),
            onAirChannels = response.onAirChannels.orEmpty(),
            marketingText = findMarketingText(response)
        )
    }

    // --- Private Helper Methods ---

    private fun findMarketingText(response: ProductDto): String? {
        val marketingGoal = response.pricing?.retailPriceReason?.code
        val goalMarketingText = when (marketingGoal) {
            "CPQ", "EVL" -> marketingGoal
            else -> null
        }

        return goalMarketingText
            ?: response.promotionalText?.get("MANUALMARKETINGTEXT")?.firstOrNull()
    }

    private fun findSizeGuide(response: ProductDto): String? {
        return response.assets?.firstOrNull { it.typeCode == "SIZEGUIDE" }?.url
    }

    // Area 1: Image and Media Mapping
    private fun mapImages(r: ProductDto, v: ProductVideosDto?): Gallery {
        val regularImages = buildImageList(r)
        val primaryVideo = v?.video?.find { it.type == "ONAIR" }
        val primaryVideoMedia = primaryVideo?.let { mapPrimaryImage(it) }

        val secondaryVideos = v?.video
            ?.filter { it != primaryVideo }
            ?.map { mapPrimaryImage(it) }
            .orEmpty()

        return Gallery(buildList {
            primaryVideoMedia?.let { add(it) }
            addAll(regularImages)
            addAll(secondaryVideos)
        })
    }

    private fun buildImageList(response: ProductDto): List<MediaItem> {
        val baseUrl = response.baseImageUrl

        // 1. Check if we actually have a base URL to work with
        if (baseUrl.isNullOrEmpty()) {
            return emptyList()
        }

        // 2. Look for assets specifically marked as "Regular"
        val regularFiles = findRegularTypes(response)

        // 3. If we found regular assets, map them to MediaItems
        if (regularFiles.isNotEmpty()) {
            return regularFiles.map { fileName ->
                // Using fileName directly as the Source
                MediaItem(source = baseUrl + fileName, isVideo = false)
            }
        }

        // 4. Fallback: If no regular assets were found, use the default image named after the product number
        val defaultFileName = response.productNumber?.lowercase()
        val fallbackUrl = baseUrl + defaultFileName + ".001"

        return listOf(MediaItem(source = fallbackUrl, isVideo = false))
    }

    // Helper to keep the filter logic readable
    private fun findRegularTypes(response: ProductDto): List<String> {
        return response.assets?.mapNotNull {
            if (it.typeCode == "Regular") it.url else null
        }.orEmpty()
    }

    private fun mapPrimaryImage(video: VideoDto): MediaItem {
        // Find the thumbnail with the smallest dimensions using minByOrNull
        val bestThumbnail = video.thumbnail?.minByOrNull {
            // Use Int.MAX_VALUE as a fallback so it isn't picked as the "min"
            (it.height ?: Int.MAX_VALUE) * (it.width ?: Int.MAX_VALUE)
        }

        // Extract the main encoded URL (the video file itself)
        val videoUrl = video.encoding?.firstOrNull()?.url.orEmpty()

        // Use let or elvis operator to handle the null thumbnail
        val thumbUrl = bestThumbnail?.url.orEmpty()

        // Extract extra metadata (id, title, type and closed captioning)
        val details = mapExtras(video)

        return MediaItem(
            source = videoUrl,
            thumb = thumbUrl,
            isVideo = true,
            details = details
        )
    }

    private fun mapAttributes(response: ProductDto): List<ProductAsset> {
        return response.assets
            ?.filter { AssetTypes.supportedTypes.contains(it.typeCode) }
            ?.map { mapAttribute(it) }
            .orEmpty()
    }

    private fun mapAttribute(attr: AssetDto): ProductAsset {
        return ProductAsset(
            data = attr.provider.orEmpty(),
            url = attr.url.orEmpty(),
            description = attr.description.orEmpty(),
            assetType = attr.assetType ?: Int.defaultValue,
            relationshipType = attr.relationshipType?.map {
                ProductAssetTag(
                    type = it.type.orEmpty(),
                    value = it.value.orEmpty()
                )
            },
            id = attr.id,
            sequence = attr.sequence,
            title = attr.title,
            type = attr.typeCode,
            tags = attr.tags
        )
    }

    private fun mapExtras(video: VideoDto): VideoDetails {
        return VideoDetails(
            id = video.mediaID.orEmpty(),
            title = video.title.orEmpty(),
            type = video.type ?: "",
            closedCaptioningUrl = video.closedCaptioning?.url
        )
    }

    // Area 3: Sizes and Options
    private fun mapSizes(response: ProductDto): List<Item2>? {
        return response.items?.map { item ->
            Item2(
                sku = item.number.orEmpty(),
                color = item.colorCode.orEmpty(),
                size = item.sizeCode.orEmpty(),
                availabilityStatus = StockStatus.fromCode(item.ats?.code),
                isBuyable = item.buyable == true,

                itemPricing = ItemPricing2(
                    storePrice = item.itemPricing?.storePrice ?: Double.defaultValue,
                    currentPrice = item.itemPricing?.currentSellingPrice,
                    comparisonPrice = item.itemPricing?.comparisonPrice,
                    basePrice = item.itemPricing?.basePrice?.let { bp -> ComparisonPrice(bp.basePrice, bp.displayMessage) },
                    itemCreditTerms = item.itemPricing?.itemCreditTerms?.let { term ->
                        ItemCreditTerms(
                            term.firstInstallmentAmount ?: Double.defaultValue,
                            term.otherInstallmentsAmount ?: Double.defaultValue
                        )
                    },
                    onMarked = item.itemPricing?.markdownFlag == true
                ),

                deliveryDate = DeliveryDateRange2(
                    minDays = item.deliveryDate?.minDays ?: 0,
                    maxDays = item.deliveryDate?.maxDays ?: 0,
                    minText = item.deliveryDate?.displayText.orEmpty(),
                    maxText = formatRange(item.deliveryDate?.minDays ?: 0, item.deliveryDate?.maxDays ?: 0)
                ),

                advanceOrderDate = formatAdvanceDate(item)
            )
        }
    }

    private fun mapVariants(response: ProductDto): List<GroupProduct>? {
        return response.componentProducts?.map { group ->
            GroupProduct(
                productNumber = group.productNumber.orEmpty(),
                shortDescription = group.shortDescription.orEmpty(),

                price = priceMapper.formatPriceRange(
                    minPrice = group.pricing?.currentMinimumSellingPrice ?: Double.defaultValue,
                    maxPrice = group.pricing?.currentMaximumSellingPrice ?: Double.defaultValue
                ),

                availabilityStatus = StockStatus.fromCode(group.availableToSellIndicator)
            )
        }
    }

    private fun mapOptions(response: ProductDto): ProductOptions {
        val colorOptions = response.styles?.colors?.map { color ->
            val code = color.code.orEmpty()
            val base = response.baseImageUrl
            val swatchUrl = color.swatchFileName
                ?.takeIf { it.isNotEmpty() }
                ?.let { "$base$it" }

            SizeOption(
                code = code,
                swatchImageUrl = color.swatchImageUrl,
                productImageUrl = color.productImageUrl,
                swatchFileName = color.swatchFileName,
                availabilityStatus = StockStatus.fromCode(color.ats?.code),
                swatchUrl = swatchUrl,
                imageUrl = "$base${response.productNumber?.lowercase()}_${code.lowercase()}.102"
            )
        } ?: emptyList()

        val displayItems = response.styles?.sizes?.map { size ->
            DisplayItem(
                key = size.code.orEmpty(),
                display = size.name.orEmpty(),
                swatch = size.shortName.orEmpty(),
                availabilityStatus = StockStatus.fromCode(size.ats?.code)
            )
        } ?: emptyList()

        return ProductOptions(
            colors = colorOptions,
            sizes = displayItems
        )
    }

    private fun formatRange(min: Int, max: Int): String? {
        return if (min != 0 && max != 0) "$min - $max" else null
    }

    private fun formatAdvanceDate(item: ItemDto): String? {
        return item.advancedOrderShipDate?.let { date ->
            advanceOrderDateFormatter.format(date)
        }
    }

    // Area 4: Promotions and Protection Plans

    // Any promotion without an id drops the whole list
    private fun mapPromotions(response: ProductDto): List<ProductPromotion>? {
        return response.promotions?.mapNotNull { promotion ->
            ProductPromotion(
                id = promotion.promotionId ?: return null,
                name = promotion.name.orEmpty(),
                description = promotion.description
            )
        }
    }

    private fun mapSizeGuides(response: ProductDto): List<ProtectionPlan>? {
        return response.protectionPlans
            ?.map { guide ->
                ProtectionPlan(
                    title = guide.title.orEmpty(),
                    desc = guide.description.orEmpty(),
                    shortDesc = guide.shortDesc.orEmpty(),
                    url = guide.url.orEmpty(),
                    itemNumber = guide.itemNumber.orEmpty(),
                    terms = guide.contractTerms ?: 0,
                    colorCode = guide.colorCode.orEmpty(),
                    sizeCode = guide.sizeCode.orEmpty(),
                    typeCode = guide.typeDescription.orEmpty(),
                    templateNumber = guide.personalizationTemplate.orEmpty(),
                    overRideMessage = guide.retailPriceFormatted.orEmpty(),
                    retailPrice = guide.retailPrice ?: Double.defaultValue,
                    priceMiniMax = priceMapper.formatPrice(guide.retailPrice ?: Double.defaultValue)
                )
            }
    }

    // Area 5: Logistics and Badges (Shipping)
    private fun mapLinks(response: ProductDto): List<RelatedDeliveryProduct>? {
        return response.relatedProducts?.mapNotNull { related ->
            val mode = DeliveryMode.fromValue(related.relatedProductType)
            val productNumber = related.productNumber
            if (productNumber != null && mode != null) RelatedDeliveryProduct(productNumber, mode) else null
        }
    }

    private fun mapAvailability(response: ProductDto): ProductAttributes? {
        return response.attributes?.let { attrsDtp ->
            ProductAttributes(
                dropShip = attrsDtp.dropShip == true,
                style = attrsDtp.clothingType,
                icon = attrsDtp.jewelryType,
                shape = attrsDtp.shape,
                singer = attrsDtp.productType,
                contrast = attrsDtp.usage,
                featureType = attrsDtp.meta
            )
        }
    }

    private fun mapShipping(response: ProductDto): MultiQuantityDiscount? {
        return response.multiQuantityDiscount?.let {
            MultiQuantityDiscount(it.type, it.value, it.currencyCode, it.text)
        }
    }

    private fun mapPriceRange(response: ProductDto): Rating? {
        return response.reviewRating?.let {
            Rating(
                rating = it.overallRating ?: 0.0,
                total = it.totalRatings ?: 0
            )
        }
    }

    private fun mapProductDetails(response: ProductDto): ShippingAndHandling? {
        return response.shippingAndHandling?.let { s ->
            ShippingAndHandling(
                discountCode = s.discountCode,
                discountEndTime = s.discountEndTime,
                discountStartTime = s.discountStartTime,
                discountText = s.discountText,
                discountValue = s.discountValue,
                originalShippingHandlingCharge = s.originalShippingHandlingCharge,
                shippingHandlingCharge = s.shippingHandlingCharge,
                twoManHandling = s.twoManHandling,
                shippingOverrideInd = s.shippingOverrideInd,
                defaultShippingMethodCode = s.defaultShippingMethodCode,
                dedicatedShippingMethodCode = s.dedicatedShippingMethodCode,
                multiLineDiscountCode = s.multiLineDiscountCode,
                shippingHandlingInstructions = s.shippingHandlingInstructions,
                shippingHandlingMessage = s.shippingHandlingMessage
            )
        }
    }

    // Reviews: Distribution and Rating mapping
    private fun mapInventory(reviews: ProductReviewsDto?): RatingDistribution2 {
        val distribution = reviews
            ?.reviews?.result?.summary
            ?.let { summary ->
                val total = summary.totalRatingsText?.toIntOrNull() ?: return@let null
                val reviewsSummary = mapReviewSummary(summary) ?: return@let null
                val notRecommended = summary.notRecommendedCountText?.toIntOrNull() ?: return@let null
                val totalCount = summary.totalCountText?.toIntOrNull() ?: return@let null
                val distributions = summary.distributions ?: return@let null

                RatingDistribution2(
                    reviewsSummary = reviewsSummary,
                    notRecommended = notRecommended,
                    totalCount = totalCount,
                    stockMap = buildStockMap(distributions, total)
                )
            }

        return distribution ?: RatingDistribution2.empty
    }

    // Summary logic
    private fun mapReviewSummary(summary: ReviewStatisticsDto): Rating? {
        val rating = summary.overallRatingText?.toDoubleOrNull() ?: return null
        val recommended = summary.recommendedCountText?.toIntOrNull() ?: return null

        return Rating(
            rating = rating,
            total = recommended
        )
    }

    // Builds the rating -> count map
    private fun buildStockMap(
        distribution: ReviewRatingDistributionDto,
        total: Int
    ): Map<Int, Int> {
        // 1. Initialize map with keys 1..total and value 0
        val stockMap = (1..total).associateWith { 0 }.toMutableMap()

        // 2. Overwrite the count of every entry whose rating and count both parse
        (distribution.entries)?.forEach { entry ->
            val star = entry.rating?.toIntOrNull()
            val count = entry.count?.toIntOrNull()

            if (star != null && count != null) {
                stockMap[star] = count
            }
        }

        return stockMap
    }

    // Area 6: Metadata and Capabilities
    private fun buildBrandInfo(response: ProductDto, sep: String): EnergyClass? {
        val energyLabels = response.items.orEmpty()
            .mapNotNull { item -> item.energyLabel }

        val bestEnergy = energyLabels
            .sortedWith(compareBy({ it.energyClass }))
            .firstOrNull() ?: return null

        val code = bestEnergy.energyClass.orEmpty()
        val date = bestEnergy.rating
        val classCode = response.energyDataSheet?.energyDataSheetName
        val classUrl = response.energyDataSheet?.energyDataSheetUrl?.let { sep + it }

        return EnergyClass(
            energyClassCode = code,
            energyClassDate = date,
            energyClassCode2 = classCode,
            energyClassUrl = classUrl
        )
    }

    private fun mapBadge(response: ProductDto): DeliveryOptions? {
        val type = DeliveryMode.fromValue(response.continuityType) ?: return null

        val relatedProduct = response.relatedProducts.orEmpty()
            .mapNotNull { relatedProductDto ->
                val productType = DeliveryMode.fromValue(relatedProductDto.relatedProductType) ?: return@mapNotNull null

                relatedProductDto.productNumber
                    ?.takeIf { it.isNotEmpty() }
                    ?.takeIf { it != response.productNumber }
                    ?.takeIf { productType != type }
                    ?.let {
                        RelatedDeliveryProduct(
                            productNumber = it,
                            continuity = productType
                        )
                    }
            }
            .firstOrNull() ?: return null

        return DeliveryOptions(
            continuity = type,
            relatedProduct = relatedProduct
        )
    }

}
