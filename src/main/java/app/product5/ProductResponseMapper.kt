/*
 * Turns a product DTO, plus optional video and review DTOs, into one ProductDetailsModel for
 * display. mapResponse is the only public method; it fills each model field by calling a private
 * helper that reads its input and returns a new value. Pricing text is delegated to the injected
 * price builder, the energy data-sheet URL gets config.hostsApi as a prefix, and advance-order
 * ship dates go through the injected formatter. The helpers share no mutable state, so the order
 * of the calls inside mapResponse does not matter. Missing DTO fields mostly become empty strings,
 * zeros, empty lists or null rather than errors.
 */
package app.product5

import app.energy.EnergyClass
import app.product2.DiscountType
import app.product2.MultiQuantityDiscount

import dto.AssetDto
import dto.ProductDto
import dto.ProductReviewsDto
import dto.ProductVideosDto
import dto.VideoDto
import dto.ItemDto
import dto.ReviewStatisticsDto
import dto.ReviewRatingDistributionDto
import app.api.config.ApiConfig as ProductConfig

/**
 * priceMapper supplies the overall pricing and every formatted price or price range;
 * config.hostsApi is used only as the prefix for the energy data-sheet URL; the date formatter is
 * used only for advance-order ship dates and defaults to DateFormatter.usFormatter.
 */
