/*
 * Models a product size option that shows its short name as its label and passes its stock status
 * through, and holds fixed size runs in the companion object. Callers read the default size, the
 * standard run or the alternate run through getters. Each getter returns the stored value itself.
 */
package app.product5

/**
 * Equality comes from all four constructor values, so entries that share a full name but differ in
 * code or short name, as in the alternate run, compare unequal.
 */
data class OptionsSize(
    override val code: String,
    override val name: String?,
    private val shortName: String?,
    private val ats: StockStatus,
) : DisplayItem {
    /**
     * The label is the short name, for example "XS" for X-Small, and is null when no short name
     * was given.
     */
    override val label: String?
        get() = shortName

    override val stockStatus: StockStatus
        get() = ats


    companion object {
        /**
         * The default is XX-Small, code "154", in stock, the same values as the first entry of the
         * standard run.
         */
        private val DEFAULT_SIZE: OptionsSize =
            OptionsSize("154", "XX-Small", "XXS", StockStatus.IN_STOCK!!)

        val sizes: List<OptionsSize>
            get() = SIZES

        val defaultSize: OptionsSize
            get() = DEFAULT_SIZE

        // Standard size run from XX-Small up to 5X
        private val SIZES: List<OptionsSize> = listOf<OptionsSize>(
                SizeOption("154", "XX-Small", "XXS", StockStatus.IN_STOCK!!),
                SizeOption("671", "X-Small", "XS", StockStatus.IN_STOCK!!),
                SizeOption("625", "Small", "S", StockStatus.IN_STOCK!!),
                SizeOption("551", "Medium", "M", StockStatus.IN_STOCK!!),
                SizeOption("543", "Large", "L", StockStatus.IN_STOCK!!),
                SizeOption("670", "X-Large", "XL", StockStatus.IN_STOCK!!),

                SizeOption("300", "Size 1X", "1X", StockStatus.IN_STOCK!!),
                SizeOption("301", "Size 2X", "2X", StockStatus.IN_STOCK!!),
                SizeOption("302", "Size 3X", "3X", StockStatus.IN_STOCK!!),
                SizeOption("303", "Size 4X", "4X", StockStatus.IN_STOCK!!),
                SizeOption("381", "Size 5X", "5X", StockStatus.IN_STOCK!!),
            )

        // Second size run; X-Small, Small and Medium also appear with their full names as short labels
        private val ALTERNATE_SIZES: List<OptionsSize> = listOf<OptionsSize>(
                OptionsSize("671", "X-Small", "XS", StockStatus.IN_STOCK!!),
                OptionsSize("672", "X-Small", "X-Small", StockStatus.IN_STOCK!!),
                OptionsSize("625", "Small", "S", StockStatus.IN_STOCK!!),
                OptionsSize("626", "Small", "Small", StockStatus.IN_STOCK!!),
                OptionsSize("551", "Medium", "M", StockStatus.IN_STOCK!!),
                OptionsSize("550", "Medium", "Medium", StockStatus.IN_STOCK!!),
                OptionsSize("543", "Large", "L", StockStatus.IN_STOCK!!),
                OptionsSize("670", "X-Large", "XL", StockStatus.IN_STOCK!!),
                OptionsSize("300", "Size 1X", "1X", StockStatus.IN_STOCK!!),
                OptionsSize("301", "Size 2X", "2X", StockStatus.IN_STOCK!!),
                OptionsSize("302", "Size 3X", "3X", StockStatus.IN_STOCK!!),
            )

        /**
         * The alternate run has eleven entries and pairs codes such as 671 "XS" and 672 "X-Small"
         * under one full name, so a lookup by full name alone can match two entries.
         */
        val alternateSizes: List<OptionsSize>
            get() = ALTERNATE_SIZES
    }
}
