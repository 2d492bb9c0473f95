package app.product5

/**
 * The products recommended for a product page, per recommendation zone, beside the id of the zone
 * that produced each list.
 */
data class RecommendationsZones(
    val zone1: String = "",
    val zone2: String = "",
    val zone3: String = "",
    val zone4: String = "",
    val relatedProducts_zone_1: List<ProductItemModel> = emptyList(),
    val relatedProducts_zone_2: List<ProductItemModel> = emptyList(),
    val relatedProducts_zone_3: List<ProductItemModel> = emptyList(),
    val relatedProducts_zone_4: List<ProductItemModel> = emptyList(),
) {
    companion object {
        val default = RecommendationsZones()

        /** Sample data: one product in the first zone. */
        val sample = RecommendationsZones(
            zone1 = "pdp_zone_1",
            relatedProducts_zone_1 = listOf(
                ProductItemModel("A234613", "Cordless Flosser", false, null, null, "$45.00", 4.5, 90)
            )
        )
    }
}