class ProductResponseMapper(
    private val priceMapper: ProductPriceBuilder,
    private val config: ProductConfig,
    private val advanceOrderDateFormatter: DateFormatter = DateFormatter.usFormatter
) {

    /**
     * videos and reviews may be null. With no videos the gallery holds only images; with no
     * reviews ratingDistribution becomes RatingDistribution2.empty. rating, by contrast, comes
     * from the product DTO's own reviews block and does not depend on the reviews argument. An
     * absent maxOrderableQuantity becomes 5, and absent items become an empty list.
     */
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
            bulletedDescription = response.meta?.bulletedDescription,
            gallery = mapImages(response, videos),
            pricing = priceMapper.buildProductPrice(response),
            rating = mapPriceRange(response),
            options = mapOptions(response),
            baseImageUrl = response.baseImageUrl.orEmpty(),
            items = mapSizes(response).orEmpty(),
            availabilityToSell = StockStatus.fromCode(response.availableToSellIndicator),
            energyClass = buildBrandInfo(response, config.hostsApi),
            protectionPlans = mapSizeGuides(response),
            promotionalOffers = mapPromotions(response),
            groupProducts = mapVariants(response),
            sizeGuideURL = findSizeGuide(response),
            maxOrderableQuantity = response.maxOrderableQuantity ?: 5,
            multiQuantityDiscount = mapShipping(response),
            relatedProducts = mapLinks(response),
            moreInfoTabs = mapAttributes(response),
            ratingDistribution = mapInventory(reviews),
            deliveryOptions = mapBadge(response),
            continuityType = response.continuityType,
            attributes = mapAvailability(response),
            personalizationTemplate = response.personalizationTemplate,
            primaryClassCode = response.primaryClassCode,
            ixnoTorPromptText = response.ixnoTorPromptText,
            canonicalURL = response.canonicalURL,
            brandId = response.brandId,
            brandName = response.brandName,
            shippingAndHandling = mapProductDetails(response),
            onAirChannels = response.onAirChannels.orEmpty(),
            marketingText = findMarketingText(response)
        )
    }

    // --- Private Helper Methods ---

    private fun findMarketingText(response: ProductDto): String? {
        // The retail-price reason code itself is the marketing text when it is "CPQ" or "EVL", and
        // it then wins over any manual text.
        val marketingGoal = response.pricing?.retailPriceReason?.code
        val goalMarketingText = when (marketingGoal) {
            "CPQ", "EVL" -> marketingGoal
            else -> null
        }

        // For any other code, or no code, the first MANUALMARKETINGTEXT entry is used. For
        // example, code "XYZ" with manual entries ["A","B"] gives "A", and an empty entry list
        // gives null.
        return goalMarketingText
            ?: response.promotionalText?.get("MANUALMARKETINGTEXT")?.firstOrNull()
    }

    private fun findSizeGuide(response: ProductDto): String? {
        // Only the first SIZEGUIDE asset is looked at; if that asset has no url, the result is
        // null even when a later SIZEGUIDE asset has one.
        return response.assets?.firstOrNull { it.typeCode == "SIZEGUIDE" }?.url
    }

    // Area 1: Image and Media Mapping
    private fun mapImages(r: ProductDto, v: ProductVideosDto?): Gallery {
        // The gallery order is the ONAIR video first (if any), then the still images, then every
        // other video.
        val regularImages = buildImageList(r)
        // find takes the first ONAIR video; any further ONAIR videos end up among the secondary
        // videos.
        val primaryVideo = v?.video?.find { it.type == "ONAIR" }
        val primaryVideoMedia = primaryVideo?.let { mapPrimaryImage(it) }

        // Removes the chosen primary video, and any entry equal to it, so it is not listed twice.
        // With no video DTO or no video list this is an empty list.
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
            // Without a base URL no image is produced at all, even if Regular assets exist,
            // because every image URL is built from it.
            return emptyList()
        }

        // 2. Look for assets specifically marked as "Regular"
        val regularFiles = findRegularTypes(response)

        // 3. If we found regular assets, map them to MediaItems
        if (regularFiles.isNotEmpty()) {
            // typeCode must match "Regular" exactly, including case. Asset order is kept, and each
            // URL is the base URL followed directly by the asset url, with no separator added.
            return regularFiles.map { fileName ->
                // Using fileName directly as the Source
                MediaItem(url = baseUrl + fileName, isVideo = false)
            }
        }

        // 4. Fallback: If no regular assets were found, use the default image named after the product number
        val defaultFileName = response.productNumber?.lowercase()
        // Example: base "B/" and product number "AB123" give "B/ab123.001".
        val fallbackUrl = baseUrl + defaultFileName + ".001"

        return listOf(MediaItem(url = fallbackUrl, isVideo = false))
    }

    // Helper to keep the filter logic readable
    private fun findRegularTypes(response: ProductDto): List<String> {
        // Assets that are Regular but have no url are skipped instead of producing an empty file
        // name.
        return response.assets?.mapNotNull {
            if (it.typeCode == "Regular") it.url else null
        }.orEmpty()
    }

    /**
     * Picks the thumbnail with the smallest area. The area is computed as a Long so that large
     * dimensions cannot overflow Int, and a missing height or width counts as Int.MAX_VALUE, so
     * such thumbnails lose to any that have both. For example, 90x160 (14400) beats 360x640. On a
     * tie minByOrNull keeps the first. The video URL is the first encoding's url, or "" when there
     * is none.
     */
    private fun mapPrimaryImage(video: VideoDto): MediaItem {
        // Find the thumbnail with the smallest dimensions using minByOrNull
        val bestThumbnail = video.thumbnail?.minByOrNull {
            // Use Int.MAX_VALUE as a fallback so it isn't picked as the "min"
            (it.height ?: Int.MAX_VALUE).toLong() * (it.width ?: Int.MAX_VALUE)
        }

        // Extract the main encoded URL (the video file itself)
        val videoUrl = video.encoding?.firstOrNull()?.url.orEmpty()

        // Use let or elvis operator to handle the null thumbnail
        val thumbUrl = bestThumbnail?.url.orEmpty()

        // Extract extra metadata (id, title, type and closed captioning)
        val details = mapExtras(video)

        return MediaItem(
            url = videoUrl,
            thumbnailUrl = thumbUrl,
            isVideo = true,
            videoDetails = details
        )
    }

    /**
     * Feeds moreInfoTabs. It keeps, in asset order, only assets whose typeCode is listed in
     * ProductTabKeys.tabKeys.
     */
    private fun mapAttributes(response: ProductDto): List<ProductAsset> {
        return response.assets
            ?.filter { ProductTabKeys.tabKeys.contains(it.typeCode) }
            ?.map { mapAttribute(it) }
            .orEmpty()
    }

    /**
     * Missing strings become "" and a missing sequence becomes Int.emptyInt(). tags stays null
     * when absent, so null and an empty tag list remain distinguishable. id, relationshipType and
     * typeCode pass through as nullable values.
     */
    private fun mapAttribute(attr: AssetDto): ProductAsset {
        return ProductAsset(
            provider = attr.provider.orEmpty(),
            url = attr.url.orEmpty(),
            description = attr.description.orEmpty(),
            sequence = attr.sequence ?: Int.emptyInt(),
            tags = attr.tags?.map {
                ProductAssetTag(
                    type = it.type.orEmpty(),
                    value = it.value.orEmpty()
                )
            },
            id = attr.id,
            relationshipType = attr.relationshipType,
            title = attr.title.orEmpty(),
            type = attr.type.orEmpty(),
            typeCode = attr.typeCode
        )
    }

    /**
     * closedCaptioningUrl is null when the video has no captioning block or that block has no url.
     */
    private fun mapExtras(video: VideoDto): VideoDetails {
        return VideoDetails(
            mediaId = video.mediaID.orEmpty(),
            title = video.title.orEmpty(),
            type = video.type ?: "",
            closedCaptioningUrl = video.closedCaptioning?.url
        )
    }

    // Area 3: Sizes and Options
    private fun mapSizes(response: ProductDto): List<Item2>? {
        // Returns null when the DTO has no items; mapResponse turns that into an empty list.
        // buyable and markdownFlag are true only when the DTO flag is exactly true. A credit-terms
        // object is built only when the DTO has one, with missing installments set to
        // Double.emptyDouble(). Missing delivery bounds become 0.
        return response.items?.map { item ->
            Item2(
                number = item.number.orEmpty(),
                colorCode = item.colorCode.orEmpty(),
                sizeCode = item.sizeCode.orEmpty(),
                ats = StockStatus.fromCode(item.ats?.code),
                buyable = item.buyable == true,

                itemPricing = ItemPricing2(
                    qvcPrice = item.itemPricing?.qvcPrice,
                    currentSellingPrice = item.itemPricing?.currentSellingPrice ?: Double.emptyDouble(),
                    comparisonPrice = item.itemPricing?.comparisonPrice?.let { cp -> ComparisonPrice(cp.price, cp.displayMessage) },
                    basePrice = item.itemPricing?.basePrice,
                    itemCreditTerms = item.itemPricing?.itemCreditTerms?.let { term ->
                        ItemCreditTerms(
                            term.firstInstallmentAmount ?: Double.emptyDouble(),
                            term.otherInstallmentsAmount ?: Double.emptyDouble()
                        )
                    },
                    markdownFlag = item.itemPricing?.markdownFlag == true
                ),

                deliveryDateRange = DeliveryDateRange2(
                    minimum = item.deliveryDateRange?.minimum ?: 0,
                    maximum = item.deliveryDateRange?.maximum ?: 0,
                    chronoUnit = item.deliveryDateRange?.chronoUnit.orEmpty(),
                    formattedString = formatRange(item.deliveryDateRange?.minimum ?: 0, item.deliveryDateRange?.maximum ?: 0)
                ),

                advancedOrderShipDate = formatAdvanceDate(item)
            )
        }
    }

    /**
     * Returns null when there are no component products. Each group's price string comes from
     * priceMapper.formatPriceRange, with a missing bound passed as Double.emptyDouble().
     */
    private fun mapVariants(response: ProductDto): List<GroupProduct>? {
        return response.componentProducts?.map { group ->
            GroupProduct(
                productNumber = group.productNumber.orEmpty(),
                shortDescription = group.shortDescription.orEmpty(),

                price = priceMapper.formatPriceRange(
                    min = group.pricing?.currentMinimumSellingPrice ?: Double.emptyDouble(),
                    max = group.pricing?.currentMaximumSellingPrice ?: Double.emptyDouble()
                ),

                availableToSellIndicator = StockStatus.fromCode(group.availableToSellIndicator)
            )
        }
    }

    /**
     * Colors and sizes each become an empty list when styles, or that style list, is absent, so
     * Options itself is never null.
     */
    private fun mapOptions(response: ProductDto): Options {
        val colorOptions = response.styles?.COLORS?.map { color ->
            val code = color.code.orEmpty()
            val base = response.baseImageUrl
            // A swatch URL is built only for a non-empty file name. For example, base "B/" and
            // "s1.jpg" give "B/s1.jpg".
            val swatchUrl = color.swatchFileName
                ?.takeIf { it.isNotEmpty() }
                ?.let { "$base$it" }

            // Example productImageUrl: base "B/", product "AB12", color "Red" gives
            // "B/ab12_red.102".
            OptionsColor(
                code = code,
                name = color.name,
                shortName = color.shortName,
                swatchFileName = color.swatchFileName,
                ats = StockStatus.fromCode(color.ats?.code),
                swatchImageUrl = swatchUrl,
                productImageUrl = "$base${response.productNumber?.lowercase()}_${code.lowercase()}.102"
            )
        } ?: emptyList()

        val displayItems = response.styles?.SIZES?.map { size ->
            OptionsSize(
                code = size.code.orEmpty(),
                name = size.name.orEmpty(),
                shortName = size.shortName.orEmpty(),
                ats = StockStatus.fromCode(size.ats?.code)
            )
        } ?: emptyList()

        return Options(
            colors = colorOptions,
            sizes = displayItems
        )
    }

    /**
     * Gives text only when both bounds are non-zero. For example, 3 and 5 give "3 - 5", while 0
     * and 5 give null. The chrono unit is not part of the string.
     */
    private fun formatRange(min: Int, max: Int): String? {
        return if (min != 0 && max != 0) "$min - $max" else null
    }

    /**
     * Null when the item has no advance-order date; otherwise the formatter decides the text.
     */
    private fun formatAdvanceDate(item: ItemDto): String? {
        return item.advancedOrderShipDate?.let { date ->
            advanceOrderDateFormatter.format(date)
        }
    }

    // Area 4: Promotions and Protection Plans

    // Any promotion without an offer text drops the whole list
    private fun mapPromotions(response: ProductDto): List<PromotionalOffer>? {
        // The return inside the lambda leaves mapPromotions itself, so promotionalOffers becomes
        // null, which is the same result as having no promotions, and is not an empty or shortened
        // list.
        return response.promotions?.mapNotNull { promotion ->
            PromotionalOffer(
                offerText = promotion.offerText ?: return null,
                disclaimerUrl = promotion.disclaimerUrl
            )
        }
    }

    /**
     * Fills protectionPlans. retailPrice and retailPriceFormatted use the same
     * Double.emptyDouble() default, so the number and its text always agree. Missing contract
     * terms become 0.
     */
    private fun mapSizeGuides(response: ProductDto): List<ProtectionPlan>? {
        return response.protectionPlans
            ?.map { guide ->
                ProtectionPlan(
                    title = guide.title.orEmpty(),
                    productNbr = guide.productNbr.orEmpty(),
                    shortDesc = guide.shortDesc.orEmpty(),
                    url = guide.url.orEmpty(),
                    itemNumber = guide.itemNumber.orEmpty(),
                    contractTerms = guide.contractTerms ?: 0,
                    colorCode = guide.colorCode.orEmpty(),
                    sizeCode = guide.sizeCode.orEmpty(),
                    typeDescription = guide.typeDescription.orEmpty(),
                    personalizationTemplate = guide.personalizationTemplate.orEmpty(),
                    warrantyClass = guide.warrantyClass.orEmpty(),
                    retailPrice = guide.retailPrice ?: Double.emptyDouble(),
                    retailPriceFormatted = priceMapper.formatPrice(guide.retailPrice ?: Double.emptyDouble())
                )
            }
    }

    // Area 5: Logistics and Badges (Shipping)
    private fun mapLinks(response: ProductDto): List<RelatedDeliveryProduct>? {
        // A related product is kept only when it has a product number and its relatedProductType
        // resolves to a DeliveryMode; others are dropped without error.
        return response.relatedProducts?.mapNotNull { related ->
            val mode = DeliveryMode.fromName(related.relatedProductType)
            val productNumber = related.productNumber
            if (productNumber != null && mode != null) RelatedDeliveryProduct(productNumber, mode) else null
        }
    }

    private fun mapAvailability(response: ProductDto): ProductAttributes? {
        // Null when the DTO has no attributes. isDropShip is false unless the DTO value is exactly
        // true; the other fields pass through unchanged.
        return response.attributes?.let { attrsDtp ->
            ProductAttributes(
                isDropShip = attrsDtp.isDropShip == true,
                clothingType = attrsDtp.clothingType,
                jewelryType = attrsDtp.jewelryType,
                shape = attrsDtp.shape,
                productType = attrsDtp.productType,
                usage = attrsDtp.usage,
                meta = attrsDtp.meta
            )
        }
    }

    private fun mapShipping(response: ProductDto): MultiQuantityDiscount? {
        return response.multiQuantityDiscount?.let {
            // The discount type is matched to an enum entry by exact, case-sensitive name. An
            // unknown or missing type still builds the discount, only with a null type.
            MultiQuantityDiscount(DiscountType.entries.firstOrNull { type -> type.name == it.type }, it.value?.toBigDecimal(), it.currencyCode, it.text)
        }
    }

    private fun mapPriceRange(response: ProductDto): Rating? {
        // Averages and counts that are missing become 0.0 and 0; the whole rating is null only
        // when the reviews block is absent.
        return response.reviews?.let {
            Rating(
                overallRating = it.averageRating ?: 0.0,
                totalRatings = it.count ?: 0
            )
        }
    }

    private fun mapProductDetails(response: ProductDto): ShippingAndHandling? {
        // Copies every shipping field unchanged, nullable ones included; the result is null only
        // when the DTO has no shipping block.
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
        // Every field is all-or-nothing. If any of the five required values is missing or fails to
        // parse, return@let null ends only this lambda, and the elvis operator below substitutes
        // RatingDistribution2.empty.
        val distribution = reviews
            ?.viewProductReviews?.product?.reviewStatistics
            ?.let { summary ->
                val total = summary.overallRatingRange?.toIntOrNull() ?: return@let null
                // A missing or unparsable average rating or recommended count also voids the whole
                // distribution.
                val reviewsSummary = mapReviewSummary(summary) ?: return@let null
                val notRecommended = summary.notRecommendedCount?.toIntOrNull() ?: return@let null
                val totalCount = summary.totalReviewCount?.toIntOrNull() ?: return@let null
                val distributions = summary.ratingDistribution ?: return@let null

                RatingDistribution2(
                    reviewsSummary = reviewsSummary,
                    notRecommended = notRecommended,
                    totalCount = totalCount,
                    stockMap = buildStockMap(distributions, total)
                )
            }

        // The result is never null; callers get RatingDistribution2.empty instead.
        return distribution ?: RatingDistribution2.empty
    }

    // Summary logic
    private fun mapReviewSummary(summary: ReviewStatisticsDto): Rating? {
        // totalRatings here holds the recommended count, not the total review count. For example,
        // "4.6" and "120" give Rating(4.6, 120).
        val rating = summary.averageOverallRating?.toDoubleOrNull() ?: return null
        val recommended = summary.recommendedCount?.toIntOrNull() ?: return null

        return Rating(
            overallRating = rating,
            totalRatings = recommended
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
        (distribution.ratingDistributionItem)?.forEach { entry ->
            val star = entry.ratingValue?.toIntOrNull()
            // Example: with total 5 and entries ("5","40") and ("4","x"), the result is {1:0, 2:0,
            // 3:0, 4:0, 5:40}, because the entry whose count does not parse leaves 4 at zero.
            val count = entry.count?.toIntOrNull()

            if (star != null && count != null) {
                // A rating outside 1..total is still added as a new key, and for duplicate ratings
                // the last entry wins. A total of 0 or less starts from an empty map.
                stockMap[star] = count
            }
        }

        // Keys 1..total stay in ascending order because associateWith and toMutableMap keep
        // insertion order; any extra keys come after them.
        return stockMap
    }

    // Area 6: Metadata and Capabilities
    private fun buildBrandInfo(response: ProductDto, sep: String): EnergyClass? {
        // Collects the energy labels of all items; the result is null when no item has one.
        val energyLabels = response.items.orEmpty()
            .mapNotNull { item -> item.energyLabel }

        // Picks the lowest energyClass in natural string order; for example, "C", "A" and "B" give
        // "A". compareBy puts labels with a null class ahead of all others.
        val bestEnergy = energyLabels
            .sortedWith(compareBy({ it.energyClass }))
            .firstOrNull() ?: return null

        val code = bestEnergy.energyClass.orEmpty()
        val date = bestEnergy.rating
        val classCode = response.energyDataSheet?.name
        // The data-sheet URL is config.hostsApi followed directly by the sheet url, and it is null
        // when the sheet or its url is missing.
        val classUrl = response.energyDataSheet?.url?.let { sep + it }

        return EnergyClass(
            energyClassCode = code,
            energyClassDate = date,
            energyClassCode2 = classCode,
            energyClassUrl = classUrl
        )
    }

    private fun mapBadge(response: ProductDto): DeliveryOptions? {
        // The delivery options exist only when the product's continuityType resolves to a
        // DeliveryMode.
        val type = DeliveryMode.fromName(response.continuityType) ?: return null

        // Takes the first related product whose type resolves, whose number is non-empty and
        // differs from this product's number, and whose mode differs from this product's mode. For
        // example, with this product in mode X and related entries (P1, X) and (P2, Y), P2 is
        // chosen. If none qualifies, the whole result is null.
        val relatedProduct = response.relatedProducts.orEmpty()
            .mapNotNull { relatedProductDto ->
                val productType = DeliveryMode.fromName(relatedProductDto.relatedProductType) ?: return@mapNotNull null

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
            deliveryType = type,
            relatedDeliveryProduct = relatedProduct
        )
    }

}
