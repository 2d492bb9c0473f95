/*
 * ProductAsset describes one media or document asset of a product: its type, location, title,
 * order and optional tags and codes. The companion holds fixed sample lists. The three manual,
 * warranty and rebate attachments are all typed MOREINFOPDF, a code that also appears in
 * ProductTabKeys.tabKeys, and all use relationshipType PRODUCT. Equality and hashing cover all ten
 * constructor values, private ones included.
 */
package app.product5

/**
 * Payload for the assets for this product
 */
class ProductAsset(
    private val type: String,
    val url: String,
    val title: String,
    private val sequence: Int,
    private val tags: List<ProductAssetTag>?,
    private val id: String?,
    private val provider: String?,
    private val description: String?,
    val typeCode: String?,
    private val relationshipType: String?
) {
    /**
     * Every sample asset has sequence 0, so their sequence values cannot set an order among them.
     */
    companion object {
        private val attachmentAssets = listOf(
            ProductAsset(
                type = "attachment",
                url = "https://www.shop.example/footers/fth/pdf/V85233_InstructionManual.pdf",
                title = "Manual",
                sequence = 0,
                tags = null,
                id = null,
                provider = null,
                description = null,
                typeCode = "MOREINFOPDF",
                relationshipType = "PRODUCT"
            ),
            ProductAsset(
                type = "attachment",
                url = "https://www.shop.example/footers/home/pdf/V85233_Cordless_Flosser_Warranty_Information.pdf",
                title = "Warranty",
                sequence = 0,
                tags = null,
                id = null,
                provider = null,
                description = null,
                typeCode = "MOREINFOPDF",
                relationshipType = "PRODUCT"
            ),
            ProductAsset(
                type = "attachment",
                url = "https://www.shop.example/footers/fth/pdf/V85233_Rebate.pdf",
                title = "Rebate",
                sequence = 0,
                tags = null,
                id = null,
                provider = null,
                description = null,
                typeCode = "MOREINFOPDF",
                relationshipType = "PRODUCT"
            )
        )

        /**
         * Returns the same shared list of the three attachment assets on every call; the sizing
         * list below is not part of it.
         */
        @JvmStatic
        fun getAssets(): List<ProductAsset> {
            return attachmentAssets
        }

        /**
         * A single sizing asset, typed SIZEGUIDE with relationshipType CLASS, so it differs from
         * the attachment assets in both codes.
         */
        private val sizingAssets = listOf(
            ProductAsset(
                type = "attachment",
                url = "http://www.shop.example/fa/fa_size_chart.html",
                title = "Sizing",
                sequence = 0,
                tags = null,
                id = null,
                provider = null,
                description = null,
                typeCode = "SIZEGUIDE",
                relationshipType = "CLASS"
            )
        )
    }

    /**
     * tags are compared as lists, so two assets match only if both tag lists are null or hold
     * equal tags in the same order, as judged by ProductAssetTag.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductAsset) return false

        if (type != other.type) return false
        if (url != other.url) return false
        if (title != other.title) return false
        if (sequence != other.sequence) return false
        if (tags != other.tags) return false
        if (id != other.id) return false
        if (provider != other.provider) return false
        if (description != other.description) return false
        if (typeCode != other.typeCode) return false
        if (relationshipType != other.relationshipType) return false
        return true
    }

    /**
     * Uses the same ten fields as equals, with factor 31 and 0 for nulls, so equal assets always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + sequence.hashCode()
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (typeCode?.hashCode() ?: 0)
        result = 31 * result + (relationshipType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductAsset(type=$type, url=$url, title=$title" +
                ", sequence=$sequence, tags=$tags, id=$id" +
                ", provider=$provider, description=$description" +
                ", typeCode=$typeCode, relationshipType=$relationshipType)"
    }
}
