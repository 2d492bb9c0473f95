/*
 * Describes one color choice of a product and exposes it through DisplayItem, with shortName as
 * the label and ats as the stock status. The swatch URL is passed through StringConverter once,
 * when the object is built, and kept in resolvedSwatchImageUrl. Equality, hashing and toString
 * cover only the seven constructor properties. The companion object holds fixed sample colors that
 * any code can use as defaults.
 */
package app.product5

import app.util.StringConverter

/**
 * A color option of a product.
 */
class OptionsColor(
    override val code: String,
    override val name: String?,
    val shortName: String?,
    val swatchFileName: String?,
    val ats: StockStatus,
    val swatchImageUrl: String?,
    val productImageUrl: String,
) : DisplayItem {

    /**
     * For the sample colors whose shortName is an empty string, the label is empty rather than
     * null.
     */
    override val label: String? get() = shortName

    /**
     * Read on every access, so it always matches ats.
     */
    override val stockStatus: StockStatus get() = ats

    /**
     * [swatchImageUrl] passed through [StringConverter.convert], or null when there is no swatch image.
     */
    val resolvedSwatchImageUrl: String? = swatchImageUrl?.let(StringConverter::convert)

    /**
     * Leaves out resolvedSwatchImageUrl; because it is derived from swatchImageUrl, which is
     * compared, equal colors still hold equal resolved URLs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionsColor) return false
        if (code != other.code) return false
        if (name != other.name) return false
        if (shortName != other.shortName) return false
        if (swatchFileName != other.swatchFileName) return false
        if (ats != other.ats) return false
        if (swatchImageUrl != other.swatchImageUrl) return false
        if (productImageUrl != other.productImageUrl) return false
        return true
    }

    /**
     * code and productImageUrl are non-null and hashed directly, while each nullable property adds
     * 0 when null; it uses the same seven properties as equals, so equal colors get equal hashes.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (shortName?.hashCode() ?: 0)
        result = 31 * result + (swatchFileName?.hashCode() ?: 0)
        result = 31 * result + ats.hashCode()
        result = 31 * result + (swatchImageUrl?.hashCode() ?: 0)
        result = 31 * result + productImageUrl.hashCode()
        return result
    }

    /**
     * Shows the raw swatchImageUrl, not the resolved one.
     */
    override fun toString(): String =
        "OptionsColor(code=$code, name=$name, shortName=$shortName, " +
            "swatchFileName=$swatchFileName, ats=$ats, " +
            "swatchImageUrl=$swatchImageUrl, productImageUrl=$productImageUrl)"

    /** Marks a String that holds a color code. */
    annotation class ColorCode

    /**
     * Both samples are built when the companion is first used, so building them also calls
     * StringConverter.convert for each swatch URL. In COLORS, three entries share the code "TI2",
     * so code alone cannot tell them apart; equals still tells them apart by name and file names.
     */
    companion object {

        /**
         * Sample color used as a default value.
         */
        val DEFAULT = OptionsColor(
            code = "G03",
            name = "Peach Multi",
            shortName = "PhMlt",
            swatchFileName = "a676291_g03.101",
            ats = StockStatus.IN_STOCK,
            swatchImageUrl = "https://images.example/is/image/Store/a/95/a676291_g03.101",
            productImageUrl = "https://images.example/is/image/Store/a/91/a676291_g03.102",
        )

        /**
         * Sample list of colors.
         */
        val COLORS = listOf(
            OptionsColor(
                code = "G03",
                name = "Rumba Red",
                shortName = "PhMlt",
                swatchFileName = "a627095_gy1.101",
                ats = StockStatus.IN_STOCK,
                swatchImageUrl = "https://images.example/is/image/Store/a/95/a627095_gy1.101",
                productImageUrl = "https://images.example/is/image/Store/a/95/a627095_gy1.102",
            ),
            OptionsColor(
                code = "848",
                name = "Blue Grass",
                shortName = "",
                swatchFileName = "a627095_849.101",
                ats = StockStatus.IN_STOCK,
                swatchImageUrl = "https://images.example/is/image/Store/a/95/a627095_849.101",
                productImageUrl = "https://images.example/is/image/Store/a/95/a627095_849.102",
            ),
            OptionsColor(
                code = "HGC",
                name = "Coconut Milk",
                shortName = "",
                swatchFileName = "a627095_848.101",
                ats = StockStatus.IN_STOCK,
                swatchImageUrl = "https://images.example/is/image/Store/a/95/a627095_848.101",
                productImageUrl = "https://images.example/is/image/Store/a/95/a627095_848.102",
            ),
            OptionsColor(
                code = "TI2",
                name = "Black",
                shortName = "",
                swatchFileName = "a627095_012.101",
                ats = StockStatus.IN_STOCK,
                swatchImageUrl = "https://images.example/is/image/Store/a/95/a627095_012.101",
                productImageUrl = "https://images.example/is/image/Store/a/95/a627095_012.102",
            ),
            OptionsColor(
                code = "TI2",
                name = "Sodalite Blue",
                shortName = "",
                swatchFileName = "a627095_b5a.101",
                ats = StockStatus.IN_STOCK,
                swatchImageUrl = "https://images.example/is/image/Store/a/95/a627095_b5a.101",
                productImageUrl = "https://images.example/is/image/Store/a/95/a627095_b5a.102",
            ),
            OptionsColor(
                code = "TI2",
                name = "Sparkling Grape",
                shortName = "",
                swatchFileName = "a627095_ya0.101",
                ats = StockStatus.IN_STOCK,
                swatchImageUrl = "https://images.example/is/image/Store/a/95/a627095_ya0.101",
                productImageUrl = "https://images.example/is/image/Store/a/95a627095_ya0.102",
            ),
        )
    }
}
